// Stands in for the maker's IDL operations interface QuoteHistoryServiceOperations.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;

public interface QuoteHistoryServiceOperations
{
    String getServiceIdentifier() throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void createEntries(String serviceIdentifier, QuoteHistoryEntriesStruct[] entries) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void createBlockedEntries(String serviceIdentifier, String blockId, QuoteHistoryEntriesStruct[] entries) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;
}
