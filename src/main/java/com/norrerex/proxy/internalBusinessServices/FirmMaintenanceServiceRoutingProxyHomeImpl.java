/*
 * Supplies the routing proxy for firm maintenance through the routing home base class. Both create
 * overloads ignore their argument and return find, which casts the base's proxy instance.
 * createRoutingProxy gives the base the concrete proxy type, and createServant wraps that same
 * proxy in a POA tie so it can be exported. getServiceName returns the helper's repository id.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.FirmMaintenanceServiceHelper;
import com.norrerex.idl.internalBusinessServices.POA_FirmMaintenanceService_tie;
import com.norrerex.interfaces.internalBusinessServices.FirmMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.FirmMaintenanceServiceHome;
import com.norrerex.proxy.businessServices.BusinessServiceRoutingProxy;
import com.norrerex.proxy.businessServices.RoutingProxyHomeBase;

import org.omg.PortableServer.Servant;

public class FirmMaintenanceServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase implements FirmMaintenanceServiceHome
{
    public FirmMaintenanceService create()
    {
        return find();
    }

    public FirmMaintenanceService create(String name)
    {
        // The name is unused, so every caller receives the same proxy.
        return find();
    }

    public FirmMaintenanceService find()
    {
        return (FirmMaintenanceService)getProxyInstance();
    }

    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new FirmMaintenanceServiceRoutingProxy();
    }

    protected Servant createServant()
    {
        // find is called here, so the servant wraps the base's proxy instance rather than a new
        // one.
        return new POA_FirmMaintenanceService_tie(find());
    }

    protected String getServiceName()
    {
        return FirmMaintenanceServiceHelper.id();
    }
}
