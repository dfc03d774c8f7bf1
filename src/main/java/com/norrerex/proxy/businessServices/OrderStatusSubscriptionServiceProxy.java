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

import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.businessServices.OrderStatusSubscriptionService;
import com.norrerex.util.ExceptionBuilder;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

/**
 * Synchronous client-side proxy for the remote order status subscription service
 */
public class OrderStatusSubscriptionServiceProxy extends BObject implements OrderStatusSubscriptionService
{
    private com.norrerex.idl.businessServices.OrderStatusSubscriptionService delegate;

    public OrderStatusSubscriptionServiceProxy(org.omg.CORBA.Object delegate)
    {
        this.delegate = (com.norrerex.idl.businessServices.OrderStatusSubscriptionService) delegate;
    }

    /**
     * Converts a CORBA system exception of a call: COMM_FAILURE becomes CommunicationException,
     * NO_PERMISSION AuthorizationException, any other SystemException.
     */
    private SystemException convert(RuntimeException e) throws CommunicationException, AuthorizationException
    {
        Log.exception(this, e);
        if (e instanceof COMM_FAILURE)
        {
            throw ExceptionBuilder.communicationException(e.toString(), 2500);
        }
        if (e instanceof NO_PERMISSION)
        {
            throw ExceptionBuilder.authorizationException(e.toString(), 0);
        }
        return ExceptionBuilder.systemException(e.toString(), 0);
    }

    public void ackOrderStatus(OrderAcknowledgeStruct orderAcknowledgeStruct) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.ackOrderStatus(orderAcknowledgeStruct);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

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
