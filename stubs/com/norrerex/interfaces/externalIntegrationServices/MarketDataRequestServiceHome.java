// Stands in for the maker's home interface MarketDataRequestServiceHome.
package com.norrerex.interfaces.externalIntegrationServices;

public interface MarketDataRequestServiceHome
{
    MarketDataRequestService create();

    MarketDataRequestService find();
}
