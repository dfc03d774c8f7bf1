// Stands in for the maker's service interface OrderHandlingService.
package com.norrerex.interfaces.businessServices;

public interface OrderHandlingService extends com.norrerex.idl.businessServices.OrderHandlingServiceOperations
{
}
