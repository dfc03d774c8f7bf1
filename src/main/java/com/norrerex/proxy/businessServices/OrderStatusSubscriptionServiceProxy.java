/*
 * Forwards every order status call (acknowledgements, publish requests, and subscribe or
 * unsubscribe by user, by firm or by user and group) to one remote service object and adds no
 * logic of its own. Each method passes its arguments in the same order to the same-named delegate
 * method and returns nothing. The only added behaviour is exception handling: a RuntimeException
 * from the delegate is handed to the inherited convert and its result is thrown. The delegate is
 * fixed at construction and never reassigned.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiUser.ExchangeFirmStruct;
import com.norrerex.idl.consumers.OrderStatusConsumer;
import com.norrerex.idl.consumers.OrderStatusConsumerV2;
import com.norrerex.idl.order.OrderAcknowledgeStruct;
import com.norrerex.idl.order.OrderAcknowledgeStructV3;

import com.norrerex.interfaces.businessServices.OrderStatusSubscriptionService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote order status subscription service
 */
public class OrderStatusSubscriptionServiceProxy extends ProxyBaseImpl implements OrderStatusSubscriptionService
{
    /**
     * Private and assigned only in the constructor, so every call on this proxy reaches the same
     * remote object.
     */
    private com.norrerex.idl.businessServices.OrderStatusSubscriptionService delegate;

    /**
     * Takes a generic CORBA reference and casts it once to the order status IDL interface. A
     * reference that does not implement that interface fails here with ClassCastException, before
     * any call is made. A null argument passes the cast and is stored.
     */
    public OrderStatusSubscriptionServiceProxy(org.omg.CORBA.Object delegate)
    {
        this.delegate = (com.norrerex.idl.businessServices.OrderStatusSubscriptionService) delegate;
    }

    /**
     * Sends the acknowledgement struct to the delegate as given; no field of it is read on this
     * side.
     */
    public void ackOrderStatus(OrderAcknowledgeStruct orderAcknowledgeStruct) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.ackOrderStatus(orderAcknowledgeStruct);
        }
        catch (RuntimeException e)
        {
            // Only RuntimeException is intercepted, which covers CORBA system exceptions and a
            // NullPointerException from a null delegate. Checked exceptions from the delegate
            // propagate untouched.
            throw convert(e);
        }
    }

    /**
     * The status travels as a plain String; no parsing or validation happens here.
     */
    public void publishOrderStatus(String orderStatus) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.publishOrderStatus(orderStatus);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Registers the consumer for one user id; consumer and casSource are forwarded as they are.
     * The matching removal is unsubscribeOrderStatus, which takes the same three parameter types.
     */
    public void subscribeOrderStatus(String userId, OrderStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.subscribeOrderStatus(userId, consumer, casSource);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Firm-wide variant where an ExchangeFirmStruct takes the place of the user id as the first
     * argument.
     */
    public void subscribeOrderStatusForFirm(ExchangeFirmStruct firm, OrderStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.subscribeOrderStatusForFirm(firm, consumer, casSource);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Counterpart of subscribeOrderStatus with the same parameter list.
     */
    public void unsubscribeOrderStatus(String userId, OrderStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.unsubscribeOrderStatus(userId, consumer, casSource);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Counterpart of subscribeOrderStatusForFirm with the same parameter list.
     */
    public void unsubscribeOrderStatusForFirm(ExchangeFirmStruct firm, OrderStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.unsubscribeOrderStatusForFirm(firm, consumer, casSource);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Same forwarding as ackOrderStatus, but for the V3 acknowledgement struct.
     */
    public void ackOrderStatusV3(OrderAcknowledgeStructV3 orderAcknowledgeStructV3) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.ackOrderStatusV3(orderAcknowledgeStructV3);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * classKey is an int passed on without any range check. An unknown key shows up only through
     * whatever the delegate throws.
     */
    public void publishOrderStatusByClass(String userId, int classKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.publishOrderStatusByClass(userId, classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * V2 subscriptions take an OrderStatusConsumerV2 and a short blockSize. blockSize is not
     * checked here, so 0 or a negative value reaches the service as it is.
     */
    public void subscribeOrderStatusV2(String userId, OrderStatusConsumerV2 consumer, String casSource, short blockSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.subscribeOrderStatusV2(userId, consumer, casSource, blockSize);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Firm-keyed form of subscribeOrderStatusV2, with blockSize forwarded the same way.
     */
    public void subscribeOrderStatusForFirmV2(ExchangeFirmStruct firm, OrderStatusConsumerV2 consumer, String casSource, short blockSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.subscribeOrderStatusForFirmV2(firm, consumer, casSource, blockSize);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * V2 unsubscribe takes no blockSize, unlike its subscribe counterpart.
     */
    public void unsubscribeOrderStatusV2(String userId, OrderStatusConsumerV2 consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.unsubscribeOrderStatusV2(userId, consumer, casSource);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Firm-keyed V2 unsubscribe; like unsubscribeOrderStatusV2, it takes no blockSize.
     */
    public void unsubscribeOrderStatusForFirmV2(ExchangeFirmStruct firm, OrderStatusConsumerV2 consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.unsubscribeOrderStatusForFirmV2(firm, consumer, casSource);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Keyed by both userId and groupId, in that order. The V2 consumer and blockSize are forwarded
     * as in subscribeOrderStatusV2.
     */
    public void subscribeOrderStatusForTradingFirmUser(String userId, String groupId, OrderStatusConsumerV2 consumer, String casSource, short blockSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.subscribeOrderStatusForTradingFirmUser(userId, groupId, consumer, casSource, blockSize);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Removal counterpart that takes the same userId and groupId pair but no blockSize.
     */
    public void unsubscribeOrderStatusForTradingFirmUser(String userId, String groupId, OrderStatusConsumerV2 consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.unsubscribeOrderStatusForTradingFirmUser(userId, groupId, consumer, casSource);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
