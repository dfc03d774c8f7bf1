/*
 * Routes a few spread-order operations to remote order-handling services, picking the service by
 * session and destination route. initialize queries the directory for services whose routename is
 * one of the buddy trade servers. It wraps each reference in an outbound-call decorator and stores
 * it in the inherited routeMap, keyed by that service's session and route names. Four methods
 * forward calls: the two spread leg-trading calls, the PMM details call and the leg-timer expiry
 * call. Each builds the same key from the routing struct's destination and the order's active
 * session, then passes its arguments through unchanged. They depend on initialize having bound the
 * route, since a key that is absent makes the lookup throw DataValidationException.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.ExceptionDetails;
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
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.interfaces.businessServices.OrderRoutingDestination;
import com.norrerex.server.util.ConfigurationGroupHelper;

/**
 * The base class supplies the route map, the key builder, the directory query, narrowing and
 * decoration. This class adds the choice of which routes to bind and the small set of operations
 * that are forwarded through them.
 */
public class OrderRoutingDestinationSpreadServerProxyImpl extends BusinessServiceRoutingProxy implements OrderRoutingDestination
{
    private OrderRoutingDestinationSpreadServerHomeProxyImpl home;

    /**
     * Construction binds no routes; the route map gains entries only when initialize runs.
     */
    public OrderRoutingDestinationSpreadServerProxyImpl(OrderRoutingDestinationSpreadServerHomeProxyImpl home)
    {
        this.home = home;
    }

    /**
     * This method provides a reference to the service to invoke by examining the specified route name.
     * @param destinationRoute
     * @param sessionName
     * @return OrderRoutingDestination
     * @exception DataValidationException
     * @exception SystemException
     */
    private com.norrerex.idl.orderHandlingServices.OrderRoutingDestination getServiceForRouteName(String destinationRoute, String sessionName) throws DataValidationException, SystemException
    {
        // Search the route table for the target service
        String key = getRouteMapKey(sessionName, destinationRoute);
        // The key is built with the session first and the route second, in the same argument order
        // initialize uses when storing. A request therefore resolves only to a service registered
        // for both its active session and its destination. The cast throws ClassCastException if
        // the stored decorated object does not implement the IDL interface.
        com.norrerex.idl.orderHandlingServices.OrderRoutingDestination rval = (com.norrerex.idl.orderHandlingServices.OrderRoutingDestination) routeMap.get(key);

        // A missing key is reported as a data validation problem, and the message carries the
        // session and route so the bad pair can be seen. For example, route X requested in session
        // S fails here when X was bound only for session S2.
        if (rval == null)
        {
            throw new DataValidationException("No route found for session: " + sessionName + ", route: " + destinationRoute, new ExceptionDetails());
        }
        return rval;
    }

    /**
     * @param p_orderRoutingStruct
     * @param p_productKeys
     * @param p_sessionName
     * @param underlyingOrderId
     * @param shippedQuantity
     * @param filledQuantity
     * @param p_autoLinkResweptFlag
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception AuthorizationException
     * @exception NotAcceptedException
     * @exception TransactionFailedException
     * @link com.norrerex.interfaces.businessServices.OrderRoutingDestination#acceptAutoLinkReturnedRemainder
     */
    public void acceptAutoLinkReturnedRemainder(OrderRoutingParameterStruct p_orderRoutingStruct,
                                                int[] p_productKeys,
                                                String p_sessionName,
                                                OrderIdStruct underlyingOrderId,
                                                int shippedQuantity,
                                                int filledQuantity,
                                                boolean p_autoLinkResweptFlag) throws SystemException,
                                                                                      CommunicationException,
                                                                                      DataValidationException,
                                                                                      AuthorizationException,
                                                                                      NotAcceptedException,
                                                                                      TransactionFailedException
    {
    //  Not implemented
    }

    /**
     * @param p_orderRoutingStruct
     * @param p_userId
     * @param p_processTightLockTightCheck
     * @param p_cancelRequest
     * @param p_productKeys
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception TransactionFailedException
     * @exception NotAcceptedException
     * @exception AuthorizationException
     * @link com.norrerex.interfaces.businessServices.OrderRoutingDestination#acceptCancel
     */
    public void acceptCancel(OrderRoutingParameterStruct p_orderRoutingStruct,
                             String p_userId,
                             boolean p_processTightLockTightCheck,
                             CancelRequestStruct p_cancelRequest,
                             ProductKeysStruct p_productKeys) throws SystemException,
                                                                     CommunicationException,
                                                                     DataValidationException,
                                                                     TransactionFailedException,
                                                                     NotAcceptedException,
                                                                     AuthorizationException
    {
    }

    /**
     * @param p_orderRoutingStruct
     * @param p_userId
     * @param p_processTightLockTightCheck
     * @param p_cancelRequest
     * @param p_productKeys
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception TransactionFailedException
     * @exception NotAcceptedException
     * @exception AuthorizationException
     * @link com.norrerex.interfaces.businessServices.OrderRoutingDestination#acceptCancelV2
     */
    public boolean acceptCancelV2(OrderRoutingParameterStruct p_orderRoutingStruct,
                                  String p_userId,
                                  boolean p_processTightLockTightCheck,
                                  CancelRequestStruct p_cancelRequest,
                                  ProductKeysStruct p_productKeys) throws SystemException,
                                                                            CommunicationException,
                                                                            DataValidationException,
                                                                            TransactionFailedException,
                                                                            NotAcceptedException,
                                                                            AuthorizationException
    {
        // The answer is decided locally and no route is consulted: cancelType 3 yields true, and
        // any other value, for example 1, yields false. p_cancelRequest must be non-null, or
        // reading cancelType throws NullPointerException.
        if(p_cancelRequest.cancelType == 3)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * @param p_orderRoutingStruct
     * @param p_cancelRequest
     * @param orderStruct
     * @param p_orderExtensions
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception TransactionFailedException
     * @exception NotAcceptedException
     * @exception AuthorizationException
     * @link com.norrerex.interfaces.businessServices.OrderRoutingDestination#acceptCancelReplace
     */
    public ORDOrderStruct acceptCancelReplace(OrderRoutingParameterStruct p_orderRoutingStruct,
                                              CancelRequestStruct p_cancelRequest,
                                              OrderHandlingStruct orderStruct,
                                              NameValueStruct[] p_orderExtensions) throws SystemException,
                                                                                          CommunicationException,
                                                                                          DataValidationException,
                                                                                          TransactionFailedException,
                                                                                          NotAcceptedException,
                                                                                          AuthorizationException
    {
        return null;
    }

    /**
     * @param p_orderRoutingStruct
     * @param p_originalCrossProductOrder
     * @param p_legOrder
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception TransactionFailedException
     * @exception NotAcceptedException
     * @exception AuthorizationException
     * @link com.norrerex.interfaces.businessServices.OrderRoutingDestination#acceptCrossProductLegOrder
     */
    public FilledReportStruct[] acceptCrossProductLegOrder(OrderRoutingParameterStruct p_orderRoutingStruct,
                                                           OrderHandlingStruct p_originalCrossProductOrder,
                                                           OrderHandlingStruct p_legOrder) throws SystemException,
                                                                                                  CommunicationException,
                                                                                                  DataValidationException,
                                                                                                  TransactionFailedException,
                                                                                                  NotAcceptedException,
                                                                                                  AuthorizationException
    {
        return null;
    }

    /**
     * @param p_orderRoutingStruct
     * @param p_buyCrossingOrder
     * @param p_sellCrossingOrder
     * @param p_buyOrderExtensions
     * @param p_sellOrderExtensions
     * @exception SystemException
     * @exception CommunicationException
     * @exception AuthorizationException
     * @exception DataValidationException
     * @exception NotAcceptedException
     * @exception TransactionFailedException
     * @exception AlreadyExistsException
     * @link com.norrerex.interfaces.businessServices.OrderRoutingDestination#acceptCrossingOrder
     */
    public void acceptCrossingOrder(OrderRoutingParameterStruct p_orderRoutingStruct,
                                    OrderHandlingStruct p_buyCrossingOrder,
                                    OrderHandlingStruct p_sellCrossingOrder,
                                    NameValueStruct[] p_buyOrderExtensions,
                                    NameValueStruct[] p_sellOrderExtensions) throws SystemException,
                                                                                    CommunicationException,
                                                                                    AuthorizationException,
                                                                                    DataValidationException,
                                                                                    NotAcceptedException,
                                                                                    TransactionFailedException,
                                                                                    AlreadyExistsException
    {
    }

    /**
     * @param p_orderRoutingStruct
     * @param p_primaryOrder
     * @param p_matchOrder
     * @param p_matchType
     * @param p_primaryOrderExtensions
     * @param p_matchOrderExtensions
     * @return InternalizationOrderResultStruct
     * @exception SystemException
     * @exception CommunicationException
     * @exception AuthorizationException
     * @exception DataValidationException
     * @exception NotAcceptedException
     * @exception TransactionFailedException
     * @link com.norrerex.interfaces.businessServices.OrderRoutingDestination#acceptInternalizationOrders
     */
    public InternalizationOrderResultStruct acceptInternalizationOrders(OrderRoutingParameterStruct p_orderRoutingStruct,
                                                                        OrderHandlingStruct p_primaryOrder,
                                                                        OrderHandlingStruct p_matchOrder,
                                                                        short p_matchType,
                                                                        NameValueStruct[] p_primaryOrderExtensions,
                                                                        NameValueStruct[] p_matchOrderExtensions) throws SystemException,
                                                                                                                         CommunicationException,
                                                                                                                         AuthorizationException,
                                                                                                                         DataValidationException,
                                                                                                                         NotAcceptedException,
                                                                                                                         TransactionFailedException
    {
        return null;
    }

    /**
     * @param p_orderRoutingStruct
     * @param orderStruct
     * @param p_orderExtensions
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception TransactionFailedException
     * @exception NotAcceptedException
     * @exception AuthorizationException
     * @link com.norrerex.interfaces.businessServices.OrderRoutingDestination#acceptOrder
     */
    public ORDOrderStruct acceptOrder(OrderRoutingParameterStruct p_orderRoutingStruct,
                                      OrderHandlingStruct orderStruct,
                                      NameValueStruct[] p_orderExtensions) throws SystemException,
                                                                                  CommunicationException,
                                                                                  DataValidationException,
                                                                                  TransactionFailedException,
                                                                                  NotAcceptedException,
                                                                                  AuthorizationException
    {
        return null;
    }

    /**
     * Forwards a spread order to the trade server bound for the routing struct's destination. The
     * session is taken from the orderHandlingStruct nested inside the V2 struct, not from the V2
     * struct itself. The remote result is returned as received.
     */
    public TradeServerLegFillWithCMStruct acceptSpreadOrderForLegTrading(OrderRoutingParameterStruct p_orderRoutingStruct,
                                               OrderHandlingStructV2 spreadOrder) throws SystemException,
                                                                                         CommunicationException,
                                                                                         DataValidationException,
                                                                                         TransactionFailedException,
                                                                                         NotAcceptedException,
                                                                                         AuthorizationException {

        // The route is resolved before any remote call, so an unbound session/route pair fails
        // with DataValidationException and nothing is sent. p_orderRoutingStruct, spreadOrder and
        // its nested orderHandlingStruct must all be non-null.
        com.norrerex.idl.orderHandlingServices.OrderRoutingDestination service = getServiceForRouteName(p_orderRoutingStruct.destination, spreadOrder.orderHandlingStruct.activeSession);
        // There is no try/catch here, so any exception from the remote operation reaches the
        // caller unchanged. No retry is made and no other route is tried.
        return service.acceptSpreadOrderForLegTrading(p_orderRoutingStruct, spreadOrder);
    }
    /**
     * Uses the same lookup as the non-auction variant. The auction request and the auctioned order
     * play no part in choosing the service; only the spread order's session and the routing
     * destination do.
     */
    public TradeServerLegFillWithCMStruct acceptSpreadOrderForLegTradingForAuction(OrderRoutingParameterStruct p_orderRoutingStruct,
                                               OrderHandlingStructV2 spreadOrder, AuctionStruct auctionRequest, OrderHandlingStruct auctionedOrder) throws SystemException,
                                                                                         CommunicationException,
                                                                                         DataValidationException,
                                                                                         TransactionFailedException,
                                                                                         NotAcceptedException,
                                                                                         AuthorizationException {

        com.norrerex.idl.orderHandlingServices.OrderRoutingDestination service = getServiceForRouteName(p_orderRoutingStruct.destination, spreadOrder.orderHandlingStruct.activeSession);
        // All four arguments go to the chosen service untouched, and its result is returned as is.
        return service.acceptSpreadOrderForLegTradingForAuction(p_orderRoutingStruct, spreadOrder, auctionRequest, auctionedOrder);
    }
    /**
     * @param p_orderRoutingStruct
     * @param orderStruct
     * @param p_orderExtensions
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception TransactionFailedException
     * @exception NotAcceptedException
     * @exception AuthorizationException
     * @link com.norrerex.interfaces.businessServices.OrderRoutingDestination#acceptUpdate
     */
    public void acceptUpdate(OrderRoutingParameterStruct p_orderRoutingStruct,
                             OrderHandlingStruct orderStruct,
                             NameValueStruct[] p_orderExtensions) throws SystemException,
                                                                         CommunicationException,
                                                                         DataValidationException,
                                                                         TransactionFailedException,
                                                                         NotAcceptedException,
                                                                         AuthorizationException
    {
    }

    /**
     * @param p_orderRoutingStruct
     * @param p_order
     * @param p_quantity
     * @param p_cancelReason
     * @param p_userAssignedCancelId
     * @exception SystemException
     * @exception CommunicationException
     * @exception AuthorizationException
     * @exception DataValidationException
     * @exception NotAcceptedException
     * @exception TransactionFailedException
     * @exception AlreadyExistsException
     * @link com.norrerex.interfaces.businessServices.OrderRoutingDestination#deleteOrderByBroker
     */
    public void deleteOrderByBroker(OrderRoutingParameterStruct p_orderRoutingStruct,
                                    OrderHandlingStruct p_order,
                                    int p_quantity,
                                    int p_cancelReason,
                                    String p_userAssignedCancelId) throws SystemException,
                                                                          CommunicationException,
                                                                          AuthorizationException,
                                                                          DataValidationException,
                                                                          NotAcceptedException,
                                                                          TransactionFailedException,
                                                                          AlreadyExistsException
    {
    }

    /**
     * @param p_orderRoutingStruct
     * @param p_productKeys
     * @param underlyingOrderId
     * @param fills
     * @param linkageOrder
     * @param executingBroker
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception AuthorizationException
     * @exception NotAcceptedException
     * @exception TransactionFailedException
     * @link com.norrerex.interfaces.businessServices.OrderRoutingDestination#acceptAutoLinkFillReport
     */
    public void acceptAutoLinkFillReport(OrderRoutingParameterStruct p_orderRoutingStruct,
                                         int[] p_productKeys,
                                         OrderIdStruct underlyingOrderId,
                                         FilledReportStruct[] fills,
                                         OrderStruct linkageOrder,
                                         String executingBroker) throws SystemException,
                                                                        CommunicationException,
                                                                        DataValidationException,
                                                                        AuthorizationException,
                                                                        NotAcceptedException,
                                                                        TransactionFailedException
    {
    //  Not implemented
       }

    /**
     * @param p_productKeys
     * @param p_updateSessionStatus
     * @param p_linkageOrderStruct
     * @param cancels
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception TransactionFailedException
     * @exception NotAcceptedException
     * @exception AuthorizationException
     * @link com.norrerex.interfaces.businessServices.OrderRoutingDestination#acceptLinkageOrderCancelReport
     */
    public void acceptLinkageOrderCancelReport(int[] p_productKeys,
                                                   short p_updateSessionStatus,
                                                   OrderStruct p_linkageOrderStruct,
                                                   CancelReportStruct[] cancels) throws SystemException,
                                                                                            CommunicationException,
                                                                                            DataValidationException,
                                                                                            TransactionFailedException,
                                                                                            NotAcceptedException,
                                                                                            AuthorizationException
    {
    }

    /**
     * @param p_productKeys
     * @param p_updateSessionStatus
     * @param p_linkageOrderStruct
     * @param fills
     * @exception SystemException
     * @exception CommunicationException
     * @exception DataValidationException
     * @exception TransactionFailedException
     * @exception NotAcceptedException
     * @exception AuthorizationException
     * @link com.norrerex.interfaces.businessServices.OrderRoutingDestination#acceptLinkageOrderFillReport
     */
    public void acceptLinkageOrderFillReport(int[] p_productKeys,
                                             short p_updateSessionStatus,
                                             OrderStruct p_linkageOrderStruct,
                                             FilledReportStruct[] fills) throws SystemException,
                                                                                CommunicationException,
                                                                                DataValidationException,
                                                                                TransactionFailedException,
                                                                                NotAcceptedException,
                                                                                AuthorizationException
    {
    }

    /**
     * Accessor for the helper class name
     */
     protected String getHelperClassName()
     {
         // The helper is named as a string rather than a class literal, so the compiler does not
         // check it. A renamed or moved helper class would only show up when the name is resolved
         // at run time.
         return "com.norrerex.idl.orderHandlingServices.OrderRoutingDestinationHelper";
     }

     /*
      * Bind routes to the services.
      */
    public void initialize()
    {
        // Result is not used here; the list is read again when building the constraint
        ConfigurationGroupHelper.getBuddyTradeServerList();
        Log.information(this, "Initializing");
        // The constraint limits the query to services whose routename is in the buddy trade-server
        // list, and the service type name comes from the base class. The list is read again inside
        // getConstraintString.
        DirectoryQueryResult[] svcList = getBusinessServicesFor(getServiceTypeName(), getConstraintString());
        // Each directory result becomes one route-map entry. An empty result adds no entries, and
        // forwarding calls for routes without an entry then fail with DataValidationException.
        for(int i = 0; i < svcList.length; i++)
        {
            // These two property values form the key that incoming requests must match. A request
            // finds this service only when its routing destination equals this routename and its
            // order's activeSession equals this sessionname.
            String routeName = svcList[i].getProperties().getProperty(RouteName);
            String sessionName = svcList[i].getProperties().getProperty(SessionName);
            // The session goes first and the route second, matching the order used in
            // getServiceForRouteName; swapping them here would make every lookup miss.
            String key = getRouteMapKey(sessionName, routeName);
            // The raw directory reference is narrowed first, and the result is then wrapped by the
            // decorator.
            org.omg.CORBA.Object serviceReference = narrow(svcList[i].getObjectReference());
            org.omg.CORBA.Object decoratedSvcRef = createDecoratorForOutboundCalls(serviceReference);
            // The decorated reference is stored rather than the bare one, so every forwarded call
            // passes through the decorator.
            routeMap.put(key, decoratedSvcRef);
        }
        // serviceState is set only after every result has been bound. If narrowing or decoration
        // throws partway through, it keeps its earlier value.
        serviceState = true;
        // The logged keys are exactly the session/route pairs that can resolve, which helps match
        // a later "No route found" message against what was bound.
        Log.information(this, "Initialization complete with route map as: " + routeMap.keySet().toString());
    }

    /**
     * Builds a directory constraint that ORs one routename test per configured buddy trade server.
     */
    private String getConstraintString()
    {
        // Appending starts from an empty buffer, so with an empty list the method returns an empty
        // string.
        StringBuffer buf = new StringBuffer();
        for(String tradeServerRouteName : ConfigurationGroupHelper.getBuddyTradeServerList())
        {
            // The separator is added only between terms, never before the first one. For example,
            // the list [A, B] gives "routename==A or routename==B".
            if(buf.length() > 0)
            {
                buf.append(" or ");
            }
            // Route names are inserted exactly as configured, without quoting or escaping, and
            // with no spaces around ==.
            buf.append("routename==").append(tradeServerRouteName);
        }
        return buf.toString();
    }

    /**
     * Forwards the PMM selection to the service for the order's route. The session comes directly
     * from p_orderStruct.activeSession, because this call takes a plain OrderHandlingStruct rather
     * than the V2 wrapper.
     */
    public PMMDetailsStruct[] setAndGetPMMDetails( OrderRoutingParameterStruct p_orderRoutingStruct,
                                               OrderHandlingStruct p_orderStruct,
                                               String[] p_selectedPMMFirms)
                            throws SystemException,
                                   CommunicationException,
                                   DataValidationException,
                                   TransactionFailedException,
                                   NotAcceptedException,
                                   AuthorizationException
    {
        // The lookup fails with DataValidationException before any remote call if the
        // destination/session pair was not bound by initialize.
        com.norrerex.idl.orderHandlingServices.OrderRoutingDestination service = getServiceForRouteName(p_orderRoutingStruct.destination, p_orderStruct.activeSession);
        // The selected firm names and the returned array pass through unchanged.
        return service.setAndGetPMMDetails(p_orderRoutingStruct, p_orderStruct, p_selectedPMMFirms);
    }

    /**
     * Forwards the expiry of timer-based leg holdups for a complex order to the trade server that
     * owns its route and session.
     */
    public OrderBookSummaryStruct[] expireAllLegTimerBasedHoldupForAIMComplexOrder(
            OrderRoutingParameterStruct p_orderRoutingStruct,
            OrderHandlingStruct p_spreadOrder) throws SystemException,
                                                      CommunicationException,
                                                      DataValidationException,
                                                      TransactionFailedException,
                                                      NotAcceptedException,
                                                      AuthorizationException
    {
        // The session is read from the spread order itself, and the destination from the routing
        // struct.
        com.norrerex.idl.orderHandlingServices.OrderRoutingDestination service = getServiceForRouteName(p_orderRoutingStruct.destination, p_spreadOrder.activeSession);
        // Remote exceptions propagate unchanged, and the order book summaries are returned as the
        // service produced them.
        return service.expireAllLegTimerBasedHoldupForAIMComplexOrder(p_orderRoutingStruct, p_spreadOrder);
    }



}
