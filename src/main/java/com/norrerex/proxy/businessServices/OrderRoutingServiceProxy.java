/*
 * Adapts a remote order routing service to the local OrderRoutingService interface. Each call is
 * passed, with its arguments unchanged, to one delegate, and the delegate's result is returned as
 * is. Checked exceptions from the delegate are left uncaught and reach the caller directly. Every
 * RuntimeException is replaced by what the inherited convert returns.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.interfaces.internalBusinessServices.OrderRoutingService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for a remote order routing service
 */
public class OrderRoutingServiceProxy extends ProxyBaseImpl implements OrderRoutingService
{
    /**
     * Set once by the constructor and never reassigned in this class, so all five methods reach
     * the same target.
     */
    private com.norrerex.idl.businessServices.OrderRoutingService delegate;

    /**
     * No null check is made here. A null delegate shows up on the first call as a
     * NullPointerException that is routed through convert.
     */
    public OrderRoutingServiceProxy(com.norrerex.idl.businessServices.OrderRoutingService delegate)
    {
        this.delegate = delegate;
    }

    /**
     * A normal return only means the delegate did not throw; nothing is returned to confirm the
     * cancel.
     */
    public void acceptCancel(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        try
        {
            delegate.acceptCancel(userId, cancelRequest, productKeys);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The boolean result is the delegate's, passed back unread.
     */
    public boolean acceptCancelV2(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        try
        {
            return delegate.acceptCancelV2(userId, cancelRequest, productKeys);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Both structs go to the delegate as the same references, and the returned OrderIdStruct is
     * not checked here.
     */
    public OrderIdStruct acceptCancelReplace(CancelRequestStruct cancelRequest, OrderStruct anOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        try
        {
            return delegate.acceptCancelReplace(cancelRequest, anOrder);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The order is forwarded without any field check. Only unchecked failures are intercepted, and
     * they go through convert.
     */
    public OrderIdStruct acceptOrder(OrderStruct anOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        try
        {
            return delegate.acceptOrder(anOrder);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Arguments keep their declared order. The short flag gets no range check in this proxy.
     */
    public void acceptDirectRoute(String p_destination, OrderStruct p_anOrder, short p_rerouteFlag, String p_userIdRequesting) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        try
        {
            delegate.acceptDirectRoute(p_destination, p_anOrder, p_rerouteFlag, p_userIdRequesting);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
