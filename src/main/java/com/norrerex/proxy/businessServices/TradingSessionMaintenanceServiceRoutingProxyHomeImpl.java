/*
 * Supplies the base home class with a new trading-session maintenance routing proxy, a POA tie
 * servant wrapping the object from find, and the IDL repository id as service name. Both create
 * methods ignore any name and return what find returns.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.POA_TradingSessionMaintenanceService_tie;
import com.norrerex.idl.businessServices.TradingSessionMaintenanceServiceHelper;
import com.norrerex.interfaces.businessServices.TradingSessionMaintenanceService;
import com.norrerex.interfaces.businessServices.TradingSessionMaintenanceServiceHome;

import org.omg.PortableServer.Servant;

public class TradingSessionMaintenanceServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase implements TradingSessionMaintenanceServiceHome
{
    public TradingSessionMaintenanceServiceRoutingProxyHomeImpl()
    {
    }

    public TradingSessionMaintenanceService create() {
        return find();
    }

    public TradingSessionMaintenanceService create(String name) {
        return find();
    }

    public TradingSessionMaintenanceService find()
    {
        return (TradingSessionMaintenanceService)getProxyInstance();
    }

    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new TradingSessionMaintenanceServiceRoutingProxy();
    }

    protected Servant createServant()
    {
        // The tie forwards incoming CORBA calls to the object find returns.
        return new POA_TradingSessionMaintenanceService_tie(find());
    }

    protected String getServiceName()
    {
        return TradingSessionMaintenanceServiceHelper.id();
    }
}
