// Stands in for the maker's IDL operations interface OrderMaintenanceServiceV2Operations.
package com.norrerex.idl.internalBusinessServices;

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

public interface OrderMaintenanceServiceV2Operations extends OrderMaintenanceServiceOperations
{
    void acceptCancel(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    OrderIdStruct acceptCancelReplace(CancelRequestStruct cancelRequest, OrderStruct anOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    OrderIdStruct acceptOrderWithInstructions(OrderStruct anOrder, OrderHandlingInstructionStruct handlingInstruction, PriceStruct oppositeSideBestOfRest) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    OrderIdStruct acceptStrategyOrderWithInstruction(OrderStruct orderStruct, LegOrderEntryStruct[] legOrderEntryStructs, OrderHandlingInstructionStruct orderHandlingInstructionStruct) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    OrderIdStruct acceptStrategyOrder(OrderStruct anOrder, LegOrderEntryStruct[] legEntryDetails) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    OrderIdStruct acceptStrategyCancelReplace(CancelRequestStruct cancelRequest, OrderStruct anOrder, LegOrderEntryStruct[] legEntryDetails) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    void completeFillReport(ProductKeysStruct productKeys, OrderIdStruct orderId, PriceStruct orderExecutingPrice, FilledReportStruct fillReport, boolean possibleResend, DateTimeStruct transactionTime) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void completeCustomerFillForPAOrderFill(OrderStruct orderStruct, FilledReportStruct[] filledReportStructs, int totalFilledQty) throws SystemException;

    void completeOrderUpdate(OrderStruct anOrderStruct, OrderHandlingInstructionStruct anOrderHandlingInstruction, PriceStruct oppositeSideBOTR) throws TransactionFailedException, DataValidationException, NotAcceptedException, SystemException;

    void allAdjustmentsAppliedNotice() throws SystemException;

    void priceAdjustmentAppliedNotice(PendingAdjustmentStruct appliedAdjustment) throws SystemException;
}
