/*
 * Finds a market data query service in the trader directory and hands out a single cached proxy
 * around it, choosing the route name by configuration. initialize reads a boolean property named
 * after this home's full name. find then queries "routename==" with either RouteNameHelper's route
 * name or its remote route name, resolves the first match and wraps it in
 * TPFMarketDataQueryServiceProxyImpl. Later callers get the cached proxy without a new query.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.idl.businessServices.MarketDataQueryServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.systemsManagementService.ConfigurationService;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.MarketDataQueryService;
import com.norrerex.interfaces.businessServices.MarketDataQueryServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

public class TPFMarketDataQueryServiceHomeProxyImpl extends ProxyHomeBase implements MarketDataQueryServiceHome {
    private MarketDataQueryService instance;
    /**
     * True selects getRouteName, false selects getRemoteRouteName. It stays false until initialize
     * runs, which passes true as the default to getBoolean.
     */
    private boolean useRouteName;

    public TPFMarketDataQueryServiceHomeProxyImpl() {
        super();
        this.setSmaType("GlobalTpfMarketDataQueryServiceHome.TpfMarketDataQueryServiceHomeImpl");
    }

    protected String getHelperClassName() {
        return MarketDataQueryServiceHelper.class.getName();
    }

    public synchronized MarketDataQueryService create() {
        return find();
    }

    /**
     * Synchronized with create, so concurrent first calls query and resolve only once.
     */
    public synchronized MarketDataQueryService find() {
        if (instance != null)
            return instance;

        String query = "routename==";
        // With useRouteName true and route name R1, the query is "routename==R1".
        if (useRouteName) {
            query += RouteNameHelper.getRouteName();
        }
        else {
            query += RouteNameHelper.getRemoteRouteName();
        }

        Log.information(this, "Locating TPF Market Data Query Service " + query);

        TraderService ts = FoundationFramework.getInstance().getTraderService();
        DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), query);

        // No match returns null and caches nothing, so the next call queries again.
        if (responses.length == 0) {
            Log.alarm(this, "Could not find TPF Market Data Query Service for " + query);
            return null;
        }
        else if (responses.length > 1) {
            Log.alarm(this, "Found (" + responses.length + ") TPF MarketDataQueryServices, using first one.");
        }

        // Exceptions from resolveObject propagate and leave instance null.
        com.norrerex.idl.businessServices.MarketDataQueryService service =
        (com.norrerex.idl.businessServices.MarketDataQueryService)ObjectResolver.
                resolveObject(responses[0].getObjectReference(), MarketDataQueryServiceHelper.class.getName());

        instance = new TPFMarketDataQueryServiceProxyImpl(service);
        Log.information(this, "Found Market Data Query Service with " + query);

        return instance;
    }

    public void initialize() {
        ConfigurationService config = FoundationFramework.getInstance().getConfigService();
        // For a full name H, the property read is "H.useRouteName".
        String propertyName = getFullName() + ".useRouteName";
        this.useRouteName = config.getBoolean(propertyName, true);
    }

    public synchronized void registerImpl(MarketDataQueryService anImpl) {
        // Nothing to do here.
    }
}
