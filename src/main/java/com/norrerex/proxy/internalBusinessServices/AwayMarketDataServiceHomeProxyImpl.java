/*
 * Locates the away market data service once through the trader directory, matching the service
 * type and this process's route name, and keeps the wrapping AwayMarketDataServiceProxy in a
 * static field. The first find() resolves the first directory hit, wraps it and registers it with
 * the container. Later calls, including create(), return that stored proxy without querying again.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.AwayMarketDataServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.AwayMarketDataService;
import com.norrerex.interfaces.internalBusinessServices.AwayMarketDataServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

public class AwayMarketDataServiceHomeProxyImpl extends ProxyHomeBase implements AwayMarketDataServiceHome
{
    /**
     * Static, so a single proxy is shared by every instance of this home in the JVM.
     */
    private static AwayMarketDataServiceProxy awayMarketDataService;

    protected String getHelperClassName()
    {
        return AwayMarketDataServiceHelper.class.getName();
    }

    public AwayMarketDataService create()
    {
        return find();
    }

    public AwayMarketDataService find()
    {
        if(awayMarketDataService == null)
        {
            Log.information(this, "Finding remote interface....");
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();

            DirectoryQueryResult[] responses = ts.queryDirectory(this.getServiceTypeName(), getConstraint());

            // An empty directory result is reported as a NullPointerException naming the type and
            // constraint; the field stays null, so the next call queries the directory again.
            if(responses.length == 0)
                throw new NullPointerException("Could not find Montage Data Service for type: " + getServiceTypeName() + " and constraint: " + getConstraint());

            if(responses.length > 1)
                Log.alarm(this, "Found " + responses.length + " Montage data services, using first one");
        
            com.norrerex.idl.internalBusinessServices.AwayMarketDataService corbaService = (com.norrerex.idl.internalBusinessServices.AwayMarketDataService) ObjectResolver.resolveObject(responses[0].getObjectReference(), AwayMarketDataServiceHelper.class.getName());
            awayMarketDataService = new AwayMarketDataServiceProxy(corbaService);
            addToContainer(awayMarketDataService);
        }
        return awayMarketDataService;
    }

    private String getConstraint()
    {
        // Uses RouteNameHelper.getRouteName, not the remote route name used by the other homes
        // here; a route name of A1 gives "routename == A1".
        return "routename == " + RouteNameHelper.getRouteName();
    }
}
