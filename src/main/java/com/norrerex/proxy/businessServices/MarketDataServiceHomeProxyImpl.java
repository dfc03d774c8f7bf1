/*
 * Supplies one cached MarketDataService proxy for the remote route name. The first find queries
 * the trader directory, resolves the first match with no timeout argument, and wraps it in a
 * MarketDataServiceProxy. It then calls create on that proxy with a fixed name and adds it to the
 * container. Later calls return the cached proxy, and create delegates to find.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.MarketDataServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.MarketDataService;
import com.norrerex.interfaces.businessServices.MarketDataServiceHome;
import com.norrerex.server.util.ObjectResolver;

public class MarketDataServiceHomeProxyImpl extends ProxyHomeBase implements MarketDataServiceHome
{
    /**
     * Null until the first successful find; a find that throws leaves it null, so the next call
     * queries again.
     */
    private MarketDataServiceProxy service;

    protected String getHelperClassName()
    {
        return MarketDataServiceHelper.class.getName();
    }

    public MarketDataService create()
    {
        return find();
    }

    public MarketDataService find()
    {
        if(service == null) {
            FoundationFramework ff = FoundationFramework.getInstance();

            TraderService ts = ff.getTraderService();

            DirectoryQueryResult[] responses =
                    ts.queryDirectory(getServiceTypeName(), getConstraint());

            if (responses.length == 0)
            {
                // An empty result throws NullPointerException carrying a message, while several
                // matches are only logged and the first is used.
                throw new NullPointerException("Could not find query service");
            }
            if (responses.length > 1)
            {
                Log.alarm(this, "Found " + responses.length +
                        " query services - using first service");
            }

            // Resolution failures are not caught here; whatever ObjectResolver throws propagates
            // out of find.
            com.norrerex.idl.businessServices.MarketDataService corbaService =
                    (com.norrerex.idl.businessServices.MarketDataService) ObjectResolver.resolveObject(responses[ 0 ].getObjectReference(),
                    MarketDataServiceHelper.class.getName());

            service= new MarketDataServiceProxy(corbaService);
            // The proxy is created under a fixed name before it is registered with the container.
            service.create("MarketDataServiceProxy");
            addToContainer(service);
        }
        return service;
    }

    private String getConstraint()
    {
        // Trader constraint of the form "routename == X", where X is the remote route name.
        return "routename == " +
                 RouteNameHelper.getRemoteRouteName();
    }
}
