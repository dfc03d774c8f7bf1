/*
 * Forwards order-entry, cancel and strategy-order calls to a remote V2 service. The service is
 * picked from a session name and class key through the inherited getServiceByClass lookup, and the
 * arguments are passed on unchanged. The cancel and cancel/replace calls take the session from the
 * cancel request. The other forwarded calls take it from the order's first session name. Outbound
 * references are wrapped through createDecoratorForOutboundCalls, and getHelperClassName supplies
 * the IDL helper name to the base class.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.idl.cmiOrder.LegOrderEntryStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.PendingAdjustmentStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.cmiUtil.DateTimeStruct;
import com.norrerex.idl.cmiUtil.PriceStruct;
import com.norrerex.idl.order.InternalCancelReportStruct;
import com.norrerex.idl.order.OrderHandlingInstructionStruct;
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceServiceV2;

/**
 *   Routes OrderMaintenanceServiceV2 calls to the service handling the order's session and class.
 */
public class OrderMaintenanceServiceV2RoutingProxy extends OrderMaintenanceServiceRoutingProxy implements OrderMaintenanceServiceV2
{
    /**
     * Base-class hook: each outbound object reference the proxy receives is wrapped in the V2
     * decorator interceptor, so calls on the looked-up service go through that wrapper rather than
     * the bare reference.
     */
    protected org.omg.CORBA.Object createDecoratorForOutboundCalls(org.omg.CORBA.Object anObjectReference)
    {
        return new OrderMaintenanceServiceV2RoutingProxyDecoratorInterceptor(anObjectReference);
    }

    public void acceptCancel(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys) 
        throws SystemException, CommunicationException, DataValidationException, TransactionFailedException,
                NotAcceptedException, AuthorizationException
    {
        // Routing uses the cancel request's session name with the product's class key, not any
        // order field. The cast to the IDL V2 interface throws ClassCastException if the resolved
        // object is not of that type.
        com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceV2 service = (com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceV2) getServiceByClass(cancelRequest.sessionName,
            productKeys.classKey);
        service.acceptCancel(userId, cancelRequest, productKeys);
    }

    public OrderIdStruct acceptCancelReplace(CancelRequestStruct cancelRequest, OrderStruct anOrder)
        throws SystemException, CommunicationException, DataValidationException, TransactionFailedException,
        NotAcceptedException, AuthorizationException
    {
        // The session comes from the cancel request, but the class key comes from the replacement
        // order.
        com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceV2 service = (com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceV2) getServiceByClass(cancelRequest.sessionName,
            anOrder.classKey);
        return service.acceptCancelReplace(cancelRequest, anOrder);
    }

    public OrderIdStruct acceptOrderWithInstructions(OrderStruct anOrder,
        OrderHandlingInstructionStruct handlingInstruction, PriceStruct oppositeSideBestOfRest)
        throws SystemException, CommunicationException, DataValidationException, TransactionFailedException,
             NotAcceptedException, AuthorizationException
    {
        // Only the first entry of sessionNames drives routing. An empty array throws
        // ArrayIndexOutOfBoundsException here, before any remote call is made.
        com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceV2 service = (com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceV2) getServiceByClass(anOrder.sessionNames[0],
            anOrder.classKey);
        return service.acceptOrderWithInstructions(anOrder, handlingInstruction, oppositeSideBestOfRest);
    }

    public OrderIdStruct acceptStrategyOrderWithInstruction(OrderStruct orderStruct,
                                                            LegOrderEntryStruct[] legOrderEntryStructs,
                                                            OrderHandlingInstructionStruct orderHandlingInstructionStruct)
        throws SystemException, CommunicationException, DataValidationException, TransactionFailedException,
               NotAcceptedException, AuthorizationException
    {
        // Same rule as single orders: the strategy goes to the service for its first session name
        // and class key. The leg entries are forwarded untouched.
        com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceV2 service = (com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceV2) getServiceByClass(orderStruct.sessionNames[0],
            orderStruct.classKey);
        return service.acceptStrategyOrderWithInstruction(orderStruct, legOrderEntryStructs,
            orderHandlingInstructionStruct);
    }

    public OrderIdStruct acceptStrategyOrder(OrderStruct anOrder,
            LegOrderEntryStruct[] legEntryDetails) 
        throws SystemException, CommunicationException, DataValidationException, TransactionFailedException,
               NotAcceptedException, AuthorizationException
    {
        com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceV2 service = (com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceV2) getServiceByClass(anOrder.sessionNames[0],
            anOrder.classKey);
        return service.acceptStrategyOrder(anOrder, legEntryDetails);
    }

    public OrderIdStruct acceptStrategyCancelReplace(CancelRequestStruct cancelRequest,
            OrderStruct anOrder,
            LegOrderEntryStruct[] legEntryDetails)
        throws SystemException, CommunicationException, DataValidationException, TransactionFailedException,
               NotAcceptedException, AuthorizationException
    {
        // Unlike acceptCancelReplace, the session here is taken from anOrder.sessionNames[0] and
        // not from cancelRequest.sessionName. Routing therefore follows the replacement order's
        // first session.
        com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceV2 service = (com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceV2) getServiceByClass(anOrder.sessionNames[0],
            anOrder.classKey);
        return service.acceptStrategyCancelReplace(cancelRequest, anOrder, legEntryDetails);
    }

    public void completeFillReport(ProductKeysStruct productKeys, OrderIdStruct orderId, PriceStruct orderExecutingPrice,
                                   FilledReportStruct fillReport, boolean possibleResend, DateTimeStruct transactionTime)
        throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
    }

    public void completeCancelReport(ProductKeysStruct productKeys, InternalCancelReportStruct[] cancelReports, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
    }

    public void completeCustomerFillForPAOrderFill(OrderStruct orderStruct, FilledReportStruct[] filledReportStructs,
                                                   int totalFilledQty) throws SystemException
    {
    }

    public void completeOrderUpdate(OrderStruct anOrderStruct, OrderHandlingInstructionStruct anOrderHandlingInstruction,
                                    PriceStruct oppositeSideBOTR)
            throws TransactionFailedException, DataValidationException, NotAcceptedException, SystemException
    {
    }

    public void allAdjustmentsAppliedNotice() throws SystemException
    {
    }

    public void priceAdjustmentAppliedNotice(PendingAdjustmentStruct appliedAdjustment) throws SystemException
    {
    }

    protected String getHelperClassName()
    {
        // The name of the generated V2 helper class, handed to the routing base through this hook.
        return "com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceV2Helper";
    }
}
