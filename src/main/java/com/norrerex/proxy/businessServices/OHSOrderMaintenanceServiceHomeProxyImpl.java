/*
 * Lazily finds the order maintenance service for the current route by querying the Trader
 * directory, resolves the first match through the service's helper class, wraps it in a proxy and
 * caches that proxy. create() and find() are synchronized on the same object, so only one lookup
 * runs at a time and later calls get the cached proxy.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.orderHandlingServices.OrderMaintenanceService;
import com.norrerex.idl.orderHandlingServices.OrderMaintenanceServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.orderHandlingServices.OHSOrderMaintenanceService;
import com.norrerex.interfaces.orderHandlingServices.OHSOrderMaintenanceServiceHome;
import com.norrerex.server.util.ObjectResolver;

public class OHSOrderMaintenanceServiceHomeProxyImpl 
        extends ProxyHomeBase implements OHSOrderMaintenanceServiceHome
{
    /**
     * Null until the first successful lookup; nothing here resets it, so the proxy lives as long
     * as this home.
     */
    private OHSOrderMaintenanceService instance = null;

    public OHSOrderMaintenanceServiceHomeProxyImpl()
    {
        setSmaType("GlobalOHSOrderMaintenanceServiceHome.OHSOrderMaintenanceServiceHomeImpl");
    }
    /**
     * Returns the helper class name that will be used to resolve the reference.
     */
    @Override
    protected String getHelperClassName()
    {
		return OrderMaintenanceServiceHelper.class.getName();
    }
    /**
     * Synchronously returns the remote interface; delegates to find(),
     * so an existing instance is reused rather than created anew.
     */
    public synchronized OHSOrderMaintenanceService create()
    {
		return find();
    }	
    /**
     * Synchronously find the remote interface for a CORBA router name.
     */
    public synchronized OHSOrderMaintenanceService find()
    {
        // Every later call and every waiting thread returns this same proxy without querying
        // again.
        if (instance != null) return instance;
		// For a route name "R" the query becomes "routename==R".
		String query = "routename==";
		query += RouteNameHelper.getRouteName();
		Log.information(this,"Querying Trader service for " + query);
		
		// hit the Trader to find active service
		TraderService ts = FoundationFramework.getInstance().getTraderService();
		DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), query);
		
        // Throwing here leaves instance null, so the next call repeats the whole query.
        if (responses.length == 0) {
            Log.alarm(this, "Could not find OHS-OrderMaintenanceService "+query);
            throw new FatalFoundationFrameworkException("Could not find OHS-OrderMaintenanceService.");
        }

        // Several matches are only logged; the first entry is used and the others are ignored.
        if (responses.length > 1) {
            Log.alarm(this, "Found ("+responses.length+") OHS-OrderMaintenanceService Services, using first one.");
        }

        // The reference is narrowed with the helper class named by getHelperClassName().
        OrderMaintenanceService oms =
            (OrderMaintenanceService) ObjectResolver.resolveObject(responses[0].getObjectReference(), getHelperClassName());

        // The cache is set only after resolution succeeds, so a failure above leaves it empty for
        // a retry.
        instance = new OHSOrderMaintenanceServiceProxyImpl(oms);

        Log.information(this,"Found OHSOrderMaintenanceService....");
        return instance;     
    }    
}
