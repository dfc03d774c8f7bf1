// Stands in for the maker's IDL operations interface TradeMaintenanceServiceOperations.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiUtil.CboeIdStruct;

public interface TradeMaintenanceServiceOperations
{
    void acceptTradeBust(String sessionName, int productKey, CboeIdStruct tradeId, String userId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;

    void publishTradesForUser(String userId) throws SystemException, CommunicationException, AuthorizationException;
}
