/*
 * Provides a lazily built proxy for the trading session service listed in the trader directory
 * under the remote route name. find() queries the directory by service type, resolves the first
 * match to a CORBA reference, wraps it in TradingSessionServiceProxy and adds it to the container.
 * create() delegates to find().
 */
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

public class TradingSessionServiceHomeProxyImpl extends ProxyHomeBase implements TradingSessionServiceHome
{
    /**
     * Set once under the lock in find(); later calls return the same proxy.
     */
    private TradingSessionServiceProxy service;

    protected String getHelperClassName() 
    {
        return TradingSessionServiceHelper.class.getName();
    }

    public TradingSessionService find()
    {
        if(service ==  null)
        {
            synchronized(this)
            {
                // Checked again inside the lock so that concurrent first callers build only one
                // proxy.
                if(service == null)
                {
                    FoundationFramework ff = FoundationFramework.getInstance();
                    TraderService ts = ff.getTraderService();
                    String constraint = "routename == " + RouteNameHelper.getRemoteRouteName();
        
                    DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), constraint);
                    // An empty result throws Error, not an Exception, so a catch(Exception) block
                    // does not catch it.
                    if(responses.length == 0)
                    {
                        throw new Error("Could not find TradingSessionService: Constraint - " + constraint);
                    }

                    // Extra matches only raise an alarm, and responses[0] is used.
                    if(responses.length > 1)
                    {
                        Log.alarm(this, "Found " + responses.length + " trading session services - using first service");
                    }

                    com.norrerex.idl.businessServices.TradingSessionService corbaService = (com.norrerex.idl.businessServices.TradingSessionService)
                        ObjectResolver.resolveObject(responses[0].getObjectReference(), TradingSessionServiceHelper.class.getName());
                    service = new TradingSessionServiceProxy(corbaService);
                    service.setName("TradingSessionServiceProxy");
                    addToContainer(service);
                }
            }
        }
        return service;
    }

    public TradingSessionService create()
    {
        return find();
    }

    public void initialize() 
    {
        // Only fetches the config service; the result is not kept.
        FoundationFramework.getInstance().getConfigService();
    }

    /**
     * Releases nothing, so the cached proxy stays set.
     */
    public void shutdown()
    {
    }

    public void start()
    {
        super.start();
    }
}
