// Stands in for the maker's interface MarketDataHistoryServiceSelectionStrategy: picks the history server a caller uses.
package com.norrerex.interfaces.internalBusinessServices;

import com.norrerex.interfaces.domain.marketData.MarketDataHistoryService;
import com.norrerex.interfaces.domain.marketData.MarketDataHistoryServiceHome;

public interface MarketDataHistoryServiceSelectionStrategy
{
    void initialize(MarketDataHistoryServiceHome home);

    void addServiceObject(String serverRouteName, MarketDataHistoryService service);

    void serviceFailureNotification(MarketDataHistoryService failedService);

    boolean isServerBeingUsed(String serverRouteName);

    MarketDataHistoryService getServiceObject();

    void releaseServiceObject(MarketDataHistoryService service);

    void removeServer(String serverRouteName);

    String getServiceDetail();
}
