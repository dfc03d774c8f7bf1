/*
 * Adapts the IDL TPFProductServiceOperations object to the TPFProductService interface by passing
 * the one subscription call straight through.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.externalIntegrationServices.TPFProductServiceOperations;
import com.norrerex.idl.internalBusinessServices.ProductDefinitionInterface;
import com.norrerex.interfaces.externalIntegrationServices.TPFProductService;

public class TPFProductServiceProxyImpl implements TPFProductService {
    /**
     * Dereferenced without a null check, so the constructor must be given a non-null impl.
     */
    TPFProductServiceOperations delegate;

    public TPFProductServiceProxyImpl(TPFProductServiceOperations impl) {
        delegate = impl;
    }

    public void subscribeOptionClassDefinition(String[] classKeys,
        ProductDefinitionInterface productDefinitionCallback)
        throws DataValidationException, SystemException, CommunicationException,
            AuthorizationException {

        // Both arguments and any thrown exception pass through unchanged.
        delegate.subscribeOptionClassDefinition(classKeys, productDefinitionCallback);
    }
}
