/*
 * Home for the spread-server proxy. find returns the proxy from getProxyInstance, and
 * createRoutingProxy builds an OrderRoutingDestinationSpreadServerProxyImpl that is given this
 * home. createServant ties find() into a CORBA servant.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.orderHandlingServices.OrderRoutingDestinationHelper;
import com.norrerex.idl.orderHandlingServices.POA_OrderRoutingDestination_tie;
import com.norrerex.interfaces.businessServices.OrderRoutingDestination;
import com.norrerex.interfaces.businessServices.OrderRoutingDestinationHome;

import org.omg.PortableServer.Servant;

public class OrderRoutingDestinationSpreadServerHomeProxyImpl extends RoutingProxyHomeBase implements OrderRoutingDestinationHome
{
    private static String HOME_NAME = "OrderRoutingDestinationRoutingProxyHome";

    /**
     * @return OrderRoutingDestination
     */
    public OrderRoutingDestination find()
    {
        return (OrderRoutingDestination) getProxyInstance();
    }

    /**
     * @return BusinessServiceRoutingProxy
     */
    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        // The proxy receives this home, so it can reach back to it.
        return new OrderRoutingDestinationSpreadServerProxyImpl(this);
    }

    /**
     * @param failover
     */
    public void goMaster(boolean failover)
    {
        // no failover handling
    }

    /**
     * @return Servant
     */
    protected Servant createServant()
    {
        return new POA_OrderRoutingDestination_tie(find());
    }

    /**
     * @return String
     */
    protected String getServiceName()
    {
        // Returns the same helper repository id that OrderRoutingDestinationRoutingProxyHomeImpl
        // uses.
        return OrderRoutingDestinationHelper.id();
    }

}
