// Stands in for the maker's home interface OrderRoutingServiceV2Home.
package com.norrerex.interfaces.internalBusinessServices;

public interface OrderRoutingServiceV2Home
{
    OrderRoutingServiceV2 create();

    OrderRoutingServiceV2 find();

    void registerImpl(OrderRoutingServiceV2 localImpl);
}
