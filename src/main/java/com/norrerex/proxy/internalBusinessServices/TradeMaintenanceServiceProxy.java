package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiUtil.CboeIdStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.internalBusinessServices.TradeMaintenanceService;
import com.norrerex.util.ExceptionBuilder;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

/**
 * Synchronous client-side proxy for the remote trade maintenance service
 */
public class TradeMaintenanceServiceProxy extends BObject implements TradeMaintenanceService
{
    private com.norrerex.idl.internalBusinessServices.TradeMaintenanceService delegate;

    public TradeMaintenanceServiceProxy(com.norrerex.idl.internalBusinessServices.TradeMaintenanceService delegate)
    {
        this.delegate = delegate;
    }

    public void acceptTradeBust(String sessionName, int productKey, CboeIdStruct tradeId, String userId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.acceptTradeBust(sessionName, productKey, tradeId, userId);
        }
        catch (COMM_FAILURE e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.communicationException(e.toString(), 2500);
        }
        catch (NO_PERMISSION e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.authorizationException(e.toString(), 0);
        }
        catch (RuntimeException e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.systemException(e.toString(), 0);
        }
    }

    public void publishTradesForUser(String userId) throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            delegate.publishTradesForUser(userId);
        }
        catch (COMM_FAILURE e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.communicationException(e.toString(), 2500);
        }
        catch (NO_PERMISSION e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.authorizationException(e.toString(), 0);
        }
        catch (RuntimeException e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.systemException(e.toString(), 0);
        }
    }
}
