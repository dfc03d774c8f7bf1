/*
 * Finds the intermarket data service through the trader directory on the first create or find. It
 * resolves the first match to the IDL IntermarketDataService type, then wraps, names and registers
 * the resulting IntermarketDataServiceProxy. The proxy is cached, so later calls skip the lookup.
 * Matches are limited to entries whose route name equals the remote route name.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.IntermarketDataServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.IntermarketDataService;
import com.norrerex.interfaces.businessServices.IntermarketDataServiceHome;
import com.norrerex.server.util.ObjectResolver;

public class IntermarketDataServiceHomeProxyImpl extends ProxyHomeBase
        implements IntermarketDataServiceHome
{
    /**
     * Null until a lookup succeeds; create and find both return it once set.
     */
    private IntermarketDataServiceProxy service;

    protected String getHelperClassName()
    {
        return IntermarketDataServiceHelper.class.getName();
    }

    public IntermarketDataService create()
    {
        return find();
    }

    public IntermarketDataService find()
    {
        if (service == null)
        {
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();
            DirectoryQueryResult[] responses =
                    ts.queryDirectory(getServiceTypeName(), getConstraint());
            if (responses.length == 0)
            {
                // An empty result throws NullPointerException, and service stays null, so the next
                // find repeats the query.
                throw new NullPointerException("Could not find query service");
            }
            else
            {
                if (responses.length > 1)
                {
                    // Several matches are logged as an alarm, and only responses[0] is resolved.
                    Log.alarm(this, "Found " + responses.length +
                            " query services - using first service");
                }
                com.norrerex.idl.businessServices.IntermarketDataService corbaService =
                        (com.norrerex.idl.businessServices.IntermarketDataService)
                        ObjectResolver.resolveObject(responses[0].getObjectReference(),
                                IntermarketDataServiceHelper.class.getName());
                service = new IntermarketDataServiceProxy(corbaService);
                // Named before being added to the container, so the container receives a named
                // proxy.
                service.create("IntermarketDataServiceProxy");
                this.addToContainer(service);
            }
        }
        return service;
    }

    private String getConstraint()
    {
        // Gives routename == X with X from getRemoteRouteName, so entries on other routes are not
        // matched.
        return "routename == " + RouteNameHelper.getRemoteRouteName();
    }

}
