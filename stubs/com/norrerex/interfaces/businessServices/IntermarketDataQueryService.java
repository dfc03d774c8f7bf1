// Stands in for the maker's service interface IntermarketDataQueryService.
package com.norrerex.interfaces.businessServices;

public interface IntermarketDataQueryService extends com.norrerex.idl.businessServices.IntermarketDataQueryServiceOperations
{
}
