/*
 * Adapts an OrderRoutingServiceV2Operations object to the OrderRoutingServiceV2 interface by
 * forwarding each order, cancel, cancel-replace and book-depth call to the delegate given at
 * construction. When that delegate is null, the methods that check it instead dump their struct
 * arguments to standard output through ReflectiveStructBuilder.printStruct, so the class can run
 * with no routing backend attached. No method here reassigns the delegate, so the null check gives
 * the same answer on every call to one instance. No method catches anything, so exceptions the
 * delegate throws reach the caller unchanged.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.domain.util.ReflectiveStructBuilder;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.businessServices.OrderRoutingServiceV2Operations;
import com.norrerex.idl.cmiMarketData.BookDepthStruct;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.interfaces.internalBusinessServices.OrderRoutingServiceV2;

public class TPFOrderRoutingServiceV2ProxyImpl implements OrderRoutingServiceV2 {
    /**
     * Null selects the printing fallback in every method that tests it. The field is
     * package-private and not final, so code in this package could still swap it after
     * construction.
     */
    OrderRoutingServiceV2Operations delegate = null;

    /**
     * A null impl is accepted here and makes the instance run in print-only mode.
     */
    public TPFOrderRoutingServiceV2ProxyImpl(OrderRoutingServiceV2Operations impl) {
        this.delegate = impl;
    }

    public void acceptCancel(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys)
            throws DataValidationException, CommunicationException, SystemException,
            AuthorizationException, TransactionFailedException, NotAcceptedException {

        // Forwarding and printing are exclusive: with a delegate present nothing is printed, and
        // without one nothing is routed.
        if (delegate != null) {
            delegate.acceptCancel(userId, cancelRequest, productKeys);
        } else {
            System.out.println("TPFOrderRoutingProxy.acceptCancel()");
            ReflectiveStructBuilder.printStruct(cancelRequest, "TPFOrderRoutingProxy.acceptCancel().cancelRequst");
            ReflectiveStructBuilder.printStruct(productKeys, "TPFOrderRoutingProxy.acceptCancel().productKeys");
        }
    }

    /**
     * The delegate's boolean is passed back as is, while the fallback always yields false. A
     * caller therefore gets false both when the delegate declines and when no delegate is
     * attached.
     */
    public boolean acceptCancelV2(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys)
            throws DataValidationException, CommunicationException, SystemException,
            AuthorizationException, TransactionFailedException, NotAcceptedException {
        if (delegate != null) {
            return delegate.acceptCancelV2(userId, cancelRequest, productKeys);
        } else {
            System.out.println("TPFOrderRoutingProxy.acceptCancel()");
            ReflectiveStructBuilder.printStruct(cancelRequest, "TPFOrderRoutingProxy.acceptCancel().cancelRequst");
            ReflectiveStructBuilder.printStruct(productKeys, "TPFOrderRoutingProxy.acceptCancel().productKeys");
            return false;
        }
    }

    public OrderIdStruct acceptCancelReplace(CancelRequestStruct cancelRequest, OrderStruct anOrder)
        throws DataValidationException, CommunicationException, SystemException,
        AuthorizationException, TransactionFailedException, NotAcceptedException {

        if (delegate != null) {
            delegate.acceptCancelReplace(cancelRequest, anOrder);
        } else {
            // The fallback prints the cancel request first and then the replacement order,
            // matching the parameter order.
            ReflectiveStructBuilder.printStruct(cancelRequest, "TPFOrderRoutingProxy.acceptCancelReplaceOrder().cancelRequest");
            ReflectiveStructBuilder.printStruct(anOrder, "TPFOrderRoutingProxy.acceptCancelReplaceOrder().newOrder");
        }
        return null;
    }

    public OrderIdStruct acceptOrder(OrderStruct anOrder) throws
            DataValidationException, CommunicationException, SystemException,
            AuthorizationException, TransactionFailedException, NotAcceptedException {

        if (delegate != null) {
            delegate.acceptOrder(anOrder);
        } else {
            ReflectiveStructBuilder.printStruct(anOrder, "TPFOrderRoutingProxy.acceptOrder().orderStruct");
        }
        return null;
    }

    /**
     * The delegate receives all four arguments. The fallback prints a marker line, the cancel
     * request and the original order, but not userId or the reason code.
     */
    public void acceptCancelWithReason(String userId, CancelRequestStruct cancelRequest, OrderStruct orig, short reason)
            throws DataValidationException, CommunicationException, SystemException,
            AuthorizationException, TransactionFailedException, NotAcceptedException {

        if (delegate != null) {
            delegate.acceptCancelWithReason(userId, cancelRequest, orig, reason);
        } else {
            System.out.println("TPFOrderRoutingProxy.acceptCancel()");
            ReflectiveStructBuilder.printStruct(cancelRequest, "TPFOrderRoutingProxy.acceptCancel().cancelRequst");
            ReflectiveStructBuilder.printStruct(orig, "TPFOrderRoutingProxy.acceptCancel().originalOrder");
        }
    }

    /**
     * Only the delegate sees orig and reason; the fallback prints just the cancel request and the
     * new order.
     */
    public OrderIdStruct acceptCancelReplaceWithReason(CancelRequestStruct cancelRequest, OrderStruct anOrder, OrderStruct orig, short reason)
        throws DataValidationException, CommunicationException, SystemException,
        AuthorizationException, TransactionFailedException, NotAcceptedException {

        if (delegate != null) {
            delegate.acceptCancelReplaceWithReason(cancelRequest, anOrder, orig, reason);
        } else {
            ReflectiveStructBuilder.printStruct(cancelRequest, "TPFOrderRoutingProxy.acceptCancelReplaceOrder().cancelRequest");
            ReflectiveStructBuilder.printStruct(anOrder, "TPFOrderRoutingProxy.acceptCancelReplaceOrder().newOrder");
        }
        return null;
    }

    public OrderIdStruct acceptOrderWithReason(OrderStruct anOrder, short reason) throws
            DataValidationException, CommunicationException, SystemException,
            AuthorizationException, TransactionFailedException, NotAcceptedException {

        if (delegate != null) {
            delegate.acceptOrderWithReason(anOrder, reason);
        } else {
            ReflectiveStructBuilder.printStruct(anOrder, "TPFOrderRoutingProxy.acceptOrder().orderStruct");
        }
        return null;
    }

	/**
	 * All three values, including reasonCode, go to the delegate in the order received. The
	 * fallback prints the order and then the book depth, and leaves the reason code out.
	 */
	public void acceptOrderAndBookDepthWithReason(
        OrderStruct orderStruct, BookDepthStruct bookDepthStruct, 
        short reasonCode)
        throws SystemException, CommunicationException,
        DataValidationException, TransactionFailedException,
        NotAcceptedException, AuthorizationException {

        if (delegate != null) {
			delegate.acceptOrderAndBookDepthWithReason(
                orderStruct, bookDepthStruct, reasonCode);
        } else {
            ReflectiveStructBuilder.printStruct(orderStruct, 
				"TPFOrderRoutingServiceV2Proxy.acceptOrderAndBookDepthWithReason()" +
                ".orderStruct");
            ReflectiveStructBuilder.printStruct(bookDepthStruct, 
				"TPFOrderRoutingServiceV2Proxy.acceptOrderAndBookDepthWithReason()" +
                ".bookDepthStruct");
        }
	}

	/**
	 * The fallback prints all four structs in parameter order, each under a label naming its
	 * parameter; reasonCode reaches only the delegate.
	 */
	public void acceptCancelReplaceAndBookDepthWithReason(
		CancelRequestStruct cancelRequestStruct, OrderStruct orderStruct,
        OrderStruct orderStruct1, BookDepthStruct bookDepthStruct, 
        short reasonCode)
		throws SystemException, CommunicationException,
        DataValidationException, TransactionFailedException,
        NotAcceptedException, AuthorizationException {

        if (delegate != null) {
			delegate.acceptCancelReplaceAndBookDepthWithReason(cancelRequestStruct,
                orderStruct, orderStruct1, bookDepthStruct, reasonCode);
        } else {
            ReflectiveStructBuilder.printStruct(cancelRequestStruct, 
				"TPFOrderRoutingServiceV2Proxy.acceptCancelReplaceAndBookDepthWithReason()" +
                ".cancelRequestStruct");
            ReflectiveStructBuilder.printStruct(orderStruct, 
				"TPFOrderRoutingServiceV2Proxy.acceptCancelReplaceAndBookDepthWithReason()" +
                ".orderStruct");
            ReflectiveStructBuilder.printStruct(orderStruct1, 
				"TPFOrderRoutingServiceV2Proxy.acceptCancelReplaceAndBookDepthWithReason()" +
                ".orderStruct1");
            ReflectiveStructBuilder.printStruct(bookDepthStruct, 
				"TPFOrderRoutingServiceV2Proxy.acceptCancelReplaceAndBookDepthWithReason()" +
                ".bookDepthStruct");
        }
	}

	public void acceptDirectRoute(String p_destination, 
		OrderStruct p_anOrder, short p_rerouteFlag, String p_userIdRequesting)
		throws SystemException, CommunicationException, 
		DataValidationException, TransactionFailedException, 
		NotAcceptedException, AuthorizationException {
	    // stub implementation
	}
}
