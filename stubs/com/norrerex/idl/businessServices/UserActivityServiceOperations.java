// Stands in for the maker's IDL operations interface UserActivityServiceOperations.
package com.norrerex.idl.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiTraderActivity.ActivityHistoryStruct;

public interface UserActivityServiceOperations
{
    ActivityHistoryStruct getUserActivityForClass(String userId, String sessionName, int classKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException;
}
