/*
 * Hands out one shared trade-maintenance routing proxy through RoutingProxyHomeBase. When the base
 * needs a new proxy, this home builds a TradeMaintenanceServiceRoutingProxy whose pool size comes
 * from the maxThreadPoolSize property, or 100 when that property is absent. Both create variants
 * and find return the base's proxy instance, and the servant is a POA tie around that same
 * instance.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.POA_TradeMaintenanceService_tie;
import com.norrerex.idl.internalBusinessServices.TradeMaintenanceServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.systemsManagementService.NoSuchPropertyException;
import com.norrerex.interfaces.internalBusinessServices.TradeMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.TradeMaintenanceServiceHome;
import com.norrerex.proxy.businessServices.BusinessServiceRoutingProxy;
import com.norrerex.proxy.businessServices.RoutingProxyHomeBase;

import org.omg.PortableServer.Servant;

public class TradeMaintenanceServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase
														 implements TradeMaintenanceServiceHome
{
	private static final String MAX_THREAD_POOL_SIZE = "maxThreadPoolSize";
	private static final String DEFAULT_MAX_THREAD_POOL_SIZE = "100";

	 public TradeMaintenanceServiceRoutingProxyHomeImpl()
	 {
	 	super();
	 	setSmaType("GlobalTradeMaintenanceServiceRoutingProxy.TradeMaintenanceServiceRoutingProxyHomeImpl");
	 }
	 
     public TradeMaintenanceService create()
     {
         return find();
     }

	// Generic create method to support interchangeable features
	public TradeMaintenanceService create(String whichService)
	{
	 	// The argument is ignored, so every variant returns the same proxy.
	 	return find();
	}
	
     public TradeMaintenanceService find()
     {
         return (TradeMaintenanceService)getProxyInstance();
     }

     protected BusinessServiceRoutingProxy createRoutingProxy()
     {
         return new TradeMaintenanceServiceRoutingProxy(getMaxThreadPoolSize());
     }

     protected Servant createServant()
     {
         return new POA_TradeMaintenanceService_tie(find());
     }

     protected String getServiceName()
     {
         return TradeMaintenanceServiceHelper.id();
     }

    private int getMaxThreadPoolSize()
    {
        int maxThreadPoolSize;
        try
        {
            // A value that exists but is not numeric makes parseInt throw NumberFormatException,
            // which this catch does not handle.
            maxThreadPoolSize = Integer.parseInt(getProperty(MAX_THREAD_POOL_SIZE));
        }
        catch(NoSuchPropertyException nspe)
        {
            Log.information(this, MAX_THREAD_POOL_SIZE+" property not found, using default.");
            // Pool size used when the property is missing: parsing the default gives 100.
            maxThreadPoolSize = Integer.parseInt(DEFAULT_MAX_THREAD_POOL_SIZE);
        }
        return maxThreadPoolSize;
    }
}
