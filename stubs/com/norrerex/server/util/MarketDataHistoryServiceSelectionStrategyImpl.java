// Stands in for the maker's class MarketDataHistoryServiceSelectionStrategyImpl: every caller uses the first connected history server.
package com.norrerex.server.util;

import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.domain.marketData.MarketDataHistoryService;
import com.norrerex.interfaces.domain.marketData.MarketDataHistoryServiceHome;
import com.norrerex.interfaces.internalBusinessServices.MarketDataHistoryServiceSelectionStrategy;

import java.util.LinkedHashMap;
import java.util.Map;

public class MarketDataHistoryServiceSelectionStrategyImpl implements MarketDataHistoryServiceSelectionStrategy
{
    private final Map<String, MarketDataHistoryService> services = new LinkedHashMap<>();

    public void initialize(MarketDataHistoryServiceHome home)
    {
        Log.information(this, "Selecting the first connected history server");
    }

    public synchronized void addServiceObject(String serverRouteName, MarketDataHistoryService service)
    {
        services.put(serverRouteName, service);
    }

    public synchronized void serviceFailureNotification(MarketDataHistoryService failedService)
    {
        services.values().remove(failedService);
    }

    public synchronized boolean isServerBeingUsed(String serverRouteName)
    {
        return services.containsKey(serverRouteName);
    }

    /** @return the first connected server, or null when none is */
    public synchronized MarketDataHistoryService getServiceObject()
    {
        return services.isEmpty() ? null : services.values().iterator().next();
    }

    public void releaseServiceObject(MarketDataHistoryService service)
    {
    }

    public synchronized void removeServer(String serverRouteName)
    {
        services.remove(serverRouteName);
    }

    public synchronized String getServiceDetail()
    {
        return "Selection: first connected server; connected servers: " + services.keySet();
    }
}
