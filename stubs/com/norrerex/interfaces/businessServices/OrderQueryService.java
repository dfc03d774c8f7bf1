// Stands in for the maker's service interface OrderQueryService.
package com.norrerex.interfaces.businessServices;

public interface OrderQueryService extends com.norrerex.idl.orderHandlingServices.OrderQueryServiceOperations
{
}
