// Stands in for the maker's IDL operations interface MarketDataSummaryServiceOperations.
package com.norrerex.idl.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiMarketData.MarketDataSummaryStruct;

public interface MarketDataSummaryServiceOperations
{
    MarketDataSummaryStruct[] getMarketDataSummaryForClass(String sessionName, int classKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException;
}
