// Stands in for the maker's service interface OrderRoutingService.
package com.norrerex.interfaces.internalBusinessServices;

public interface OrderRoutingService extends com.norrerex.idl.businessServices.OrderRoutingServiceOperations
{
}
