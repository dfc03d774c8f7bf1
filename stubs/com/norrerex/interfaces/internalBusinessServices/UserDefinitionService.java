// Stands in for the maker's service interface UserDefinitionService.
package com.norrerex.interfaces.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.user.UserDefinitionStruct;

public interface UserDefinitionService extends com.norrerex.idl.internalBusinessServices.UserDefinitionServiceOperations
{
    void defineUser(UserDefinitionStruct aUser, boolean membershipDefined) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;
}
