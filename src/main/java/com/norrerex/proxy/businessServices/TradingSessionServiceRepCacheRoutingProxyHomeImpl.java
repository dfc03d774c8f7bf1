/*
 * Supplies TradingSessionService instances backed by the proxy that getProxyInstance returns. Both
 * create overloads ignore their arguments and simply call find. The base-class hooks build a
 * TradingSessionServiceRepCacheRoutingProxy, wrap the found proxy in a CORBA tie servant and name
 * the service by its IDL repository id.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.POA_TradingSessionService_tie;
import com.norrerex.idl.businessServices.TradingSessionServiceHelper;
import com.norrerex.interfaces.businessServices.TradingSessionService;
import com.norrerex.interfaces.businessServices.TradingSessionServiceHome;

public class TradingSessionServiceRepCacheRoutingProxyHomeImpl extends RoutingProxyHomeBase
    implements TradingSessionServiceHome
{
    public TradingSessionService create()
    {
        return find();
    }

    /**
     * The name argument is ignored, so every name yields the same find result.
     */
    public TradingSessionService create(String name)
    {
        return find();
    }

    public TradingSessionService find()
    {
        return (TradingSessionService) this.getProxyInstance();
    }

    /**
     * @see RoutingProxyHomeBase#createRoutingProxy()
     */
    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new TradingSessionServiceRepCacheRoutingProxy();
    }


    /**
     * @see RoutingProxyHomeBase#createServant()
     */
    protected org.omg.PortableServer.Servant createServant()
    {
        return new POA_TradingSessionService_tie(this.find());
    }


    /**
     * @see RoutingProxyHomeBase#getServiceName()
     */
    protected String getServiceName()
    {
        return TradingSessionServiceHelper.id();
    }
}
