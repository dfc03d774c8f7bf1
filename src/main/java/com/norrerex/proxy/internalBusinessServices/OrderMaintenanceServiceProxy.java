/*
 * Gives local code the OrderMaintenanceService interface by forwarding order reports and book
 * changes, arguments unchanged, to a remote order maintenance service held since construction.
 * Most methods wrap the delegate call in a try block, catch unchecked exceptions and throw what
 * the inherited convert method returns, letting checked exceptions pass through. userHasOrders
 * calls the delegate with no try block. Report methods carry a possibleResend flag that is
 * forwarded as received. The delegate is the only state, and no call order is imposed here.
 */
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
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote order maintenance service
 */
public class OrderMaintenanceServiceProxy extends ProxyBaseImpl implements OrderMaintenanceService
{
    /**
     * Remote service reference; set only in the constructor.
     */
    private com.norrerex.idl.internalBusinessServices.OrderMaintenanceService delegate;

    public OrderMaintenanceServiceProxy(com.norrerex.idl.internalBusinessServices.OrderMaintenanceService delegate)
    {
        this.delegate = delegate;
    }

    /**
     * Forwards an array of cancel reports for one set of product keys with the possibleResend
     * flag; completeCancelReport takes identical arguments and is a separate remote operation.
     */
    public void acceptCancelReport(ProductKeysStruct productKeys, InternalCancelReportStruct[] tpfCancelReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.acceptCancelReport(productKeys, tpfCancelReport, possibleResend);
        }
        catch (RuntimeException e)
        {
            // CORBA system exceptions extend RuntimeException, so a failed remote call arrives in
            // this catch.
            throw convert(e);
        }
    }

    /**
     * Forwards one fill as order id, executing price and filled report; completeFillReport takes
     * the same types under different parameter names.
     */
    public void acceptFillReport(ProductKeysStruct productKeys, OrderIdStruct cboeId, PriceStruct tpfExecutingPrice, FilledReportStruct tpfFilledReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.acceptFillReport(productKeys, cboeId, tpfExecutingPrice, tpfFilledReport, possibleResend);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Like orderAccepted, it takes just product keys, the order id and the resend flag.
     */
    public void acceptNothingDone(ProductKeysStruct productKeys, OrderIdStruct cboeId, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.acceptNothingDone(productKeys, cboeId, possibleResend);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void completeCancelReport(ProductKeysStruct productKeys, InternalCancelReportStruct[] tpfCancelReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.completeCancelReport(productKeys, tpfCancelReport, possibleResend);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void completeFillReport(ProductKeysStruct productKeys, OrderIdStruct cboeId, PriceStruct orderExecutingPrice, FilledReportStruct filledReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.completeFillReport(productKeys, cboeId, orderExecutingPrice, filledReport, possibleResend);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void orderAccepted(ProductKeysStruct productKeys, OrderIdStruct cboeId, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.orderAccepted(productKeys, cboeId, possibleResend);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The apply and reinstate methods take the user as an int, while deleteOrderFromBook and
     * userHasOrders take a String user id.
     */
    public void applyOrderCancel(int userId, OrderIdStruct bookId, int quantity) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.applyOrderCancel(userId, bookId, quantity);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Sends a new price and a reduceSize; applyOrderUpdateWithContingency adds a contingency price
     * and calls its size excessSize.
     */
    public void applyOrderUpdate(int userId, OrderIdStruct bookOrderId, PriceStruct newPrice, int reduceSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.applyOrderUpdate(userId, bookOrderId, newPrice, reduceSize);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void applyOrderUpdateWithContingency(int userId, OrderIdStruct bookOrderId, PriceStruct newPrice, PriceStruct newContingencyPrice, int excessSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.applyOrderUpdateWithContingency(userId, bookOrderId, newPrice, newContingencyPrice, excessSize);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Passes both the new id and origId as CboeIdStruct, unlike the other order methods that use
     * OrderIdStruct. Among the apply and reinstate calls, it is the only one declaring
     * NotAcceptedException.
     */
    public void processReinstateOrder(int userId, CboeIdStruct cboeId, CboeIdStruct origId, int quantity) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException
    {
        try
        {
            delegate.processReinstateOrder(userId, cboeId, origId, quantity);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes no arguments and returns nothing; it returns only when the delegate call returns, so
     * the caller blocks for as long as that call takes.
     */
    public void waitForCompletion() throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.waitForCompletion();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes a cancel request and the source product keys; it declares six exception types, the
     * most of any method here.
     */
    public void deleteOrderFromBook(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct sourceProductKeys) throws SystemException, AuthorizationException, DataValidationException, NotAcceptedException, TransactionFailedException, CommunicationException
    {
        try
        {
            delegate.deleteOrderFromBook(userId, cancelRequest, sourceProductKeys);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Declares no checked exceptions and has no try block, so an unchecked exception from the
     * delegate, such as a CORBA system exception, reaches the caller without passing through
     * convert.
     */
    public boolean userHasOrders(String userId)
    {
        return delegate.userHasOrders(userId);
    }

    /**
     * Strategy leg reports take routing parameters instead of product keys and an array of fill
     * reports, with no resend flag.
     */
    public void acceptStrategyLegOrderFillReport(RoutingParameterStruct localRoutingParameter, OrderIdStruct cboeId, FilledReportStruct[] filledReport) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.acceptStrategyLegOrderFillReport(localRoutingParameter, cboeId, filledReport);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Counterpart of acceptStrategyLegOrderFillReport carrying CancelReportStruct, not the
     * InternalCancelReportStruct used by acceptCancelReport.
     */
    public void acceptStrategyLegOrderCancelReport(RoutingParameterStruct localRoutingParameter, OrderIdStruct cboeId, CancelReportStruct[] cancelReport) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.acceptStrategyLegOrderCancelReport(localRoutingParameter, cboeId, cancelReport);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
