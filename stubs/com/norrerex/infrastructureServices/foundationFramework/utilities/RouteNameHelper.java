// Stands in for the maker's class RouteNameHelper: the route names of this process, from the configuration.
package com.norrerex.infrastructureServices.foundationFramework.utilities;

import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;

public class RouteNameHelper
{
    private static String get(String property)
    {
        return FoundationFramework.getInstance().getConfigService().getProperty(property, "");
    }

    public static String getRouteName()
    {
        return get("routeName");
    }

    public static String getRemoteRouteName()
    {
        return get("remoteRouteName");
    }

    public static String getCacheRemoteRouteName()
    {
        return get("cacheRemoteRouteName");
    }
}
