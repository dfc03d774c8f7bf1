package com.norrerex.proxy.businessServices;

import com.norrerex.domain.util.TradingSessionNameHelper;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingService;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingServiceHome;
import com.norrerex.util.ExceptionBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Routing proxy of a service that runs on several servers: each server offers the service for
 * its trading sessions on its route, and a call goes to the server of its session and of the
 * route of its product or class.
 */
public abstract class NonGlobalServiceRoutingProxy extends BusinessServiceRoutingProxy
{
    protected ProductRoutingService routingService;
    protected ReplyHandlerManager replyHandlerManager;

    /**
     * @return the product routing service of the home registered as ProductRoutingServiceHome,
     *         found on first use since the homes come up one after another
     */
    protected ProductRoutingService getRoutingService()
    {
        if (routingService == null)
        {
            ProductRoutingServiceHome home = (ProductRoutingServiceHome) HomeFactory.getInstance().findHome("ProductRoutingServiceHome");
            routingService = home == null ? null : home.find();
        }
        return routingService;
    }

    /**
     * Builds the route map from all offers of the service: one entry for each session of each
     * server on another route than this process's own.
     */
    public void initialize()
    {
        getRoutingService();
        DirectoryQueryResult[] svcList = getBusinessServicesFor(getServiceTypeName(), null);
        if (svcList == null)
        {
            Log.information(this, "No Services available - Initialization failure");
            return;
        }
        String proxyRouteName = RouteNameHelper.getRouteName();
        for (int i = 0; i < svcList.length; i++)
        {
            String routeName = svcList[i].getProperties().getProperty(RouteName);
            List sessionNames = (List) svcList[i].getMultiplePropertyValues().get(SessionName);
            if (routeName == null || routeName.equals(proxyRouteName) || sessionNames == null || sessionNames.isEmpty())
            {
                Log.information(this, "Ignoring service for route name = " + routeName);
                continue;
            }
            org.omg.CORBA.Object serviceReference = createDecoratorForOutboundCalls(narrow(svcList[i].getObjectReference()));
            for (Iterator it = sessionNames.iterator(); it.hasNext();)
            {
                String sessionName = (String) it.next();
                routeMap.put(getRouteMapKey(sessionName, routeKey(sessionName, routeName)), serviceReference);
            }
        }
        serviceState = true;
        Log.information(this, "Initialization complete with route map as: " + routeMap.keySet());
    }

    private String routeKey(String sessionName, String routeName)
    {
        return TradingSessionNameHelper.isUnderlyingSession(sessionName) ? routeName + ".underlyingProducts" : routeName;
    }

    /**
     * @return the server of the session on the first route of the product that has one
     */
    protected org.omg.CORBA.Object getServiceByProduct(String sessionName, int productKey) throws DataValidationException
    {
        return getServiceByRoute(sessionName, getRoutingService().getRouteNamesByProduct(productKey), "product " + productKey);
    }

    /**
     * @return the server of the session on the first route of the class that has one
     */
    protected org.omg.CORBA.Object getServiceByClass(String sessionName, int classKey) throws DataValidationException
    {
        return getServiceByRoute(sessionName, getRoutingService().getRouteNamesByClass(classKey), "class " + classKey);
    }

    private org.omg.CORBA.Object getServiceByRoute(String sessionName, java.util.Collection routeNames, String what) throws DataValidationException
    {
        for (Iterator it = routeNames.iterator(); it.hasNext();)
        {
            org.omg.CORBA.Object service = (org.omg.CORBA.Object) routeMap.get(getRouteMapKey(sessionName, (String) it.next()));
            if (service != null)
            {
                return service;
            }
        }
        throw ExceptionBuilder.dataValidationException("No service found for session " + sessionName + " and " + what, 0);
    }

    /**
     * @return every server of the session, each once
     */
    protected ArrayList getServicesBySession(String sessionName)
    {
        ArrayList services = new ArrayList();
        for (Iterator it = routeMap.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry) it.next();
            if (((String) entry.getKey()).startsWith(sessionName + ":") && !services.contains(entry.getValue()))
            {
                services.add(entry.getValue());
            }
        }
        return services;
    }

    /**
     * Groups class or product keys by the server of the session that serves them.
     *
     * @param keyType CLASS or PRODUCT
     * @return each server mapped to the ArrayList of its keys (Integers)
     */
    protected HashMap groupByService(String sessionName, int[] keys, int keyType) throws DataValidationException
    {
        HashMap grouping = new HashMap();
        for (int i = 0; i < keys.length; i++)
        {
            org.omg.CORBA.Object service = keyType == CLASS ? getServiceByClass(sessionName, keys[i]) : getServiceByProduct(sessionName, keys[i]);
            ArrayList serviceKeys = (ArrayList) grouping.get(service);
            if (serviceKeys == null)
            {
                serviceKeys = new ArrayList();
                grouping.put(service, serviceKeys);
            }
            serviceKeys.add(Integer.valueOf(keys[i]));
        }
        return grouping;
    }

    protected ReplyHandler reserveReplyHandler()
    {
        return replyHandlerManager.findReplyHandler();
    }
}
