// Stands in for the maker's home interface ProductRoutingServiceHome.
package com.norrerex.interfaces.internalBusinessServices;

public interface ProductRoutingServiceHome
{
    ProductRoutingService find();
}
