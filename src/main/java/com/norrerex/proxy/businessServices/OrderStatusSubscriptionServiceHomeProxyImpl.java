/*
 * Supplies one process-wide order status subscription proxy, located through the trader directory
 * by the remote route name. On first use, find queries the directory and resolves the first
 * matching reference through its IDL helper. It then wraps that reference in a proxy and registers
 * the proxy with the container. Later calls return the same instance from the static field, and
 * create just delegates to find.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.OrderStatusSubscriptionServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.OrderStatusSubscriptionService;
import com.norrerex.interfaces.businessServices.OrderStatusSubscriptionServiceHome;
import com.norrerex.server.util.ObjectResolver;

/**
 * Home proxy class for Order Status Subscription Service
 */
public class OrderStatusSubscriptionServiceHomeProxyImpl extends ProxyHomeBase implements OrderStatusSubscriptionServiceHome
{
	/**
	 * The field is static, so one proxy is shared by every instance of this home. It stays null
	 * until a directory query finds at least one service.
	 */
	private static OrderStatusSubscriptionServiceProxy orderStatusSubscriptionService;

		protected String getHelperClassName()
		{
			return OrderStatusSubscriptionServiceHelper.class.getName();
		}

	public OrderStatusSubscriptionService create()
	{
		// A single shared instance is returned to all callers
		return find();
	}

	public OrderStatusSubscriptionService find()
	{
		// The instance is created once and then shared
		if (orderStatusSubscriptionService == null)
		{
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(),getConstraint());
            // A lookup that finds nothing throws NullPointerException with a message and leaves
            // the field null, so the next call queries the directory again.
            if(responses.length == 0)
            {
                throw new NullPointerException("Could not find query service");
            }
            // Several matches are tolerated: an alarm is logged and index 0 is used, so which
            // service is chosen depends on the order the directory returns them.
            if(responses.length > 1)
            {
                Log.alarm(this, "Found " + responses.length + " query services - using first service");
            }

            com.norrerex.idl.businessServices.OrderStatusSubscriptionService service = (com.norrerex.idl.businessServices.OrderStatusSubscriptionService)
                            ObjectResolver.resolveObject(responses[0].getObjectReference(),
                                                         OrderStatusSubscriptionServiceHelper.class.getName());
            // The cached proxy wraps the resolved remote reference directly.
            orderStatusSubscriptionService = new OrderStatusSubscriptionServiceProxy(service);
            addToContainer(orderStatusSubscriptionService);
		}
		return orderStatusSubscriptionService;
	}

	/**
	 * @return orderStatusSubscriptionService service constraint for finding query services
	 */
	private String getConstraint()
	{
		// For remote route name R this yields "routename == R", with spaces on both sides of ==.
		return "routename"+" == "+ RouteNameHelper.getRemoteRouteName();
	}
}
