/*
 * Resolves the remote order handling service once and hands out a cached proxy for it. find()
 * queries the trader service for this service type, using a constraint built from
 * RouteNameHelper's remote route name. It resolves the first match with a round-trip timeout,
 * wraps the result in an OrderHandlingServiceProxy, names it and adds it to the container. An
 * empty query or a resolution error surfaces as NullPointerException and leaves the cache empty,
 * so a later call retries the whole lookup.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.OrderHandlingServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.OrderHandlingService;
import com.norrerex.interfaces.businessServices.OrderHandlingServiceHome;
import com.norrerex.server.util.ObjectResolver;

public class OrderHandlingServiceHomeProxyImpl extends ProxyHomeBase
        implements OrderHandlingServiceHome 
{
    /**
     * Cached proxy; set only after resolution succeeds.
     */
    private OrderHandlingServiceProxy service;

    protected String getHelperClassName()
    {
        return OrderHandlingServiceHelper.class.getName();
    }

    public OrderHandlingService create(String arg0)
    {
        return find();
    }

    public OrderHandlingService find()
    {
        // Logged on every call, showing whether this call will do the lookup or return the cached
        // proxy.
        Log.information(this, "In find() of OrderHandlingServiceHomeProxyImpl, service " +
                    "is null: "+(service==null));
        if (service == null)
        {
            com.norrerex.idl.businessServices.OrderHandlingService corbaService = null;
            FoundationFramework ff = FoundationFramework.getInstance();
			TraderService ts = ff.getTraderService();
			DirectoryQueryResult[] responses =
                ts.queryDirectory(getServiceTypeName(), getConstraint());

            if (responses.length == 0)
            {
                throw new NullPointerException("Could not find query service");
            }

            if (responses.length > 1)
            {
                // Several matches only raise an alarm; the first result is always the one used.
                Log.alarm(this, "Found " + responses.length + " query services - using first service");
            }

            try
            {
	            // The third argument is the round-trip timeout taken from
	            // getRoundTripTimeOutValueProperty(), which this class inherits.
	            corbaService = (com.norrerex.idl.businessServices.OrderHandlingService)
	            ObjectResolver.resolveObject(responses[0].getObjectReference(), OrderHandlingServiceHelper.class.getName(),
	                                         getRoundTripTimeOutValueProperty());
            }
            catch(Exception e)
            {
                Log.alarm(this, "ObjectResolver.resolveObject with HelperClassName :"+ getHelperClassName() +
                         ", Caught exception: "+e.toString());
                Log.exception(this, e);
                // The cause is logged with the helper class name, then replaced by
                // NullPointerException, so callers do not see the original exception type.
                throw new NullPointerException("Could not resolve query service");
            }

            service = new OrderHandlingServiceProxy(corbaService);
            service.create("OrderHandlingServiceProxy");
            addToContainer(service);
        }
        return service;
    }

    protected String getConstraint()
    {
        // The constraint names the remote route; for example, a remote route name R gives
        // "routename == R".
        return "routename == " + RouteNameHelper.getRemoteRouteName();
    }

}
