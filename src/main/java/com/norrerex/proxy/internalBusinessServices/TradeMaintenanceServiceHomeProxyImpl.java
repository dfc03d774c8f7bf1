/*
 * Finds a remote TradeMaintenanceService through the trader directory on the first find and reuses
 * it afterwards. The query matches the service type against a constraint on the remote route name.
 * The first result is resolved into an IDL object, wrapped in a TradeMaintenanceServiceProxy,
 * added to the container and cached in a field that create and find share.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.TradeMaintenanceServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.TradeMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.TradeMaintenanceServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

/**
 * Home implementation for the TradeMaintenanceService proxy
 */
public class TradeMaintenanceServiceHomeProxyImpl extends ProxyHomeBase implements TradeMaintenanceServiceHome
{
    /**
     * Null until the first successful find; after that, every call returns this same proxy.
     */
    private TradeMaintenanceServiceProxy service;

    protected String getHelperClassName()
    {
        return TradeMaintenanceServiceHelper.class.getName();
    }

    public TradeMaintenanceService create()
	{
		return find();
	}
    
	public TradeMaintenanceService find()
	{
		if (service == null)
		{
			Log.information(this, "Finding remote interface....");
			FoundationFramework ff = FoundationFramework.getInstance();
			TraderService ts = ff.getTraderService();

			DirectoryQueryResult responses[] = ts.queryDirectory(getServiceTypeName(), 
																 getConstraint());

			// Found objects using trader, now just resolve the services.
			if (responses.length == 0)
			{
				// When nothing matches, the lookup ends with a NullPointerException and the field
				// stays null, so the next call queries again.
				throw new NullPointerException("Could not find trade service");
			}


		   if (responses.length > 1)
		   {
			   // Several matches are accepted, but only the first result is used.
			   Log.alarm(this, "Found " + responses.length + " user maintenance services - using first service");
		   }
			com.norrerex.idl.internalBusinessServices.TradeMaintenanceService corbaService = 
				(com.norrerex.idl.internalBusinessServices.TradeMaintenanceService)
								ObjectResolver.resolveObject(responses[0].getObjectReference(),
															 TradeMaintenanceServiceHelper.class.getName());

			service = new TradeMaintenanceServiceProxy(corbaService);
			addToContainer(service);
		}
			
		return service;
    }

	private String getConstraint()
	{
		// Builds the directory constraint. A remote route name R2 gives routename == R2, with the
		// name not quoted.
		return "routename == " + RouteNameHelper.getRemoteRouteName();
	}

}
