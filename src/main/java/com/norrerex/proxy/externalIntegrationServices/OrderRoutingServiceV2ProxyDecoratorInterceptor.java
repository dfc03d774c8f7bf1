/*
 * Wraps a CORBA reference to the order routing V2 server. The base class is built on the reference
 * first, then the same reference is narrowed to the V2 interface and kept as the delegate. Each of
 * the five reason-carrying V2 operations passes its arguments unchanged to that delegate, returns
 * its result as it comes and lets the declared exceptions propagate. The only state is the one
 * final field set in the constructor.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.businessServices.OrderRoutingServiceV2;
import com.norrerex.idl.businessServices.OrderRoutingServiceV2Helper;
import com.norrerex.idl.cmiMarketData.BookDepthStruct;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;

/**
 * Decorates the reference of the TPF order routing V2 server: it is itself a reference of that IDL
 * type, on the same object, and forwards every call to the reference it wraps (the calls of the
 * first version as its base does).
 */
public class OrderRoutingServiceV2ProxyDecoratorInterceptor extends OrderRoutingServiceProxyDecoratorInterceptor implements OrderRoutingServiceV2
{
    /**
     * Narrowed view of the reference the base class was built on; final and set once, so each V2
     * operation below reaches that same object.
     */
    private final OrderRoutingServiceV2 delegate;

    public OrderRoutingServiceV2ProxyDecoratorInterceptor(org.omg.CORBA.Object anObjectReference)
    {
        super(anObjectReference);
        // With a standard generated helper, narrow gives null for a null reference and throws
        // BAD_PARAM for a reference that is not of the V2 type, so a wrong reference fails during
        // construction rather than on the first call.
        delegate = OrderRoutingServiceV2Helper.narrow(anObjectReference);
    }

    public String[] _ids()
    {
        // Reports the V2 repository id as this object's single id, so type checks based on ids see
        // the decorator as a V2 server.
        return new String[] {OrderRoutingServiceV2Helper.id()};
    }

    public void acceptCancelWithReason(String userId, CancelRequestStruct cancelRequest, OrderStruct orig, short reason) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        delegate.acceptCancelWithReason(userId, cancelRequest, orig, reason);
    }

    public OrderIdStruct acceptCancelReplaceWithReason(CancelRequestStruct cancelRequest, OrderStruct anOrder, OrderStruct orig, short reason) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // The order id comes back from the remote server; this method neither builds nor changes
        // it.
        return delegate.acceptCancelReplaceWithReason(cancelRequest, anOrder, orig, reason);
    }

    public OrderIdStruct acceptOrderWithReason(OrderStruct anOrder, short reason) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        return delegate.acceptOrderWithReason(anOrder, reason);
    }

    public void acceptOrderAndBookDepthWithReason(OrderStruct orderStruct, BookDepthStruct bookDepthStruct, short reasonCode) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        delegate.acceptOrderAndBookDepthWithReason(orderStruct, bookDepthStruct, reasonCode);
    }

    public void acceptCancelReplaceAndBookDepthWithReason(CancelRequestStruct cancelRequestStruct, OrderStruct anOrder, OrderStruct orig, BookDepthStruct bookDepthStruct, short reasonCode) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        delegate.acceptCancelReplaceAndBookDepthWithReason(cancelRequestStruct, anOrder, orig, bookDepthStruct, reasonCode);
    }
}
