// Stands in for the maker's home interface OrderQueryServiceHome.
package com.norrerex.interfaces.businessServices;

public interface OrderQueryServiceHome
{
    OrderQueryService find();
}
