// Stands in for the maker's class MarketDataHistoryServiceStatisticsManager: counts the market data history entries of this process.
package com.norrerex.domain.util;

import com.norrerex.interfaces.internalBusinessServices.HistoryServiceStatisticsManager;

import java.util.concurrent.atomic.AtomicLongArray;

public class MarketDataHistoryServiceStatisticsManager implements HistoryServiceStatisticsManager
{
    private static final MarketDataHistoryServiceStatisticsManager instance = new MarketDataHistoryServiceStatisticsManager();
    private final AtomicLongArray counts = new AtomicLongArray(2);

    public static MarketDataHistoryServiceStatisticsManager getInstance()
    {
        return instance;
    }

    public void incrementCount(int index, int count)
    {
        counts.addAndGet(index, count);
    }

    public String getStats()
    {
        return "Market data history entries received: " + counts.get(0) + ", forwarded: " + counts.get(1);
    }
}
