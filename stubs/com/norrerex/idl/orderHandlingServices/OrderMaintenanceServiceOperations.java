// Stands in for the maker's IDL operations interface OrderMaintenanceServiceOperations.
package com.norrerex.idl.orderHandlingServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiMarketData.BookDepthStruct;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.cmiUser.ExchangeAcronymStruct;
import com.norrerex.idl.cmiUtil.PriceStruct;
import com.norrerex.idl.order.AuctionHistoryStruct;
import com.norrerex.idl.order.BustReinstateStruct;
import com.norrerex.idl.order.BustStruct;
import com.norrerex.idl.order.CancelStruct;
import com.norrerex.idl.order.FillStruct;
import com.norrerex.idl.order.InternalCancelReportStruct;
import com.norrerex.idl.order.ManualCancelReportStruct;
import com.norrerex.idl.order.MarketDetailStruct;
import com.norrerex.idl.order.OrderBookUpdateStruct;
import com.norrerex.idl.order.OrderHandlingStruct;
import com.norrerex.idl.order.OrderHandlingStructV2;
import com.norrerex.idl.order.OrderRoutingParameterStruct;
import com.norrerex.idl.quote.ExternalQuoteSideStruct;
import com.norrerex.idl.sweepAutoLink.AutoLinkStruct;
import com.norrerex.idl.util.RoutingParameterStruct;

public interface OrderMaintenanceServiceOperations
{
    OrderHandlingStruct createOrder(OrderRoutingParameterStruct orderRoutingStruct, OrderStruct anOrder, MarketDetailStruct[] marketDetail) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException;

    void deleteOrder(OrderRoutingParameterStruct orderRoutingStruct, OrderIdStruct anOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException;

    void validateOrder(OrderRoutingParameterStruct orderRoutingStruct, OrderStruct anOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException;

    void cancelNotBookableOrdersOnTEGoMaster(OrderRoutingParameterStruct orderRoutingStruct, String sessionName, OrderIdStruct[] orderIds) throws SystemException, DataValidationException, AuthorizationException, CommunicationException, TransactionFailedException;

    OrderHandlingStructV2[] getOrderCacheByProductKeyOnTEGoMaster(OrderRoutingParameterStruct p_orderRoutingStruct, String p_sessionName, int[] p_productKeys) throws SystemException, DataValidationException, AuthorizationException, CommunicationException, TransactionFailedException;

    OrderHandlingStruct createAndRouteOrder(OrderRoutingParameterStruct p_orderRoutingStruct, OrderStruct p_anOrder, MarketDetailStruct[] marketDetail) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException;

    void routeOrder(OrderRoutingParameterStruct p_orderRoutingStruct, OrderHandlingStruct p_anOrder, MarketDetailStruct[] marketDetail, OrderHandlingStruct p_anUlOrder, ExternalQuoteSideStruct[] externalMarkets, int lotSize) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException;

    OrderHandlingStruct createOrderV2(OrderRoutingParameterStruct p_orderRoutingStruct, OrderHandlingStruct p_anOrder,ExchangeAcronymStruct p_acronym) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException;

    void acceptAuctionEvent(OrderRoutingParameterStruct orderRoutingStruct, OrderIdStruct orderId, AuctionHistoryStruct auctionHistory, int transactionSequenceNumber, MarketDetailStruct[] marketDetail) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException;

    void acceptDirectedAIMNotification(OrderRoutingParameterStruct orderRoutingStruct, OrderIdStruct orderId, AuctionHistoryStruct auctionHistory, int transactionSequenceNumber, MarketDetailStruct[] marketDetail, String[]userList) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException;

    void acceptCancelReplaceReturnWithReason(OrderRoutingParameterStruct p_orderRoutingStruct, CancelRequestStruct p_cancelRequest, OrderIdStruct p_replacementOrder, short p_reason, int p_transactionSequenceNumber,MarketDetailStruct[] marketDetail) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException;

    void acceptCancelReplaceReturnWithReasonAndBookDepth(OrderRoutingParameterStruct p_orderRoutingStruct, CancelRequestStruct p_cancelRequest, OrderIdStruct p_replacementOrder, BookDepthStruct p_bookDepth, short p_reason, int p_transactionSequenceNumber, MarketDetailStruct[] marketDetail) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException;

    void acceptCancelReturnWithReason(OrderRoutingParameterStruct p_orderRoutingStruct, String p_userId, CancelRequestStruct p_cancelRequest, short p_reason, int p_transactionSequenceNumber, MarketDetailStruct[] marketDetail) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException;

    void acceptOrderReturnWithReason(OrderRoutingParameterStruct p_orderRoutingStruct, OrderIdStruct p_orderId, short p_reason, int p_transactionSequenceNumber,MarketDetailStruct[] marketDetail, int p_code) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException;

    void acceptOrderReturnWithReasonAndBookDepth(OrderRoutingParameterStruct p_orderRoutingStruct, OrderIdStruct p_anOrder, BookDepthStruct p_bookDepth, short p_reason, int p_transactionSequenceNumber, MarketDetailStruct[] marketDetail,int p_code) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException;

    void acceptAutoLinkEvent(OrderRoutingParameterStruct p_orderRoutingStruct, OrderIdStruct p_underlyingOrderId, AutoLinkStruct p_autoLinkStruct, MarketDetailStruct[] marketDetail) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException;

    void acceptAuditHistoryEvent(OrderRoutingParameterStruct p_orderRoutingStruct, OrderIdStruct p_orderId, int p_subEventType, String p_auditHistoryDescription, int p_transactionSequenceNumber, MarketDetailStruct[] marketDetail) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException;

    short ping() throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException;
}
