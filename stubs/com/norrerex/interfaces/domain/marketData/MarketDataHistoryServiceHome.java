// Stands in for the maker's home interface MarketDataHistoryServiceHome.
package com.norrerex.interfaces.domain.marketData;

public interface MarketDataHistoryServiceHome
{
    void notifyHomeOfServiceFailure(MarketDataHistoryService failedService);

    void notifyHomeOfServiceResumption(String historyServerRouteName);

    MarketDataHistoryService getServiceObject();

    void releaseServiceObject(MarketDataHistoryService serviceObject);

    String getServiceIdentifier();
}
