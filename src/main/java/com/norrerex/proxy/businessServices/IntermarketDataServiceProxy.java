package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiIntermarketMessages.CurrentIntermarketStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.businessServices.IntermarketDataService;
import com.norrerex.util.ExceptionBuilder;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

/**
 * Synchronous client-side proxy for the remote intermarket data service
 */
public class IntermarketDataServiceProxy extends BObject implements IntermarketDataService
{
    private com.norrerex.idl.businessServices.IntermarketDataService delegate;

    public IntermarketDataServiceProxy(com.norrerex.idl.businessServices.IntermarketDataService delegate)
    {
        this.delegate = delegate;
    }

    /**
     * Converts a CORBA system exception of a call: COMM_FAILURE becomes CommunicationException,
     * NO_PERMISSION AuthorizationException, any other SystemException.
     */
    private SystemException convert(RuntimeException e) throws CommunicationException, AuthorizationException
    {
        Log.exception(this, e);
        if (e instanceof COMM_FAILURE)
        {
            throw ExceptionBuilder.communicationException(e.toString(), 2500);
        }
        if (e instanceof NO_PERMISSION)
        {
            throw ExceptionBuilder.authorizationException(e.toString(), 0);
        }
        return ExceptionBuilder.systemException(e.toString(), 0);
    }

    public CurrentIntermarketStruct getIntermarketForProduct(int productKey, String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.getIntermarketForProduct(productKey, sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public CurrentIntermarketStruct[] getIntermarketForClass(int classKey, String sessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            return delegate.getIntermarketForClass(classKey, sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
