package com.norrerex.proxy.businessServices;

import com.norrerex.idl.orderHandlingServices.OrderRoutingDestinationHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.OrderRoutingDestination;
import com.norrerex.interfaces.businessServices.OrderRoutingDestinationHome;
import com.norrerex.server.util.ObjectResolver;

public class OrderRoutingDestinationHomeProxyImpl extends ProxyHomeBase implements OrderRoutingDestinationHome
{
	/**
	 * Cached after the first successful lookup; it stays null while lookups fail.
	 */
	private OrderRoutingDestinationProxy service = null;
    /**
     * Returns the helper class name.
     */
    protected String getHelperClassName()
    {
        return OrderRoutingDestinationHelper.class.getName();
    }

    /**
     * Uses trader API to find the remote order routing destination service
     * The proxy is registered with the container
     */
	public OrderRoutingDestination create(String name)
	{
		// The name is ignored, and every create returns the single cached proxy.
		return find();
	}

    /**
     * Uses trader API to find the remote order routing destination service
     * The proxy is registered with the container
     */
	public OrderRoutingDestination find()
	{
		// Only the first call queries the trader; later calls return the cached proxy.
		if (service == null)
		{
			FoundationFramework ff    = FoundationFramework.getInstance();
			TraderService       ts    = ff.getTraderService();
			DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint());
			if (responses.length == 0)
			{
				// An empty trader result fails this call, and the cache stays empty, so the next
				// call queries again.
				throw new NullPointerException("Could not find query service");
			}
			if (responses.length > 1) {
				// When more than one service matches, an alarm is logged and the first result is
				// used.
				Log.alarm(this, "Found "+responses.length+" query services - using first service");
			}
			com.norrerex.idl.orderHandlingServices.OrderRoutingDestination corbaService = (com.norrerex.idl.orderHandlingServices.OrderRoutingDestination) ObjectResolver.resolveObject(responses[0].getObjectReference(), OrderRoutingDestinationHelper.class.getName());
			service = new OrderRoutingDestinationProxy(corbaService);
			// The proxy is created and added to the container before it is returned.
			service.create("OrderRoutingDestinationProxy");
			addToContainer(service);
		}
		return service;
	}

	/**
	 * Returns the constraint for looking up the trader: the RouteName of the remote route.
	 */
	protected String getConstraint()
	{
		String routeName = RouteNameHelper.getRemoteRouteName();
		// The route name is inserted without quotes, so remote route R gives "routename == R".
		return "routename == "+routeName;
	}
}
