package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.TradingSessionServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.TradingSessionService;
import com.norrerex.interfaces.businessServices.TradingSessionServiceHome;
import com.norrerex.server.util.ObjectResolver;

public class TradingSessionServiceClientHomeProxyImpl extends ProxyHomeBase implements TradingSessionServiceHome
{
    private TradingSessionServiceProxy service;

    public TradingSessionServiceClientHomeProxyImpl()
    {
    }

    protected String getHelperClassName()
    {
        return TradingSessionServiceHelper.class.getName();
    }

    /**
     * Allows to find an existing service but will not create a new service.
     * If a service exist, it will always return the same references.
     * If the service is not found, an Error is thrown.
     */
    public TradingSessionService find()
    {
        if (service == null) {
            synchronized (this) {
                // The second check inside the lock keeps two concurrent first callers from both
                // building and registering a proxy.
                if (service == null) {
                    // Get the trading service from the FoundationFramework
                    FoundationFramework ff = FoundationFramework.getInstance();
                    TraderService ts = ff.getTraderService();
                    // Query for the service
                    String constraint = "routename == " + RouteNameHelper.getCacheRemoteRouteName();
                    // Only entries whose routename equals the cache remote route name match. The
                    // service type name comes from the base class.
                    DirectoryQueryResult responses[] = ts.queryDirectory(getServiceTypeName(), constraint);
                    if (responses.length == 0) {
                        throw new Error("Could not find TradingSessionService: Constraint - " + constraint);
                    }
                    // Several matches only raise an alarm. The directory's ordering decides which
                    // entry responses[0] is.
                    if (responses.length > 1) {
                        Log.alarm(this, "Found " + responses.length + " trading session services - using first service");
                    }
                    // Resolve the first object
                    com.norrerex.idl.businessServices.TradingSessionService corbaService = (com.norrerex.idl.businessServices.TradingSessionService)
                        ObjectResolver.resolveObject(responses[0].getObjectReference(), TradingSessionServiceHelper.class.getName());
                    service = new TradingSessionServiceProxy(corbaService);
                    service.setName("TradingSessionServiceProxy");
                    // The proxy is added to the container only after its name is set. Later calls
                    // return this same instance without querying again.
                    addToContainer(service);
                }
            }
        }
        return service;
    }

    /**
     * Allows to create a new service.
     * If a service already exist, the same references will be returned.
     */
    public TradingSessionService create()
    {
        // create never builds a second proxy. It shares find's lookup, caching and Error on no
        // match.
        return find();
    }

    public void initialize()
    {
        FoundationFramework ff = FoundationFramework.getInstance();
        ff.getConfigService();
    }

    public void shutdown()
    {
    }

    public void start()
    {
        super.start();
    }
}
