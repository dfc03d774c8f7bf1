/*
 * Serves OrderRoutingDestination through a routing proxy. Both create variants and find return the
 * proxy from getProxyInstance, and createRoutingProxy supplies the proxy instance built here.
 * createServant wraps the proxy in a CORBA tie servant, and getServiceName returns the IDL
 * repository id from the generated helper.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.orderHandlingServices.OrderRoutingDestinationHelper;
import com.norrerex.idl.orderHandlingServices.POA_OrderRoutingDestination_tie;
import com.norrerex.interfaces.businessServices.OrderRoutingDestination;
import com.norrerex.interfaces.businessServices.OrderRoutingDestinationHome;

import org.omg.PortableServer.Servant;

/**
 * Specialization of RoutingProxyHomeBase for OrderRoutingDestination.
 */
public class OrderRoutingDestinationRoutingProxyHomeImpl extends RoutingProxyHomeBase implements OrderRoutingDestinationHome
{
    public OrderRoutingDestinationRoutingProxyHomeImpl()
    {
        super();

        setSmaType("GlobalOrderRoutingDestinationProxy.OrderRoutingDestinationHomeImpl");
    }

    /**
     * @return OrderRoutingDestination
     */
    public OrderRoutingDestination create()
    {
        return find();
    }

    /**
     * @param name
     * @return OrderRoutingDestination
     */
    public OrderRoutingDestination create(String name) {
        // The name is ignored; this behaves exactly like create().
        return find();
    }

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
        // Subclasses override this to supply a different proxy while inheriting create, find and
        // the servant wiring.
        return new OrderRoutingDestinationRoutingProxy();
    }

    /**
     * @return Servant
     */
    protected Servant createServant()
    {
        // Each call wraps the result of find() in a new tie servant.
        return new POA_OrderRoutingDestination_tie(find());
    }

    /**
     * @return String
     */
    protected String getServiceName()
    {
        return OrderRoutingDestinationHelper.id();
    }
}
