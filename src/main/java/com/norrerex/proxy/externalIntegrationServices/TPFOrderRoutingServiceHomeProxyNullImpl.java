/*
 * Serves one TPFOrderRoutingServiceProxyImpl built with a null delegate, so each routed call is
 * printed to standard output instead of being sent anywhere. create() and find() lock the home
 * object, so concurrent first calls share one instance. registerImpl ignores its argument.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.internalBusinessServices.OrderRoutingService;
import com.norrerex.interfaces.internalBusinessServices.OrderRoutingServiceHome;

public class TPFOrderRoutingServiceHomeProxyNullImpl extends BOHome implements OrderRoutingServiceHome
{
	private OrderRoutingService instance = null;
	
	public synchronized OrderRoutingService create() 
	{
	   return find();
	}

    /**
     * Returns a TPFOrderRoutingServiceProxyImpl without a delegate,
     * creating it on first use.
     */
    public synchronized OrderRoutingService find() 
    {
       // This is logged on every find() call, not only when the instance is first built.
       Log.information(this, "- RUNNING IN TEST MODE.");
       if (instance == null)
       {
           instance = new TPFOrderRoutingServiceProxyImpl(null);
       }
       return instance;
    }
    
	public synchronized void registerImpl(OrderRoutingService localImpl) 
	{
	}
}
