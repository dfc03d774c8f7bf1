/*
 * Looks up the remote firm maintenance service through the trader directory and builds the client
 * proxy the first time find runs, then stores it in service so every later call reuses it. The
 * directory query matches on the service type and on the remote route name. The first offer found
 * is resolved to a CORBA object and wrapped in a decorator that is registered with the container.
 * The code then tries to put an interceptor around the decorator, and if that fails it uses the
 * raw CORBA object instead. create simply delegates to find.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.FirmMaintenanceServiceHelper;
import com.norrerex.idl.internalBusinessServices.FirmMaintenanceServiceOperations;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.FirmMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.FirmMaintenanceServiceHome;
import com.norrerex.internalBusinessServices.FirmMaintenanceServiceDecorator;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

public class FirmMaintenanceServiceHomeProxyImpl extends ProxyHomeBase implements FirmMaintenanceServiceHome
{
    /**
     * Null until the first successful find, after which find returns this same instance on every
     * call.
     */
    private FirmMaintenanceServiceProxy service;
    protected String getHelperClassName()
    {
        return FirmMaintenanceServiceHelper.class.getName();
    }

    public FirmMaintenanceService create()
    {
        return find();
    }

    public FirmMaintenanceService find()
    {
        if(service == null)
        {
            Log.information(this, "Finding remote interface....");
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint());

            // With no offers nothing is cached, so the next find queries the directory again.
            if(responses.length == 0)
            {
                throw new FatalFoundationFrameworkException("Could not find firm maintenance service");
            }

            if(responses.length > 1)
            {
                // Several matching offers are not an error: an alarm is logged and index 0 is
                // used.
                Log.alarm(this, "Found " + responses.length + " firm maintenance services - using first service");
            }

            com.norrerex.idl.internalBusinessServices.FirmMaintenanceService corbaService =
                    (com.norrerex.idl.internalBusinessServices.FirmMaintenanceService) ObjectResolver.resolveObject(responses[0].getObjectReference(),
                    FirmMaintenanceServiceHelper.class.getName());

            FirmMaintenanceServiceDecorator delegate = new FirmMaintenanceServiceDecorator(corbaService);
            // The decorator is named and registered before the interceptor wraps it.
            delegate.create("FirmMaintenanceService");
            addToContainer(delegate);

            FirmMaintenanceServiceOperations interceptor = null;
            try
            {
                interceptor = (FirmMaintenanceServiceOperations)createInterceptor(delegate);
            }
            catch (Exception e)
            {
                // Falling back to corbaService skips the decorator as well as the interceptor, so
                // the proxy talks to the remote object directly.
                interceptor = corbaService;
                Log.exception(this, "Failed to create interceptor continuing without one", e);
            }

            service = new FirmMaintenanceServiceProxy(interceptor);
            addToContainer(service);
        }
        return service;
    }

    private String getConstraint()
    {
        // The result is a trader query expression, for example "routename == east" when the remote
        // route name is east.
        return "routename == " + RouteNameHelper.getRemoteRouteName();
    }
}
