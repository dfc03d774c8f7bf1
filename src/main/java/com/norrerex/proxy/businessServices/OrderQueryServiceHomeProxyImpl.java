/*
 * Provides an OrderQueryService found through the trader directory, using the remote route name
 * from RouteNameHelper as the filter. find lazily queries the directory, resolves the first
 * result, wraps it in a proxy and caches it. create and goSlave both go through find, so once a
 * lookup succeeds, every later call reuses the cached proxy.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.orderHandlingServices.OrderQueryServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.OrderQueryService;
import com.norrerex.interfaces.businessServices.OrderQueryServiceHome;
import com.norrerex.server.util.ObjectResolver;

/**
 * An implementation of OrderQueryServiceHome
 */
public class OrderQueryServiceHomeProxyImpl extends ProxyHomeBase implements OrderQueryServiceHome 
{
    /**
     * Null until find assigns it; after that, find returns it unchanged.
     */
    private OrderQueryServiceProxy service;

	public OrderQueryServiceHomeProxyImpl()
    {
        super();
    }

@Override
protected String getHelperClassName() 
{
    return OrderQueryServiceHelper.class.getName();
}
	/* (non-Javadoc)
	 * 
	 * @see com.norrerex.interfaces.businessServices.OrderQueryServiceHome#create(java.lang.String)
	 */
	public OrderQueryService create(String name)
	{
        // The name is ignored, and every call returns the cached service from find.
        return find();
	}
	
    /* (non-Javadoc)
     * 
     * @see com.norrerex.interfaces.businessServices.OrderQueryServiceHome#find()
     */
    public OrderQueryService find()
    {
        if(service == null)
        {
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint());
            
            if(responses.length == 0)
            {
				// A query with no matches is signalled by a NullPointerException whose message
				// names neither the service type nor the constraint.
				throw new NullPointerException("Could not find query service");
            }
            else if(responses.length > 1)
            {
				Log.alarm(this, "Found " + responses.length + " query services - using first service");
            }
           
			// This resolution passes no timeout, and no catch wraps it, so any failure here
			// propagates as thrown and leaves service null.
			com.norrerex.idl.orderHandlingServices.OrderQueryService corbaService =
				(com.norrerex.idl.orderHandlingServices.OrderQueryService)ObjectResolver.resolveObject(responses[0].getObjectReference(),
				OrderQueryServiceHelper.class.getName());
		
			service = new OrderQueryServiceProxy(corbaService);
			// service is set before create and addToContainer run, so if either throws, later find
			// calls still return this proxy.
			service.create("OrderQueryServiceProxy");
			addToContainer(service);
       }
       
       return service;
   }

    protected String getConstraint()
    {
        // Example: if the remote route name is R1, the query runs with "routename == R1".
        return "routename == " + RouteNameHelper.getRemoteRouteName();
    }

   @Override
   public void goSlave()
   {
      // After super.goSlave, find resolves the remote reference right away, so lookup failures
      // show up during goSlave rather than on first use.
      super.goSlave();
      // Resolve the reference to the remote service
      find();
   }
}
