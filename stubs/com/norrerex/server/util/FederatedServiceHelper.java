// Stands in for the maker's class FederatedServiceHelper: the routes of a routing proxy's route map, and the response of a route.
package com.norrerex.server.util;

import com.norrerex.idl.util.ServerResponseStruct;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FederatedServiceHelper
{
    /**
     * @return one key of the route map ("session:route") for each route, so that a request sent
     *         to each key reaches each server once
     */
    public static List<String> getServiceRoutes(Map routeMap)
    {
        TreeMap<String, String> keyByRoute = new TreeMap<>();
        for (Object key : routeMap.keySet())
        {
            String routeMapKey = (String) key;
            keyByRoute.merge(routeName(routeMapKey), routeMapKey, (a, b) -> a.compareTo(b) <= 0 ? a : b);
        }
        return new ArrayList<>(keyByRoute.values());
    }

    /** The response of the route of a route map key, with an error code and message. */
    public static ServerResponseStruct getServerResponseStruct(String serviceRoute, short errorCode, String errorMessage)
    {
        return new ServerResponseStruct(routeName(serviceRoute), errorCode, errorMessage);
    }

    private static String routeName(String routeMapKey)
    {
        return routeMapKey.substring(routeMapKey.indexOf(':') + 1);
    }
}
