// Stands in for the maker's home interface AwayMarketDataServiceHome.
package com.norrerex.interfaces.internalBusinessServices;

public interface AwayMarketDataServiceHome
{
    AwayMarketDataService create();

    AwayMarketDataService find();
}
