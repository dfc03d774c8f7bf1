// Stands in for the maker's domain interface MarketDataHistoryEntry.
package com.norrerex.interfaces.domain.marketData;

public interface MarketDataHistoryEntry
{
}
