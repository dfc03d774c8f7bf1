/*
 * Locates the intermarket data query service in the trader directory on the first call and
 * resolves the first match to its CORBA type. It caches the IntermarketDataQueryServiceProxy that
 * wraps it and returns that proxy for every later create or find. Matches are limited to entries
 * whose route name equals the cache remote route name. Before the proxy is added to the container,
 * it is named through its own create call.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.IntermarketDataQueryServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.IntermarketDataQueryService;
import com.norrerex.interfaces.businessServices.IntermarketDataQueryServiceHome;
import com.norrerex.server.util.ObjectResolver;

public class IntermarketDataQueryServiceClientHomeProxyImpl extends ProxyHomeBase
        implements IntermarketDataQueryServiceHome
{
    /**
     * Null until the first lookup resolves an object; from then on find returns it without
     * querying again.
     */
    private IntermarketDataQueryServiceProxy service;

    protected String getHelperClassName()
    {
        return IntermarketDataQueryServiceHelper.class.getName();
    }

    public IntermarketDataQueryService create()
    {
        return find();
    }

    public IntermarketDataQueryService find()
    {
        if (service == null)
        {
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();
            DirectoryQueryResult[] responses =
                    ts.queryDirectory(getServiceTypeName(), getConstraint());
            // No matching entry raises NullPointerException naming the service, and nothing is
            // cached.
            if (responses.length == 0)
            {
                throw new NullPointerException("Could not find Intermarket Data query service");
            }
            else
            {
                // More than one match only triggers an alarm; responses[0] is used however the
                // directory ordered them.
                if (responses.length > 1)
                {
                    Log.alarm(this, "Found " + responses.length +
                            " Intermarket Data query services - using first service");
                }
                com.norrerex.idl.businessServices.IntermarketDataQueryService corbaService =
                        (com.norrerex.idl.businessServices.IntermarketDataQueryService)
                        ObjectResolver.resolveObject(responses[0].getObjectReference(),
                                IntermarketDataQueryServiceHelper.class.getName());
                service = new IntermarketDataQueryServiceProxy(corbaService);
                // Named before addToContainer, so the container receives a proxy that is already
                // named.
                service.create("IntermarketDataQueryServiceProxy");
                this.addToContainer(service);
            }
        }
        return service;
    }

    private String getConstraint()
    {
        // The cache remote route name used here is what sets this home apart from
        // IntermarketDataQueryServiceHomeProxyImpl, which builds the same constraint from the
        // remote route name.
        return "routename == " + RouteNameHelper.getCacheRemoteRouteName();
    }

    public void registerImpl(IntermarketDataQueryService anImpl)
    {
    }
}
