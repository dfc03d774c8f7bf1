// Stands in for the maker's home interface IntermarketDataQueryServiceHome.
package com.norrerex.interfaces.businessServices;

public interface IntermarketDataQueryServiceHome
{
    IntermarketDataQueryService create();
    IntermarketDataQueryService find();
}
