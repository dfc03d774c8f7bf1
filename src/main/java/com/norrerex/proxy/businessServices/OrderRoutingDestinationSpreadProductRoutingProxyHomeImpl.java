/*
 * Home that differs from OrderRoutingDestinationRoutingProxyHomeImpl only in building the
 * spread-product routing proxy, so find and create return that proxy.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.interfaces.businessServices.OrderRoutingDestinationHome;

public class OrderRoutingDestinationSpreadProductRoutingProxyHomeImpl extends
    OrderRoutingDestinationRoutingProxyHomeImpl implements OrderRoutingDestinationHome
{

    /**
     * @see com.norrerex.proxy.businessServices.OrderRoutingDestinationRoutingProxyHomeImpl#createRoutingProxy()
     */
    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new OrderRoutingDestinationSpreadProductRoutingProxy();
    }

}
