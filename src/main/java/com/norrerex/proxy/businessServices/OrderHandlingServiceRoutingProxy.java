/*
 * Sends order handling calls to remote order handling servers taken from the inherited route map.
 * Single-order calls look up one server from a session name and product key and call it directly
 * on the caller's thread. Each bulk cancel first builds a list of route map keys, one for each
 * target server, with routeKeysOfSession or routeKeysOfRoutes. sendToEach then runs the call on
 * every one of those servers in parallel on bulkRequestPool and merges all answers, errors
 * included, into one array. create also installs a new OrderHandlingServiceReplyHandlerManager
 * after the inherited setup.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.businessServices.OrderHandlingServiceHelper;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.cmiUtil.DateTimeStruct;
import com.norrerex.idl.cmiUtil.KeyValueStruct;
import com.norrerex.idl.util.RoutingParameterStruct;
import com.norrerex.idl.util.ServerResponseStruct;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.businessServices.OrderHandlingService;
import com.norrerex.server.util.FederatedServiceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Routes each order call to the order handling server of its session and product; the bulk
 * cancels go to every server concerned, on a pool of at most maxThreadPoolSize threads.
 */
public class OrderHandlingServiceRoutingProxy extends NonGlobalServiceRoutingProxy implements OrderHandlingService
{
    /** An order handling call sent to one server: returns that server's responses. */
    private interface BulkRequest
    {
        /**
         * Declared to throw Exception so that a lambda calling it is a Callable; whatever the
         * remote call throws then reaches sendToEach wrapped in an ExecutionException.
         */
        ServerResponseStruct[] send(com.norrerex.idl.businessServices.OrderHandlingService service) throws Exception;
    }

    private ThreadPoolExecutor bulkRequestPool;

    public OrderHandlingServiceRoutingProxy()
    {
        this(100);
    }

    public OrderHandlingServiceRoutingProxy(int maxThreadPoolSize)
    {
        // Core and maximum size are equal and the queue is unbounded, so at most maxThreadPoolSize
        // calls run at once and the rest wait in the queue; the no-argument constructor uses 100.
        // A size of zero or less makes the ThreadPoolExecutor constructor throw
        // IllegalArgumentException.
        bulkRequestPool = new ThreadPoolExecutor(maxThreadPoolSize, maxThreadPoolSize, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // Lets even the core threads end after 60 idle seconds, so an idle proxy holds no threads.
        bulkRequestPool.allowCoreThreadTimeOut(true);
    }

    public void create(String name)
    {
        super.create(name);
        // Set after super.create so that the inherited setup runs first; each call to create
        // replaces the manager with a new one.
        replyHandlerManager = new OrderHandlingServiceReplyHandlerManager();
    }

    protected String getHelperClassName()
    {
        return OrderHandlingServiceHelper.class.getName();
    }

    private com.norrerex.idl.businessServices.OrderHandlingService getService(String sessionName, int productKey) throws DataValidationException
    {
        return (com.norrerex.idl.businessServices.OrderHandlingService) getServiceByProduct(sessionName, productKey);
    }

    public OrderIdStruct acceptOrder(OrderStruct anOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // Only the order's first session name is used for routing; an order whose sessionNames
        // array is empty throws ArrayIndexOutOfBoundsException here.
        return getService(anOrder.sessionNames[0], anOrder.productKey).acceptOrder(anOrder);
    }

    public void acceptCancel(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        getService(cancelRequest.sessionName, productKeys.productKey).acceptCancel(userId, cancelRequest, productKeys);
    }

    public boolean acceptCancelV2(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        return getService(cancelRequest.sessionName, productKeys.productKey).acceptCancelV2(userId, cancelRequest, productKeys);
    }

    public OrderIdStruct acceptCancelReplace(CancelRequestStruct cancelRequest, OrderStruct anOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // The server is chosen by the cancel request's session together with the replacement
        // order's product key.
        return getService(cancelRequest.sessionName, anOrder.productKey).acceptCancelReplace(cancelRequest, anOrder);
    }

    public void acceptDirectRoute(String destination, OrderStruct anOrder, short rerouteFlag, String userIdRequesting) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // destination and rerouteFlag are passed on unchanged and have no effect on which server
        // receives the call.
        getService(anOrder.sessionNames[0], anOrder.productKey).acceptDirectRoute(destination, anOrder, rerouteFlag, userIdRequesting);
    }

    /**
     * Sent to every server of the session of the routing parameters.
     */
    public ServerResponseStruct[] cancelOrderForUsers(final RoutingParameterStruct routingParameters, final String userIdRequestingCancel, final String[] userIds, final String transactionId, final DateTimeStruct timestamp, final KeyValueStruct[] properties, final short operationType) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // Each server of the session is called once, even when the map holds several of its route
        // keys.
        return sendToEach(routeKeysOfSession(routingParameters.sessionName), "cancelOrderForUsers",
            service -> service.cancelOrderForUsers(routingParameters, userIdRequestingCancel, userIds, transactionId, timestamp, properties, operationType));
    }

    /**
     * Sent to every server on a route of one of the classes, or to every server when no class is given.
     */
    public ServerResponseStruct[] cancelOrderForUsersV2(final String userIdRequestingCancel, final String[] userIds, final String transactionId, final DateTimeStruct timestamp, final KeyValueStruct[] properties, final short operationType, final char[] orderTypes, final String[] correspondentFirms, final int[] classKeys, final boolean currentDateOnly) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // A null list stands for all servers in routeKeysOfRoutes, so an empty classKeys array
        // cancels on every server while a non-empty one narrows the set; a null classKeys array
        // throws NullPointerException.
        List routeNames = null;
        if (classKeys.length > 0)
        {
            routeNames = new ArrayList();
            for (int i = 0; i < classKeys.length; i++)
            {
                // Route names of different classes may repeat; this does not change the result,
                // because routeKeysOfRoutes only tests membership.
                routeNames.addAll(getRoutingService().getRouteNamesByClass(classKeys[i]));
            }
        }
        return sendToEach(routeKeysOfRoutes(routeNames), "cancelOrderForUsersV2",
            service -> service.cancelOrderForUsersV2(userIdRequestingCancel, userIds, transactionId, timestamp, properties, operationType, orderTypes, correspondentFirms, classKeys, currentDateOnly));
    }

    /**
     * Sent to every server on one of the given routes.
     */
    public ServerResponseStruct[] cancelOrdersForRoutingGroups(final String userIdRequestingCancel, final String transactionId, final DateTimeStruct timestamp, final KeyValueStruct[] properties, final short operationType, final char[] orderTypes, final String[] serverRouteNames, final boolean currentDateOnly) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // The same serverRouteNames array both selects the servers and is sent to each of them as
        // an argument.
        return sendToEach(routeKeysOfRoutes(Arrays.asList(serverRouteNames)), "cancelOrdersForRoutingGroups",
            service -> service.cancelOrdersForRoutingGroups(userIdRequestingCancel, transactionId, timestamp, properties, operationType, orderTypes, serverRouteNames, currentDateOnly));
    }

    /**
     * Sent to every server: the order ids do not tell where the orders are.
     */
    public ServerResponseStruct[] cancelOrdersForUser(final String userIdRequestingCancel, final String userId, final String transactionId, final DateTimeStruct timestamp, final KeyValueStruct[] properties, final short operationType, final OrderIdStruct[] orderIds, final boolean currentDateOnly) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return sendToEach(routeKeysOfRoutes(null), "cancelOrdersForUser",
            service -> service.cancelOrdersForUser(userIdRequestingCancel, userId, transactionId, timestamp, properties, operationType, orderIds, currentDateOnly));
    }

    /**
     * @return one route map key for each server of the session
     */
    private List routeKeysOfSession(String sessionName)
    {
        // services holds the server references already taken, so a server reached through several
        // keys, such as A:r1 and A:r2, adds only the first of them in routeMap's iteration order.
        List keys = new ArrayList();
        List services = new ArrayList();
        for (Iterator it = routeMap.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry) it.next();
            // The ':' in the prefix keeps session A from matching the keys of a session AB, such
            // as AB:r1.
            if (((String) entry.getKey()).startsWith(sessionName + ":") && !services.contains(entry.getValue()))
            {
                services.add(entry.getValue());
                keys.add(entry.getKey());
            }
        }
        return keys;
    }

    /**
     * @return one route map key for each server on one of the routes; every server when routeNames is null
     */
    private List routeKeysOfRoutes(List routeNames)
    {
        List keys = new ArrayList();
        for (Iterator it = FederatedServiceHelper.getServiceRoutes(routeMap).iterator(); it.hasNext();)
        {
            String key = (String) it.next();
            // The route name is the text after the first ':'; for a key with no ':', indexOf gives
            // -1 and the whole key is used.
            String routeName = key.substring(key.indexOf(':') + 1);
            if (routeName.endsWith(".underlyingProducts"))
            {
                // A key such as S:r1.underlyingProducts counts as route r1, so its server is
                // selected along with the server for r1.
                routeName = routeName.substring(0, routeName.length() - ".underlyingProducts".length());
            }
            if (routeNames == null || routeNames.contains(routeName))
            {
                keys.add(key);
            }
        }
        return keys;
    }

    /**
     * Sends the request to the server of each route map key on the pool and gathers the responses;
     * a server that fails answers with a response carrying the error.
     */
    private ServerResponseStruct[] sendToEach(List routeKeys, String requestType, final BulkRequest request)
    {
        // Every request is submitted before any result is awaited, so the servers work in parallel
        // and the total wait is roughly that of the slowest server.
        List<Future<ServerResponseStruct[]>> replies = new ArrayList<Future<ServerResponseStruct[]>>();
        for (Iterator it = routeKeys.iterator(); it.hasNext();)
        {
            final com.norrerex.idl.businessServices.OrderHandlingService service = (com.norrerex.idl.businessServices.OrderHandlingService) routeMap.get(it.next());
            replies.add(bulkRequestPool.submit(() -> request.send(service)));
        }
        List<ServerResponseStruct> responses = new ArrayList<ServerResponseStruct>();
        for (int i = 0; i < replies.size(); i++)
        {
            // routeKeys and replies were filled in the same order, so index i pairs each future
            // with the key of its own server.
            String routeKey = (String) routeKeys.get(i);
            try
            {
                ServerResponseStruct[] reply = replies.get(i).get();
                // A server that returns null adds nothing, and one that returns several responses
                // adds all of them, so the result length need not equal the number of servers.
                if (reply != null)
                {
                    responses.addAll(Arrays.asList(reply));
                }
            }
            catch (InterruptedException e)
            {
                // Restores the interrupt flag that the throw cleared, and records this server as
                // failed with code 8 rather than leaving it out.
                Thread.currentThread().interrupt();
                responses.add(FederatedServiceHelper.getServerResponseStruct(routeKey, (short) 8, "interrupted"));
            }
            catch (ExecutionException e)
            {
                Log.exception(this, "Exception on sending " + requestType + " request to service " + routeKey, e.getCause());
                // e.getCause() is the exception thrown by send; a null message becomes "(nomsg)"
                // so that the response always carries text.
                String message = e.getCause().getMessage();
                responses.add(FederatedServiceHelper.getServerResponseStruct(routeKey, (short) 8, message == null ? "(nomsg)" : message));
            }
        }
        // With no route keys, the result is an empty array.
        return responses.toArray(new ServerResponseStruct[0]);
    }
}
