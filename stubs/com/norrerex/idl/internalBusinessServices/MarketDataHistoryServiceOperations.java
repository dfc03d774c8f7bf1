// Stands in for the maker's IDL operations interface MarketDataHistoryServiceOperations.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;

public interface MarketDataHistoryServiceOperations
{
    String getServiceIdentifier() throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void createEntries(String serviceIdentifier, MarketDataHistoryEntriesStruct[] entries) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void createBlockedEntries(String serviceIdentifier, String blockId, MarketDataHistoryEntriesStruct[] entries) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;
}
