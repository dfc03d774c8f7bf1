/*
 * Forwards each call of the V2 order maintenance interface to the wrapped server reference and
 * adds no logic of its own; results and exceptions come back unchanged. The constructor keeps the
 * reference in two roles. It is the typed delegate used by every forwarding method, and it is also
 * the source of the ORB delegate that ObjectImpl needs, so the wrapper works as a CORBA object
 * wherever the stub could. _ids reports the stub's repository ids, so type checks made on the
 * wrapper see the wrapped interface.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiOrder.CancelReportStruct;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.idl.cmiOrder.LegOrderEntryStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.PendingAdjustmentStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.cmiUtil.CboeIdStruct;
import com.norrerex.idl.cmiUtil.DateTimeStruct;
import com.norrerex.idl.cmiUtil.PriceStruct;
import com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceV2;
import com.norrerex.idl.order.InternalCancelReportStruct;
import com.norrerex.idl.order.OrderHandlingInstructionStruct;
import com.norrerex.idl.util.RoutingParameterStruct;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Wraps the reference of an order maintenance (V2) server that the routing proxy keeps in its route
 * map: it is itself a reference of that server, and forwards every call.
 */
public class OrderMaintenanceServiceV2RoutingProxyDecoratorInterceptor extends ObjectImpl implements OrderMaintenanceServiceV2
{
    /**
     * The wrapped stub; set once in the constructor, and every interface method goes to it.
     */
    private final OrderMaintenanceServiceV2 delegate;

    /**
     * The argument must be both an OrderMaintenanceServiceV2 and an ObjectImpl; otherwise a
     * ClassCastException leaves the constructor and no wrapper is created.
     */
    public OrderMaintenanceServiceV2RoutingProxyDecoratorInterceptor(org.omg.CORBA.Object anObjectReference)
    {
        delegate = (OrderMaintenanceServiceV2) anObjectReference;
        // Shares the stub's ORB delegate. ObjectImpl operations such as _is_a, _non_existent and
        // _request go through it, and with none set _get_delegate throws BAD_OPERATION.
        _set_delegate(((ObjectImpl) anObjectReference)._get_delegate());
    }

    /**
     * ObjectImpl leaves _ids abstract. Answering with the stub's ids rather than a fixed list
     * keeps them in step with the interface the stub was generated for.
     */
    public String[] _ids()
    {
        return ((ObjectImpl) delegate)._ids();
    }

    public void acceptCancelReport(ProductKeysStruct productKeys, InternalCancelReportStruct[] tpfCancelReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // Straight pass-through: arguments go on in the same order, and any exception from the
        // stub reaches the caller as thrown.
        delegate.acceptCancelReport(productKeys, tpfCancelReport, possibleResend);
    }

    public void acceptFillReport(ProductKeysStruct productKeys, OrderIdStruct cboeId, PriceStruct tpfExecutingPrice, FilledReportStruct tpfFilledReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // The price and report objects are handed on as given; nothing here reads or changes them.
        delegate.acceptFillReport(productKeys, cboeId, tpfExecutingPrice, tpfFilledReport, possibleResend);
    }

    public void acceptNothingDone(ProductKeysStruct productKeys, OrderIdStruct cboeId, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // Like every forwarder, this makes no retry if the stub fails.
        delegate.acceptNothingDone(productKeys, cboeId, possibleResend);
    }

    public void completeCancelReport(ProductKeysStruct productKeys, InternalCancelReportStruct[] tpfCancelReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        delegate.completeCancelReport(productKeys, tpfCancelReport, possibleResend);
    }

    public void completeFillReport(ProductKeysStruct productKeys, OrderIdStruct cboeId, PriceStruct orderExecutingPrice, FilledReportStruct filledReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // This five-argument form goes to the stub's five-argument completeFillReport; the
        // six-argument form further down also passes the transaction time.
        delegate.completeFillReport(productKeys, cboeId, orderExecutingPrice, filledReport, possibleResend);
    }

    public void orderAccepted(ProductKeysStruct productKeys, OrderIdStruct cboeId, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // No state is kept between calls, so call order is whatever the caller uses.
        delegate.orderAccepted(productKeys, cboeId, possibleResend);
    }

    public void applyOrderCancel(int userId, OrderIdStruct bookId, int quantity) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // The int argument is passed on untouched.
        delegate.applyOrderCancel(userId, bookId, quantity);
    }

    public void applyOrderUpdate(int userId, OrderIdStruct bookOrderId, PriceStruct newPrice, int reduceSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        delegate.applyOrderUpdate(userId, bookOrderId, newPrice, reduceSize);
    }

    public void applyOrderUpdateWithContingency(int userId, OrderIdStruct bookOrderId, PriceStruct newPrice, PriceStruct newContingencyPrice, int excessSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        delegate.applyOrderUpdateWithContingency(userId, bookOrderId, newPrice, newContingencyPrice, excessSize);
    }

    public void processReinstateOrder(int userId, CboeIdStruct cboeId, CboeIdStruct origId, int quantity) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException
    {
        delegate.processReinstateOrder(userId, cboeId, origId, quantity);
    }

    public void waitForCompletion() throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // Blocks as long as the stub's call does; this class adds no timeout.
        delegate.waitForCompletion();
    }

    public void deleteOrderFromBook(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct sourceProductKeys) throws SystemException, AuthorizationException, DataValidationException, NotAcceptedException, TransactionFailedException, CommunicationException
    {
        delegate.deleteOrderFromBook(userId, cancelRequest, sourceProductKeys);
    }

    public boolean userHasOrders(String userId)
    {
        // Returns the stub's answer as is.
        return delegate.userHasOrders(userId);
    }

    public void acceptStrategyLegOrderFillReport(RoutingParameterStruct localRoutingParameter, OrderIdStruct cboeId, FilledReportStruct[] filledReport) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        delegate.acceptStrategyLegOrderFillReport(localRoutingParameter, cboeId, filledReport);
    }

    public void acceptStrategyLegOrderCancelReport(RoutingParameterStruct localRoutingParameter, OrderIdStruct cboeId, CancelReportStruct[] cancelReport) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        delegate.acceptStrategyLegOrderCancelReport(localRoutingParameter, cboeId, cancelReport);
    }

    public void acceptCancel(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // Forwards the cancel request and product keys in the same order it got them.
        delegate.acceptCancel(userId, cancelRequest, productKeys);
    }

    public OrderIdStruct acceptCancelReplace(CancelRequestStruct cancelRequest, OrderStruct anOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // The returned order id comes straight from the stub; no copy is made here.
        return delegate.acceptCancelReplace(cancelRequest, anOrder);
    }

    public OrderIdStruct acceptOrderWithInstructions(OrderStruct anOrder, OrderHandlingInstructionStruct handlingInstruction, PriceStruct oppositeSideBestOfRest) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // The handling instruction and opposite-side price reach the stub unchanged.
        return delegate.acceptOrderWithInstructions(anOrder, handlingInstruction, oppositeSideBestOfRest);
    }

    public OrderIdStruct acceptStrategyOrderWithInstruction(OrderStruct orderStruct, LegOrderEntryStruct[] legOrderEntryStructs, OrderHandlingInstructionStruct orderHandlingInstructionStruct) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // The leg entry array is passed on as the same array reference.
        return delegate.acceptStrategyOrderWithInstruction(orderStruct, legOrderEntryStructs, orderHandlingInstructionStruct);
    }

    public OrderIdStruct acceptStrategyOrder(OrderStruct anOrder, LegOrderEntryStruct[] legEntryDetails) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        return delegate.acceptStrategyOrder(anOrder, legEntryDetails);
    }

    public OrderIdStruct acceptStrategyCancelReplace(CancelRequestStruct cancelRequest, OrderStruct anOrder, LegOrderEntryStruct[] legEntryDetails) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        return delegate.acceptStrategyCancelReplace(cancelRequest, anOrder, legEntryDetails);
    }

    public void completeFillReport(ProductKeysStruct productKeys, OrderIdStruct orderId, PriceStruct orderExecutingPrice, FilledReportStruct fillReport, boolean possibleResend, DateTimeStruct transactionTime) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // Six-argument overload: the transaction time travels with the fill to the matching
        // overload on the stub.
        delegate.completeFillReport(productKeys, orderId, orderExecutingPrice, fillReport, possibleResend, transactionTime);
    }

    public void completeCustomerFillForPAOrderFill(OrderStruct orderStruct, FilledReportStruct[] filledReportStructs, int totalFilledQty) throws SystemException
    {
        // This method can declare only SystemException because the stub's method declares no other
        // checked exception; a wider list there would not compile here.
        delegate.completeCustomerFillForPAOrderFill(orderStruct, filledReportStructs, totalFilledQty);
    }

    public void completeOrderUpdate(OrderStruct anOrderStruct, OrderHandlingInstructionStruct anOrderHandlingInstruction, PriceStruct oppositeSideBOTR) throws TransactionFailedException, DataValidationException, NotAcceptedException, SystemException
    {
        // Declares neither CommunicationException nor AuthorizationException, matching the
        // narrower list on the stub's method.
        delegate.completeOrderUpdate(anOrderStruct, anOrderHandlingInstruction, oppositeSideBOTR);
    }

    public void allAdjustmentsAppliedNotice() throws SystemException
    {
        // Notices return nothing; the call returns once the stub's call does.
        delegate.allAdjustmentsAppliedNotice();
    }

    public void priceAdjustmentAppliedNotice(PendingAdjustmentStruct appliedAdjustment) throws SystemException
    {
        // The applied adjustment is handed over without inspection.
        delegate.priceAdjustmentAppliedNotice(appliedAdjustment);
    }
}
