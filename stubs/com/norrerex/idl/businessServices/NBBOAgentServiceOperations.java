// Stands in for the maker's IDL operations interface NBBOAgentServiceOperations.
package com.norrerex.idl.businessServices;

import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiIntermarketMessages.BookDepthDetailedStruct;
import com.norrerex.idl.cmiIntermarketMessages.FillRejectRequestStruct;
import com.norrerex.idl.cmiIntermarketMessages.HeldOrderStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiUtil.CboeIdStruct;
import com.norrerex.idl.cmiUtil.PriceStruct;

public interface NBBOAgentServiceOperations
{
    void registerNBBOAgent(String sessionName, String userId, int classKey, boolean forceTakeOver) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void unregisterNBBOAgent(String sessionName, String userId, int classKey) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    void acceptCancelResponse(String sessionName, int productKey, String nbboAgentId, OrderIdStruct orderId, CboeIdStruct cancelRequestId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException;

    void acceptFillHeldOrder(String sessionName, String nbboAgentId, OrderIdStruct heldOrderId, OrderStruct nbboAgentOrder) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException;

    void rerouteHeldOrder(String sessionName, int productKey, String nbboAgentId, OrderIdStruct heldOrderId, boolean nbboProtectionFlag) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException;

    void rerouteHeldOrdersByClass(String sessionName, int classKey, String nbboAgentId, boolean nbboProtectionFlag) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException;

    void rejectFill(String sessionName, int productKey, String nbboAgentId, FillRejectRequestStruct fillRejectRequest) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException;

    void publishHeldOrdersForClass(String sessionName, int classKey, String nbboAgentId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    HeldOrderStruct getHeldOrderById(String nbboAgentId, String sessionName, int productKey, OrderIdStruct orderId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException;

    boolean rerouteBookedOrderToHeldOrder(OrderIdStruct bookedOrderId, String sessionName, int productKey, boolean nbboProtectionFlag, String nbboAgentUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException;

    boolean unlockProduct(String sessionName, int productKey, String nbboAgentUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException, NotAcceptedException;

    boolean lockProduct(String sessionName, int productKey, String nbboAgentUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException, NotAcceptedException;

    BookDepthDetailedStruct getDetailedOrderBook(String sessionName, int productKey, String nbboAgentUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException, NotAcceptedException;

    void acceptOpeningPriceForProduct(PriceStruct openingPrice, String sessionName, int productKey, String nbboAgentUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException;

    void acceptSatisfactionOrderFill(String sessionName, String nbboAgentId, OrderIdStruct satisfactionOrderId, OrderStruct nbboAgentOrderStruct, int crowdQuantity, boolean cancelRemaining, short disposition) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException;

    void acceptSatisfactionOrderInCrowdFill(String sessionName, int productKey, String nbboAgentId, OrderIdStruct satisfactionOrderId, int crowdQuantity, boolean cancelRemaining, short disposition) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException;

    void acceptSatisfactionOrderReject(String sessionName, int productKey, String nbboAgentId, OrderIdStruct satisfactionOrderId, short resolution) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException;

    void acceptCustomerOrderSatisfy(String sessionName, String nbboAgentId, OrderIdStruct referenceSOrder, OrderStruct nbboAgentOrder) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException;

    short getOrderBookStatus(String sessionName, int productKey, String nbboAgentUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException, NotAcceptedException;
}
