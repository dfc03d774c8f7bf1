// Stands in for the maker's service interface MarketDataReportService.
package com.norrerex.interfaces.businessServices;

public interface MarketDataReportService extends com.norrerex.idl.businessServices.MarketDataReportServiceOperations
{
}
