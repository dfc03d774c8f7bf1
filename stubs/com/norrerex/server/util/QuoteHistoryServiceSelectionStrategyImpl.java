// Stands in for the maker's class QuoteHistoryServiceSelectionStrategyImpl: every caller uses the first connected history server.
package com.norrerex.server.util;

import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.domain.QuoteHistoryService;
import com.norrerex.interfaces.domain.QuoteHistoryServiceHome;
import com.norrerex.interfaces.internalBusinessServices.QuoteHistoryServiceSelectionStrategy;

import java.util.LinkedHashMap;
import java.util.Map;

public class QuoteHistoryServiceSelectionStrategyImpl implements QuoteHistoryServiceSelectionStrategy
{
    private final Map<String, QuoteHistoryService> services = new LinkedHashMap<>();

    public void initialize(QuoteHistoryServiceHome home)
    {
        Log.information(this, "Selecting the first connected history server");
    }

    public synchronized void addServiceObject(String serverRouteName, QuoteHistoryService service)
    {
        services.put(serverRouteName, service);
    }

    public synchronized void serviceFailureNotification(QuoteHistoryService failedService)
    {
        services.values().remove(failedService);
    }

    public synchronized boolean isServerBeingUsed(String serverRouteName)
    {
        return services.containsKey(serverRouteName);
    }

    /** @return the first connected server, or null when none is */
    public synchronized QuoteHistoryService getServiceObject()
    {
        return services.isEmpty() ? null : services.values().iterator().next();
    }

    public void releaseServiceObject(QuoteHistoryService service)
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
