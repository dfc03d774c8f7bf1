// Stands in for the maker's IDL operations interface AwayMarketDataServiceOperations.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.quote.ExternalQuoteSideStruct;

public interface AwayMarketDataServiceOperations
{
    ExternalQuoteSideStruct[] queryAwayMarketData(String sessionName, int productKey, char side) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;
}
