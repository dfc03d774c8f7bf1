/*
 * Implements the order-routing interface with no backend: each accept method prints a marker line
 * naming itself and then dumps its struct arguments through ReflectiveStructBuilder.printStruct.
 * The class has no fields, so one instance can serve any number of callers, and repeated calls
 * leave nothing behind. Where a result is required it returns a fixed value: false for the boolean
 * method and null for those returning OrderIdStruct. Unlike the print fallback in the delegating
 * proxy, the reason-code methods here also print the reason value, and cancel-replace with reason
 * also prints the original order.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.domain.util.ReflectiveStructBuilder;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiMarketData.BookDepthStruct;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.interfaces.internalBusinessServices.OrderRoutingServiceV2;

public class TPFOrderRoutingServiceV2ProxyNullImpl implements OrderRoutingServiceV2 {

    /**
     * Prints the marker and then both structs; userId is not printed.
     */
    public void acceptCancel(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys)
            throws DataValidationException, CommunicationException, SystemException,
            AuthorizationException, TransactionFailedException, NotAcceptedException {
        System.out.println("TPFOrderRoutingProxyV2.acceptCancel()");
        ReflectiveStructBuilder.printStruct(cancelRequest, "TPFOrderRoutingProxy.acceptCancel().cancelRequst");
        ReflectiveStructBuilder.printStruct(productKeys, "TPFOrderRoutingProxy.acceptCancel().productKeys");
    }

    /**
     * The constant false is returned without looking at the request, so a caller cannot infer
     * anything about the cancel from it.
     */
    public boolean acceptCancelV2(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys)
            throws DataValidationException, CommunicationException, SystemException,
            AuthorizationException, TransactionFailedException, NotAcceptedException {
        System.out.println("TPFOrderRoutingProxyV2.acceptCancelV2()");
        ReflectiveStructBuilder.printStruct(cancelRequest, "TPFOrderRoutingProxy.acceptCancelV2().cancelRequst");
        ReflectiveStructBuilder.printStruct(productKeys, "TPFOrderRoutingProxy.acceptCancelV2().productKeys");
        return false;
    }

    /**
     * The null return means no order id is ever produced here; callers must allow for a null
     * OrderIdStruct.
     */
    public OrderIdStruct acceptCancelReplace(CancelRequestStruct cancelRequest, OrderStruct anOrder)
        throws DataValidationException, CommunicationException, SystemException,
        AuthorizationException, TransactionFailedException, NotAcceptedException {

        System.out.println("TPFOrderRoutingProxyV2.acceptCancelReplace()");
        ReflectiveStructBuilder.printStruct(cancelRequest, "TPFOrderRoutingProxy.acceptCancelReplaceOrder().cancelRequest");
        ReflectiveStructBuilder.printStruct(anOrder, "TPFOrderRoutingProxy.acceptCancelReplaceOrder().newOrder");
        return null;
    }

    /**
     * Prints the marker line and the order, then returns null, since no order id is assigned.
     */
    public OrderIdStruct acceptOrder(OrderStruct anOrder) throws
            DataValidationException, CommunicationException, SystemException,
            AuthorizationException, TransactionFailedException, NotAcceptedException {

        System.out.println("TPFOrderRoutingProxyV2.acceptOrder()");
        ReflectiveStructBuilder.printStruct(anOrder, "TPFOrderRoutingProxy.acceptOrder().orderStruct");
        return null;
    }

    /**
     * The reason is printed last on its own line, appended as a decimal number to the method
     * label.
     */
    public void acceptCancelWithReason(String userId, CancelRequestStruct cancelRequest, OrderStruct orig, short reason)
            throws DataValidationException, CommunicationException, SystemException,
            AuthorizationException, TransactionFailedException, NotAcceptedException {

        System.out.println("TPFOrderRoutingProxyV2.acceptCancelWithReason()");
        ReflectiveStructBuilder.printStruct(cancelRequest, "TPFOrderRoutingProxy.acceptCancelWithReason().cancelRequst");
        ReflectiveStructBuilder.printStruct(orig, "TPFOrderRoutingProxy.acceptCancelWithReason().originalOrder");
        // For example, a reason of 3 prints "TPFOrderRoutingProxyV2.acceptCancelWithReason() :3".
        System.out.println("TPFOrderRoutingProxyV2.acceptCancelWithReason() :" + reason);
    }

    /**
     * Prints the cancel request, the new order and the original order, in that order, before the
     * reason line.
     */
    public OrderIdStruct acceptCancelReplaceWithReason(CancelRequestStruct cancelRequest, OrderStruct anOrder, OrderStruct orig, short reason)
        throws DataValidationException, CommunicationException, SystemException,
        AuthorizationException, TransactionFailedException, NotAcceptedException {

        System.out.println("TPFOrderRoutingProxyV2.acceptCancelReplaceWithReason()");
        ReflectiveStructBuilder.printStruct(cancelRequest, "TPFOrderRoutingProxy.acceptCancelReplaceOrder().cancelRequest");
        ReflectiveStructBuilder.printStruct(anOrder, "TPFOrderRoutingProxy.acceptCancelReplaceOrder().newOrder");
        ReflectiveStructBuilder.printStruct(orig, "TPFOrderRoutingProxy.acceptCancelReplaceOrder().originalOrder");
        System.out.println("TPFOrderRoutingProxyV2.acceptCancelReplaceWithReason() :" + reason);
        return null;
    }

    /**
     * Prints the order and then the reason line, using the same ":" suffix format as the other
     * reason methods, before returning null.
     */
    public OrderIdStruct acceptOrderWithReason(OrderStruct anOrder, short reason) throws
        DataValidationException, CommunicationException, SystemException,
        AuthorizationException, TransactionFailedException, NotAcceptedException {

        System.out.println("TPFOrderRoutingProxyV2.acceptOrderWithReason()");
        ReflectiveStructBuilder.printStruct(anOrder, "TPFOrderRoutingProxy.acceptOrderWithReason().orderStruct");
        System.out.println("TPFOrderRoutingProxyV2.acceptOrderWithReason() :" + reason);
        return null;
    }

	public void acceptOrderAndBookDepthWithReason(
		OrderStruct orderStruct, BookDepthStruct bookDepthStruct, short reasonCode)
		throws SystemException, CommunicationException,
		DataValidationException, TransactionFailedException,
		NotAcceptedException, AuthorizationException {
	}

    public void acceptCancelReplaceAndBookDepthWithReason(
        CancelRequestStruct cancelRequestStruct, OrderStruct orderStruct,
        OrderStruct orderStruct1, BookDepthStruct bookDepthStruct, short reasonCode)
        throws SystemException, CommunicationException,
        DataValidationException, TransactionFailedException,
		NotAcceptedException, AuthorizationException {
    }

	public void acceptDirectRoute(String p_destination, OrderStruct p_anOrder,
		short p_rerouteFlag, String p_userIdRequesting)
		throws SystemException, CommunicationException, 
		DataValidationException, TransactionFailedException, 
		NotAcceptedException, AuthorizationException {
	    // stub implementation
	}
}
