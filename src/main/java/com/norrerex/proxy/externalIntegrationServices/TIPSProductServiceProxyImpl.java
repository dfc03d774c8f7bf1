package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.externalIntegrationServices.TIPSProductServiceOperations;
import com.norrerex.idl.internalBusinessServices.ProductDefinitionInterface;
import com.norrerex.interfaces.externalIntegrationServices.TIPSProductService;

/**
 * Forwards subscribeProductDefinitions unchanged to the remote delegate. The declared exceptions
 * come from the delegate, not from checks here.
 */
public class TIPSProductServiceProxyImpl implements TIPSProductService {
    TIPSProductServiceOperations delegate;

    public TIPSProductServiceProxyImpl(TIPSProductServiceOperations impl){
        delegate = impl;
    }

    public void subscribeProductDefinitions(ProductDefinitionInterface request) throws DataValidationException, CommunicationException, SystemException, AuthorizationException{
        delegate.subscribeProductDefinitions(request);
    }
}
