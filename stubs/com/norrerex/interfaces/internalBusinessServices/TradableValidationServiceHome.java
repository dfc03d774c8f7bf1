// Stands in for the maker's home interface TradableValidationServiceHome.
package com.norrerex.interfaces.internalBusinessServices;

public interface TradableValidationServiceHome
{
    TradableValidationService find();
}
