// Stands in for the maker's class QuoteHistoryServiceStatisticsManager: counts the quote history entries of this process.
package com.norrerex.server.util;

import com.norrerex.interfaces.internalBusinessServices.HistoryServiceStatisticsManager;

import java.util.concurrent.atomic.AtomicLongArray;

public class QuoteHistoryServiceStatisticsManager implements HistoryServiceStatisticsManager
{
    private static final QuoteHistoryServiceStatisticsManager instance = new QuoteHistoryServiceStatisticsManager();
    private final AtomicLongArray counts = new AtomicLongArray(2);

    public static QuoteHistoryServiceStatisticsManager getInstance()
    {
        return instance;
    }

    public void incrementCount(int index, int count)
    {
        counts.addAndGet(index, count);
    }

    public String getStats()
    {
        return "Quote history entries received: " + counts.get(0) + ", forwarded: " + counts.get(1);
    }
}
