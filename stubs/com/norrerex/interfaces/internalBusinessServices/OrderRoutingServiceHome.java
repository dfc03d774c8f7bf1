// Stands in for the maker's home interface OrderRoutingServiceHome.
package com.norrerex.interfaces.internalBusinessServices;

public interface OrderRoutingServiceHome
{
    OrderRoutingService create();

    OrderRoutingService find();

    void registerImpl(OrderRoutingService localService);
}
