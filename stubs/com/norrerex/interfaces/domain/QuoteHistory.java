// Stands in for the maker's domain interface QuoteHistory: a quote history entry to be saved.
package com.norrerex.interfaces.domain;

import com.norrerex.idl.internalBusinessServices.QuoteHistoryEntriesStruct;

public interface QuoteHistory
{
    void prepare();

    QuoteHistoryEntriesStruct toQuoteHistoryEntriesStruct();
}
