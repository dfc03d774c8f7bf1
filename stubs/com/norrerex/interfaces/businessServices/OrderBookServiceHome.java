// Stands in for the maker's home interface OrderBookServiceHome.
package com.norrerex.interfaces.businessServices;

public interface OrderBookServiceHome
{
    OrderBookService find();
}
