/*
 * Wraps a remote order routing destination reference so that it can stand wherever an
 * OrderRoutingDestination is expected. The constructor narrows the given object and then adopts
 * the narrowed stub's ORB delegate, so this object refers to the same remote server and reports
 * its repository id from _ids. Every interface method, the asynchronous sendc_ call included,
 * calls the same method on the narrowed stub with the same arguments and returns its result. The
 * class keeps no state besides that stub and adds no behavior, and
 * OrderRoutingDestinationCrossProductRoutingProxyDecoratorInterceptor reuses it unchanged.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiOrder.AuctionStruct;
import com.norrerex.idl.cmiOrder.CancelReportStruct;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.idl.cmiOrder.InternalizationOrderResultStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.order.ORDOrderStruct;
import com.norrerex.idl.order.OrderBookSummaryStruct;
import com.norrerex.idl.order.OrderHandlingStruct;
import com.norrerex.idl.order.OrderHandlingStructV2;
import com.norrerex.idl.order.OrderRoutingParameterStruct;
import com.norrerex.idl.order.PMMDetailsStruct;
import com.norrerex.idl.order.TradeServerLegFillWithCMStruct;
import com.norrerex.idl.orderHandlingServices.AMI_OrderRoutingDestinationHandler;
import com.norrerex.idl.orderHandlingServices.OrderRoutingDestination;
import com.norrerex.idl.orderHandlingServices.OrderRoutingDestinationHelper;
import com.norrerex.idl.util.NameValueStruct;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Decorates the reference of an order routing destination server for the outbound calls of a
 * routing proxy: it is itself a reference of that IDL type, on the same object, and forwards every
 * call, the AMI sendc_ calls included, to the reference it wraps.
 */
public class OrderRoutingDestinationRoutingProxyDecoratorInterceptor extends ObjectImpl implements OrderRoutingDestination
{
    /**
     * The narrowed stub that every call goes through; it is final and is set once in the
     * constructor.
     */
    private final OrderRoutingDestination delegate;

    public OrderRoutingDestinationRoutingProxyDecoratorInterceptor(org.omg.CORBA.Object anObjectReference)
    {
        // The generated helper's narrow throws the CORBA BAD_PARAM exception when the object does
        // not support the OrderRoutingDestination interface.
        delegate = OrderRoutingDestinationHelper.narrow(anObjectReference);
        // The narrowed stub must exist before this line, because its ORB delegate is read from it.
        // Sharing that delegate makes this object carry the same remote reference, so ORB
        // operations on it, or passing it as an argument, address the same server. The cast
        // assumes the stub extends ObjectImpl and throws ClassCastException otherwise.
        _set_delegate(((ObjectImpl) delegate)._get_delegate());
    }

    public String[] _ids()
    {
        // Returns a new one-element array on each call, holding only the OrderRoutingDestination
        // repository id, so this object claims no other interface.
        return new String[] {OrderRoutingDestinationHelper.id()};
    }

    public ORDOrderStruct acceptOrder(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct order, NameValueStruct[] orderExtensions) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // The call goes through the stub's own marshalling rather than through this object's
        // delegate, and exceptions thrown by the delegate, checked or not, reach the caller
        // unchanged.
        return delegate.acceptOrder(orderRoutingStruct, order, orderExtensions);
    }

    public void acceptCancel(OrderRoutingParameterStruct orderRoutingStruct, String userId, boolean isToProcessTLTC, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // isToProcessTLTC and the other arguments are forwarded untouched, and no decision is made
        // in this class.
        delegate.acceptCancel(orderRoutingStruct, userId, isToProcessTLTC, cancelRequest, productKeys);
    }

    public boolean acceptCancelV2(OrderRoutingParameterStruct orderRoutingStruct, String userId, boolean isToProcessTLTC, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // Routed the same way as acceptCancel, but returns the delegate's boolean answer as it
        // stands.
        return delegate.acceptCancelV2(orderRoutingStruct, userId, isToProcessTLTC, cancelRequest, productKeys);
    }

    public ORDOrderStruct acceptCancelReplace(OrderRoutingParameterStruct orderRoutingStruct, CancelRequestStruct cancelRequest, OrderHandlingStruct order, NameValueStruct[] orderExtensions) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        return delegate.acceptCancelReplace(orderRoutingStruct, cancelRequest, order, orderExtensions);
    }

    public void acceptUpdate(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct order, NameValueStruct[] orderExtensions) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // Returns nothing, so the caller learns of a failure only through one of the declared
        // exceptions or a CORBA system exception.
        delegate.acceptUpdate(orderRoutingStruct, order, orderExtensions);
    }

    public FilledReportStruct[] acceptCrossProductLegOrder(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct originalCrossProductOrder, OrderHandlingStruct legOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // The synchronous leg order call: it blocks until the destination returns its fill
        // reports.
        return delegate.acceptCrossProductLegOrder(orderRoutingStruct, originalCrossProductOrder, legOrder);
    }

    public void sendc_acceptCrossProductLegOrder(AMI_OrderRoutingDestinationHandler ami_handler, OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct originalCrossProductOrder, OrderHandlingStruct legOrder)
    {
        // The asynchronous form of acceptCrossProductLegOrder: it returns once the request is
        // sent, and the result or exception is later delivered to ami_handler instead of the
        // caller, which is why it declares no checked exceptions.
        delegate.sendc_acceptCrossProductLegOrder(ami_handler, orderRoutingStruct, originalCrossProductOrder, legOrder);
    }

    public void acceptCrossingOrder(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct buyCrossingOrder, OrderHandlingStruct sellCrossingOrder, NameValueStruct[] buyOrderExtensions, NameValueStruct[] sellOrderExtensions) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException, AlreadyExistsException
    {
        // Besides the usual order exceptions, this call, like deleteOrderByBroker, can pass on
        // AlreadyExistsException from the delegate.
        delegate.acceptCrossingOrder(orderRoutingStruct, buyCrossingOrder, sellCrossingOrder, buyOrderExtensions, sellOrderExtensions);
    }

    public InternalizationOrderResultStruct acceptInternalizationOrders(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct primaryOrder, OrderHandlingStruct matchOrder, short matchType, NameValueStruct[] primaryOrderExtensions, NameValueStruct[] matchOrderExtensions) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // matchType is forwarded as the raw short, and the result struct comes back from the
        // delegate unchanged.
        return delegate.acceptInternalizationOrders(orderRoutingStruct, primaryOrder, matchOrder, matchType, primaryOrderExtensions, matchOrderExtensions);
    }

    public void deleteOrderByBroker(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct order, int quantity, int cancelType, String userAssignedCancelId) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException, AlreadyExistsException
    {
        // quantity, cancelType and userAssignedCancelId are passed unchecked; any range check is
        // left to the delegate.
        delegate.deleteOrderByBroker(orderRoutingStruct, order, quantity, cancelType, userAssignedCancelId);
    }

    public void acceptAutoLinkReturnedRemainder(OrderRoutingParameterStruct orderRoutingStruct, int[] productKeys, String sessionName, OrderIdStruct underlyingOrderId, int unfilledShippedQuantity, int filledShippedQuantity, boolean resweepEligible) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException, NotAcceptedException
    {
        // The two shipped quantities and resweepEligible go through as given, with no check that
        // they agree with each other.
        delegate.acceptAutoLinkReturnedRemainder(orderRoutingStruct, productKeys, sessionName, underlyingOrderId, unfilledShippedQuantity, filledShippedQuantity, resweepEligible);
    }

    public TradeServerLegFillWithCMStruct acceptSpreadOrderForLegTrading(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStructV2 spreadOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // Takes the V2 order struct, unlike most calls here, which take OrderHandlingStruct.
        return delegate.acceptSpreadOrderForLegTrading(orderRoutingStruct, spreadOrder);
    }

    public TradeServerLegFillWithCMStruct acceptSpreadOrderForLegTradingForAuction(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStructV2 spreadOrder, AuctionStruct auctionRequest, OrderHandlingStruct auctionedOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // Sends the V2 spread order together with the auction request and the auctioned order in
        // the older struct form.
        return delegate.acceptSpreadOrderForLegTradingForAuction(orderRoutingStruct, spreadOrder, auctionRequest, auctionedOrder);
    }

    public PMMDetailsStruct[] setAndGetPMMDetails(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct order, String[] preferredFirms) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // preferredFirms is forwarded as given, and the PMM details array returned is the
        // delegate's own.
        return delegate.setAndGetPMMDetails(orderRoutingStruct, order, preferredFirms);
    }

    public OrderBookSummaryStruct[] expireAllLegTimerBasedHoldupForAIMComplexOrder(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct spreadOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // Returns the delegate's order book summaries unchanged.
        return delegate.expireAllLegTimerBasedHoldupForAIMComplexOrder(orderRoutingStruct, spreadOrder);
    }

    public void acceptLinkageOrderCancelReport(int[] productKeys, short statusChange, OrderStruct orderStruct, CancelReportStruct[] cancelReports) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // Takes no routing parameter struct; the product keys array comes first instead.
        delegate.acceptLinkageOrderCancelReport(productKeys, statusChange, orderStruct, cancelReports);
    }

    public void acceptLinkageOrderFillReport(int[] productKeys, short statusChange, OrderStruct orderStruct, FilledReportStruct[] fillReports) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // Mirrors acceptLinkageOrderCancelReport, with fill reports in place of cancel reports.
        delegate.acceptLinkageOrderFillReport(productKeys, statusChange, orderStruct, fillReports);
    }

    public void acceptAutoLinkFillReport(OrderRoutingParameterStruct orderRoutingStruct, int[] productKeys, OrderIdStruct underlyingOrderId, FilledReportStruct[] filledReports, OrderStruct linkageOrder, String executingBroker) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException, NotAcceptedException
    {
        // Like the other forwarded calls, it adds nothing to the delegate's result or exceptions.
        delegate.acceptAutoLinkFillReport(orderRoutingStruct, productKeys, underlyingOrderId, filledReports, linkageOrder, executingBroker);
    }
}
