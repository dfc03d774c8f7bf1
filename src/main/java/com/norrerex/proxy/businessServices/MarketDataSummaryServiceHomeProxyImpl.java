/*
 * Finds the remote market data summary service once, through the trader directory, limited to the
 * remote route name. It resolves the first matching object reference with the IDL helper, wraps it
 * in a MarketDataSummaryServiceProxyImpl, initialises it and registers it with the container. The
 * wrapper is kept in a field, so later find calls return it without querying; create just calls
 * find.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.MarketDataSummaryServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.MarketDataSummaryService;
import com.norrerex.interfaces.businessServices.MarketDataSummaryServiceHome;
import com.norrerex.server.util.ObjectResolver;

public class MarketDataSummaryServiceHomeProxyImpl extends ProxyHomeBase implements MarketDataSummaryServiceHome
{
    /**
     * Stays null until a lookup succeeds, and is then returned by every find.
     */
    private MarketDataSummaryServiceProxyImpl service;

    protected String getHelperClassName()
    {
        return MarketDataSummaryServiceHelper.class.getName();
    }

    public MarketDataSummaryService create()
    {
        return find();
    }

    public MarketDataSummaryService find()
    {
        if (service == null)
        {
            com.norrerex.idl.businessServices.MarketDataSummaryService corbaService = null;
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint());

            // When nothing matches, an alarm is logged and a NullPointerException is thrown; the
            // field stays null, so the next call queries again.
            if (responses.length == 0)
            {
                Log.alarm(this, "Proxy failed to find MarketDataSummaryService "+getConstraint());
                throw new NullPointerException("Could not find MarketDataSummary service ");
            }

            // Several matches are tolerated: an alarm is logged and only responses[0] is used.
            if (responses.length > 1)
                Log.alarm(this, "Found " + responses.length + " query services - using first service");

            // Narrows the raw object reference to the summary service type through the helper
            // class name.
            corbaService = (com.norrerex.idl.businessServices.MarketDataSummaryService)
                    ObjectResolver.resolveObject( responses[0].getObjectReference(), MarketDataSummaryServiceHelper.class.getName());
            service = new MarketDataSummaryServiceProxyImpl(corbaService);
            // The wrapper is initialised and registered only after resolving succeeds, so a failed
            // lookup leaves no partial state.
            service.create("MarketDataSummaryService");
            addToContainer(service);
        }
        return service;
    }
    private String getConstraint()
    {
        // For a remote route name R the constraint reads "routename == R".
        return "routename == " + RouteNameHelper.getRemoteRouteName();
    }
}
