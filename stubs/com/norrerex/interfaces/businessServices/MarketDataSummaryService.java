// Stands in for the maker's service interface MarketDataSummaryService.
package com.norrerex.interfaces.businessServices;

public interface MarketDataSummaryService extends com.norrerex.idl.businessServices.MarketDataSummaryServiceOperations
{
}
