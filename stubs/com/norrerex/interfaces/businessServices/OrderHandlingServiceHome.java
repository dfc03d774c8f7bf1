// Stands in for the maker's home interface OrderHandlingServiceHome.
package com.norrerex.interfaces.businessServices;

public interface OrderHandlingServiceHome
{
    OrderHandlingService create(String name);

    OrderHandlingService find();
}
