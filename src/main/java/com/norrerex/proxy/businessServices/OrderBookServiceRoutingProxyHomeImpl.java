/*
 * Hands out the order book routing proxy through the home interface. Both create variants ignore
 * their arguments and return find(), which casts whatever getProxyInstance() supplies to
 * OrderBookService. The base class is given three things: a new OrderBookServiceRoutingProxy, a
 * tie servant wrapping find(), and the helper's repository id as the service name.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.OrderBookServiceHelper;
import com.norrerex.idl.businessServices.POA_OrderBookService_tie;
import com.norrerex.interfaces.businessServices.OrderBookService;
import com.norrerex.interfaces.businessServices.OrderBookServiceHome;

import org.omg.PortableServer.Servant;

public class OrderBookServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase implements OrderBookServiceHome
{
    public OrderBookService create()
    {
        return find();
    }

    public OrderBookService create(String object_id)
    {
        return find();
    }

    public OrderBookService find()
    {
        return (OrderBookService) getProxyInstance();
    }

    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new OrderBookServiceRoutingProxy();
    }

    protected Servant createServant()
    {
       // The servant wraps the result of find(), so it dispatches into the same proxy that
       // getProxyInstance() returns at the moment this is called.
       return new POA_OrderBookService_tie(find());
    }

    protected String getServiceName() {
        return OrderBookServiceHelper.id();
    }
}
