// Stands in for the maker's service interface IntermarketDataService.
package com.norrerex.interfaces.businessServices;

public interface IntermarketDataService extends com.norrerex.idl.businessServices.IntermarketDataServiceOperations
{
}
