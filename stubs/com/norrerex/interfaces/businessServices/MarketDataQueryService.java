// Stands in for the maker's service interface MarketDataQueryService.
package com.norrerex.interfaces.businessServices;

public interface MarketDataQueryService extends com.norrerex.idl.businessServices.MarketDataQueryServiceOperations
{
}
