/*
 * Finds a market data service in the trader directory and hands out a single cached proxy around
 * it. find builds the query from the remoteServiceName property, falling back to RouteNameHelper's
 * remote route name. It resolves the first match and wraps it in TPFMarketDataServiceProxyImpl;
 * create just calls find. When nothing matches, this home throws rather than returning null.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.idl.businessServices.MarketDataServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.MarketDataService;
import com.norrerex.interfaces.businessServices.MarketDataServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

public class TPFMarketDataServiceHomeProxyImpl extends ProxyHomeBase implements MarketDataServiceHome {
    private MarketDataService instance = null;
    /**
     * Last query built by find; it is rebuilt on each uncached call.
     */
    private String query = null;

    protected String getHelperClassName() {
        return MarketDataServiceHelper.class.getName();
    }

    public synchronized MarketDataService create() {
        return find();
    }

    public synchronized MarketDataService find() {
        if (instance != null)
            return instance;

        //
        // Use the configured remote service name in the query,
        // falling back to the remote route name
        //
        try {
            String propertyName = "remoteServiceName";
            // trim removes spaces around the configured value, so " MDX " yields "routename==MDX".
            query = "routename==" + getProperty(propertyName, RouteNameHelper.getRemoteRouteName()).trim();
        }
        catch( Exception e ) {
            // Any exception while building the query sets it to null before the directory lookup.
            query = null;
        }

        Log.information(this, "- Querying Trader service for " + query);

        TraderService ts = FoundationFramework.getInstance().getTraderService();
        DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), query);

        // No match throws NullPointerException, so callers must catch it rather than test for
        // null, and nothing is cached.
        if( responses.length == 0 )
            throw new NullPointerException("Could not find TPF Market Data Service.");

        else if( responses.length > 1 )
            Log.alarm(this, "Found " + responses.length + " TPF Market Data Services, using first one.");

        com.norrerex.idl.businessServices.MarketDataService service;

        service = (com.norrerex.idl.businessServices.MarketDataService)ObjectResolver.
                resolveObject(responses[0].getObjectReference(), MarketDataServiceHelper.class.getName());

        // Only a resolved service is cached, and later calls return it without reading the
        // property again.
        instance = new TPFMarketDataServiceProxyImpl(service);
        Log.information(this, "Remote interface initialized....");

        return instance;
    }
}
