// Stands in for the maker's class FirmMaintenanceServiceDecorator: a business object forwarding every call to the FirmMaintenanceService.
package com.norrerex.internalBusinessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiUser.ExchangeFirmStruct;
import com.norrerex.idl.firm.FirmStruct;
import com.norrerex.idl.internalBusinessServices.FirmMaintenanceServiceOperations;
import com.norrerex.infrastructureServices.foundationFramework.BObject;

public class FirmMaintenanceServiceDecorator extends BObject implements FirmMaintenanceServiceOperations
{
    private final FirmMaintenanceServiceOperations delegate;

    public FirmMaintenanceServiceDecorator(FirmMaintenanceServiceOperations delegate)
    {
        this.delegate = delegate;
    }

    public void addFirm(FirmStruct firm) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException
    {
        delegate.addFirm(firm);
    }

    public FirmStruct getFirmByAcronym(String acronym, String exchangeCode) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getFirmByAcronym(acronym, exchangeCode);
    }

    public FirmStruct getFirmByKey(int firmKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getFirmByKey(firmKey);
    }

    public FirmStruct getFirmByNumber(ExchangeFirmStruct exchangeFirm) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return delegate.getFirmByNumber(exchangeFirm);
    }

    public FirmStruct[] getFirms() throws SystemException, CommunicationException, AuthorizationException
    {
        return delegate.getFirms();
    }

    public void updateFirm(FirmStruct firm) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        delegate.updateFirm(firm);
    }
}
