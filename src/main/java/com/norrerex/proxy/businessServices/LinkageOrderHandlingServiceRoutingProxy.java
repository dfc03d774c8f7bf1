/*
 * Builds a routing table that maps a trading session plus a route name to a resolved remote order
 * handling service, keeping only services whose route name is also the name of a trade server
 * product group. initialize first reads the group names of type 2 from the product configuration
 * service. It then looks up the business services of this proxy's service type, and for each
 * qualifying service and each of its session names stores the narrowed reference in routeMap.
 * Underlying sessions are keyed under the route name with ".underlyingProducts" appended, so one
 * server can be reached under two kinds of key. The round-trip timeout given to the constructor
 * bounds every reference resolution, and any failure during initialize ends as a fatal framework
 * exception.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.domain.util.TradingSessionNameHelper;
import com.norrerex.idl.product.GroupStruct;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.server.util.InternalBusinessServicesHelper;
import com.norrerex.server.util.ObjectResolver;

import java.util.ArrayList;
import java.util.Iterator;

public class LinkageOrderHandlingServiceRoutingProxy extends OrderHandlingServiceRoutingProxy
{

    /**
     * Timeout handed to ObjectResolver.resolveObject in narrow; it is set once by the constructor.
     */
    int roundTripTimeOutValue = 0;

    /**
     * Group type passed to getGroupsByType; only the names of groups of this type are accepted as
     * route names in initialize.
     */
    public static final int TRADE_SERVER_GROUP_TYPE = 2;


    public LinkageOrderHandlingServiceRoutingProxy(int p_roundTripTimeOutValue)
    {
        roundTripTimeOutValue = p_roundTripTimeOutValue;
    }

    /**
     * This method queries the trading service to obtain a list of appropriate Order Handling
     * Services to route to. This method is specific to the LinkageOrderHandlingServiceRoutingProxy
     *
     */
    public void initialize()
    {
        try
        {
            // Read before the service lookup, so a failure reading product groups stops
            // initialization before any route is added; the RuntimeException thrown there is
            // caught below and turned into a fatal exception.
            ArrayList tradeServerRouteNames = getRouteNameForTradeServerGroups();
            Log.information(this, "Initializing");
            DirectoryQueryResult[] svcList = getBusinessServicesFor(getServiceTypeName(), null);
            // A null lookup result returns quietly, with routeMap left untouched and serviceState
            // not set.
            if (svcList == null)
            {
                Log.information(this, "No Services available - Initialization failure");
                return;
            }
            // This process's own route name, used to skip any service that is this same process.
            String proxyRouteName = RouteNameHelper.getRouteName();

            // Iterate over the list of returned services, and construct entries in the
            // downstream routing cache where each entry represents a route to a specific
            // combination of trading session and route name
            for (int i = 0; i < svcList.length; i++)
            {
                String routeName = svcList[i].getProperties().getProperty(RouteName);
                Log.information(this, "Service properties = " + svcList[i].getProperties());
                // Key used for underlying sessions: route name "A" becomes "A.underlyingProducts",
                // which keeps underlying and ordinary routes to the same server apart in routeMap.
                String underlyingRouteName = routeName + ".underlyingProducts";

                // Don't create any edges to yourself if you happen to be up already
                if (routeName != null
                        && !routeName.equals(proxyRouteName)
                        && tradeServerRouteNames.contains(routeName))
                {
                    // Session names come from a multi-valued property; a service with no session
                    // names is logged and gets no route at all.
                    ArrayList sessionNames = (ArrayList) svcList[i].getMultiplePropertyValues().get(SessionName);
                    if (sessionNames == null || sessionNames.size() == 0)
                    {
                        Log.information(this, "Ignoring service for route name = " + routeName);
                        continue;
                    }
                    Iterator sessionNameIterator = sessionNames.iterator();
                    while (sessionNameIterator.hasNext())
                    {
                        String sessionName = (String) sessionNameIterator.next();
                        // Resolved once per session name, so a service listed under three sessions
                        // is narrowed three times.
                        org.omg.CORBA.Object serviceReference =
                                narrow(svcList[i].getObjectReference());
                        // Example: a service with route "R1", an ordinary session S and an
                        // underlying session U yields the keys (S, "R1") and (U,
                        // "R1.underlyingProducts").
                        if (TradingSessionNameHelper.isUnderlyingSession(sessionName))
                        {
                            routeMap.put(getRouteMapKey(sessionName, underlyingRouteName),
                                    serviceReference);
                        }
                        else
                        {
                            routeMap.put(getRouteMapKey(sessionName, routeName), serviceReference);
                        }

                    }
                }
            }
            // Reached only after the whole list is walked; an exception part way through leaves
            // this unset, with the routes added so far still in routeMap.
            serviceState = true;
            Log.information(this, "Initialization complete with route map as: " + routeMap.keySet().toString());
        }
        catch (Exception e)
        {
            Log.alarm("unable to intialize the LinkageOrderHandlingServiceRoutingProxy" + e.getMessage());
            // Every failure in initialize ends here, including the RuntimeException from the group
            // lookup, and the message carries only the cause's message text.
            throw new FatalFoundationFrameworkException("unable to intialize the LinkageOrderHandlingServiceRoutingProxy" + e.getMessage());
        }
    }

    /**
     * Turns a raw directory reference into the typed service through the helper class named by
     * getHelperClassName, bounded by the round-trip timeout. Failures are logged rather than
     * thrown, and null is returned in that case.
     */
    protected org.omg.CORBA.Object narrow(org.omg.CORBA.Object anObjectReference)
    {
        org.omg.CORBA.Object service = null;
        try
        {
            service = ObjectResolver.
                    resolveObject(anObjectReference, getHelperClassName(),
                            roundTripTimeOutValue);
        }
        catch (Exception e)
        {
            Log.alarm(this, "ObjectResolver.resolveObject with HelperClassName :" + getHelperClassName() + ", Caught exception: " + e.toString());
            Log.exception(this, e);
        }
        if (null == service)
        {
            Log.alarm(this, "NULL returned by calling ObjectResolver.resolveObject with HelperClassName :" + getHelperClassName());
        }
        return service;
    }

    /**
     * Collects the name of every product group of the trade server type, in the order returned;
     * initialize accepts a service only if its route name is in this list. An empty result filters
     * out every service, and any exception is logged and rethrown unchecked.
     */
    private ArrayList<String> getRouteNameForTradeServerGroups()
    {
        ArrayList<String> tradeServerGroups = null;
        try
        {
            GroupStruct[] groups = InternalBusinessServicesHelper.getProductConfigurationService()
                    .getGroupsByType(TRADE_SERVER_GROUP_TYPE);
            tradeServerGroups = new ArrayList<String>(groups.length);
            for (int i = 0; i < groups.length; i++)
            {
                tradeServerGroups.add(groups[i].groupName);
            }

            return tradeServerGroups;
        }
        catch (Exception ex)
        {
            Log.exception(
                    "LinkageOrderHandlingServiceRoutingProxy>>>: failed to init trade server groups!", ex);

            throw new RuntimeException(
                    "Failed to init trade server groups: " + ex);
        }
    }
}
