// Stands in for the maker's interface QuoteHistoryDataMarshallingStrategy: builds the entries and sends them to the server.
package com.norrerex.interfaces.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiOrder.BustReportStruct;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.interfaces.domain.Quote;
import com.norrerex.interfaces.domain.QuoteHistoryService;

import java.util.List;

public interface QuoteHistoryDataMarshallingStrategy
{
    /** Sends the entries of a transaction through the service. */
    void create(QuoteHistoryService service, List entries) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    Object createHistoryMaintainQuote(Quote newQuote, short type, long timestamp);

    Object createHistoryCancelQuote(Quote newQuote, short type, short reason, long timestamp);

    Object createHistoryFillQuote(Quote updatedQuote, FilledReportStruct fillInfo, long fillTime);

    Object createHistoryFillQuoteLeg(Quote updatedQuote, FilledReportStruct fillInfo, long fillTime);

    Object createHistoryBustQuote(Quote bustQuote, BustReportStruct bustInfo, long bustTime);

    Object createHistoryBustQuoteLeg(Quote bustQuote, BustReportStruct bustInfo, long bustTime);
}
