/*
 * Builds the cached firm maintenance proxy once per home instance. find() queries the trader
 * directory on the remote route and narrows the first result. It wraps that in a
 * FirmMaintenanceServiceDecorator named "FirmMaintenanceService", tries to wrap the decorator in
 * an interceptor, and puts a FirmMaintenanceServiceCachedProxy in front. Both the decorator and
 * the cached proxy are registered with the container. goSlave must call find() first, because the
 * subscription to cache update events hands over the service field that find() sets.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.internalBusinessServices.FirmMaintenanceServiceHelper;
import com.norrerex.idl.internalBusinessServices.FirmMaintenanceServiceOperations;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.FirmMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.FirmMaintenanceServiceHome;
import com.norrerex.internalBusinessServices.FirmMaintenanceServiceDecorator;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.events.EventHomes;
import com.norrerex.util.ChannelKey;

public class FirmMaintenanceServiceHomeCachedProxyImpl extends ProxyHomeBase implements FirmMaintenanceServiceHome
{

    private FirmMaintenanceServiceCachedProxy service;

    protected String getHelperClassName()
    {
        return FirmMaintenanceServiceHelper.class.getName();
    }

    public synchronized FirmMaintenanceService create()
    {
        return find();
    }

    public void goSlave()
    {
        find();
        // The four checked exceptions from addConsumer are collected into one variable and logged
        // once. goSlave then returns normally, leaving the proxy in place but unsubscribed. A
        // NullPointerException from find() is not caught and propagates.
        Exception exception = null;
        try
        {
            EventHomes.getCacheUpdateConsumerHome().addConsumer(service, new ChannelKey(5116, ""));
        }
        catch (DataValidationException ex)
        {
            exception = ex;
        }
        catch (CommunicationException ex)
        {
            exception = ex;
        }
        catch (SystemException ex)
        {
            exception = ex;
        }
        catch (AuthorizationException ex)
        {
            exception = ex;
        }
        if (exception != null)
        {
            Log.exception(this, "failed to register as a consumer for cache updates.", exception);
        }
    }

    public synchronized FirmMaintenanceService find()
    {
        if (service == null)
        {
            Log.information(this, "Locating remote FirmMaintenanceService....");
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint());
            if (responses.length == 0)
            {
                // The service field stays null, so a later call repeats the directory query.
                throw new NullPointerException("Could not find FirmMaintenanceService");
            }
            if (responses.length > 1)
            {
                Log.alarm(this, "Found " + responses.length + " FirmMaintenanceServices - using first one.");
            }
            com.norrerex.idl.internalBusinessServices.FirmMaintenanceService corbaService = FirmMaintenanceServiceHelper.narrow
                (responses[0].getObjectReference());

            FirmMaintenanceServiceDecorator delegate =
                new FirmMaintenanceServiceDecorator(corbaService);
            delegate.setName("FirmMaintenanceService");

            addToContainer(delegate);
            FirmMaintenanceServiceOperations interceptor = null;
            try
            {
                // Any failure while building the interceptor falls back to the bare decorator, so
                // the cached proxy is built either way.
                interceptor = (FirmMaintenanceServiceOperations) createInterceptor(delegate);
            }
            catch (Exception e)
            {
                interceptor = delegate;
            }
            // The cache sits outside the interceptor, so cache hits never reach the interceptor or
            // the decorator.
            service = new FirmMaintenanceServiceCachedProxy(interceptor);
            addToContainer(service);
        }
        return service;
    }

    private String getConstraint()
    {
        // Uses the same remote-route constraint form as the product configuration home, for
        // example "routename == R2".
        return "routename == " + RouteNameHelper.getRemoteRouteName();
    }


}
