/*
 * Builds an OrderHandlingService adapter once and returns it to callers as an OrderRoutingService.
 * On its first call, find() wraps the business-services order handling service, names the wrapper,
 * adds it to the container and stores it in a static field. Every home instance of this class then
 * returns that same wrapper. The wrapped service is found through HomeFactory by its home name,
 * also on first use only, and is cached statically.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.businessServices.OrderHandlingService;
import com.norrerex.interfaces.businessServices.OrderHandlingServiceHome;
import com.norrerex.interfaces.internalBusinessServices.OrderRoutingService;
import com.norrerex.interfaces.internalBusinessServices.OrderRoutingServiceHome;

public class OrderHandlingRoutingServiceHomeProxyImpl extends BOHome implements OrderRoutingServiceHome
{
    /**
     * Shared by all instances of this home; assigned once by find() and never cleared.
     */
    private static OrderHandlingRoutingServiceProxy service;
    private static OrderHandlingService orderHandlingService;

    public OrderRoutingService create(String id)
    {
        return find();
    }

    public OrderRoutingService create()
    {
        return null;
    }


    public OrderRoutingService find()
    {
        if(service == null)
        {
            service = new OrderHandlingRoutingServiceProxy(getOrderHandlingService());
            // The wrapper is named and added to the container before it is returned, so it is
            // registered by the time any caller first receives it.
            service.create("OrderHandlingServiceProxy");
            addToContainer(service);
        }
        return service;
    }


    public void registerImpl(OrderRoutingService localService)
    {
    }

    /**
     * Finds the home on the first call and caches its service. A lookup failure is logged and
     * rethrown as an unchecked IllegalStateException, which leaves both static fields null so a
     * later find() tries again.
     */
    private static OrderHandlingService getOrderHandlingService()
    {
        if(orderHandlingService == null)
        {
            try
            {
                OrderHandlingServiceHome sbtOrderHandlingHome =
                        (OrderHandlingServiceHome) HomeFactory.getInstance().findHome("BusinessServicesOrderHandlingServiceHome");
                orderHandlingService = sbtOrderHandlingHome.find();
            }
            catch(CBOELoggableException ex)
            {
                Log.exception("LinkageOrderRoutingHelper couldn't initialize the SBTOrderHandlingServiceHome.", ex);
                throw new IllegalStateException("SBTOrderHandlingServiceHome is not available.", ex);
            }
        }
        return orderHandlingService;
    }
}
