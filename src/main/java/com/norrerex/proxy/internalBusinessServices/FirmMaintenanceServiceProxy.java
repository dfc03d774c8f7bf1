/*
 * Provides the FirmMaintenanceService interface for adding, reading and updating firm records by
 * passing each call straight to a remote operations object given at construction. Each method runs
 * the delegate call in a try block and throws the result of the inherited convert method for any
 * unchecked exception. Checked exceptions such as AlreadyExistsException or NotFoundException pass
 * through as raised. The delegate is the only state.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiUser.ExchangeFirmStruct;
import com.norrerex.idl.firm.FirmStruct;
import com.norrerex.interfaces.internalBusinessServices.FirmMaintenanceService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote FirmMaintenanceService: forwards each call and converts CORBA failures
 */
public class FirmMaintenanceServiceProxy extends ProxyBaseImpl implements FirmMaintenanceService
{
    /**
     * Operations interface of the remote service; set once in the constructor.
     */
    private com.norrerex.idl.internalBusinessServices.FirmMaintenanceServiceOperations delegate;

    public FirmMaintenanceServiceProxy(com.norrerex.idl.internalBusinessServices.FirmMaintenanceServiceOperations delegate)
    {
        this.delegate = delegate;
    }

    /**
     * Only addFirm declares AlreadyExistsException; updateFirm, which also takes a whole
     * FirmStruct, does not.
     */
    public void addFirm(FirmStruct firm) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException
    {
        try
        {
            delegate.addFirm(firm);
        }
        catch (RuntimeException e)
        {
            // CORBA system exceptions are unchecked, so remote failures of the call arrive here.
            throw convert(e);
        }
    }

    /**
     * Three lookups return a FirmStruct by different keys: acronym plus exchange code here, an int
     * key in getFirmByKey, and an exchange firm struct in getFirmByNumber.
     */
    public FirmStruct getFirmByAcronym(String acronym, String exchangeCode) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getFirmByAcronym(acronym, exchangeCode);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public FirmStruct getFirmByKey(int firmKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getFirmByKey(firmKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public FirmStruct getFirmByNumber(ExchangeFirmStruct exchangeFirm) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getFirmByNumber(exchangeFirm);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns the delegate's array of all firms without copying; it declares no NotFoundException,
     * unlike the single-firm lookups.
     */
    public FirmStruct[] getFirms() throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.getFirms();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Sends the whole struct as given; the proxy does not merge it with any stored copy.
     */
    public void updateFirm(FirmStruct firm) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.updateFirm(firm);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
