// Stands in for the maker's interface HistoryServiceStatisticsManager: counts the entries of a history service.
package com.norrerex.interfaces.internalBusinessServices;

public interface HistoryServiceStatisticsManager
{
    /** Adds count to the counter at index (0: entries received, 1: entries forwarded). */
    void incrementCount(int index, int count);

    String getStats();
}
