package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.internalBusinessServices.ProductConfigurationServiceOperations;
import com.norrerex.interfaces.internalBusinessServices.ClientProductConfigurationService;

/**
 * ClientProductConfigurationService handles events for the client and executes the
 * calls from the getter methods for the client
 */
public class ClientProductConfigurationServiceProxy extends ProductConfigurationServiceProxy implements ClientProductConfigurationService
{
    public ClientProductConfigurationServiceProxy(ProductConfigurationServiceOperations delegate)
    {
        super(delegate);
    }  // ClientProductConfigurationServiceProxy

    /**
     * Synchronized on this proxy; the actual reset is done by resetCache() in
     * ProductConfigurationServiceProxy.
     */
    public synchronized void reInitializeCache()
            throws SystemException, CommunicationException, AuthorizationException
    {
        resetCache();
    }  // end  reInitializeCache
}
