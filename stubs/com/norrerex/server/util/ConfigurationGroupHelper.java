// Stands in for the maker's class ConfigurationGroupHelper: the configured groups of servers of this process.
package com.norrerex.server.util;

import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;

import java.util.ArrayList;

public class ConfigurationGroupHelper
{
    /** @return the route names of the buddy trade servers, from the comma list in the property buddyTradeServers */
    public static ArrayList<String> getBuddyTradeServerList()
    {
        ArrayList<String> routeNames = new ArrayList<String>();
        for (String routeName : FoundationFramework.getInstance().getConfigService().getProperty("buddyTradeServers", "").split(","))
        {
            if (!routeName.trim().isEmpty())
            {
                routeNames.add(routeName.trim());
            }
        }
        return routeNames;
    }
}
