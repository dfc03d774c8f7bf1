// Stands in for the maker's IDL operations interface OrderMaintenanceServiceOperations.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiOrder.CancelReportStruct;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.cmiUtil.CboeIdStruct;
import com.norrerex.idl.cmiUtil.PriceStruct;
import com.norrerex.idl.order.InternalCancelReportStruct;
import com.norrerex.idl.util.RoutingParameterStruct;

public interface OrderMaintenanceServiceOperations
{
    void acceptCancelReport(ProductKeysStruct productKeys, InternalCancelReportStruct[] tpfCancelReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void acceptFillReport(ProductKeysStruct productKeys, OrderIdStruct cboeId, PriceStruct tpfExecutingPrice, FilledReportStruct tpfFilledReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void acceptNothingDone(ProductKeysStruct productKeys, OrderIdStruct cboeId, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void completeCancelReport(ProductKeysStruct productKeys, InternalCancelReportStruct[] tpfCancelReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void completeFillReport(ProductKeysStruct productKeys, OrderIdStruct cboeId, PriceStruct orderExecutingPrice, FilledReportStruct filledReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void orderAccepted(ProductKeysStruct productKeys, OrderIdStruct cboeId, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void applyOrderCancel(int userId, OrderIdStruct bookId, int quantity) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void applyOrderUpdate(int userId, OrderIdStruct bookOrderId, PriceStruct newPrice, int reduceSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void applyOrderUpdateWithContingency(int userId, OrderIdStruct bookOrderId, PriceStruct newPrice, PriceStruct newContingencyPrice, int excessSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void processReinstateOrder(int userId, CboeIdStruct cboeId, CboeIdStruct origId, int quantity) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException;

    void waitForCompletion() throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void deleteOrderFromBook(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct sourceProductKeys) throws SystemException, AuthorizationException, DataValidationException, NotAcceptedException, TransactionFailedException, CommunicationException;

    boolean userHasOrders(String userId);

    void acceptStrategyLegOrderFillReport(RoutingParameterStruct localRoutingParameter, OrderIdStruct cboeId, FilledReportStruct[] filledReport) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void acceptStrategyLegOrderCancelReport(RoutingParameterStruct localRoutingParameter, OrderIdStruct cboeId, CancelReportStruct[] cancelReport) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;
}
