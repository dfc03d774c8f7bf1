package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiOrder.CancelReportStruct;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.cmiUtil.CboeIdStruct;
import com.norrerex.idl.cmiUtil.PriceStruct;
import com.norrerex.idl.order.InternalCancelReportStruct;
import com.norrerex.idl.util.RoutingParameterStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceService;
import com.norrerex.util.ExceptionBuilder;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

/**
 * Synchronous client-side proxy for the remote order maintenance service
 */
public class OrderMaintenanceServiceProxy extends BObject implements OrderMaintenanceService
{
    private com.norrerex.idl.internalBusinessServices.OrderMaintenanceService delegate;

    public OrderMaintenanceServiceProxy(com.norrerex.idl.internalBusinessServices.OrderMaintenanceService delegate)
    {
        this.delegate = delegate;
    }

    public void acceptCancelReport(ProductKeysStruct productKeys, InternalCancelReportStruct[] tpfCancelReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.acceptCancelReport(productKeys, tpfCancelReport, possibleResend);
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

    public void acceptFillReport(ProductKeysStruct productKeys, OrderIdStruct cboeId, PriceStruct tpfExecutingPrice, FilledReportStruct tpfFilledReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.acceptFillReport(productKeys, cboeId, tpfExecutingPrice, tpfFilledReport, possibleResend);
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

    public void acceptNothingDone(ProductKeysStruct productKeys, OrderIdStruct cboeId, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.acceptNothingDone(productKeys, cboeId, possibleResend);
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

    public void completeCancelReport(ProductKeysStruct productKeys, InternalCancelReportStruct[] tpfCancelReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.completeCancelReport(productKeys, tpfCancelReport, possibleResend);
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

    public void completeFillReport(ProductKeysStruct productKeys, OrderIdStruct cboeId, PriceStruct orderExecutingPrice, FilledReportStruct filledReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.completeFillReport(productKeys, cboeId, orderExecutingPrice, filledReport, possibleResend);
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

    public void orderAccepted(ProductKeysStruct productKeys, OrderIdStruct cboeId, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.orderAccepted(productKeys, cboeId, possibleResend);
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

    public void applyOrderCancel(int userId, OrderIdStruct bookId, int quantity) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.applyOrderCancel(userId, bookId, quantity);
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

    public void applyOrderUpdate(int userId, OrderIdStruct bookOrderId, PriceStruct newPrice, int reduceSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.applyOrderUpdate(userId, bookOrderId, newPrice, reduceSize);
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

    public void applyOrderUpdateWithContingency(int userId, OrderIdStruct bookOrderId, PriceStruct newPrice, PriceStruct newContingencyPrice, int excessSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.applyOrderUpdateWithContingency(userId, bookOrderId, newPrice, newContingencyPrice, excessSize);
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

    public void processReinstateOrder(int userId, CboeIdStruct cboeId, CboeIdStruct origId, int quantity) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException
    {
        try
        {
            delegate.processReinstateOrder(userId, cboeId, origId, quantity);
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

    public void waitForCompletion() throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.waitForCompletion();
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

    public void deleteOrderFromBook(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct sourceProductKeys) throws SystemException, AuthorizationException, DataValidationException, NotAcceptedException, TransactionFailedException, CommunicationException
    {
        try
        {
            delegate.deleteOrderFromBook(userId, cancelRequest, sourceProductKeys);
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

    public boolean userHasOrders(String userId)
    {
        return delegate.userHasOrders(userId);
    }

    public void acceptStrategyLegOrderFillReport(RoutingParameterStruct localRoutingParameter, OrderIdStruct cboeId, FilledReportStruct[] filledReport) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.acceptStrategyLegOrderFillReport(localRoutingParameter, cboeId, filledReport);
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

    public void acceptStrategyLegOrderCancelReport(RoutingParameterStruct localRoutingParameter, OrderIdStruct cboeId, CancelReportStruct[] cancelReport) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.acceptStrategyLegOrderCancelReport(localRoutingParameter, cboeId, cancelReport);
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
