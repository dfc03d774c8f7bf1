/*
 * Serves the trading session service through a routing proxy backed by
 * TradingSessionServiceRepCacheProxy. Each create and find variant runs createRoutingProxy() and
 * then returns the base class's proxy instance. createServant() wraps that same object in a POA
 * tie.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.POA_TradingSessionService_tie;
import com.norrerex.idl.businessServices.TradingSessionServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.businessServices.TradingSessionService;
import com.norrerex.interfaces.businessServices.TradingSessionServiceHome;

import org.omg.PortableServer.Servant;

public class TradingSessionServiceHomeRepCacheProxyImpl 
    extends RoutingProxyHomeBase
    implements TradingSessionServiceHome
{
    private TradingSessionServiceRepCacheProxy tssInstance;

    public TradingSessionService create() 
    {
        return find();
    }

    /**
     * The name argument is ignored, so the result is the same as create().
     */
    public TradingSessionService create(String name) 
    {
        return find();
    }

    public TradingSessionService find() 
    {
        createRoutingProxy();
        return (TradingSessionService)getProxyInstance();
    }

    protected BusinessServiceRoutingProxy createRoutingProxy() 
    {
        // Built on the first call; later calls return the same cached proxy.
        if(tssInstance == null)
        {
            tssInstance = new TradingSessionServiceRepCacheProxy();
        }
        return tssInstance;
    }

    protected Servant createServant() 
    {
        // The tie delegates incoming CORBA calls to the object returned by find().
        return new POA_TradingSessionService_tie(find());
    }

    protected String getServiceName() 
    {
        return TradingSessionServiceHelper.id();
    }

    public void shutdown() 
    {
        Log.information(this, "Shutting Down TradingSessionServiceRepCache");
        // Ensure RepCache in service provider is cleared
        TradingSessionService tss = find();
        if (tss instanceof TradingSessionServiceRepCacheProxy)
        {
            ((TradingSessionServiceRepCacheProxy)tss).shutdown();
        }
        super.shutdown();
        Log.information(this, "TradingSessionServiceRepCache Shutdown complete");
    }
}
