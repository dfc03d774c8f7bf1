/*
 * Home for a cached, local TradingPropertyService proxy. It gets its delegate from another home
 * registered with HomeFactory rather than from the trader directory. It wraps that delegate in a
 * TradingPropertyServiceCachedProxy, adds it to the container, then initializes it and registers
 * its callbacks. start builds the proxy through create and createLocal, while initialize and
 * activate do nothing. find and findLocal only return the cached field, which is null before
 * start.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt;
import com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExtHomeLocal;
import com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExtLocal;

/**
 *
 * Home for the cached TradingPropertyService proxy. The delegate service is
 * located through the HomeFactory on startup of the home.
 */

public class TradingPropertyServiceHomeCachedProxyLocalImpl extends BOHome implements TradingPropertyServiceExtHomeLocal
{
    private TradingPropertyServiceCachedProxy tpsService;
    private String eventSource;

    public TradingPropertyServiceHomeCachedProxyLocalImpl()
    {
        super();
        setSmaType("GlobalTradingPropertyService.TradingPropertyServiceHomeCachedProxyLocalImpl");
    }

    public void activate()
    {
        //Nothing to do
    }

    public TradingPropertyServiceExt create()
    {
        return createLocal();
    }
    /**
     * Synchronized so that concurrent callers build at most one proxy; later calls return the
     * cached one.
     */
    public synchronized TradingPropertyServiceExtLocal createLocal()
    {
        if(tpsService == null)
        {
            Log.information(this, "Initializing service");

            try
            {
                TradingPropertyServiceExtHomeLocal tpsDelegateHome = (TradingPropertyServiceExtHomeLocal)HomeFactory.getInstance().findHome("TradingPropertyServiceExtDelegateHome");
                TradingPropertyServiceExtLocal service = tpsDelegateHome.findLocal();

                tpsService = new TradingPropertyServiceCachedProxy(service);
                addToContainer(tpsService);
                
                // The field is set before initialize and registerCallbacks run. If either throws,
                // the exception is logged, the field stays set, and later calls return that proxy
                // without retrying.
                tpsService.initialize();
                tpsService.registerCallbacks();
                
                Log.information(this, "Initialization complete");
            }
            catch(Exception e)
            {
                // A failure in lookup or setup is only logged; the method then returns whatever
                // the field holds, which may be null.
                Log.exception(this, "Unable to get delegate for cached TradingPropertyService", e);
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
        return tpsService;
    }


    public void initialize()
    {
        //Nothing to do
    }

    public void start()
    {
        Log.information(this, "Starting service");
        // The first start builds the proxy, and the null check below reports whether that worked.
        create();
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
