/*
 * Finds the TIPS product service in the trader directory by RouteNameHelper's remote route name
 * and hands out a single cached proxy around it. find builds "routename==<remote route>", queries
 * the trader service, resolves the first match and wraps it in TIPSProductServiceProxyImpl; create
 * simply calls find. It reads no properties, so the route comes only from RouteNameHelper.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.idl.externalIntegrationServices.TIPSProductServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.externalIntegrationServices.TIPSProductService;
import com.norrerex.interfaces.externalIntegrationServices.TIPSProductServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

public class TIPSProductServiceHomeProxyImpl extends ProxyHomeBase implements TIPSProductServiceHome {
    /**
     * Null until a successful find; after that, each create or find returns it.
     */
    private TIPSProductService instance;

    protected String getHelperClassName() {
        return TIPSProductServiceHelper.class.getName();
    }

    public synchronized TIPSProductService create() {
        return find();
    }

    /**
     * Synchronized together with create, so concurrent first calls perform a single query.
     */
    public synchronized TIPSProductService find() {
        if (instance != null)
            return instance;

        // The query is rebuilt on each uncached call, so a change in the remote route name is
        // picked up until a proxy is cached.
        String query = "routename==" + RouteNameHelper.getRemoteRouteName();
        Log.information(this, "Locating Tips product service with " + query);

        TraderService ts = FoundationFramework.getInstance().getTraderService();
        DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), query);

        // No match returns null without caching, so the next call queries again.
        if (responses.length == 0) {
            Log.alarm(this, "Could not find Tips Product Service for " + query);
            return null;
        }
        else if (responses.length > 1) {
            // Only responses[0] is used, so the directory's order decides among several matches.
            Log.alarm(this, "Found (" + responses.length + ") Tips product Services, using first one.");
        }

        // Exceptions from resolveObject are not caught here, and they leave instance null.
        com.norrerex.idl.externalIntegrationServices.TIPSProductService service =
        (com.norrerex.idl.externalIntegrationServices.TIPSProductService)ObjectResolver.
                resolveObject(responses[0].getObjectReference(), TIPSProductServiceHelper.class.getName());

        instance = new TIPSProductServiceProxyImpl(service);
        Log.information(this, "Found Tips product service with " + query);
        return instance;
    }

    public synchronized void registerImpl(TIPSProductService anImpl) {
    }
}
