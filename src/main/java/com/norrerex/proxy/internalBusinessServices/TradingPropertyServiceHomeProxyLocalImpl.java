/*
 * Local variant of the trader-based TradingPropertyService home; it builds a layered chain on
 * first use. createLocal, reached from initialize and create, queries the trader directory for the
 * remote route and resolves the first match. It wraps that match in a
 * TradingPropertyServiceExtLocalDecorator, registers and names the decorator, then tries to wrap
 * it in an interceptor. Finally it wraps the result in a TradingPropertyServiceProxy that is
 * initialized and cached. find and findLocal return the cached proxy without building it, and
 * start only reports whether it exists.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExtHelper;
import com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExtOperations;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt;
import com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExtHomeLocal;
import com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExtLocal;
import com.norrerex.internalBusinessServices.TradingPropertyServiceExtLocalDecorator;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

/**
 * This class is a Helper class of the TradingPropertyServiceExtHome class, responsible for finding the CORBA Trading Property
 * Service and delegating requests to the service.
 */

public class TradingPropertyServiceHomeProxyLocalImpl extends ProxyHomeBase implements TradingPropertyServiceExtHomeLocal
{
    /**
     * Outermost object of the chain; null until createLocal completes a successful lookup.
     */
    private TradingPropertyServiceProxy tpsService;
    private String eventSource;

    public void activate()
    {
        //Nothing to do
    }

    protected String getHelperClassName()
    {
        return TradingPropertyServiceExtHelper.class.getName();
    }

    public TradingPropertyServiceExt create()
    {
        return createLocal();
    }

    /**
     * Synchronized so that concurrent first calls build a single chain. A failed lookup leaves the
     * field null, and the next call retries.
     */
    public synchronized TradingPropertyServiceExtLocal createLocal()
    {
        if(tpsService == null)
        {
            Log.information(this, "Initializing service");

            TraderService ts = FoundationFramework.getInstance().getTraderService();
            if (ts != null)
            {
                DirectoryQueryResult[] svcList = ts.queryDirectory(getServiceTypeName(), getConstraint());

                if(svcList.length == 0)
                {
                    // A missing service is raised as an alarm here, where the non-local home logs
                    // at information level. Null is returned.
                    Log.alarm(this, "Delegate Service not found");
                }
                else
                {
                    if(svcList.length > 1)
                    {
                        Log.alarm(this, "Found " + svcList.length + " delegate services - using first service");
                    }

                    com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt service = (com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt)
                                ObjectResolver.resolveObject(svcList[0].getObjectReference(),
                                                             TradingPropertyServiceExtHelper.class.getName());

                    // Calls pass from the proxy to the interceptor, if one was made, then to this
                    // decorator, then to the remote service.
                    TradingPropertyServiceExtLocalDecorator delegate = new TradingPropertyServiceExtLocalDecorator(service);
                    addToContainer(delegate);
                    delegate.create("TradingPropertyService");
                    addToContainer(delegate);

                    TradingPropertyServiceExtOperations interceptor = null;
                    try {
                    // The interceptor the base class builds around the decorator must implement
                    // TradingPropertyServiceExtOperations, or this cast fails.
                    interceptor = (TradingPropertyServiceExtOperations)createInterceptor(delegate);
                    }
                    catch(Exception e){
                        // Any failure, including a failed cast, falls back to the bare decorator,
                        // so the proxy is still built, only without interception.
                        interceptor = delegate;
                        Log.exception(this, "Failed to create interceptor, continued without one", e);
                    }

                    tpsService = new TradingPropertyServiceProxy(interceptor);
                    
                    // The field is assigned before initialize runs, so an unchecked exception from
                    // initialize leaves a proxy cached and then reaches the caller.
                    tpsService.initialize();
                    
                    Log.information(this, "Initialization complete");
                }
            }
            else
            {
                Log.alarm(this, "Trader Service not found - Unable locate delegate service");
            }
        }
        return tpsService;
    }



    public TradingPropertyServiceExt find()
    {
        return findLocal();
    }
    public TradingPropertyServiceExtLocal findLocal()
    {
        // Returns null until initialize or create has built the chain.
        return tpsService;
    }

    public void initialize()
    {
      create();
    }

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
