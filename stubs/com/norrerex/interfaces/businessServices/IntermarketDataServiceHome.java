// Stands in for the maker's home interface IntermarketDataServiceHome.
package com.norrerex.interfaces.businessServices;

public interface IntermarketDataServiceHome
{
    IntermarketDataService create();
    IntermarketDataService find();
}
