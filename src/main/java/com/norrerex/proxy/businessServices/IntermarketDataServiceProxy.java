/*
 * Adapts the remote intermarket data object to the local service interface. Arguments go to the
 * same-named delegate method in the same order, and its answer is returned. Any unchecked
 * exception is replaced by what convert returns.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiIntermarketMessages.CurrentIntermarketStruct;
import com.norrerex.interfaces.businessServices.IntermarketDataService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote intermarket data service
 */
public class IntermarketDataServiceProxy extends ProxyBaseImpl implements IntermarketDataService
{
    /**
     * Fixed at construction; the proxy holds no other state.
     */
    private com.norrerex.idl.businessServices.IntermarketDataService delegate;

    public IntermarketDataServiceProxy(com.norrerex.idl.businessServices.IntermarketDataService delegate)
    {
        this.delegate = delegate;
    }

    public CurrentIntermarketStruct getIntermarketForProduct(int productKey, String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.getIntermarketForProduct(productKey, sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public CurrentIntermarketStruct[] getIntermarketForClass(int classKey, String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            // Class form returns the delegate's whole array for the class key.
            return delegate.getIntermarketForClass(classKey, sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
