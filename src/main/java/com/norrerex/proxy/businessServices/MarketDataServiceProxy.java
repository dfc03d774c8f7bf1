package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiMarketData.CurrentMarketStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.businessServices.MarketDataService;
import com.norrerex.util.ExceptionBuilder;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

/**
 * Synchronous client-side proxy for the remote market data service
 */
public class MarketDataServiceProxy extends BObject implements MarketDataService
{
    private com.norrerex.idl.businessServices.MarketDataService delegate;

    public MarketDataServiceProxy(com.norrerex.idl.businessServices.MarketDataService delegate)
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

    public CurrentMarketStruct getCurrentMarketForProduct(String sessionName, int productKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        try
        {
            return delegate.getCurrentMarketForProduct(sessionName, productKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public CurrentMarketStruct[] getCurrentMarketForClass(String sessionName, int classKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        try
        {
            return delegate.getCurrentMarketForClass(sessionName, classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
