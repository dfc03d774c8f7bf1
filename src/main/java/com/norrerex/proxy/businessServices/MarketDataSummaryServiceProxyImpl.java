package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiMarketData.MarketDataSummaryStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.businessServices.MarketDataSummaryService;
import com.norrerex.util.ExceptionBuilder;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

/**
 * Synchronous client-side proxy for the remote market data summary service
 */
public class MarketDataSummaryServiceProxyImpl extends BObject implements MarketDataSummaryService
{
    private com.norrerex.idl.businessServices.MarketDataSummaryService delegate;

    public MarketDataSummaryServiceProxyImpl(com.norrerex.idl.businessServices.MarketDataSummaryService delegate)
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

    public MarketDataSummaryStruct[] getMarketDataSummaryForClass(String sessionName, int classKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        try
        {
            return delegate.getMarketDataSummaryForClass(sessionName, classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
