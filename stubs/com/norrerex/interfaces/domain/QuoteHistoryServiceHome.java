// Stands in for the maker's home interface QuoteHistoryServiceHome.
package com.norrerex.interfaces.domain;

public interface QuoteHistoryServiceHome
{
    void notifyHomeOfServiceFailure(QuoteHistoryService failedService);

    void notifyHomeOfServiceResumption(String historyServerRouteName);

    QuoteHistoryService getServiceObject();

    void releaseServiceObject(QuoteHistoryService serviceObject);

    String getServiceIdentifier();
}
