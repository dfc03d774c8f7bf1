package com.norrerex.proxy.businessServices;

import com.norrerex.idl.orderHandlingServices.OrderQueryServiceHelper;
import com.norrerex.idl.orderHandlingServices.POA_OrderQueryService_tie;
import com.norrerex.interfaces.businessServices.OrderQueryService;
import com.norrerex.interfaces.businessServices.OrderQueryServiceHome;

import org.omg.PortableServer.Servant;

/**
 * OrderQueryServiceHome routing proxy
 */
public class OrderQueryServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase implements OrderQueryServiceHome
{
    /**
     * Sets the SMA type of this home.
     */
    public OrderQueryServiceRoutingProxyHomeImpl()
    {
        super();
        // Sets the SMA type this home is known by.
        setSmaType("GlobalOrderQueryServiceProxy.OrderQueryServiceHomeImpl");
    }

    /**
     * Returns a new instance of <code>OrderQueryServiceRoutingProxy</code>.
     */
    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        // Each call builds a new, uninitialized routing proxy.
        return new OrderQueryServiceRoutingProxy();
    }

    /*
     * returns the tie servant
     */
    protected Servant createServant()
    {
        // The tie servant delegates to the shared proxy instance from find().
        return new POA_OrderQueryService_tie(find());
    }

    /*
     * returns the service name as defined
     */
    protected String getServiceName()
    {
        return OrderQueryServiceHelper.id();
    }

    public OrderQueryService find()
    {
        // Returns the base class's proxy instance, cast to the business interface.
        return (OrderQueryService)getProxyInstance();
    }
}
