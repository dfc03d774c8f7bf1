// Stands in for the maker's service interface OrderRoutingDestination.
package com.norrerex.interfaces.businessServices;

import com.norrerex.idl.orderHandlingServices.OrderRoutingDestinationOperations;

public interface OrderRoutingDestination extends OrderRoutingDestinationOperations
{
}
