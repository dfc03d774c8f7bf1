// Stands in for the maker's home interface OrderStatusSubscriptionServiceHome.
package com.norrerex.interfaces.businessServices;

public interface OrderStatusSubscriptionServiceHome
{
    OrderStatusSubscriptionService create();

    OrderStatusSubscriptionService find();
}
