// Stands in for the maker's IDL operations interface OrderQueryServiceOperations.
package com.norrerex.idl.orderHandlingServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.cmiTraderActivity.ActivityHistoryStruct;
import com.norrerex.idl.cmiUser.ExchangeFirmStruct;
import com.norrerex.idl.cmiUtil.CboeIdStruct;
import com.norrerex.idl.cmiUtil.DateTimeStruct;
import com.norrerex.idl.order.OrderHandlingStructV2;
import com.norrerex.idl.order.OrderQueryResultStruct;
import com.norrerex.idl.order.OrderRoutingParameterStruct;
import com.norrerex.idl.util.ServerResponseStructV2;

public interface OrderQueryServiceOperations
{
    OrderStruct getOrderForProduct(OrderRoutingParameterStruct p_orderRoutingStruct, String p_sessionName, int p_productKey, CboeIdStruct p_cboeId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    OrderStruct[] getOrdersForProduct(String p_memberKey, int p_productKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    OrderStruct[] getAssociatedOrders(OrderRoutingParameterStruct p_orderRouting, String p_requestingUserId, String p_sessionName, int p_productKey, OrderIdStruct p_orderId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    OrderStruct getOrderById(OrderRoutingParameterStruct p_orderRouting, String p_userId, OrderIdStruct p_orderId) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException;

    OrderStruct getOrderByIdV2(OrderRoutingParameterStruct p_orderRouting, String p_userId, OrderIdStruct p_orderId) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException;

    OrderStruct getOrderByORSID(OrderRoutingParameterStruct p_orderRouting, String p_userId, String p_orsId) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException;

    OrderStruct getOrderByIdForClass(OrderRoutingParameterStruct p_orderRouting, String p_userId, OrderIdStruct p_orderId, int p_classKey) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException;

    OrderStruct getOrderByIdForProduct(OrderRoutingParameterStruct p_orderRouting, String p_userId, OrderIdStruct p_orderId, int p_productKey) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException;

    OrderStruct[] getOrdersByOrderTypeAndClass(OrderRoutingParameterStruct p_orderRouting, String p_sessionName, int p_classKey, String p_requestingUserId, String[] p_exchanges, char[] p_orderTypes, short p_orderFlowDirection) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    OrderStruct[] getOrdersByOrderTypeAndProduct(OrderRoutingParameterStruct p_orderRouting, String p_sessionName, int p_productKey, String p_requestingUserId, String[] p_exchanges, char[] p_orderTypes, short p_orderFlowDirection) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    OrderStruct[] getOrdersForProductByUser(OrderRoutingParameterStruct p_orderRouting, String p_userId, int p_productKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException;

    OrderStruct[] getPendingAdjustmentOrdersByClass(OrderRoutingParameterStruct p_orderRouting, String p_sessionName, int p_classKey, String p_userId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    OrderStruct[] getPendingAdjustmentOrdersByProduct(OrderRoutingParameterStruct p_orderRouting, String p_sessionName, ProductKeysStruct p_productKeys, String p_userId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void publishOrdersForFirm(OrderRoutingParameterStruct p_orderRouting, ExchangeFirmStruct p_firm) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void publishOrdersForUser(OrderRoutingParameterStruct p_orderRouting, String p_userId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    ActivityHistoryStruct queryOrderHistory(OrderRoutingParameterStruct p_orderRouting, String p_userId, String p_sessionKey, int p_productKey, OrderIdStruct p_orderId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    boolean userHasOrders(OrderRoutingParameterStruct p_orderRouting, String p_userid) throws SystemException, CommunicationException, AuthorizationException, NotFoundException;

    OrderHandlingStructV2 getOrderForProductByCboeId(OrderRoutingParameterStruct p_orderRoutingStruct, String p_sessionName, int p_productKey, CboeIdStruct p_cboeId) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException;

    ActivityHistoryStruct[] queryClassOrdersHistoryByTime(OrderRoutingParameterStruct p_orderRoutingStruct, String p_userId, String p_sessionKey, int classKey, long startTime, short direction) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    ActivityHistoryStruct[] queryProductOrdersHistoryByTime(OrderRoutingParameterStruct p_orderRoutingStruct, String p_userId, String p_sessionKey, int productKey, long startTime, short direction) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    OrderQueryResultStruct getOrdersByClassAndTime(OrderRoutingParameterStruct p_orderRoutingStruct, String p_userId, int classKey, DateTimeStruct startTime, short direction) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    OrderQueryResultStruct getOrdersByProductAndTime(OrderRoutingParameterStruct p_orderRoutingStruct, String p_userId, int productKey, DateTimeStruct startTime, short direction) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void publishAllMessagesForDestination(String destination) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void publishRemoveMessage(String destination, String p_sessionKey, long id);

    ServerResponseStructV2[] getOrdersByLocationType(short[] locationTypes, String p_userId, String p_requesterId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void markMessageAsRead(String userId, String sessionName, int messageProductKey, long messageId) throws SystemException, CommunicationException, NotFoundException, AuthorizationException;

    ServerResponseStructV2[] getOrdersByLocation(String destination, String p_userId, String p_requesterId, short[] locationFilter) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;
}
