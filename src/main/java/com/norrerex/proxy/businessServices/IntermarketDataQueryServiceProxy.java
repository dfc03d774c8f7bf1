/*
 * Adapts the remote intermarket data query object to the local service interface. Each method
 * forwards its arguments unchanged to the delegate and returns its answer; a RuntimeException from
 * the call is handed to convert, and the result is thrown instead.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiIntermarketMessages.CurrentIntermarketStruct;
import com.norrerex.interfaces.businessServices.IntermarketDataQueryService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote intermarket data query service
 */
public class IntermarketDataQueryServiceProxy extends ProxyBaseImpl implements IntermarketDataQueryService
{
    /**
     * Remote object every call goes to; set once in the constructor.
     */
    private com.norrerex.idl.businessServices.IntermarketDataQueryService delegate;

    public IntermarketDataQueryServiceProxy(com.norrerex.idl.businessServices.IntermarketDataQueryService delegate)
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
            return delegate.getIntermarketForClass(classKey, sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
