// Stands in for the maker's class MarketDataHistoryEntryImpl: one market data history entry.
package com.norrerex.domain.marketData;

import com.norrerex.idl.internalBusinessServices.MarketDataHistoryEntriesStruct;
import com.norrerex.interfaces.domain.marketData.MarketDataHistoryEntry;

public class MarketDataHistoryEntryImpl implements MarketDataHistoryEntry
{
    public static final short CURRENT_MARKET = 1;
    public static final short EXPECTED_OPENING_PRICE = 2;
    public static final short TICKER = 3;
    public static final short PRODUCT_STATE_CHANGE = 4;

    private final short entryType;
    private final String sessionName;
    private final int productKey;
    private final short productState;
    private final long entryTime;

    public MarketDataHistoryEntryImpl(short entryType, String sessionName, int productKey, short productState, long entryTime)
    {
        this.entryType = entryType;
        this.sessionName = sessionName;
        this.productKey = productKey;
        this.productState = productState;
        this.entryTime = entryTime;
    }

    public MarketDataHistoryEntriesStruct toMarketDataHistoryEntriesStruct()
    {
        return new MarketDataHistoryEntriesStruct(entryType, sessionName, productKey, productState, entryTime);
    }
}
