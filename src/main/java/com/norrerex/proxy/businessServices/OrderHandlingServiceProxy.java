/*
 * Adapts the remote order handling service to the local OrderHandlingService interface by
 * forwarding every call, with the same arguments in the same order, to one delegate and handing
 * back the delegate's result unchanged. Each method has the same shape. Checked exceptions from
 * the delegate are not caught, so they reach the caller exactly as thrown. Any RuntimeException,
 * such as a CORBA system exception, goes to the inherited convert, and whatever convert returns is
 * thrown instead. The proxy keeps no state besides the delegate, so its calls need no particular
 * order.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.cmiUtil.DateTimeStruct;
import com.norrerex.idl.cmiUtil.KeyValueStruct;
import com.norrerex.idl.util.RoutingParameterStruct;
import com.norrerex.idl.util.ServerResponseStruct;
import com.norrerex.interfaces.businessServices.OrderHandlingService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote order handling service
 */
public class OrderHandlingServiceProxy extends ProxyBaseImpl implements OrderHandlingService
{
    /**
     * This is the proxy's only state. It is set once by the constructor and never replaced here,
     * so every call of this proxy goes to the same object.
     */
    private com.norrerex.idl.businessServices.OrderHandlingService delegate;

    /**
     * The delegate is stored without a null check. With a null delegate, each later call throws
     * NullPointerException inside its try block, and that exception goes through convert like any
     * other RuntimeException.
     */
    public OrderHandlingServiceProxy(com.norrerex.idl.businessServices.OrderHandlingService delegate)
    {
        this.delegate = delegate;
    }

    /**
     * Returns nothing, so a normal return only tells the caller that the delegate returned without
     * throwing.
     */
    public void acceptCancel(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        try
        {
            delegate.acceptCancel(userId, cancelRequest, productKeys);
        }
        catch (RuntimeException e)
        {
            // Only unchecked exceptions are caught here; the caller receives the object convert
            // returns, not e itself unless convert returns it.
            throw convert(e);
        }
    }

    /**
     * The boolean is the delegate's own answer, passed back without being read or changed.
     */
    public boolean acceptCancelV2(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        try
        {
            return delegate.acceptCancelV2(userId, cancelRequest, productKeys);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The OrderIdStruct comes straight from the delegate, and both structs are forwarded as the
     * same references without copying.
     */
    public OrderIdStruct acceptCancelReplace(CancelRequestStruct cancelRequest, OrderStruct anOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        try
        {
            return delegate.acceptCancelReplace(cancelRequest, anOrder);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Adds nothing to the order and checks none of its fields; the delegate alone decides the
     * returned id.
     */
    public OrderIdStruct acceptOrder(OrderStruct anOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        try
        {
            return delegate.acceptOrder(anOrder);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The p_ arguments keep their declared order. The short flag is forwarded with no range check
     * in this proxy.
     */
    public void acceptDirectRoute(String p_destination, OrderStruct p_anOrder, short p_rerouteFlag, String p_userIdRequesting) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        try
        {
            delegate.acceptDirectRoute(p_destination, p_anOrder, p_rerouteFlag, p_userIdRequesting);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The ServerResponseStruct array is returned as the delegate built it; the proxy neither
     * checks its length nor reads its entries. This method and the other cancel methods declare
     * fewer exceptions than the accept methods.
     */
    public ServerResponseStruct[] cancelOrderForUsers(RoutingParameterStruct routingParameters, String userIdRequestingCancel, String[] userIds, String transactionId, DateTimeStruct timestamp, KeyValueStruct[] properties, short operationType) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.cancelOrderForUsers(routingParameters, userIdRequestingCancel, userIds, transactionId, timestamp, properties, operationType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The parallel arrays of order types, firms and class keys are forwarded as given. No length
     * or null check is made here.
     */
    public ServerResponseStruct[] cancelOrderForUsersV2(String userIdRequestingCancel, String[] userIds, String transactionId, DateTimeStruct timestamp, KeyValueStruct[] properties, short operationType, char[] orderTypes, String[] correspondentFirms, int[] classKeys, boolean currentDateOnly) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.cancelOrderForUsersV2(userIdRequestingCancel, userIds, transactionId, timestamp, properties, operationType, orderTypes, correspondentFirms, classKeys, currentDateOnly);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * serverRouteNames is handed over untouched, and the response array comes back unchanged.
     */
    public ServerResponseStruct[] cancelOrdersForRoutingGroups(String userIdRequestingCancel, String transactionId, DateTimeStruct timestamp, KeyValueStruct[] properties, short operationType, char[] orderTypes, String[] serverRouteNames, boolean currentDateOnly) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.cancelOrdersForRoutingGroups(userIdRequestingCancel, transactionId, timestamp, properties, operationType, orderTypes, serverRouteNames, currentDateOnly);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The orderIds array is forwarded by reference without copying.
     */
    public ServerResponseStruct[] cancelOrdersForUser(String userIdRequestingCancel, String userId, String transactionId, DateTimeStruct timestamp, KeyValueStruct[] properties, short operationType, OrderIdStruct[] orderIds, boolean currentDateOnly) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.cancelOrdersForUser(userIdRequestingCancel, userId, transactionId, timestamp, properties, operationType, orderIds, currentDateOnly);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
