// Stands in for the maker's service interface MarketDataRequestService: the IDL operations and the adapter names.
package com.norrerex.interfaces.externalIntegrationServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.NotSupportedException;
import com.norrerex.exceptions.SystemException;

public interface MarketDataRequestService extends com.norrerex.idl.externalIntegrationServices.MarketDataRequestServiceOperations
{
    String getMDBAdapterName(int productClass) throws NotFoundException, NotSupportedException, CommunicationException, SystemException, AuthorizationException;

    String[] getAllMDBAdapterNames() throws NotSupportedException;
}
