// Stands in for the maker's class QuoteHistoryDataMarshallingStrategyImpl: sends a transaction's entries as one createEntries call.
package com.norrerex.server.util;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiOrder.BustReportStruct;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.idl.internalBusinessServices.QuoteHistoryEntriesStruct;
import com.norrerex.interfaces.domain.Quote;
import com.norrerex.interfaces.domain.QuoteHistory;
import com.norrerex.interfaces.domain.QuoteHistoryService;
import com.norrerex.interfaces.internalBusinessServices.QuoteHistoryDataMarshallingStrategy;

import java.util.List;

public class QuoteHistoryDataMarshallingStrategyImpl implements QuoteHistoryDataMarshallingStrategy
{
    public static final short MAINTAIN = 1;
    public static final short CANCEL = 2;
    public static final short FILL = 3;
    public static final short FILL_LEG = 4;
    public static final short BUST = 5;
    public static final short BUST_LEG = 6;

    /** The entries are the structs made here or QuoteHistory objects handed to the service's create. */
    public void create(QuoteHistoryService service, List entries) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        QuoteHistoryEntriesStruct[] structs = new QuoteHistoryEntriesStruct[entries.size()];
        for (int i = 0; i < structs.length; i++)
        {
            Object entry = entries.get(i);
            structs[i] = entry instanceof QuoteHistory ? ((QuoteHistory) entry).toQuoteHistoryEntriesStruct() : (QuoteHistoryEntriesStruct) entry;
        }
        service.createEntries(structs);
    }

    public Object createHistoryMaintainQuote(Quote newQuote, short type, long timestamp)
    {
        return new QuoteHistoryEntriesStruct(MAINTAIN, type, (short) 0, timestamp);
    }

    public Object createHistoryCancelQuote(Quote newQuote, short type, short reason, long timestamp)
    {
        return new QuoteHistoryEntriesStruct(CANCEL, type, reason, timestamp);
    }

    public Object createHistoryFillQuote(Quote updatedQuote, FilledReportStruct fillInfo, long fillTime)
    {
        return new QuoteHistoryEntriesStruct(FILL, (short) 0, (short) 0, fillTime);
    }

    public Object createHistoryFillQuoteLeg(Quote updatedQuote, FilledReportStruct fillInfo, long fillTime)
    {
        return new QuoteHistoryEntriesStruct(FILL_LEG, (short) 0, (short) 0, fillTime);
    }

    public Object createHistoryBustQuote(Quote bustQuote, BustReportStruct bustInfo, long bustTime)
    {
        return new QuoteHistoryEntriesStruct(BUST, (short) 0, (short) 0, bustTime);
    }

    public Object createHistoryBustQuoteLeg(Quote bustQuote, BustReportStruct bustInfo, long bustTime)
    {
        return new QuoteHistoryEntriesStruct(BUST_LEG, (short) 0, (short) 0, bustTime);
    }
}
