/*
 * Forwards order-routing requests and reports to a remote CORBA object and hands its results back
 * unchanged. The constructor casts the supplied object to the IDL interface, looks up a
 * network-connection instrumentor, and marks it up. Every later call uses that delegate and
 * instrumentor. The order, update, cancel, cancel-replace, crossing, cross-product leg and
 * internalization methods each wrap the remote call in the same three catch clauses. These turn
 * CORBA COMM_FAILURE, NO_PERMISSION and other runtime errors into CommunicationException,
 * AuthorizationException and SystemException, and a communication failure also marks the
 * instrumentor down. The linkage, auto-link, broker-delete, spread, PMM and holdup-expiry methods
 * call the delegate directly, with no translation.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiOrder.AuctionStruct;
import com.norrerex.idl.cmiOrder.CancelReportStruct;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.idl.cmiOrder.InternalizationOrderResultStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.order.ORDOrderStruct;
import com.norrerex.idl.order.OrderBookSummaryStruct;
import com.norrerex.idl.order.OrderHandlingStruct;
import com.norrerex.idl.order.OrderHandlingStructV2;
import com.norrerex.idl.order.OrderRoutingParameterStruct;
import com.norrerex.idl.order.PMMDetailsStruct;
import com.norrerex.idl.order.TradeServerLegFillWithCMStruct;
import com.norrerex.idl.util.NameValueStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.instrumentationService.InstrumentationService;
import com.norrerex.instrumentationService.instrumentors.NetworkConnectionInstrumentor;
import com.norrerex.interfaces.businessServices.OrderRoutingDestination;
import com.norrerex.util.ExceptionBuilder;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

/**
 * Adapts the application-level OrderRoutingDestination interface onto the generated IDL interface
 * of the same simple name, which is why the delegate field's type is written fully qualified.
 */
public class OrderRoutingDestinationProxy extends BObject implements OrderRoutingDestination
{
    /**
     * Remote object that every method forwards to; it is set once in the constructor and never
     * replaced in this class.
     */
    private com.norrerex.idl.orderHandlingServices.OrderRoutingDestination delegate;

    /**
     * Stays null when no instrumentation factory exists or the factory returns no instance, so
     * every use goes through a null check.
     */
    private NetworkConnectionInstrumentor networkConnectionInstrumentor;

    /**
     * Holds the same text that getInstrumentorName returns as a literal.
     */
    private static final String sInstrumentorName = "ORD-TradeServer";

    public OrderRoutingDestinationProxy(org.omg.CORBA.Object delegate)
    {
        // The cast happens here, so an object that does not implement the IDL interface fails
        // construction with ClassCastException rather than failing on the first call.
        setDelegate(delegate);
        initializeInstrumentor();
        // Must run after initializeInstrumentor. If it ran earlier, the instrumentor would still
        // be null and the status update would be skipped without any error.
        setNetworkConnectionInstrumentorStatusUp();
    }

    @Override
    public void acceptCancel(OrderRoutingParameterStruct orderRoutingStruct, String userId, boolean isToProcessTLTC, CancelRequestStruct cancel, ProductKeysStruct productKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException {
        try
        {
            // Checked exceptions from the delegate are not caught and reach the caller as thrown;
            // only the runtime CORBA failures below are translated.
            delegate.acceptCancel(orderRoutingStruct, userId, isToProcessTLTC, cancel, productKeys);
        }
        catch (COMM_FAILURE e)
        {
            Log.exception(this, e);
            // Marks the connection down before rethrowing, so monitoring shows the failure
            // whatever the caller does with the exception.
            setNetworkConnectionInstrumentorStatusDown();
            // The communication exception carries the CORBA exception text and code 2500; every
            // wrapped method in this class uses the same pair.
            throw ExceptionBuilder.communicationException(e.toString(),2500);
        }
        catch (NO_PERMISSION e)
        {
            // A permission failure is logged and rethrown but leaves the instrumentor status as it
            // is.
            Log.exception(this, e);
            throw ExceptionBuilder.authorizationException(e.toString(),0);
        }
        catch (RuntimeException e)
        {
            // This clause must stay after the two CORBA clauses. COMM_FAILURE and NO_PERMISSION
            // extend org.omg.CORBA.SystemException, which is a RuntimeException, so putting this
            // clause first would make them unreachable and the class would not compile.
            Log.exception(this, e);
            throw ExceptionBuilder.systemException(e.toString(),0);
        }
    }

    /**
     * Forwards the cancel and returns true when the cancel type is 3.
     */
    @Override
    public boolean acceptCancelV2(OrderRoutingParameterStruct orderRoutingStruct, String userId, boolean isToProcessTLTC, CancelRequestStruct cancel, ProductKeysStruct productKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException {
        // Any exception from acceptCancel propagates, including the translated CORBA ones, and
        // then no boolean is returned.
        acceptCancel(orderRoutingStruct, userId, isToProcessTLTC, cancel, productKeys);
        // The result comes from the caller's own request, not from the remote reply, since
        // acceptCancel returns nothing. For example, cancelType 3 gives true and cancelType 1
        // gives false.
        return cancel.cancelType == 3;
    }

    private void setDelegate(org.omg.CORBA.Object delegate)
    {
        // A plain Java cast, so the reference passed in must already be of the IDL interface type
        // for construction to succeed.
        this.delegate = (com.norrerex.idl.orderHandlingServices.OrderRoutingDestination) delegate;
    }

    @Override
    public ORDOrderStruct acceptCancelReplace(OrderRoutingParameterStruct orderRoutingStruct, CancelRequestStruct cancel, OrderHandlingStruct replacementOrder, NameValueStruct[] orderExtensions) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException {
        try
        {
            // Returns the delegate's struct as received; no check or conversion is applied here.
            return delegate.acceptCancelReplace(orderRoutingStruct, cancel, replacementOrder, orderExtensions);
        }
        catch (COMM_FAILURE e)
        {
            Log.exception(this, e);
            setNetworkConnectionInstrumentorStatusDown();
            throw ExceptionBuilder.communicationException(e.toString(),2500);
        }
        catch (NO_PERMISSION e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.authorizationException(e.toString(),0);
        }
        catch (RuntimeException e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.systemException(e.toString(),0);
        }
    }

    @Override
    public ORDOrderStruct acceptOrder(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct order, NameValueStruct[] orderExtensions) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException {
        try
        {
            // Same three-clause translation as acceptCancel; only the forwarded call and the
            // returned value differ.
            return delegate.acceptOrder(orderRoutingStruct, order, orderExtensions);
        }
        catch (COMM_FAILURE e)
        {
            Log.exception(this, e);
            setNetworkConnectionInstrumentorStatusDown();
            throw ExceptionBuilder.communicationException(e.toString(),2500);
        }
        catch (NO_PERMISSION e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.authorizationException(e.toString(),0);
        }
        catch (RuntimeException e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.systemException(e.toString(),0);
        }
    }

    @Override
    public void acceptCrossingOrder(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct order1, OrderHandlingStruct order2, NameValueStruct[] order1Extension, NameValueStruct[] order2Extension) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotAcceptedException, TransactionFailedException, AlreadyExistsException {
        try
        {
            // AlreadyExistsException is declared by this method and is not caught here, so the
            // caller sees it as the delegate threw it.
            delegate.acceptCrossingOrder(orderRoutingStruct, order1, order2, order1Extension, order2Extension);
        }
        catch (COMM_FAILURE e)
        {
            Log.exception(this, e);
            setNetworkConnectionInstrumentorStatusDown();
            throw ExceptionBuilder.communicationException(e.toString(),2500);
        }
        catch (NO_PERMISSION e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.authorizationException(e.toString(),0);
        }
        catch (RuntimeException e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.systemException(e.toString(),0);
        }
    }

    @Override
    public FilledReportStruct[] acceptCrossProductLegOrder(OrderRoutingParameterStruct p_orderRoutingStruct,
            OrderHandlingStruct p_originalCrossProductOrder, OrderHandlingStruct p_legOrder)
            throws SystemException, CommunicationException, DataValidationException, 
                TransactionFailedException, NotAcceptedException, AuthorizationException {
        try
        {
            // Passes the original cross-product order before the leg order, matching the
            // delegate's parameter order. The fill reports come back without change.
            return delegate.acceptCrossProductLegOrder(p_orderRoutingStruct,  p_originalCrossProductOrder, p_legOrder);
        }
        catch (COMM_FAILURE e)
        {
            Log.exception(this, e);
            setNetworkConnectionInstrumentorStatusDown();
            throw ExceptionBuilder.communicationException(e.toString(),2500);
        }
        catch (NO_PERMISSION e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.authorizationException(e.toString(),0);
        }
        catch (RuntimeException e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.systemException(e.toString(),0);
        }

    }

    @Override
    public InternalizationOrderResultStruct acceptInternalizationOrders(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct primaryOrder, OrderHandlingStruct matchOrder, short matchType, NameValueStruct[] order1Extension, NameValueStruct[] order2Extension) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotAcceptedException, TransactionFailedException
    {
        try
        {
            // matchType and both extension arrays are forwarded as given, with no range or length
            // check in this method.
            return delegate.acceptInternalizationOrders(orderRoutingStruct, primaryOrder, matchOrder, matchType, order1Extension, order2Extension);
        }
        catch (COMM_FAILURE e)
        {
            Log.exception(this, e);
            setNetworkConnectionInstrumentorStatusDown();
            throw ExceptionBuilder.communicationException(e.toString(),2500);
        }
        catch (NO_PERMISSION e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.authorizationException(e.toString(),0);
        }
        catch (RuntimeException e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.systemException(e.toString(),0);
        }

    }

    @Override
    public void acceptUpdate(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct upDateOrder, NameValueStruct[] orderExtensions) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException {
        try
        {
            // Success is signalled only by the absence of an exception, since nothing is returned.
            delegate.acceptUpdate(orderRoutingStruct, upDateOrder, orderExtensions);
        }
        catch (COMM_FAILURE e)
        {
            Log.exception(this, e);
            setNetworkConnectionInstrumentorStatusDown();
            throw ExceptionBuilder.communicationException(e.toString(),2500);
        }
        catch (NO_PERMISSION e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.authorizationException(e.toString(),0);
        }
        catch (RuntimeException e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.systemException(e.toString(),0);
        }
    }

    private String getInstrumentorName()
    {
        // Returns a fixed literal, so every proxy instance registers and logs under the same
        // instrumentor name.
        return "ORD-TradeServer";
    }

    private void initializeInstrumentor()
    {
        Log.information(this.getBOHome(), "Initializing instrumentor. " + getInstrumentorName());

        // The service comes from the FoundationFramework singleton rather than being passed in
        // through the constructor.
        InstrumentationService srvc = FoundationFramework.getInstance().getInstrumentationService();

        // A null factory leaves the field null, which the status setters treat as "no
        // instrumentation".
        if (srvc.getNetworkConnectionInstrumentorFactory() != null)
        {
            // The factory getter is called again rather than reusing the value checked just above.
            // The second argument is passed as null.
            networkConnectionInstrumentor = srvc.getNetworkConnectionInstrumentorFactory().getInstance(getInstrumentorName(), null);
        }

        // Covers both cases: a null factory, and a factory that returned no instrumentor.
        if (networkConnectionInstrumentor == null)
        {
            Log.information(this.getBOHome(), "Continuing without " + getInstrumentorName() + " instrumentor.");
        }
    }

    private NetworkConnectionInstrumentor getNetworkConnectionInstrumentator()
    {
        // May return null; callers in this class check before use.
        return networkConnectionInstrumentor;
    }
    /**
     * Writes status code 3 and is called only from the COMM_FAILURE clauses. Nothing in this class
     * writes code 2 again afterwards, so a down status stays until a new proxy is constructed.
     */
    private void setNetworkConnectionInstrumentorStatusDown() {
        if ( getNetworkConnectionInstrumentator() != null ) {
            getNetworkConnectionInstrumentator().setStatus( (short) 3 );
        }
    }

    /**
     * Writes status code 2; only the constructor calls it.
     */
    private void setNetworkConnectionInstrumentorStatusUp() {
        if ( getNetworkConnectionInstrumentator() != null ) {
            getNetworkConnectionInstrumentator().setStatus( (short) 2 );
        }
    }

    /**
     * accept report from Listener resulting from the Linked Order removed.
     */
    @Override
    public void acceptLinkageOrderCancelReport(int[] productKeys
        , short orderEventType, OrderStruct linkOrderStruct
        , CancelReportStruct[] cancelReports)
      throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException {

        // Unlike the wrapped methods above, this calls the delegate with no catch clauses. CORBA
        // runtime failures such as COMM_FAILURE therefore reach the caller unchanged, and the
        // instrumentor is not marked down.
        delegate.acceptLinkageOrderCancelReport ( productKeys, orderEventType, linkOrderStruct, cancelReports );
        }

    /**
     * accept report from Listener resulting from the Linked Order Filled.
     */
    @Override
    public void acceptLinkageOrderFillReport(int[] productKeys
        , short orderEventType, OrderStruct linkOrderStruct
        , FilledReportStruct[] fillReports)
      throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException {

        // Forwards in the same unwrapped way as the cancel report, with the fill reports passed
        // through as an array.
        delegate.acceptLinkageOrderFillReport (productKeys, orderEventType, linkOrderStruct, fillReports);
    }

    /**
     * accept the cancel request from Trade Service
     */
    @Override
    public void deleteOrderByBroker(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStruct order,
        int quantity, int cancelType, String userAssignedCancelId) throws SystemException,
        CommunicationException, AuthorizationException, DataValidationException, NotAcceptedException,
        TransactionFailedException, AlreadyExistsException {
        // Quantity, cancelType and the user-assigned cancel id go to the delegate unchanged, and
        // runtime CORBA errors are not translated.
        delegate.deleteOrderByBroker (orderRoutingStruct, order, quantity, cancelType, userAssignedCancelId);
    }

    /**
     * accept auto link fill report.
     */
    @Override
    public void acceptAutoLinkFillReport(OrderRoutingParameterStruct p_orderRoutingStruct, int[] p_productKeys,
                OrderIdStruct p_underlyingOrderId, FilledReportStruct[] p_filledReportStructs,
                OrderStruct linkageOrderStruct, String executingBroker) throws SystemException,
            CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException,
                NotAcceptedException
    {
        // Unwrapped forwarding. The arguments keep their declared order, with the executing broker
        // last.
        delegate.acceptAutoLinkFillReport (p_orderRoutingStruct, p_productKeys, p_underlyingOrderId,
            p_filledReportStructs, linkageOrderStruct, executingBroker);
    }

     /**
      * accept the returned remainder of an auto link order.
      */
     @Override
     public void acceptAutoLinkReturnedRemainder(OrderRoutingParameterStruct p_orderRoutingStruct,
                int[] p_productKeys, String sessionName, OrderIdStruct p_underlyingOrderId,
                int p_unfilledShippedQuantity, int p_filledShippedQuantity, boolean p_resweepEligible)
                throws SystemException, CommunicationException, DataValidationException,
                AuthorizationException, TransactionFailedException, NotAcceptedException
    {
        // Both shipped quantities and the resweep flag are forwarded as given; their values are
        // not checked here.
        delegate.acceptAutoLinkReturnedRemainder(p_orderRoutingStruct, p_productKeys, sessionName, p_underlyingOrderId,
                p_unfilledShippedQuantity, p_filledShippedQuantity, p_resweepEligible);
    }


    /**
     * accept spread order for leg trading for auction.
     */
    @Override
    public TradeServerLegFillWithCMStruct acceptSpreadOrderForLegTradingForAuction(OrderRoutingParameterStruct orderRoutingStruct,
            OrderHandlingStructV2 spreadOrder, AuctionStruct auctionRequest, OrderHandlingStruct auctionedOrder) throws
            SystemException, CommunicationException, DataValidationException, TransactionFailedException,
            NotAcceptedException, AuthorizationException {
        // Returns the remote leg-fill struct unchanged; runtime CORBA failures escape
        // untranslated, as in the other spread method.
        return delegate.acceptSpreadOrderForLegTradingForAuction(orderRoutingStruct, spreadOrder, auctionRequest, auctionedOrder);
    }


    /**
     * accept spread order for leg trading.
     */
     @Override
     public TradeServerLegFillWithCMStruct acceptSpreadOrderForLegTrading(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStructV2 spreadOrder)
             throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException {
         // Direct pass-through with no exception handling or status update.
         return delegate.acceptSpreadOrderForLegTrading(orderRoutingStruct, spreadOrder);
     }

     @Override
     public PMMDetailsStruct[] setAndGetPMMDetails( OrderRoutingParameterStruct ors, OrderHandlingStruct ohs, String[] preferredFirms ) throws
             SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
     {
        // Returns the delegate's array directly, so whatever the remote side sends, including an
        // empty array, is what the caller gets.
        return delegate.setAndGetPMMDetails( ors, ohs, preferredFirms );
     }

     @Override
     public OrderBookSummaryStruct[] expireAllLegTimerBasedHoldupForAIMComplexOrder(OrderRoutingParameterStruct p_orderRoutingStruct,
            OrderHandlingStruct p_spreadOrder) throws SystemException, CommunicationException,
            DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException {
        // Unwrapped forwarding of the routing parameters and spread order; the summaries are
        // returned as received.
        return delegate.expireAllLegTimerBasedHoldupForAIMComplexOrder(p_orderRoutingStruct, p_spreadOrder);
    }
}
