// Stands in for the maker's home interface MarketDataReportServiceHome.
package com.norrerex.interfaces.businessServices;

public interface MarketDataReportServiceHome
{
    MarketDataReportService create();

    MarketDataReportService find();
}
