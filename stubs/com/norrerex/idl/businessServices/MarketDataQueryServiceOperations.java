// Stands in for the maker's IDL operations interface MarketDataQueryServiceOperations.
package com.norrerex.idl.businessServices;

public interface MarketDataQueryServiceOperations
{
}
