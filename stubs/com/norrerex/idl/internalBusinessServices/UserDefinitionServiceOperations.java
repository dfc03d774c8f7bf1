// Stands in for the maker's IDL operations interface UserDefinitionServiceOperations.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.user.ClassAssignmentResultStruct;
import com.norrerex.idl.user.MarketMakerClassAssignmentChangeStruct;
import com.norrerex.idl.user.SessionProfileUserDefinitionStruct;
import com.norrerex.idl.user.UserDefinitionStruct;

public interface UserDefinitionServiceOperations
{
    void defineSessionProfileUser(SessionProfileUserDefinitionStruct aUser, boolean membershipDefined) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;

    ClassAssignmentResultStruct[] defineSessionProfileUserV2(SessionProfileUserDefinitionStruct aUser, boolean membershipDefined, MarketMakerClassAssignmentChangeStruct[] mmcas) throws SystemException, CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException;
}
