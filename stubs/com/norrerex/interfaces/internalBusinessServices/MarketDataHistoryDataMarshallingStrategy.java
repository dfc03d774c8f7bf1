// Stands in for the maker's interface MarketDataHistoryDataMarshallingStrategy: builds the entries and sends them to the server.
package com.norrerex.interfaces.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiMarketData.CurrentMarketStruct;
import com.norrerex.idl.cmiMarketData.ExchangeIndicatorStruct;
import com.norrerex.idl.cmiMarketData.ExpectedOpeningPriceStruct;
import com.norrerex.idl.cmiMarketData.NBBOStruct;
import com.norrerex.idl.marketData.InternalTickerDetailStruct;
import com.norrerex.interfaces.domain.Price;
import com.norrerex.interfaces.domain.marketData.MarketDataHistoryService;

import java.util.List;

public interface MarketDataHistoryDataMarshallingStrategy
{
    /** Sends the entries of a transaction through the service. */
    void create(MarketDataHistoryService service, List entries) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    Object createCurrentMarketEntry(CurrentMarketStruct bestMarket, CurrentMarketStruct bestLimitMarket, CurrentMarketStruct bestPublicMarket, NBBOStruct nbboStruct, NBBOStruct botrStruct, ExchangeIndicatorStruct[] exchangeIndicatorStruct, Price underlyingPrice, short productState, long entryTime, String location);

    Object createEOPEntry(ExpectedOpeningPriceStruct expectedOpenPrice, Price underlyingPrice, short productState, long entryTime);

    Object createTickerEntry(InternalTickerDetailStruct lastSale, Price underlyingPrice, short productState, long entryTime);

    Object createProductStateChangeEntry(String sessionName, int productKey, Price underlyingPrice, short productState);
}
