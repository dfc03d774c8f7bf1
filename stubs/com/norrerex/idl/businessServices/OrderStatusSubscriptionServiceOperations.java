// Stands in for the maker's IDL operations interface OrderStatusSubscriptionServiceOperations.
package com.norrerex.idl.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiUser.ExchangeFirmStruct;
import com.norrerex.idl.consumers.OrderStatusConsumer;
import com.norrerex.idl.consumers.OrderStatusConsumerV2;
import com.norrerex.idl.order.OrderAcknowledgeStruct;
import com.norrerex.idl.order.OrderAcknowledgeStructV3;

public interface OrderStatusSubscriptionServiceOperations
{
    void ackOrderStatus(OrderAcknowledgeStruct orderAcknowledgeStruct) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void publishOrderStatus(String orderStatus) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void subscribeOrderStatus(String userId, OrderStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void subscribeOrderStatusForFirm(ExchangeFirmStruct firm, OrderStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void unsubscribeOrderStatus(String userId, OrderStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void unsubscribeOrderStatusForFirm(ExchangeFirmStruct firm, OrderStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void ackOrderStatusV3(OrderAcknowledgeStructV3 orderAcknowledgeStructV3) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void publishOrderStatusByClass(String userId, int classKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void subscribeOrderStatusV2(String userId, OrderStatusConsumerV2 consumer, String casSource, short blockSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void subscribeOrderStatusForFirmV2(ExchangeFirmStruct firm, OrderStatusConsumerV2 consumer, String casSource, short blockSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void unsubscribeOrderStatusV2(String userId, OrderStatusConsumerV2 consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void unsubscribeOrderStatusForFirmV2(ExchangeFirmStruct firm, OrderStatusConsumerV2 consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void subscribeOrderStatusForTradingFirmUser(String userId, String groupId, OrderStatusConsumerV2 consumer, String casSource, short blockSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void unsubscribeOrderStatusForTradingFirmUser(String userId, String groupId, OrderStatusConsumerV2 consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;
}
