// Stands in for the maker's interface QuoteHistoryServiceSelectionStrategy: picks the history server a caller uses.
package com.norrerex.interfaces.internalBusinessServices;

import com.norrerex.interfaces.domain.QuoteHistoryService;
import com.norrerex.interfaces.domain.QuoteHistoryServiceHome;

public interface QuoteHistoryServiceSelectionStrategy
{
    void initialize(QuoteHistoryServiceHome home);

    void addServiceObject(String serverRouteName, QuoteHistoryService service);

    void serviceFailureNotification(QuoteHistoryService failedService);

    boolean isServerBeingUsed(String serverRouteName);

    QuoteHistoryService getServiceObject();

    void releaseServiceObject(QuoteHistoryService service);

    void removeServer(String serverRouteName);

    String getServiceDetail();
}
