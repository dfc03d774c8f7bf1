// Stands in for the maker's service interface MarketDataService.
package com.norrerex.interfaces.businessServices;

public interface MarketDataService extends com.norrerex.idl.businessServices.MarketDataServiceOperations
{
}
