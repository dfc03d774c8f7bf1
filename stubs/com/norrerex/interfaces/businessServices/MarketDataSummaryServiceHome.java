// Stands in for the maker's home interface MarketDataSummaryServiceHome.
package com.norrerex.interfaces.businessServices;

public interface MarketDataSummaryServiceHome
{
    MarketDataSummaryService create();

    MarketDataSummaryService find();
}
