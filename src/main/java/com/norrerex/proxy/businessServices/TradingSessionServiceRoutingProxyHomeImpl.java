/*
 * Supplies trading-session service objects from one routing proxy: both create methods return
 * find(), which casts the instance from RoutingProxyHomeBase.getProxyInstance(). createServant
 * wraps that same proxy in a POA tie for incoming CORBA requests.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.POA_TradingSessionService_tie;
import com.norrerex.idl.businessServices.TradingSessionServiceHelper;
import com.norrerex.interfaces.businessServices.TradingSessionService;
import com.norrerex.interfaces.businessServices.TradingSessionServiceHome;

import org.omg.PortableServer.Servant;

public class TradingSessionServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase implements TradingSessionServiceHome
{
    public TradingSessionService create()
    {
        return find();
    }

    /**
     * name is ignored; this returns the same object as create().
     */
    public TradingSessionService create(String name)
    {
        return find();
    }

    public TradingSessionService find()
    {
        return (TradingSessionService) getProxyInstance();
    }

    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return (new TradingSessionServiceRoutingProxy());
    }

    protected Servant createServant()
    {
        return new POA_TradingSessionService_tie(find());
    }

    protected String getServiceName()
    {
        return TradingSessionServiceHelper.id();
    }

}
