// Stands in for the maker's domain interface QuoteHistoryService: collects quote history entries in a transaction.
package com.norrerex.interfaces.domain;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiOrder.BustReportStruct;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.idl.internalBusinessServices.QuoteHistoryEntriesStruct;

public interface QuoteHistoryService
{
    void create(QuoteHistory entry);

    void startTransaction();

    void rollbackTransaction();

    boolean commitTransaction();

    void createHistoryMaintainQuote(Quote newQuote, short type, long timestamp);

    void createHistoryCancelQuote(Quote newQuote, short type, short reason, long timestamp);

    void createHistoryFillQuote(Quote updatedQuote, FilledReportStruct fillInfo, long fillTime);

    void createHistoryFillQuoteLeg(Quote updatedQuote, FilledReportStruct fillInfo, long fillTime);

    void createHistoryBustQuote(Quote bustQuote, BustReportStruct bustInfo, long bustTime);

    void createHistoryBustQuoteLeg(Quote bustQuote, BustReportStruct bustInfo, long bustTime);

    void createBlockedEntries(String userId, QuoteHistoryEntriesStruct[] blocks) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void createEntries(QuoteHistoryEntriesStruct[] blocks) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void createEntry(QuoteHistory entry);
}
