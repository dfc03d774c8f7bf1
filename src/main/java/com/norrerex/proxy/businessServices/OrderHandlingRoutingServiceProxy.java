/*
 * Adapts an OrderHandlingService to the OrderRoutingService interface by passing each call
 * straight to a wrapped delegate. Each method forwards its arguments unchanged and returns the
 * delegate's result, if any. Checked exceptions thrown by the delegate reach the caller as they
 * are. The delegate is fixed at construction through a private setter, so a proxy stays bound to
 * one service for its whole life.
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
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.interfaces.businessServices.OrderHandlingService;
import com.norrerex.interfaces.internalBusinessServices.OrderRoutingService;

/**
 * OrderHandlingRoutingServiceProxy
 */
public class OrderHandlingRoutingServiceProxy extends BObject implements OrderRoutingService
{
    /**
     * Target of every forwarded call; no method checks it for null, so a null delegate makes each
     * call throw NullPointerException.
     */
    private OrderHandlingService delegate;

    public OrderHandlingRoutingServiceProxy(OrderHandlingService service)
    {
        setDelegate(service);
    }

    public void acceptCancel(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys)
            throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        delegate.acceptCancel(userId, cancelRequest, productKeys);
    }

    /**
     * Takes the same arguments as acceptCancel but returns the delegate's boolean outcome to the
     * caller.
     */
    public boolean  acceptCancelV2(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys)
            throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        return delegate.acceptCancelV2(userId, cancelRequest, productKeys);
    }

    /**
     * The cancel request and the order go to the delegate in one call, and the order id it returns
     * is passed back unchanged.
     */
    public OrderIdStruct acceptCancelReplace(CancelRequestStruct cancelRequest, OrderStruct anOrder)
            throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        return delegate.acceptCancelReplace(cancelRequest, anOrder);
    }

    public OrderIdStruct acceptOrder(OrderStruct anOrder)
            throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        return delegate.acceptOrder(anOrder);
    }

    private void setDelegate(OrderHandlingService delegate)
    {
        this.delegate = delegate;
    }

    /**
     * The destination, order, short reroute flag and requesting user id are passed through as
     * given; none of them is read or checked here.
     */
    public void acceptDirectRoute(String p_destination, OrderStruct p_anOrder, short p_rerouteFlag, String p_userIdRequesting)
            throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        delegate.acceptDirectRoute(p_destination, p_anOrder, p_rerouteFlag, p_userIdRequesting);
    }
}
