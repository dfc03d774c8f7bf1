/*
 * Home for the V2 order-maintenance routing proxy. Every create and find call returns the single
 * proxy instance held by the RoutingProxyHomeBase, built via createRoutingProxy. The same object
 * is wrapped in a POA tie servant for inbound calls, and is registered under the V2 helper's
 * repository id.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceV2Helper;
import com.norrerex.idl.internalBusinessServices.POA_OrderMaintenanceServiceV2_tie;
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceServiceV2;
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceServiceV2Home;
import com.norrerex.proxy.businessServices.BusinessServiceRoutingProxy;
import com.norrerex.proxy.businessServices.RoutingProxyHomeBase;

import org.omg.PortableServer.Servant;

public class OrderMaintenanceServiceV2RoutingProxyHomeImpl extends RoutingProxyHomeBase implements OrderMaintenanceServiceV2Home
{
    public OrderMaintenanceServiceV2 create()
    {
        return find();
    }

    /**
     * The name argument is ignored; callers get the same shared instance as find().
     */
    public OrderMaintenanceServiceV2 create(String name)
    {
        return find();
    }

    public OrderMaintenanceServiceV2 find()
    {
        return (OrderMaintenanceServiceV2) getProxyInstance();
    }

    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new OrderMaintenanceServiceV2RoutingProxy();
    }

    protected Servant createServant()
    {
        // The tie delegates inbound CORBA calls to the object returned by find(), so remote and
        // local callers share one routing proxy.
        return new POA_OrderMaintenanceServiceV2_tie(find());
    }

    protected String getServiceName()
    {
        return OrderMaintenanceServiceV2Helper.id();
    }
}
