/*
 * Finds the order query services registered with the trader and routes each query to one of them,
 * picked by trading session plus product key or class key. initialize narrows each service's
 * object reference and stores it in routeMap under a key built from a session name and the
 * service's route name. Sessions that TradingSessionNameHelper marks as underlying sessions are
 * stored under the route name with ".underlyingProducts" appended. The routed methods look up a
 * service through the inherited getServiceByProduct or getServiceByClass and pass their arguments
 * on unchanged, so they depend on initialize having filled routeMap first.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.domain.util.TradingSessionNameHelper;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.cmiTraderActivity.ActivityHistoryStruct;
import com.norrerex.idl.cmiUser.ExchangeFirmStruct;
import com.norrerex.idl.cmiUtil.CboeIdStruct;
import com.norrerex.idl.cmiUtil.DateTimeStruct;
import com.norrerex.idl.order.OrderHandlingStructV2;
import com.norrerex.idl.order.OrderQueryResultStruct;
import com.norrerex.idl.order.OrderRoutingParameterStruct;
import com.norrerex.idl.orderHandlingServices.OrderQueryServiceHelper;
import com.norrerex.idl.orderHandlingServices.OrderQueryServiceOperations;
import com.norrerex.idl.util.ServerResponseStructV2;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.interfaces.businessServices.OrderQueryService;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * OrderQueryService routing proxy class
 */
public class OrderQueryServiceRoutingProxy extends NonGlobalServiceRoutingProxy implements OrderQueryService
{
    /**
     * Package-private no-argument constructor, called by
     * OrderQueryServiceRoutingProxyHomeImpl.createRoutingProxy; the routes come from initialize,
     * not from a reference passed in.
     */
    OrderQueryServiceRoutingProxy(){}

    /**
     * Constructor with ref
     */
    public OrderQueryServiceRoutingProxy(org.omg.CORBA.Object serviceRef)
    {}


    /**
     * Builds routeMap from the trader's directory and then sets serviceState; each service can
     * contribute one entry per session name it advertises.
     */
    public void initialize()
    {
        Log.information(this, "Initializing");

        // get the order query services from trader
        DirectoryQueryResult[] svcList = getBusinessServicesFor(getServiceTypeName(), null);

        // With a null list the method returns before serviceState is set, so the proxy stays in
        // its uninitialized state and routeMap is left as it was.
        if (svcList == null)
        {
            Log.information(this, "No Services available - Initialization failure");
            return;
        }

        RouteNameHelper.getRouteName();
        
        // loop thru servicelist, register each service by session name and route name
        for (int i = 0; i < svcList.length; i++)
        {
            // If the RouteName property is missing, routeName is null and Java string
            // concatenation below yields "null.underlyingProducts".
            String routeName = svcList[i].getProperties().getProperty(RouteName);
            Log.information(this, "Service properties = " + svcList[i].getProperties());
            // Built once per service and used only for sessions that count as underlying sessions;
            // for route "R" this gives "R.underlyingProducts".
            String underlyingRouteName = routeName + ".underlyingProducts";

            // A service can list several session names under SessionName; the cast assumes the
            // stored value is an ArrayList of Strings.
            ArrayList sessionNames = (ArrayList)svcList[i].getMultiplePropertyValues().get(SessionName);

            // A service with no session names cannot produce any route key, so it is logged and
            // skipped rather than registered.
            if (sessionNames == null || sessionNames.size() == 0)
            {
                Log.information(this, "Ignoring service for route name = " + routeName);
                continue;
            }
            
            Iterator sessionNameIterator = sessionNames.iterator();
            while (sessionNameIterator.hasNext())
            {
                String sessionName = (String) sessionNameIterator.next(); 
                // The reference is narrowed again for each session name, so every entry for this
                // service holds its own narrowed reference.
                org.omg.CORBA.Object serviceReference = narrow(svcList[i].getObjectReference());
                // Example: a service with route "R" that lists an underlying session S and a
                // normal session T gets two entries, getRouteMapKey(S, "R.underlyingProducts") and
                // getRouteMapKey(T, "R").
                if (TradingSessionNameHelper.isUnderlyingSession(sessionName))
                {
                    // register underlying session names under the underlying route name
                    routeMap.put(getRouteMapKey(sessionName, underlyingRouteName), serviceReference);
                    // Skips the normal-route registration, so an underlying session is never
                    // stored under the plain route name.
                    continue;
                }
                // register order route
                routeMap.put(getRouteMapKey(sessionName, routeName), serviceReference);
            }
        }

        // Reached whenever the list is non-null, even if every service was skipped for having no
        // session names, in which case routeMap gains no entries.
        serviceState = true;
        Log.information(this, "Initialization complete with route map as: "+routeMap.keySet().toString());
    }

    public void create(String name)
    {
        super.create(name);
    }
    
    /**
     * Picks the service for the session and product key, then forwards all four arguments
     * unchanged and returns that service's result.
     */
    public OrderStruct getOrderForProduct(OrderRoutingParameterStruct p_orderRoutingStruct, String p_sessionName,
            int p_productKey, CboeIdStruct p_cboeId) throws SystemException, CommunicationException,
            AuthorizationException, DataValidationException, NotFoundException
    {
        OrderQueryServiceOperations service = (OrderQueryServiceOperations) getServiceByProduct(p_sessionName, p_productKey);
        return service.getOrderForProduct(p_orderRoutingStruct, p_sessionName, p_productKey, p_cboeId);
    }
    
    public OrderStruct[] getOrdersForProduct(String p_memberKey, int p_productKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        return null;
    }
    
    /**
     * Routed by session and product key; the order id and requesting user are only passed through
     * to the chosen service.
     */
    public OrderStruct[] getAssociatedOrders(OrderRoutingParameterStruct p_orderRouting, String p_requestingUserId, String p_sessionName, int p_productKey, OrderIdStruct p_orderId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        OrderQueryServiceOperations service = (OrderQueryServiceOperations) getServiceByProduct(p_sessionName, p_productKey);
        return service.getAssociatedOrders(p_orderRouting, p_requestingUserId, p_sessionName, p_productKey, p_orderId);
    }
    
    /**
     * This signature has no session name or product key to build a route from; the method only
     * raises an alarm and returns null.
     */
    public OrderStruct getOrderById(OrderRoutingParameterStruct p_orderRouting, String p_userId, OrderIdStruct p_orderId) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        Log.alarm("Method getOrderById for OQS can't be invoked, coding BUG");
        return null;
    }
    
    public OrderStruct getOrderByIdV2(OrderRoutingParameterStruct p_orderRouting, String p_userId, OrderIdStruct p_orderId) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        Log.alarm("Method getOrderByIdV2 for OQS can't be invoked, coding BUG");
        return null;
    }
    
    public OrderStruct getOrderByORSID(OrderRoutingParameterStruct p_orderRouting, String p_userId, String p_orsId) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        Log.alarm("Method getOrderByORSID for OQS can't be invoked, coding BUG");
        return null;
    }
    
    public OrderStruct getOrderByIdForClass(OrderRoutingParameterStruct p_orderRouting, String p_userId, OrderIdStruct p_orderId, int p_classKey) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        Log.alarm("Method getOrderByIdForClass for OQS can't be invoked, coding BUG");
        return null;
    }

    public OrderStruct getOrderByIdForProduct(OrderRoutingParameterStruct p_orderRouting, String p_userId, OrderIdStruct p_orderId, int p_productKey) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        Log.alarm("Method getOrderByIdForProduct for OQS can't be invoked, coding BUG");
        return null;
    }
    
    /**
     * Routed by session and class key instead of product key; the exchange, order type and flow
     * direction filters are applied by the remote service.
     */
    public OrderStruct[] getOrdersByOrderTypeAndClass(OrderRoutingParameterStruct p_orderRouting, String p_sessionName, int p_classKey, String p_requestingUserId, String[] p_exchanges, char[] p_orderTypes, short p_orderFlowDirection) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        OrderQueryServiceOperations service = (OrderQueryServiceOperations) getServiceByClass(p_sessionName, p_classKey);
        return service.getOrdersByOrderTypeAndClass(p_orderRouting, p_sessionName, p_classKey, p_requestingUserId, p_exchanges, p_orderTypes, p_orderFlowDirection);
    }
    
    public OrderStruct[] getOrdersByOrderTypeAndProduct(OrderRoutingParameterStruct p_orderRouting, String p_sessionName, int p_productKey, String p_requestingUserId, String[] p_exchanges, char[] p_orderTypes, short p_orderFlowDirection) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        OrderQueryServiceOperations service = (OrderQueryServiceOperations) getServiceByProduct(p_sessionName, p_productKey);
        return service.getOrdersByOrderTypeAndProduct(p_orderRouting, p_sessionName, p_productKey, p_requestingUserId, p_exchanges, p_orderTypes, p_orderFlowDirection);
    }

    /**
     * Has no session name to route on; the method only raises an alarm and returns null.
     */
    public OrderStruct[] getOrdersForProductByUser(OrderRoutingParameterStruct p_orderRouting, String p_userId, int p_productKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        Log.alarm("Method getOrdersForProductByUser for OQS can't be invoked, coding BUG");
        return null;
    }

    /**
     * Routed by session and class key, then forwarded unchanged.
     */
    public OrderStruct[] getPendingAdjustmentOrdersByClass(OrderRoutingParameterStruct p_orderRouting, String p_sessionName, int p_classKey, String p_userId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        OrderQueryServiceOperations service = (OrderQueryServiceOperations) getServiceByClass(p_sessionName, p_classKey);
        return service.getPendingAdjustmentOrdersByClass(p_orderRouting, p_sessionName,  p_classKey, p_userId);
    }
    
    public OrderStruct[] getPendingAdjustmentOrdersByProduct(OrderRoutingParameterStruct p_orderRouting, String p_sessionName, ProductKeysStruct p_productKeys, String p_userId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // Only the productKey field of the struct is used to choose the route, while the whole
        // struct is passed on, so p_productKeys must not be null.
        OrderQueryServiceOperations service = (OrderQueryServiceOperations) getServiceByProduct(p_sessionName, p_productKeys.productKey);
        return service.getPendingAdjustmentOrdersByProduct(p_orderRouting, p_sessionName, p_productKeys, p_userId);
    }
    
    /**
     * No session or product is given to route by, so the method only logs an alarm and returns
     * without calling any service.
     */
    public void publishOrdersForFirm(OrderRoutingParameterStruct p_orderRouting, ExchangeFirmStruct p_firm) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        Log.alarm("Method publishOrdersForFirm for OQS can't be invoked, coding BUG");
    }
    
    public void publishOrdersForUser(OrderRoutingParameterStruct p_orderRouting, String p_userId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        Log.alarm("Method publishOrdersForUser for OQS can't be invoked, coding BUG");
    }
    
    /**
     * The session key is used as the session name when choosing the route, the same as
     * p_sessionName in the other product-routed methods.
     */
    public ActivityHistoryStruct queryOrderHistory(OrderRoutingParameterStruct p_orderRouting, String p_userId, String p_sessionKey, int p_productKey, OrderIdStruct p_orderId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        OrderQueryServiceOperations service = (OrderQueryServiceOperations) getServiceByProduct(p_sessionKey, p_productKey);
        return service.queryOrderHistory(p_orderRouting, p_userId, p_sessionKey, p_productKey, p_orderId);
    }

    /**
     * No session to route on; after the alarm the caller receives false.
     */
    public boolean userHasOrders(OrderRoutingParameterStruct p_orderRouting, String p_userid) throws SystemException, CommunicationException, AuthorizationException, NotFoundException
    {
        Log.alarm("Method userHasOrders for OQS can't be invoked, coding BUG");
        return false;
    }

    /**
     * Returns the fully qualified class name of the generated OrderQueryServiceHelper for the
     * generated OrderQueryService interface.
     */
    protected String getHelperClassName()
    {
        return OrderQueryServiceHelper.class.getName();
    }

    /**
     * Routed by session and product key like getOrderForProduct, but returns the remote service's
     * OrderHandlingStructV2 result.
     */
    public OrderHandlingStructV2 getOrderForProductByCboeId(OrderRoutingParameterStruct p_orderRoutingStruct, String p_sessionName, int p_productKey, CboeIdStruct p_cboeId) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        OrderQueryServiceOperations service = (OrderQueryServiceOperations) getServiceByProduct(p_sessionName, p_productKey);
        return service.getOrderForProductByCboeId(p_orderRoutingStruct, p_sessionName, p_productKey, p_cboeId);
    }

    public ActivityHistoryStruct[] queryClassOrdersHistoryByTime(OrderRoutingParameterStruct p_orderRoutingStruct, String p_userId, String p_sessionKey, int classKey, long startTime, short direction) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        // Routed by class key; startTime and direction are passed through for the remote service
        // to apply.
        OrderQueryServiceOperations service = (OrderQueryServiceOperations) getServiceByClass(p_sessionKey, classKey);
        return service.queryClassOrdersHistoryByTime(p_orderRoutingStruct,  p_userId,  p_sessionKey,  classKey,  startTime,  direction);
    }

    public ActivityHistoryStruct[] queryProductOrdersHistoryByTime(OrderRoutingParameterStruct p_orderRoutingStruct, String p_userId, String p_sessionKey, int productKey, long startTime, short direction) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        // Routed by product key; the time window arguments reach the chosen service unchanged.
        OrderQueryServiceOperations service = (OrderQueryServiceOperations) getServiceByProduct(p_sessionKey, productKey);
        return service.queryProductOrdersHistoryByTime(p_orderRoutingStruct,  p_userId,  p_sessionKey,  productKey,  startTime,  direction);    }

    public OrderQueryResultStruct getOrdersByClassAndTime(OrderRoutingParameterStruct p_orderRoutingStruct, String p_userId, int classKey, DateTimeStruct startTime, short direction) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return null;
    }

    public OrderQueryResultStruct getOrdersByProductAndTime(OrderRoutingParameterStruct p_orderRoutingStruct, String p_userId, int productKey, DateTimeStruct startTime, short direction) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return null;
    }
 
	public void publishAllMessagesForDestination(String destination) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
	}
	
	public void publishRemoveMessage(String destination, String p_sessionKey, long id)
	{
	}

	public ServerResponseStructV2[] getOrdersByLocationType(short[] locationTypes,
																  String p_userId,
																  String p_requesterId)
			throws SystemException,
				   CommunicationException,
			       DataValidationException,
		           AuthorizationException{
		return null;

	}

	public void markMessageAsRead(String userId, String sessionName,
								  int messageProductKey, long messageId)
		throws SystemException, CommunicationException, NotFoundException,
			    AuthorizationException {
	}

	public ServerResponseStructV2[] getOrdersByLocation(String destination, String p_userId,
														String p_requesterId,
														short[] locationFilter)
		throws SystemException,
			   CommunicationException,
			   DataValidationException,
			   AuthorizationException {
		return null;

	}

}
