// Stands in for the maker's home interface MarketDataQueryServiceHome.
package com.norrerex.interfaces.businessServices;

public interface MarketDataQueryServiceHome
{
    MarketDataQueryService create();

    MarketDataQueryService find();

    void registerImpl(MarketDataQueryService anImpl);
}
