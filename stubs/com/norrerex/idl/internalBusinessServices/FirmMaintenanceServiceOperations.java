// Stands in for the maker's IDL operations interface FirmMaintenanceServiceOperations.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiUser.ExchangeFirmStruct;
import com.norrerex.idl.firm.FirmStruct;

public interface FirmMaintenanceServiceOperations
{
    void addFirm(FirmStruct firm) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException;

    FirmStruct getFirmByAcronym(String acronym, String exchangeCode) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    FirmStruct getFirmByKey(int firmKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    FirmStruct getFirmByNumber(ExchangeFirmStruct exchangeFirm) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException;

    FirmStruct[] getFirms() throws SystemException, CommunicationException, AuthorizationException;

    void updateFirm(FirmStruct firm) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException;
}
