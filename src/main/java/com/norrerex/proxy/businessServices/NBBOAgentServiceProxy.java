/*
 * Adapts the generated NBBO agent stub to the application's NBBOAgentService interface, passing
 * each call to the stub given at construction with its arguments in the same order and its result
 * unchanged. Every method has the same shape: checked exceptions declared by the stub pass
 * straight through, while any RuntimeException, such as a CORBA system exception or a
 * NullPointerException from a null stub, goes to the inherited convert and whatever that returns
 * is thrown. The proxy holds no state besides the stub, so calls need no order between them and
 * concurrent calls share only that reference.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiIntermarketMessages.BookDepthDetailedStruct;
import com.norrerex.idl.cmiIntermarketMessages.FillRejectRequestStruct;
import com.norrerex.idl.cmiIntermarketMessages.HeldOrderStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiUtil.CboeIdStruct;
import com.norrerex.idl.cmiUtil.PriceStruct;
import com.norrerex.interfaces.businessServices.NBBOAgentService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote NBBO agent service
 */
public class NBBOAgentServiceProxy extends ProxyBaseImpl implements NBBOAgentService
{
    /**
     * Generated stub for the remote NBBO agent service; assigned once by the constructor, never
     * replaced by the code here, and needed non-null by every method.
     */
    private com.norrerex.idl.businessServices.NBBOAgentService delegate;

    /**
     * The stub is stored as given; a null one is accepted here and only fails on the first call,
     * where the NullPointerException goes through convert.
     */
    public NBBOAgentServiceProxy(com.norrerex.idl.businessServices.NBBOAgentService delegate)
    {
        this.delegate = delegate;
    }

    /**
     * forceTakeOver is forwarded as given, with no check or default applied in this proxy.
     */
    public void registerNBBOAgent(String sessionName, String userId, int classKey, boolean forceTakeOver) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.registerNBBOAgent(sessionName, userId, classKey, forceTakeOver);
        }
        catch (RuntimeException e)
        {
            // Only RuntimeException is caught, so declared checked exceptions such as
            // TransactionFailedException leave the method untouched; the value convert returns is
            // what gets thrown.
            throw convert(e);
        }
    }

    public void unregisterNBBOAgent(String sessionName, String userId, int classKey) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException
    {
        try
        {
            delegate.unregisterNBBOAgent(sessionName, userId, classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The order id and the cancel request id have different struct types, so the compiler catches
     * a swap of the two; both go to the stub unchanged.
     */
    public void acceptCancelResponse(String sessionName, int productKey, String nbboAgentId, OrderIdStruct orderId, CboeIdStruct cancelRequestId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException
    {
        try
        {
            delegate.acceptCancelResponse(sessionName, productKey, nbboAgentId, orderId, cancelRequestId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * heldOrderId and nbboAgentOrder reach the stub as the same objects, with nothing here copying
     * or validating them.
     */
    public void acceptFillHeldOrder(String sessionName, String nbboAgentId, OrderIdStruct heldOrderId, OrderStruct nbboAgentOrder) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException
    {
        try
        {
            delegate.acceptFillHeldOrder(sessionName, nbboAgentId, heldOrderId, nbboAgentOrder);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Rerouting one held order needs its product key and order id, while the by-class variant
     * below takes a class key and no order id; both pass nbboProtectionFlag unchanged.
     */
    public void rerouteHeldOrder(String sessionName, int productKey, String nbboAgentId, OrderIdStruct heldOrderId, boolean nbboProtectionFlag) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException
    {
        try
        {
            delegate.rerouteHeldOrder(sessionName, productKey, nbboAgentId, heldOrderId, nbboProtectionFlag);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void rerouteHeldOrdersByClass(String sessionName, int classKey, String nbboAgentId, boolean nbboProtectionFlag) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException
    {
        try
        {
            delegate.rerouteHeldOrdersByClass(sessionName, classKey, nbboAgentId, nbboProtectionFlag);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void rejectFill(String sessionName, int productKey, String nbboAgentId, FillRejectRequestStruct fillRejectRequest) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException
    {
        try
        {
            delegate.rejectFill(sessionName, productKey, nbboAgentId, fillRejectRequest);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Void with no result: a normal return means only that the stub call returned, and no
     * per-order outcome is visible through this method.
     */
    public void publishHeldOrdersForClass(String sessionName, int classKey, String nbboAgentId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.publishHeldOrdersForClass(sessionName, classKey, nbboAgentId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Argument order differs from most methods here, with nbboAgentId ahead of sessionName; it is
     * passed to the stub in that same order, so callers must follow it.
     */
    public HeldOrderStruct getHeldOrderById(String nbboAgentId, String sessionName, int productKey, OrderIdStruct orderId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        try
        {
            return delegate.getHeldOrderById(nbboAgentId, sessionName, productKey, orderId);
        }
        catch (RuntimeException e)
        {
            // Writing throw in front of convert lets the compiler see that the method cannot fall
            // through the catch without returning a value.
            throw convert(e);
        }
    }

    /**
     * Returns the stub's boolean as is; bookedOrderId comes first and nbboAgentUserId last, unlike
     * the session-first order of its neighbours.
     */
    public boolean rerouteBookedOrderToHeldOrder(OrderIdStruct bookedOrderId, String sessionName, int productKey, boolean nbboProtectionFlag, String nbboAgentUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException
    {
        try
        {
            return delegate.rerouteBookedOrderToHeldOrder(bookedOrderId, sessionName, productKey, nbboProtectionFlag, nbboAgentUserId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * lockProduct and unlockProduct take the same three arguments and each returns the stub's
     * boolean untouched; no pairing between the two calls is tracked here.
     */
    public boolean unlockProduct(String sessionName, int productKey, String nbboAgentUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException, NotAcceptedException
    {
        try
        {
            return delegate.unlockProduct(sessionName, productKey, nbboAgentUserId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public boolean lockProduct(String sessionName, int productKey, String nbboAgentUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException, NotAcceptedException
    {
        try
        {
            return delegate.lockProduct(sessionName, productKey, nbboAgentUserId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The detailed book struct comes back as the stub returns it, with no copy or filtering in
     * this proxy.
     */
    public BookDepthDetailedStruct getDetailedOrderBook(String sessionName, int productKey, String nbboAgentUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException, NotAcceptedException
    {
        try
        {
            return delegate.getDetailedOrderBook(sessionName, productKey, nbboAgentUserId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The price is the first argument here, ahead of the session name and product key.
     */
    public void acceptOpeningPriceForProduct(PriceStruct openingPrice, String sessionName, int productKey, String nbboAgentUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException
    {
        try
        {
            delegate.acceptOpeningPriceForProduct(openingPrice, sessionName, productKey, nbboAgentUserId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * crowdQuantity, cancelRemaining and disposition go through untouched; no range check on the
     * int or short values happens here.
     */
    public void acceptSatisfactionOrderFill(String sessionName, String nbboAgentId, OrderIdStruct satisfactionOrderId, OrderStruct nbboAgentOrderStruct, int crowdQuantity, boolean cancelRemaining, short disposition) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException
    {
        try
        {
            delegate.acceptSatisfactionOrderFill(sessionName, nbboAgentId, satisfactionOrderId, nbboAgentOrderStruct, crowdQuantity, cancelRemaining, disposition);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Same trailing arguments as the fill above, but keyed by productKey and without an agent
     * order struct.
     */
    public void acceptSatisfactionOrderInCrowdFill(String sessionName, int productKey, String nbboAgentId, OrderIdStruct satisfactionOrderId, int crowdQuantity, boolean cancelRemaining, short disposition) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException
    {
        try
        {
            delegate.acceptSatisfactionOrderInCrowdFill(sessionName, productKey, nbboAgentId, satisfactionOrderId, crowdQuantity, cancelRemaining, disposition);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The short resolution code reaches the stub unchanged, with no check of its value here.
     */
    public void acceptSatisfactionOrderReject(String sessionName, int productKey, String nbboAgentId, OrderIdStruct satisfactionOrderId, short resolution) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException
    {
        try
        {
            delegate.acceptSatisfactionOrderReject(sessionName, productKey, nbboAgentId, satisfactionOrderId, resolution);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * referenceSOrder, an OrderIdStruct, and nbboAgentOrder, an OrderStruct, are forwarded
     * unchanged in that order.
     */
    public void acceptCustomerOrderSatisfy(String sessionName, String nbboAgentId, OrderIdStruct referenceSOrder, OrderStruct nbboAgentOrder) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException
    {
        try
        {
            delegate.acceptCustomerOrderSatisfy(sessionName, nbboAgentId, referenceSOrder, nbboAgentOrder);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns the stub's short status code as is; this proxy does not interpret its values.
     */
    public short getOrderBookStatus(String sessionName, int productKey, String nbboAgentUserId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException, NotAcceptedException
    {
        try
        {
            return delegate.getOrderBookStatus(sessionName, productKey, nbboAgentUserId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
