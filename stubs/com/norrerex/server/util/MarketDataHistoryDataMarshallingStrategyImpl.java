// Stands in for the maker's class MarketDataHistoryDataMarshallingStrategyImpl: sends a transaction's entries as one createEntries call.
package com.norrerex.server.util;

import com.norrerex.domain.marketData.MarketDataHistoryEntryImpl;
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
import com.norrerex.interfaces.domain.marketData.MarketDataHistoryService;
import com.norrerex.interfaces.internalBusinessServices.MarketDataHistoryDataMarshallingStrategy;

import java.util.List;

public class MarketDataHistoryDataMarshallingStrategyImpl implements MarketDataHistoryDataMarshallingStrategy
{
    public void create(MarketDataHistoryService service, List entries) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        MarketDataHistoryEntriesStruct[] structs = new MarketDataHistoryEntriesStruct[entries.size()];
        for (int i = 0; i < structs.length; i++)
        {
            structs[i] = ((MarketDataHistoryEntryImpl) entries.get(i)).toMarketDataHistoryEntriesStruct();
        }
        service.createEntries(structs);
    }

    public Object createCurrentMarketEntry(CurrentMarketStruct bestMarket, CurrentMarketStruct bestLimitMarket, CurrentMarketStruct bestPublicMarket, NBBOStruct nbboStruct, NBBOStruct botrStruct, ExchangeIndicatorStruct[] exchangeIndicatorStruct, Price underlyingPrice, short productState, long entryTime, String location)
    {
        return new MarketDataHistoryEntryImpl(MarketDataHistoryEntryImpl.CURRENT_MARKET, "", 0, productState, entryTime);
    }

    public Object createEOPEntry(ExpectedOpeningPriceStruct expectedOpenPrice, Price underlyingPrice, short productState, long entryTime)
    {
        return new MarketDataHistoryEntryImpl(MarketDataHistoryEntryImpl.EXPECTED_OPENING_PRICE, "", 0, productState, entryTime);
    }

    public Object createTickerEntry(InternalTickerDetailStruct lastSale, Price underlyingPrice, short productState, long entryTime)
    {
        return new MarketDataHistoryEntryImpl(MarketDataHistoryEntryImpl.TICKER, "", 0, productState, entryTime);
    }

    public Object createProductStateChangeEntry(String sessionName, int productKey, Price underlyingPrice, short productState)
    {
        return new MarketDataHistoryEntryImpl(MarketDataHistoryEntryImpl.PRODUCT_STATE_CHANGE, sessionName, productKey, productState, System.currentTimeMillis());
    }
}
