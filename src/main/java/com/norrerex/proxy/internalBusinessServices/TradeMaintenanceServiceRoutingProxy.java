/*
 * Picks the remote trade service for each call from the routes that NonGlobalServiceRoutingProxy
 * keeps. A trade bust goes to the one service found for its session and product. Publishing a
 * user's trades goes to every distinct service in routeMap in parallel, using requestPool, a pool
 * created in the constructor. The caller blocks until every reply is in, and only then is a
 * failure raised.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiUtil.CboeIdStruct;
import com.norrerex.idl.internalBusinessServices.TradeMaintenanceServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.internalBusinessServices.TradeMaintenanceService;
import com.norrerex.proxy.businessServices.NonGlobalServiceRoutingProxy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Routes each trade call to the trade server of its session and product; a call for all servers
 * goes to each of them on a pool of at most maxThreadPoolSize threads.
 */
public class TradeMaintenanceServiceRoutingProxy extends NonGlobalServiceRoutingProxy implements TradeMaintenanceService
{
    /**
     * Shared by every publishTradesForUser call on this proxy instance, so concurrent callers
     * compete for the same threads.
     */
    private ThreadPoolExecutor requestPool;

    public TradeMaintenanceServiceRoutingProxy(int maxThreadPoolSize)
    {
        // Core and maximum sizes are equal, so no more than maxThreadPoolSize tasks run at once,
        // and further tasks wait in the unbounded queue instead of being rejected; a value below 1
        // makes this constructor throw IllegalArgumentException.
        requestPool = new ThreadPoolExecutor(maxThreadPoolSize, maxThreadPoolSize, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // Lets even core threads end after 60 idle seconds, so an idle proxy holds no threads.
        requestPool.allowCoreThreadTimeOut(true);
    }

    protected String getHelperClassName()
    {
        return TradeMaintenanceServiceHelper.class.getName();
    }

    public void acceptTradeBust(String sessionName, int productKey, CboeIdStruct tradeId, String userId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // getServiceByProduct returns an untyped object, hence the cast; this call has no
        // runtime-exception conversion, so any failure reaches the caller as thrown.
        com.norrerex.idl.internalBusinessServices.TradeMaintenanceService service = (com.norrerex.idl.internalBusinessServices.TradeMaintenanceService) getServiceByProduct(sessionName, productKey);
        service.acceptTradeBust(sessionName, productKey, tradeId, userId);
    }

    /**
     * Sent to every trade server at once; once all have answered, the first failure is raised.
     */
    public void publishTradesForUser(final String userId) throws SystemException, CommunicationException, AuthorizationException
    {
        List<Future<Object>> replies = new ArrayList<Future<Object>>();
        // Copying the values into a HashSet sends the call once per distinct service, as judged by
        // equals, even when several routes map to it; for example, three routes over two services
        // submit two tasks.
        for (Object each : new HashSet(routeMap.values()))
        {
            final com.norrerex.idl.internalBusinessServices.TradeMaintenanceService service = (com.norrerex.idl.internalBusinessServices.TradeMaintenanceService) each;
            replies.add(requestPool.submit(() -> {
                service.publishTradesForUser(userId);
                return null;
            }));
        }
        // Every future is awaited, even after a failure, so that all servers have answered before
        // anything is thrown; only the first failure in submission order is kept, and each task
        // failure is logged.
        Throwable failure = null;
        for (Future<Object> reply : replies)
        {
            try
            {
                reply.get();
            }
            catch (InterruptedException e)
            {
                // Restores the interrupt flag, keeps the interruption as the failure if none came
                // before, and moves on to the next reply.
                Thread.currentThread().interrupt();
                failure = failure == null ? e : failure;
            }
            catch (ExecutionException e)
            {
                Log.exception(this, "publishTradesForUser failed on a trade server", e.getCause());
                failure = failure == null ? e.getCause() : failure;
            }
        }
        // The kept failure is rethrown as one of the declared checked types if it is one,
        // otherwise as itself if it is a RuntimeException; anything else, such as an
        // InterruptedException or an Error, is wrapped in IllegalStateException, and with no
        // failure the method returns normally.
        if (failure instanceof SystemException)
        {
            throw (SystemException) failure;
        }
        if (failure instanceof CommunicationException)
        {
            throw (CommunicationException) failure;
        }
        if (failure instanceof AuthorizationException)
        {
            throw (AuthorizationException) failure;
        }
        if (failure instanceof RuntimeException)
        {
            throw (RuntimeException) failure;
        }
        if (failure != null)
        {
            throw new IllegalStateException(failure);
        }
    }
}
