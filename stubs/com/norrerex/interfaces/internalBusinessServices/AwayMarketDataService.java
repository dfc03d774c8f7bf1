// Stands in for the maker's service interface AwayMarketDataService.
package com.norrerex.interfaces.internalBusinessServices;

public interface AwayMarketDataService extends com.norrerex.idl.internalBusinessServices.AwayMarketDataServiceOperations
{
}
