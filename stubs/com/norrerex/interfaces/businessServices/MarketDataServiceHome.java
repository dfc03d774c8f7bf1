// Stands in for the maker's home interface MarketDataServiceHome.
package com.norrerex.interfaces.businessServices;

public interface MarketDataServiceHome
{
    MarketDataService create();

    MarketDataService find();
}
