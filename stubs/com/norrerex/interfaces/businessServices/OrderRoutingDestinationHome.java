// Stands in for the maker's home interface OrderRoutingDestinationHome.
package com.norrerex.interfaces.businessServices;

public interface OrderRoutingDestinationHome
{
    OrderRoutingDestination find();
}
