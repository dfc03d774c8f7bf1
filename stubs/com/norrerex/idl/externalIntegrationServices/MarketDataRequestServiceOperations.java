// Stands in for the maker's IDL operations interface MarketDataRequestServiceOperations.
package com.norrerex.idl.externalIntegrationServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;

public interface MarketDataRequestServiceOperations
{
    MarketDataResponseStruct[] getMarketDataByReportingClass(String session, int rptClass) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;
}
