// Stands in for the maker's IDL operations interface OrderRoutingDestinationOperations.
package com.norrerex.idl.orderHandlingServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiOrder.AuctionStruct;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.idl.cmiOrder.InternalizationOrderResultStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.order.ORDOrderStruct;
import com.norrerex.idl.order.OrderBookSummaryStruct;
import com.norrerex.idl.order.OrderHandlingStruct;
import com.norrerex.idl.order.OrderHandlingStructV2;
import com.norrerex.idl.order.OrderRoutingParameterStruct;
import com.norrerex.idl.order.PMMDetailsStruct;
import com.norrerex.idl.order.TradeServerLegFillWithCMStruct;
import com.norrerex.idl.util.NameValueStruct;

public interface OrderRoutingDestinationOperations extends OrderRoutingDestinationReportsOperations
{
    ORDOrderStruct acceptOrder(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct order, NameValueStruct[] orderExtensions) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    void acceptCancel(OrderRoutingParameterStruct orderRoutingStruct, String userId, boolean isToProcessTLTC, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    boolean acceptCancelV2(OrderRoutingParameterStruct orderRoutingStruct, String userId, boolean isToProcessTLTC, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    ORDOrderStruct acceptCancelReplace(OrderRoutingParameterStruct orderRoutingStruct, CancelRequestStruct cancelRequest, OrderHandlingStruct order, NameValueStruct[] orderExtensions) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    void acceptUpdate(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct order, NameValueStruct[] orderExtensions) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    FilledReportStruct[] acceptCrossProductLegOrder(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct originalCrossProductOrder, OrderHandlingStruct legOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    void acceptCrossingOrder(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct buyCrossingOrder, OrderHandlingStruct sellCrossingOrder, NameValueStruct[] buyOrderExtensions, NameValueStruct[] sellOrderExtensions) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException, AlreadyExistsException;

    InternalizationOrderResultStruct acceptInternalizationOrders(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct primaryOrder, OrderHandlingStruct matchOrder, short matchType, NameValueStruct[] primaryOrderExtensions, NameValueStruct[] matchOrderExtensions) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    void deleteOrderByBroker(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct order, int quantity, int cancelType, String userAssignedCancelId) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException, AlreadyExistsException;

    void acceptAutoLinkReturnedRemainder(OrderRoutingParameterStruct orderRoutingStruct, int[] productKeys, String sessionName, OrderIdStruct underlyingOrderId, int unfilledShippedQuantity, int filledShippedQuantity, boolean resweepEligible) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException, NotAcceptedException;

    TradeServerLegFillWithCMStruct acceptSpreadOrderForLegTrading(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStructV2 spreadOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    TradeServerLegFillWithCMStruct acceptSpreadOrderForLegTradingForAuction(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStructV2 spreadOrder, AuctionStruct auctionRequest, OrderHandlingStruct auctionedOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    PMMDetailsStruct[] setAndGetPMMDetails(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct order, String[] preferredFirms) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;

    OrderBookSummaryStruct[] expireAllLegTimerBasedHoldupForAIMComplexOrder(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct spreadOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException;
}
