// Stands in for the maker's service interface OrderStatusSubscriptionService.
package com.norrerex.interfaces.businessServices;

public interface OrderStatusSubscriptionService extends com.norrerex.idl.businessServices.OrderStatusSubscriptionServiceOperations
{
}
