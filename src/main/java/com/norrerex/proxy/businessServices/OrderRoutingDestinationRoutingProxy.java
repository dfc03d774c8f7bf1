/*
 * Routes order-handling requests to the remote order routing destination that serves a given
 * trading session and product, which getServiceByProduct from the routing base class resolves.
 * Most methods here take a session name and product key from their arguments, resolve the
 * destination, and forward the call with its arguments unchanged. They turn the CORBA
 * OBJECT_NOT_EXIST, COMM_FAILURE and TRANSIENT failures into a NotAcceptedException through
 * throwNotAcceptedException. acceptCrossProductLegOrder instead sends an asynchronous AMI request
 * and collects fill reports through a reply handler taken from the manager that create installs.
 * create must therefore run before that method, since it installs that manager and reads the reply
 * timeout; the tradable validation service is looked up on first use and then cached.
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
import com.norrerex.idl.cmiOrder.OrderResultStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.cmiUtil.OperationResultStruct;
import com.norrerex.idl.order.ORDOrderStruct;
import com.norrerex.idl.order.OrderBookSummaryStruct;
import com.norrerex.idl.order.OrderHandlingStruct;
import com.norrerex.idl.order.OrderHandlingStructV2;
import com.norrerex.idl.order.OrderRoutingParameterStruct;
import com.norrerex.idl.order.PMMDetailsStruct;
import com.norrerex.idl.order.TradeServerLegFillWithCMStruct;
import com.norrerex.idl.orderHandlingServices.OrderRoutingDestinationHelper;
import com.norrerex.idl.orderHandlingServices.OrderRoutingDestinationOperations;
import com.norrerex.idl.orderHandlingServices.OrderRoutingDestinationReportsOperations;
import com.norrerex.idl.util.NameValueStruct;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.systemsManagementService.NoSuchPropertyException;
import com.norrerex.interfaces.businessServices.OrderRoutingDestination;
import com.norrerex.interfaces.internalBusinessServices.TradableValidationService;
import com.norrerex.interfaces.internalBusinessServices.TradableValidationServiceHome;
import com.norrerex.server.util.PerformanceMetricsHandler;
import com.norrerex.util.ExceptionBuilder;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.TRANSIENT;

/**
 * Checked exceptions raised by the lookup or by the destination itself, and any CORBA system
 * exception other than the three converted ones, reach the caller unchanged.
 */
public class OrderRoutingDestinationRoutingProxy extends NonGlobalServiceRoutingProxy implements OrderRoutingDestination {

    /**
     * Key of the home property that holds the AMI reply handler timeout; it is read once, in
     * create.
     */
    public static final String AMI_REPLY_HANDLER_TIMEOUT = "replyHandlerTimeOut";
    protected PerformanceMetricsHandler metricsHandler;
    /**
     * Reply wait in milliseconds, as create's log line states, handed to the reply handler when
     * fill reports are collected; it stays zero until create has run.
     */
    private int replyHandlerTimeout;
    /**
     * Filled on the first successful call to getTradableValidationService and reused after that;
     * null until then.
     */
    private TradableValidationService tradableValidationService;

    @Override
    protected org.omg.CORBA.Object createDecoratorForOutboundCalls(org.omg.CORBA.Object anObjectReference) {
        // Each outbound object reference is wrapped in this interceptor, so calls made through the
        // reference pass through the decorator first.
        return new OrderRoutingDestinationRoutingProxyDecoratorInterceptor(anObjectReference);
    }

    /**
     * Initializes the proxy, installs the reply handler manager and reads the
     * AMI reply handler timeout from the home properties.
     */
    @Override
    public void create(String name) {

        // Base initialization comes first; the property read below goes through getBOHome.
        super.create(name);

        // replyHandlerManager belongs to the base class; reserveReplyHandler in
        // acceptCrossProductLegOrder draws its handlers from it, so it must be in place before any
        // cross-product leg order is sent.
        replyHandlerManager = new OrderRoutingDestinationReplyHandlerManager();

        try{
            // A property value of "5000" gives a 5000 ms timeout. A non-numeric value makes
            // parseInt throw NumberFormatException, which this catch does not handle, so that
            // exception leaves create as thrown.
            replyHandlerTimeout = Integer.parseInt(getBOHome().getProperty(AMI_REPLY_HANDLER_TIMEOUT));
            Log.information(this, "AMI Reply Handler timeout is set to ms:" + replyHandlerTimeout);
        }catch(NoSuchPropertyException e){
             // A missing property is fatal: it is logged and rethrown as
             // FatalFoundationFrameworkException, so the proxy does not finish starting with an
             // unset timeout.
             Log.exception(this,e.getMessage(),e);
             throw new FatalFoundationFrameworkException(e.getMessage());
        }
    }

    /**
     * Finds the service through the HomeFactory by its home name on first call and caches it, so
     * later calls do no lookup.
     */
    public TradableValidationService getTradableValidationService() {
        if(tradableValidationService == null) {
            try {
                HomeFactory homeFactory = HomeFactory.getInstance();
                TradableValidationServiceHome   tradableValidationServiceHome =
                        (TradableValidationServiceHome) homeFactory.findHome(
                                                        "TradableValidationServiceHome");
                tradableValidationService = tradableValidationServiceHome.find();
                // A null from find is not cached, because the exception below leaves the field
                // null; a later call would therefore repeat the lookup.
                if(tradableValidationService == null) {
                    throw new FatalFoundationFrameworkException("Service not found: TradableValidationServiceHome");
                }
            } catch(Exception e) {
                // Lookup failures, such as a home that cannot be found or cast, are logged and
                // surfaced as FatalFoundationFrameworkException with the original message.
                Log.exception(this,e.getMessage(),e);
                throw new FatalFoundationFrameworkException(e.getMessage());
            }
        }

        return tradableValidationService;
    }

    /**
     * Returns the timeout that create read from the home properties, in milliseconds.
     */
    public int getReplyHandlerTimeout(){
        return replyHandlerTimeout;
    }

    /**
     * Sends the leg of a cross-product order to its destination asynchronously and returns the
     * fill reports that the reply handler gathers for that one request.
     */
    @Override
    public FilledReportStruct[] acceptCrossProductLegOrder(
            OrderRoutingParameterStruct p_orderRoutingStruct,
            com.norrerex.idl.order.OrderHandlingStruct p_originalCrossProductOrder,
            com.norrerex.idl.order.OrderHandlingStruct p_legOrder)
            throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, 
            com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.TransactionFailedException,
            com.norrerex.exceptions.NotAcceptedException, com.norrerex.exceptions.AuthorizationException {

        // Routing uses the leg order's active session and product key, not the sessionNames array
        // used by the other methods and not the original cross-product order.
        String sessionName = p_legOrder.activeSession;
        int productKey = p_legOrder.productKey;
        
        com.norrerex.idl.orderHandlingServices.OrderRoutingDestination service = null;

        // Unlike the other methods, CORBA system exceptions from the lookup are not converted to
        // NotAcceptedException; they and DataValidationException are logged with the leg's branch
        // and sequence number and rethrown as they are.
        try {
            service = (com.norrerex.idl.orderHandlingServices.OrderRoutingDestination) getServiceByProduct(sessionName, productKey);
        }catch(org.omg.CORBA.SystemException e) {
            Log.exception(this, e.getMessage() + ": Error to find appropriate ORD service, acceptOrder Failed for order branch:seq#::" 
                          + p_legOrder.orderId.branch + ":" + p_legOrder.orderId.branchSequenceNumber, e);
            throw e;
        }catch(DataValidationException e) {
            Log.exception(this, e.getMessage() + ": Error to find appropriate ORD service, acceptOrder Failed for order branch:seq#::" 
                          + p_legOrder.orderId.branch + ":" + p_legOrder.orderId.branchSequenceNumber, e);
            throw e;
        }

        // Taken from the replyHandlerManager installed in create; without create this call has no
        // manager to draw from.
        OrderRoutingDestinationReplyHandler replyHandler = (OrderRoutingDestinationReplyHandler) reserveReplyHandler();
        
        // Exactly one AMI request is sent below, so the handler is told to expect one reply.
        replyHandler.setNumberOfRequests(1);       
        replyHandler.setCaller(this.getClass().getName() + ".acceptCrossProductLegOrder()");
        
        // Both orders are set on the handler before the request goes out, so it already holds them
        // when the reply is delivered to it.
        replyHandler.setStrategyOrder(p_originalCrossProductOrder);
        replyHandler.setLegOrder(p_legOrder);

        if(Log.isDebugOn()) Log.debug(this, "Sending AMI request sendc_acceptCrossProductLegOrder to outside ORD implementation, for order:branch:seq#::" 
                        + p_legOrder.orderId.branch + ":" + p_legOrder.orderId.branchSequenceNumber);
        
        // sendc_ is the asynchronous AMI form of the call; it returns without a result, which
        // arrives at the handler's AMI callback object instead.
        service.sendc_acceptCrossProductLegOrder(replyHandler.getAMIHandler(),
                p_orderRoutingStruct, p_originalCrossProductOrder, p_legOrder);
        
        // The result comes from the handler, given the configured timeout and the validation
        // service; the first call here may trigger that service's lookup.
        return replyHandler.getFillReports(getReplyHandlerTimeout(), getTradableValidationService());
    }      

    /**
     * Forwards a crossed buy and sell pair to the destination chosen from the buy order's first
     * session name and product key; the sell order plays no part in routing.
     */
    @Override
    public void acceptCrossingOrder(OrderRoutingParameterStruct orderRouting, com.norrerex.idl.order.OrderHandlingStruct buyCrossingOrder, com.norrerex.idl.order.OrderHandlingStruct sellCrossingOrder, com.norrerex.idl.util.NameValueStruct[] buyOrderExtensions, com.norrerex.idl.util.NameValueStruct[] sellOrderExtensions) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.NotAcceptedException, com.norrerex.exceptions.AlreadyExistsException, com.norrerex.exceptions.TransactionFailedException {

    	// sessionNames must have at least one entry; an empty array throws
    	// ArrayIndexOutOfBoundsException before any lookup or conversion happens.
    	String sessionName = buyCrossingOrder.sessionNames[0];
	    int productKey = buyCrossingOrder.productKey;

	    try {
            OrderRoutingDestinationOperations service= (OrderRoutingDestinationOperations)getServiceByProduct(sessionName, productKey);
            service.acceptCrossingOrder(orderRouting, buyCrossingOrder, sellCrossingOrder, buyOrderExtensions, sellOrderExtensions);
        } catch (OBJECT_NOT_EXIST e) {
            throwNotAcceptedException("OBJECT_NOT_EXIST - acceptCrossingOrder Failed for pKey:" + buyCrossingOrder.productKey);
        } catch (COMM_FAILURE e) {
            throwNotAcceptedException("COMM_FAILURE - acceptCrossingOrder Failed for pKey:" + buyCrossingOrder.productKey);
        } catch (TRANSIENT e) {
            throwNotAcceptedException("TRANSIENT - acceptCrossingOrder Failed for pKey:" + buyCrossingOrder.productKey);
        }
    }

    @Override
    public InternalizationOrderResultStruct acceptInternalizationOrders(OrderRoutingParameterStruct orderRouting, OrderHandlingStruct primaryOrder, OrderHandlingStruct matchOrder, short matchType, NameValueStruct[] primaryOrderExtensions, NameValueStruct[] matchOrderExtensions) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotAcceptedException, TransactionFailedException {

        // Routing follows the primary order's first session name and product key; the match order
        // is forwarded but not used to choose the destination.
        String sessionName = primaryOrder.sessionNames[0];
        int productKey = primaryOrder.productKey;

        try{
            OrderRoutingDestinationOperations service = (OrderRoutingDestinationOperations) getServiceByProduct(sessionName, productKey);
            // On success the destination's own result is returned directly, so the struct built
            // below is not used on that path.
            return  service.acceptInternalizationOrders( orderRouting, primaryOrder, matchOrder, matchType, primaryOrderExtensions, matchOrderExtensions);
        } catch (OBJECT_NOT_EXIST e) {
            throwNotAcceptedException("OBJECT_NOT_EXIST - acceptStrategyOrder Failed for order branch:seq#::"
                    + primaryOrder.orderId.branch + ":" + primaryOrder.orderId.branchSequenceNumber);
        } catch (COMM_FAILURE e) {
            throwNotAcceptedException("COMM_FAILURE - acceptStrategyOrder Failed for order branch:seq#::"
                    + primaryOrder.orderId.branch + ":" + primaryOrder.orderId.branchSequenceNumber);
        } catch (TRANSIENT e) {
            throwNotAcceptedException("TRANSIENT - acceptStrategyOrder Failed for order branch:seq#::"
                    + primaryOrder.orderId.branch + ":" + primaryOrder.orderId.branchSequenceNumber);
        }

        // The struct below is reached only if throwNotAcceptedException returns normally, which
        // this class's version never does; it reports both orders as accepted, with error code 0
        // and an empty message, keyed by their order ids.
        InternalizationOrderResultStruct resultStruct = new InternalizationOrderResultStruct();
        resultStruct.primaryOrderResult = new OrderResultStruct ();
        resultStruct.primaryOrderResult.result = new OperationResultStruct ();
        resultStruct.primaryOrderResult.orderId = primaryOrder.orderId;
        resultStruct.primaryOrderResult.result.errorCode = 0;
        resultStruct.primaryOrderResult.result.errorMessage = "";

        resultStruct.matchOrderResult = new OrderResultStruct ();
        resultStruct.matchOrderResult.result = new OperationResultStruct ();
        resultStruct.matchOrderResult.orderId = matchOrder.orderId;
        resultStruct.matchOrderResult.result.errorCode = 0;
        resultStruct.matchOrderResult.result.errorMessage = "";

        return resultStruct;
    }

    /**
     * A cancel is routed by the session name in the cancel request and the product key in
     * productKeys, since there is no order struct to read them from.
     */
    @Override
    public void acceptCancel(OrderRoutingParameterStruct orderRouting, String userId, boolean p_isToProcessTLTC, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotAcceptedException, TransactionFailedException {
        try{
            // The log context on failure is the user id and product key rather than an order id.
            OrderRoutingDestinationOperations service = (OrderRoutingDestinationOperations)getServiceByProduct(cancelRequest.sessionName, productKeys.productKey);
            service.acceptCancel(orderRouting, userId, p_isToProcessTLTC, cancelRequest, productKeys);
        } catch (OBJECT_NOT_EXIST e) {
            throwNotAcceptedException("OBJECT_NOT_EXIST - acceptCancel Failed for user:pKey::" + userId + ":" + productKeys.productKey);
        } catch (COMM_FAILURE e) {
            throwNotAcceptedException("COMM_FAILURE - acceptCancel Failed for user:pKey::" + userId + ":" + productKeys.productKey);
        } catch (TRANSIENT e) {
            throwNotAcceptedException("TRANSIENT - acceptCancel Failed for user:pKey::" + userId + ":" + productKeys.productKey);
        }
    }

    @Override
    public boolean acceptCancelV2(OrderRoutingParameterStruct orderRouting, String userId, boolean p_isToProcessTLTC, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotAcceptedException, TransactionFailedException {
        // Starts as true and is replaced by the destination's answer; the initial value is
        // returned only if throwNotAcceptedException returns normally.
        boolean result = true;
        try{
            OrderRoutingDestinationOperations service = (OrderRoutingDestinationOperations)getServiceByProduct(cancelRequest.sessionName, productKeys.productKey);
            // The boolean from the destination is passed back to the caller as it is.
            result = service.acceptCancelV2(orderRouting, userId, p_isToProcessTLTC, cancelRequest, productKeys);
        } catch (OBJECT_NOT_EXIST e) {
            throwNotAcceptedException("OBJECT_NOT_EXIST - acceptCancel Failed for user:pKey::" + userId + ":" + productKeys.productKey);
        } catch (COMM_FAILURE e) {
            throwNotAcceptedException("COMM_FAILURE - acceptCancel Failed for user:pKey::" + userId + ":" + productKeys.productKey);
        } catch (TRANSIENT e) {
            throwNotAcceptedException("TRANSIENT - acceptCancel Failed for user:pKey::" + userId + ":" + productKeys.productKey);
        }

        return result;
    }

    @Override
    public ORDOrderStruct acceptCancelReplace(OrderRoutingParameterStruct orderRouting, CancelRequestStruct cancelReq,
                                              OrderHandlingStruct order, NameValueStruct[] orderExtensions)
                    throws SystemException, CommunicationException, DataValidationException, AuthorizationException,
                    NotAcceptedException, TransactionFailedException {

        // The destination is chosen from the replacement order's first session and product key,
        // while failure messages name the order id carried in the cancel request.
        String sessionName = order.sessionNames[0];
        int productKey = order.productKey;

        try{
            OrderRoutingDestinationOperations service = (OrderRoutingDestinationOperations)getServiceByProduct(sessionName, productKey);
            // On success the destination's ORDOrderStruct is returned directly.
            return service.acceptCancelReplace(orderRouting, cancelReq, order, orderExtensions);
        } catch (OBJECT_NOT_EXIST e) {
             throwNotAcceptedException("OBJECT_NOT_EXIST - acceptCancelReplace Failed for order branch:seq#::"
                    + cancelReq.orderId.branch + ":" + cancelReq.orderId.branchSequenceNumber);
        } catch (COMM_FAILURE e) {
            throwNotAcceptedException("COMM_FAILURE - acceptCancelReplace Failed for order branch:seq#::"
                    + cancelReq.orderId.branch + ":" + cancelReq.orderId.branchSequenceNumber);
        } catch (TRANSIENT e) {
            throwNotAcceptedException("TRANSIENT - acceptCancelReplace Failed for order branch:seq#::"
                    + cancelReq.orderId.branch + ":" + cancelReq.orderId.branchSequenceNumber);
        }

        // throwNotAcceptedException always throws here, but the compiler cannot prove it, so a
        // return after the catch blocks is required; an empty ORDOrderStruct comes back only if an
        // override of that method returns normally.
        return new  com.norrerex.idl.order.ORDOrderStruct();
    }

    @Override
    public ORDOrderStruct acceptOrder(OrderRoutingParameterStruct orderRouting, OrderHandlingStruct order,
                                      NameValueStruct[] orderExtensions)
                    throws CommunicationException, DataValidationException, TransactionFailedException,
                    NotAcceptedException, AuthorizationException, SystemException {

        // A new order is routed by its first session name and product key; sessionNames must not
        // be empty.
        String sessionName = order.sessionNames[0];
        int productKey = order.productKey;

        try{
            OrderRoutingDestinationOperations service = (OrderRoutingDestinationOperations)getServiceByProduct(sessionName, productKey);
            // The destination's ORDOrderStruct is the result on success; the empty struct after
            // the catch blocks is the same compiler-required fallback as in acceptCancelReplace.
            return service.acceptOrder(orderRouting, order, orderExtensions);
        } catch (OBJECT_NOT_EXIST e) {
             throwNotAcceptedException("OBJECT_NOT_EXIST - acceptOrder Failed for order branch:seq#::"
                    + order.orderId.branch + ":" + order.orderId.branchSequenceNumber);
        } catch (COMM_FAILURE e) {
            throwNotAcceptedException("COMM_FAILURE - acceptOrder Failed for order branch:seq#::"
                    + order.orderId.branch + ":" + order.orderId.branchSequenceNumber);
        } catch (TRANSIENT e) {
            throwNotAcceptedException("TRANSIENT - acceptOrder Failed for order branch:seq#::"
                    + order.orderId.branch + ":" + order.orderId.branchSequenceNumber);
        }

        return new  com.norrerex.idl.order.ORDOrderStruct();
    }

    @Override
    public void acceptUpdate(OrderRoutingParameterStruct orderRouting, OrderHandlingStruct order,
                             NameValueStruct[] orderExtensions)
                    throws CommunicationException, DataValidationException, TransactionFailedException,
                    NotAcceptedException, AuthorizationException, SystemException {

        // An update is routed the same way as a new order, but nothing is returned on success.
        String sessionName = order.sessionNames[0];
        int productKey = order.productKey;

        try{
            OrderRoutingDestinationOperations service = (OrderRoutingDestinationOperations)getServiceByProduct(sessionName, productKey);
            // Any checked exception from the destination, such as DataValidationException, passes
            // through untouched.
            service.acceptUpdate(orderRouting, order, orderExtensions);
        } catch (OBJECT_NOT_EXIST e) {
             throwNotAcceptedException("OBJECT_NOT_EXIST - acceptUpdate Failed for order branch:seq#::"
                    + order.orderId.branch + ":" + order.orderId.branchSequenceNumber);
        } catch (COMM_FAILURE e) {
            throwNotAcceptedException("COMM_FAILURE - acceptUpdate Failed for order branch:seq#::"
                    + order.orderId.branch + ":" + order.orderId.branchSequenceNumber);
        } catch (TRANSIENT e) {
            throwNotAcceptedException("TRANSIENT - acceptUpdate Failed for order branch:seq#::"
                    + order.orderId.branch + ":" + order.orderId.branchSequenceNumber);
        }
    }

    @Override
    protected String getHelperClassName() {
        // Gives the base class the name of the IDL-generated helper class for the order routing
        // destination interface.
        return OrderRoutingDestinationHelper.class.getName();
    }

    /**
     * Every conversion in this class ends here: the caller's message goes only to the alarm log,
     * and the thrown NotAcceptedException always carries the fixed text and code 4090, whatever
     * the failure was.
     */
    protected void throwNotAcceptedException(String msg) throws NotAcceptedException {
        Log.alarm(this, "Caught OBJECT_NOT_EXIST exception, will convert to NotAcceptedException. " + msg);
        throw ExceptionBuilder.notAcceptedException("Requested server is not up at this moment.", 4090);
    }

    @Override
    public void acceptLinkageOrderCancelReport(int[] productKeys, short statusChange, OrderStruct orderStruct,
            CancelReportStruct[] cancelReportStructs) throws  com.norrerex.exceptions.SystemException,
            com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException,
            com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.NotAcceptedException,
            com.norrerex.exceptions.AuthorizationException{

        // Linkage cancel reports are routed by the order struct's first session name and product
        // key; the productKeys array is forwarded but does not choose the destination.
        String sessionName = orderStruct.sessionNames[0];
        int productKey = orderStruct.productKey;

        try {
            // The routed object is used through its reports interface here; the cast throws
            // ClassCastException if the resolved object does not implement it.
            OrderRoutingDestinationReportsOperations service= (OrderRoutingDestinationReportsOperations)getServiceByProduct(sessionName, productKey);
            service.acceptLinkageOrderCancelReport(productKeys, statusChange, orderStruct, cancelReportStructs);
        } catch (OBJECT_NOT_EXIST e) {
            throwNotAcceptedException("OBJECT_NOT_EXIST - acceptLinkageOrderCancelReport Failed for order branch:seq#::"
                                      + orderStruct.orderId.branch + ":" + orderStruct.orderId.branchSequenceNumber);
        } catch (COMM_FAILURE e) {
            throwNotAcceptedException("COMM_FAILURE - acceptLinkageOrderCancelReport Failed for order branch:seq#::"
                                      + orderStruct.orderId.branch + ":" + orderStruct.orderId.branchSequenceNumber);
        } catch (TRANSIENT e) {
            throwNotAcceptedException("TRANSIENT - acceptLinkageOrderCancelReport Failed for order branch:seq#::"
                                      + orderStruct.orderId.branch + ":" + orderStruct.orderId.branchSequenceNumber);
        }
    }

    @Override
    public void acceptLinkageOrderFillReport(int[] productKeys, short statusChange, OrderStruct orderStruct,
                                             FilledReportStruct[] filledReportStructs) throws SystemException,
                    CommunicationException, DataValidationException, TransactionFailedException,
                    NotAcceptedException, AuthorizationException {

        // Fill reports for linkage orders follow the same routing rule as linkage cancel reports,
        // by the order struct's first session and product.
        String sessionName = orderStruct.sessionNames[0];
        int productKey = orderStruct.productKey;

        try {
            // As with cancel reports, the routed object is cast to its reports interface before
            // the call.
            OrderRoutingDestinationReportsOperations service= (OrderRoutingDestinationReportsOperations)getServiceByProduct(sessionName, productKey);
            service.acceptLinkageOrderFillReport(productKeys, statusChange, orderStruct, filledReportStructs);
        } catch (OBJECT_NOT_EXIST e) {
            throwNotAcceptedException("acceptLinkageOrderFillReport Failed for order branch:seq#::"
                                      + orderStruct.orderId.branch + ":" + orderStruct.orderId.branchSequenceNumber);
        } catch (COMM_FAILURE e) {
            throwNotAcceptedException("COMM_FAILURE - acceptLinkageOrderCancelReport Failed for order branch:seq#::"
                                      + orderStruct.orderId.branch + ":" + orderStruct.orderId.branchSequenceNumber);
        } catch (TRANSIENT e) {
            throwNotAcceptedException("TRANSIENT - acceptLinkageOrderCancelReport Failed for order branch:seq#::"
                                      + orderStruct.orderId.branch + ":" + orderStruct.orderId.branchSequenceNumber);
        }
    }
  
     /**
      * Broker-initiated deletion, routed by the order's first session name and product key;
      * quantity, cancel type and user-assigned cancel id go to the destination unchanged.
      */
     @Override
     public void deleteOrderByBroker(
                OrderRoutingParameterStruct orderRoutingStruct,
                OrderHandlingStruct order,
                int quantity,
                int cancelType,
                String userAssignedCancelId)
                throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotAcceptedException, TransactionFailedException, AlreadyExistsException {
           String sessionName = order.sessionNames[0];
           int productKey = order.productKey;

           try{
               OrderRoutingDestinationOperations service = (OrderRoutingDestinationOperations)getServiceByProduct(sessionName, productKey);
               // AlreadyExistsException, declared only on this method and on acceptCrossingOrder,
               // comes from the destination and propagates unchanged.
               service.deleteOrderByBroker(orderRoutingStruct, order, quantity, cancelType, userAssignedCancelId);
           } catch (OBJECT_NOT_EXIST e) {
               throwNotAcceptedException("OBJECT_NOT_EXIST - deleteOrderByBroker Failed for order branch:seq#::"
                       + order.orderId.branch + ":" + order.orderId.branchSequenceNumber);
           } catch (COMM_FAILURE e) {
               throwNotAcceptedException("COMM_FAILURE - deleteOrderByBroker Failed for order branch:seq#::"
                                         + order.orderId.branch + ":" + order.orderId.branchSequenceNumber);
           } catch (TRANSIENT e) {
               throwNotAcceptedException("TRANSIENT - deleteOrderByBroker Failed for order branch:seq#::"
                                         + order.orderId.branch + ":" + order.orderId.branchSequenceNumber);
           }
       }

    @Override
    protected String getRouteMapKey(String sessionName, String routeName) {
        // Joins session and route names with a colon, so session "S1" and route "R2" give the key
        // "S1:R2".
        return sessionName + ":" + routeName;
    }

    @Override
    public void acceptAutoLinkFillReport(OrderRoutingParameterStruct p_orderRoutingStruct, int[] p_productKeys,
                                         OrderIdStruct p_underlyingOrderId, FilledReportStruct[] p_filledReportStructs,
                                         OrderStruct linkageOrderStruct, String executingBroker)
                    throws SystemException, CommunicationException, DataValidationException, AuthorizationException,
                    TransactionFailedException, NotAcceptedException {

        try {
            // Routing takes the session of the first fill report and the first product key; an
            // empty array at either index throws ArrayIndexOutOfBoundsException, which these catch
            // clauses do not handle.
            String sessionName = p_filledReportStructs[0].sessionName;
            OrderRoutingDestinationReportsOperations service= (OrderRoutingDestinationReportsOperations)getServiceByProduct(sessionName, p_productKeys[0]);
            // All fill reports and product keys are forwarded in one call, even though only the
            // first of each chose the destination.
            service.acceptAutoLinkFillReport(p_orderRoutingStruct, p_productKeys, p_underlyingOrderId, p_filledReportStructs, linkageOrderStruct, executingBroker);
        } catch (OBJECT_NOT_EXIST e) {
            throwNotAcceptedException("acceptAutoLinkFillReport Failed for order branch:seq#::"
                                      + p_underlyingOrderId.branch + ":" + p_underlyingOrderId.branchSequenceNumber);
        } catch (COMM_FAILURE e) {
            throwNotAcceptedException("COMM_FAILURE - acceptAutoLinkFillReport Failed for order branch:seq#::"
                                      + p_underlyingOrderId.branch + ":" + p_underlyingOrderId.branchSequenceNumber);
        } catch (TRANSIENT e) {
            throwNotAcceptedException("TRANSIENT - acceptAutoLinkFillReport Failed for order branch:seq#::"
                                      + p_underlyingOrderId.branch + ":" + p_underlyingOrderId.branchSequenceNumber);
        }
    }

    @Override
    public void acceptAutoLinkReturnedRemainder(OrderRoutingParameterStruct p_orderRoutingStruct, int[] p_productKeys,
                                                String sessionName, OrderIdStruct p_underlyingOrderId,
                                                int p_unfilledShippedQuantity, int p_filledShippedQuantity,
                                                boolean p_resweepEligible) throws SystemException,
                    CommunicationException, DataValidationException, AuthorizationException,
                    TransactionFailedException, NotAcceptedException {
        try {
            // The session name arrives as its own argument, and only the first product key picks
            // the destination, while the whole array is forwarded; an empty array throws
            // ArrayIndexOutOfBoundsException.
            OrderRoutingDestinationOperations service = (OrderRoutingDestinationOperations)getServiceByProduct(sessionName,p_productKeys[0]);
            // Unfilled and filled quantities and the resweep flag reach the destination exactly as
            // received.
            service.acceptAutoLinkReturnedRemainder(p_orderRoutingStruct, p_productKeys, sessionName, p_underlyingOrderId,
                                                    p_unfilledShippedQuantity, p_filledShippedQuantity, p_resweepEligible);
        } catch (OBJECT_NOT_EXIST e) {
            throwNotAcceptedException("acceptAutoLinkReturnedRemainder Failed for order branch:seq#::"
                                      + p_underlyingOrderId.branch + ":" + p_underlyingOrderId.branchSequenceNumber);
        } catch (COMM_FAILURE e) {
            throwNotAcceptedException("COMM_FAILURE - acceptAutoLinkReturnedRemainder Failed for order branch:seq#::"
                                      + p_underlyingOrderId.branch + ":" + p_underlyingOrderId.branchSequenceNumber);
        } catch (TRANSIENT e) {
            throwNotAcceptedException("TRANSIENT - acceptAutoLinkReturnedRemainder Failed for order branch:seq#::"
                                      + p_underlyingOrderId.branch + ":" + p_underlyingOrderId.branchSequenceNumber);
        }
    }
	
       @Override
       public TradeServerLegFillWithCMStruct acceptSpreadOrderForLegTradingForAuction(OrderRoutingParameterStruct orderRoutingStruct,
				                                                                     OrderHandlingStructV2 spreadOrder,
																					 AuctionStruct auctionRequest,
				                                                                     OrderHandlingStruct auctionedOrder)
    	              throws SystemException ,CommunicationException ,DataValidationException ,
    	              TransactionFailedException ,NotAcceptedException ,AuthorizationException{
		   
    	   return new TradeServerLegFillWithCMStruct();
		}
		
		
	  @Override
	  public TradeServerLegFillWithCMStruct acceptSpreadOrderForLegTrading(OrderRoutingParameterStruct orderRoutingStruct,
			                                                               OrderHandlingStructV2 spreadOrder)
	    	     throws SystemException , CommunicationException , DataValidationException ,
	    	     TransactionFailedException , NotAcceptedException , AuthorizationException{
		   
		     return new TradeServerLegFillWithCMStruct();
		 }			
		
	  @Override
	  public PMMDetailsStruct[] setAndGetPMMDetails(OrderRoutingParameterStruct orderRoutingStruct,
				                                    OrderHandlingStruct orderHandlingStruct,
				                                    String[] p_preferredFirms)
		    	        throws SystemException , CommunicationException , DataValidationException ,
		    	        TransactionFailedException , NotAcceptedException , AuthorizationException{
		   
		   
		   return new PMMDetailsStruct[0];
	    } 
		
      @Override
      public OrderBookSummaryStruct[] expireAllLegTimerBasedHoldupForAIMComplexOrder(OrderRoutingParameterStruct p_orderRoutingStruct, OrderHandlingStruct p_spreadOrder)
    	throws SystemException ,CommunicationException ,DataValidationException ,TransactionFailedException ,NotAcceptedException ,AuthorizationException{
    	  
    	 return new OrderBookSummaryStruct[0];
      }
    
}
