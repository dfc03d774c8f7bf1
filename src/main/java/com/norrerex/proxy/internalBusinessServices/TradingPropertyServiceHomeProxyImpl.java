/*
 * Finds the remote TradingPropertyService through the trader directory and exposes it as a
 * TradingPropertyServiceProxy. initialize calls create, which on first success queries the
 * directory for this service type on the remote route and resolves the first match. create then
 * wraps that match, adds it to the container and calls create on it with the name
 * TradingPropertyService. find just returns the cached field, and start only logs whether
 * initialization produced a proxy.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExtHelper;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt;
import com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExtHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

/**
 * This class is a Helper class of the TradingPropertyServiceExtHome class, responsible for finding the CORBA Trading Property
 * Service and delegating requests to the service.
 */

public class TradingPropertyServiceHomeProxyImpl extends ProxyHomeBase implements TradingPropertyServiceExtHome
{
    /**
     * Null until create succeeds. A failed create leaves it null, so a later create tries the
     * lookup again.
     */
    private TradingPropertyServiceExt tpsService;
    private String eventSource;

    public void activate()
    {
        //Nothing to do
    }

    protected String getHelperClassName()
    {
        return TradingPropertyServiceExtHelper.class.getName();
    }

    /**
     * Each failure path only logs and returns null; nothing is thrown.
     */
    public TradingPropertyServiceExt create()
    {
        if(tpsService == null)
        {
            Log.information(this, "Initializing service");
            Log.debug(this, "Locating delegate service");

            TraderService ts = FoundationFramework.getInstance().getTraderService();
            // Without a trader service no lookup is possible, so the method falls through and
            // returns null.
            if (ts != null)
            {
                DirectoryQueryResult[] svcList = ts.queryDirectory(getServiceTypeName(), getConstraint());

                if(svcList.length == 0)
                {
                    Log.alarm(this, "Delegate Service not found");
                    Log.information(this, "Initialization failure");
                }
                else
                {
                    // With several matches only the first is used. The count is logged at
                    // information level, and a single match at debug level.
                    if(svcList.length > 1)
                    {
                        Log.information(this, "Found " + svcList.length + " delegate services - using first service");
                    }
                    else
                    {
                        Log.debug(this, "Found delegate service");
                    }

                    // Narrows the directory result's object reference to the IDL interface, using
                    // the helper class name.
                    com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt service = (com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt)
                                ObjectResolver.resolveObject(svcList[0].getObjectReference(),
                                                             TradingPropertyServiceExtHelper.class.getName());

                    tpsService = new TradingPropertyServiceProxy(service);
                    // The proxy is treated as a BObject so that it can be registered with this
                    // home's container and given its name.
                    addToContainer((BObject)tpsService);
                    ((BObject)tpsService).create("TradingPropertyService");
                    
                    Log.information(this, "Initialization complete");
                }
            }
            else
            {
                Log.information(this, "Trader Service not found - Unable locate delegate service");
                Log.information(this, "Initialization failure");
            }
        }
        return tpsService;
    }



    public TradingPropertyServiceExt find()
    {
        // Does not create anything: returns null unless initialize or create has succeeded.
        return tpsService;
    }

    public void initialize()
    {
      create();
    }

    /**
     * Does not build the service itself; it relies on initialize having run first.
     */
    public void start()
    {
        Log.information(this, "Starting service");
        if (tpsService != null)
        {
            Log.information(this, "Service started");
        }
        else
        {
            Log.information(this, "Cannot start - Initialize service first");
        }
    }

    private String getConstraint()
	{
        return "routename == " + RouteNameHelper.getRemoteRouteName();
	}

}
