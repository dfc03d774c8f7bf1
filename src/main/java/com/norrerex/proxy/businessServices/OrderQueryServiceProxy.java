/*
 * Forwards each order query and publish call to the remote order query service reference given to
 * the constructor, passing every argument unchanged and returning the result as it comes. Every
 * method except publishRemoveMessage catches RuntimeException, which includes the CORBA system
 * exceptions that a remote call raises, passes it to the inherited convert and throws whatever
 * convert returns. Checked exceptions from the delegate propagate untouched. The proxy keeps no
 * state besides the delegate and passes the routing parameter structs through without reading
 * them.
 */
package com.norrerex.proxy.businessServices;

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
import com.norrerex.interfaces.businessServices.OrderQueryService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote order query service
 */
public class OrderQueryServiceProxy extends ProxyBaseImpl implements OrderQueryService
{
    /**
     * Set only by the constructor, with no null check; a null delegate shows up as a
     * NullPointerException on the first call, and in every method except publishRemoveMessage that
     * exception, being a RuntimeException, is itself handed to convert.
     */
    private com.norrerex.idl.orderHandlingServices.OrderQueryService delegate;

    public OrderQueryServiceProxy(com.norrerex.idl.orderHandlingServices.OrderQueryService delegate)
    {
        this.delegate = delegate;
    }

    public OrderStruct getOrderForProduct(OrderRoutingParameterStruct p_orderRoutingStruct, String p_sessionName, int p_productKey, CboeIdStruct p_cboeId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            // A null result from the delegate is returned as it is; no not-found check is made in
            // this class, so a NotFoundException can only come from the delegate or from convert.
            return delegate.getOrderForProduct(p_orderRoutingStruct, p_sessionName, p_productKey, p_cboeId);
        }
        catch (RuntimeException e)
        {
            // The throws clauses differ from method to method, so the type convert is declared to
            // return must be one that every method here may throw. The caller sees only the
            // exception that convert produces.
            throw convert(e);
        }
    }

    public OrderStruct[] getOrdersForProduct(String p_memberKey, int p_productKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            // The first argument here is a member key, whereas getAssociatedOrders and the history
            // queries take a session name or key; it is passed on unchanged.
            return delegate.getOrdersForProduct(p_memberKey, p_productKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public OrderStruct[] getAssociatedOrders(OrderRoutingParameterStruct p_orderRouting, String p_requestingUserId, String p_sessionName, int p_productKey, OrderIdStruct p_orderId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            // p_requestingUserId is only passed through; this class makes no authorization check,
            // so any AuthorizationException arises beyond it.
            return delegate.getAssociatedOrders(p_orderRouting, p_requestingUserId, p_sessionName, p_productKey, p_orderId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public OrderStruct getOrderById(OrderRoutingParameterStruct p_orderRouting, String p_userId, OrderIdStruct p_orderId) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        try
        {
            // getOrderById, getOrderByIdV2, getOrderByIdForClass and getOrderByIdForProduct take
            // the same routing struct, user and id. They differ only in the delegate method they
            // call and, for the last two, in an extra class or product key.
            return delegate.getOrderById(p_orderRouting, p_userId, p_orderId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public OrderStruct getOrderByIdV2(OrderRoutingParameterStruct p_orderRouting, String p_userId, OrderIdStruct p_orderId) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        try
        {
            return delegate.getOrderByIdV2(p_orderRouting, p_userId, p_orderId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public OrderStruct getOrderByORSID(OrderRoutingParameterStruct p_orderRouting, String p_userId, String p_orsId) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        try
        {
            return delegate.getOrderByORSID(p_orderRouting, p_userId, p_orsId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public OrderStruct getOrderByIdForClass(OrderRoutingParameterStruct p_orderRouting, String p_userId, OrderIdStruct p_orderId, int p_classKey) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        try
        {
            return delegate.getOrderByIdForClass(p_orderRouting, p_userId, p_orderId, p_classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public OrderStruct getOrderByIdForProduct(OrderRoutingParameterStruct p_orderRouting, String p_userId, OrderIdStruct p_orderId, int p_productKey) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        try
        {
            return delegate.getOrderByIdForProduct(p_orderRouting, p_userId, p_orderId, p_productKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public OrderStruct[] getOrdersByOrderTypeAndClass(OrderRoutingParameterStruct p_orderRouting, String p_sessionName, int p_classKey, String p_requestingUserId, String[] p_exchanges, char[] p_orderTypes, short p_orderFlowDirection) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            // The exchanges and order types arrays are passed as given and p_orderFlowDirection as
            // the raw short; nothing is filtered on this side.
            return delegate.getOrdersByOrderTypeAndClass(p_orderRouting, p_sessionName, p_classKey, p_requestingUserId, p_exchanges, p_orderTypes, p_orderFlowDirection);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public OrderStruct[] getOrdersByOrderTypeAndProduct(OrderRoutingParameterStruct p_orderRouting, String p_sessionName, int p_productKey, String p_requestingUserId, String[] p_exchanges, char[] p_orderTypes, short p_orderFlowDirection) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.getOrdersByOrderTypeAndProduct(p_orderRouting, p_sessionName, p_productKey, p_requestingUserId, p_exchanges, p_orderTypes, p_orderFlowDirection);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public OrderStruct[] getOrdersForProductByUser(OrderRoutingParameterStruct p_orderRouting, String p_userId, int p_productKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        try
        {
            // p_userId says whose orders are wanted for the product; this class does not compare
            // it with any caller identity.
            return delegate.getOrdersForProductByUser(p_orderRouting, p_userId, p_productKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public OrderStruct[] getPendingAdjustmentOrdersByClass(OrderRoutingParameterStruct p_orderRouting, String p_sessionName, int p_classKey, String p_userId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.getPendingAdjustmentOrdersByClass(p_orderRouting, p_sessionName, p_classKey, p_userId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public OrderStruct[] getPendingAdjustmentOrdersByProduct(OrderRoutingParameterStruct p_orderRouting, String p_sessionName, ProductKeysStruct p_productKeys, String p_userId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            // Unlike getPendingAdjustmentOrdersByClass, this takes the products as a whole
            // ProductKeysStruct rather than a single key.
            return delegate.getPendingAdjustmentOrdersByProduct(p_orderRouting, p_sessionName, p_productKeys, p_userId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void publishOrdersForFirm(OrderRoutingParameterStruct p_orderRouting, ExchangeFirmStruct p_firm) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            // Returns nothing; any publishing happens on the delegate's side, and a failure
            // reaches the caller only as an exception.
            delegate.publishOrdersForFirm(p_orderRouting, p_firm);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void publishOrdersForUser(OrderRoutingParameterStruct p_orderRouting, String p_userId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.publishOrdersForUser(p_orderRouting, p_userId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public ActivityHistoryStruct queryOrderHistory(OrderRoutingParameterStruct p_orderRouting, String p_userId, String p_sessionKey, int p_productKey, OrderIdStruct p_orderId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            // p_sessionKey is passed where other queries take a session name; the proxy does not
            // translate between the two.
            return delegate.queryOrderHistory(p_orderRouting, p_userId, p_sessionKey, p_productKey, p_orderId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public boolean userHasOrders(OrderRoutingParameterStruct p_orderRouting, String p_userid) throws SystemException, CommunicationException, AuthorizationException, NotFoundException
    {
        try
        {
            // The boolean is the delegate's answer as it stands; a failed call throws instead of
            // returning false.
            return delegate.userHasOrders(p_orderRouting, p_userid);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public OrderHandlingStructV2 getOrderForProductByCboeId(OrderRoutingParameterStruct p_orderRoutingStruct, String p_sessionName, int p_productKey, CboeIdStruct p_cboeId) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        try
        {
            // Returns an OrderHandlingStructV2, where getOrderForProduct, given the same
            // arguments, returns an OrderStruct.
            return delegate.getOrderForProductByCboeId(p_orderRoutingStruct, p_sessionName, p_productKey, p_cboeId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public ActivityHistoryStruct[] queryClassOrdersHistoryByTime(OrderRoutingParameterStruct p_orderRoutingStruct, String p_userId, String p_sessionKey, int classKey, long startTime, short direction) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            // startTime is a long here, while getOrdersByClassAndTime takes a DateTimeStruct; each
            // goes to the delegate in its own form, and direction is unchanged.
            return delegate.queryClassOrdersHistoryByTime(p_orderRoutingStruct, p_userId, p_sessionKey, classKey, startTime, direction);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public ActivityHistoryStruct[] queryProductOrdersHistoryByTime(OrderRoutingParameterStruct p_orderRoutingStruct, String p_userId, String p_sessionKey, int productKey, long startTime, short direction) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.queryProductOrdersHistoryByTime(p_orderRoutingStruct, p_userId, p_sessionKey, productKey, startTime, direction);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public OrderQueryResultStruct getOrdersByClassAndTime(OrderRoutingParameterStruct p_orderRoutingStruct, String p_userId, int classKey, DateTimeStruct startTime, short direction) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            // Returns the delegate's OrderQueryResultStruct as it is, with no merging or paging on
            // this side.
            return delegate.getOrdersByClassAndTime(p_orderRoutingStruct, p_userId, classKey, startTime, direction);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public OrderQueryResultStruct getOrdersByProductAndTime(OrderRoutingParameterStruct p_orderRoutingStruct, String p_userId, int productKey, DateTimeStruct startTime, short direction) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.getOrdersByProductAndTime(p_orderRoutingStruct, p_userId, productKey, startTime, direction);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void publishAllMessagesForDestination(String destination) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            // Takes only a destination and no routing struct, so all selection is left to the
            // delegate.
            delegate.publishAllMessagesForDestination(destination);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void publishRemoveMessage(String destination, String p_sessionKey, long id)
    {
        // Unlike every other method here, this one has no try block, so a RuntimeException from
        // the delegate reaches the caller as thrown, without convert; it also declares no checked
        // exceptions.
        delegate.publishRemoveMessage(destination, p_sessionKey, id);
    }

    public ServerResponseStructV2[] getOrdersByLocationType(short[] locationTypes, String p_userId, String p_requesterId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            // The locationTypes array is forwarded as given, and an empty or null array gets no
            // special treatment here.
            return delegate.getOrdersByLocationType(locationTypes, p_userId, p_requesterId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void markMessageAsRead(String userId, String sessionName, int messageProductKey, long messageId) throws SystemException, CommunicationException, NotFoundException, AuthorizationException
    {
        try
        {
            // Declares NotFoundException but not DataValidationException, so the set of checked
            // exceptions that can reach the caller differs from that of the neighbouring methods.
            delegate.markMessageAsRead(userId, sessionName, messageProductKey, messageId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public ServerResponseStructV2[] getOrdersByLocation(String destination, String p_userId, String p_requesterId, short[] locationFilter) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            // destination selects nothing in this class; like locationFilter, it is only passed to
            // the delegate.
            return delegate.getOrdersByLocation(destination, p_userId, p_requesterId, locationFilter);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
