// Stands in for the maker's domain interface MarketDataHistoryService: collects market data history entries in a transaction.
package com.norrerex.interfaces.domain.marketData;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiMarketData.CurrentMarketStruct;
import com.norrerex.idl.cmiMarketData.ExchangeIndicatorStruct;
import com.norrerex.idl.cmiMarketData.ExpectedOpeningPriceStruct;
import com.norrerex.idl.cmiMarketData.NBBOStruct;
import com.norrerex.idl.internalBusinessServices.MarketDataHistoryEntriesStruct;
import com.norrerex.idl.marketData.InternalTickerDetailStruct;
import com.norrerex.interfaces.domain.Price;

public interface MarketDataHistoryService
{
    String getServiceIdentifier();

    void startTransaction();

    void rollbackTransaction();

    boolean commitTransaction();

    void createCurrentMarketEntry(CurrentMarketStruct bestMarket, CurrentMarketStruct bestLimitMarket, CurrentMarketStruct bestPublicMarket, NBBOStruct nbboStruct, NBBOStruct botrStruct, ExchangeIndicatorStruct[] exchangeIndicatorStruct, Price underlyingPrice, short productState, long entryTime, String location);

    void createEOPEntry(ExpectedOpeningPriceStruct expectedOpenPrice, Price underlyingPrice, short productState, long entryTime);

    void createTickerEntry(InternalTickerDetailStruct lastSale, Price underlyingPrice, short productState, long entryTime);

    void createProductStateChangeEntry(String sessionName, int productKey, Price underlyingPrice, short productState);

    void createBlockedEntries(String blockId, MarketDataHistoryEntriesStruct[] entries) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void createEntries(MarketDataHistoryEntriesStruct[] entries) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void createEntry(MarketDataHistoryEntry entry);
}
