/*
 * Wraps a CORBA object reference to the order routing server so it can act both as an
 * OrderRoutingService and as a CORBA object on the same remote target. The constructor narrows the
 * raw reference to a typed stub and then adopts that stub's ORB delegate, so CORBA-level
 * operations on this wrapper reach the same object as the stub. Each business method passes its
 * arguments to the stub and returns its result. None of them catches anything, so every exception
 * reaches the caller exactly as the stub raised it.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.businessServices.OrderRoutingService;
import com.norrerex.idl.businessServices.OrderRoutingServiceHelper;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Decorates the reference of the TPF order routing server: it is itself a reference of that IDL
 * type, on the same object, and forwards every call to the reference it wraps.
 */
public class OrderRoutingServiceProxyDecoratorInterceptor extends ObjectImpl implements OrderRoutingService
{
    /**
     * Typed stub obtained by narrowing; final and assigned once, it carries every business call.
     */
    private final OrderRoutingService delegate;

    public OrderRoutingServiceProxyDecoratorInterceptor(org.omg.CORBA.Object anObjectReference)
    {
        // Helper narrow checks that the reference supports the OrderRoutingService type and raises
        // org.omg.CORBA.BAD_PARAM if it does not, so a wrong reference fails here rather than on
        // the first call.
        delegate = OrderRoutingServiceHelper.narrow(anObjectReference);
        // Must come after the narrow because it reads the stub's ORB delegate. Sharing that
        // delegate makes _is_a, _non_existent and marshalling of this wrapper act on the same
        // remote object. The cast assumes the narrowed stub extends ObjectImpl.
        _set_delegate(((ObjectImpl) delegate)._get_delegate());
    }

    /**
     * ObjectImpl requires the repository ids the object claims; this returns a new one-element
     * array holding only the OrderRoutingService id, matching the type accepted by narrow.
     */
    public String[] _ids()
    {
        return new String[] {OrderRoutingServiceHelper.id()};
    }

    public void acceptCancel(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        delegate.acceptCancel(userId, cancelRequest, productKeys);
    }

    /**
     * Takes the same arguments as acceptCancel but returns the stub's boolean to the caller.
     */
    public boolean acceptCancelV2(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        return delegate.acceptCancelV2(userId, cancelRequest, productKeys);
    }

    public OrderIdStruct acceptCancelReplace(CancelRequestStruct cancelRequest, OrderStruct anOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        return delegate.acceptCancelReplace(cancelRequest, anOrder);
    }

    public OrderIdStruct acceptOrder(OrderStruct anOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        return delegate.acceptOrder(anOrder);
    }

    public void acceptDirectRoute(String destination, OrderStruct anOrder, short rerouteFlag, String userIdRequesting) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        delegate.acceptDirectRoute(destination, anOrder, rerouteFlag, userIdRequesting);
    }
}
