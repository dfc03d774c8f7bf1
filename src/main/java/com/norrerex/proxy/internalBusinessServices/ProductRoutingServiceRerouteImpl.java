package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.domain.util.intMaps.ConcurrentIntHashMap;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.events.TradingSessionConsumer;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingService;
import com.norrerex.interfaces.productData.ProductClassData;
import com.norrerex.server.util.ConfigurationGroupHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 *
 * Construct the Impl class that allow the reroute to Buddy Trade Server.
 *
 */
public class ProductRoutingServiceRerouteImpl extends ProductRoutingServiceProductDataCacheImpl
        implements ProductRoutingService, TradingSessionConsumer
{
    //check if the given route is in the buddy group list
    boolean isRouteInBuddyList(String routeName)
    {
        // Matching is exact and case-sensitive.
        ArrayList<String> buddyList = ConfigurationGroupHelper.getBuddyTradeServerList();
        for(String buddyInList: buddyList)
        {
            if(routeName.equals(buddyInList))
            {
                return true;
            }
        }
        return false;
    }

    //next checks if the given route is in the rerouted list
    boolean isRouteInReroutedList(String routeName)
    {
        //All the rerouted groups are store in the ProductRoutingServiceRerouteHomeImpl class
        ArrayList<String> rerouteList = ((ProductRoutingServiceRerouteHomeImpl)getBOHome()).getAllowedReroutedGroups();
        for(String routeInList: rerouteList)
        {
            if(routeName.equals(routeInList))
            {
                return true;
            }
        }
        return false;
    }


    //check if the rerouting is enabled for the given route
    boolean ifRerouteEnabled(String routeName)
    {
       //if the rerouteEnableFlag is set to false,
       //return false directly
       //similarly, if the groupName is not in the rerouteEnable Group ,also return false
       return ((ProductRoutingServiceRerouteHomeImpl)getBOHome()).allowToRerouteToBuddyGroups() && isRouteInReroutedList(routeName);
    }

    //check if the rerouting enabled for the given productClass; only product type 11 is rerouted
    boolean ifRerouteEnabledForClass(ProductClassData productClass, String routeName)
    {
        return  ifRerouteEnabled(routeName)  && productClass.getProductType() == 11;
    }


    @Override
    protected void buildRoutingTablesForClassesSkipReroute(ConcurrentIntHashMap<HashSet<String>> productClassRouteParam, ConcurrentIntHashMap<HashSet<String>> productRouteParam,
                                                           ArrayList<ProductClassData> prodClasses, String routeName, HashMap<String,String> symbolRouteMap, ArrayList<ProductClassData> reroutedClasses)
    {
        // The buddy check takes precedence. Every class in a buddy group is routed normally and
        // records its symbol, and a later buddy group with the same symbol overwrites the earlier
        // route.
        boolean isBuddyGroup = isRouteInBuddyList(routeName);
        for (ProductClassData prodClass : prodClasses)
        {
            if(isBuddyGroup)
            {
                symbolRouteMap.put(prodClass.getClassSymbol(), routeName);
                createRouteMapForClass(productClassRouteParam, productRouteParam, prodClass, routeName);
            }
            else if(ifRerouteEnabledForClass(prodClass, routeName))
            {
                // This class gets no route now. It is resolved only after all groups are
                // processed.
                reroutedClasses.add(prodClass);
            }
            else // don't reroute, create map as normal
            {
                createRouteMapForClass(productClassRouteParam, productRouteParam, prodClass, routeName);
            }
        }
    }

    @Override
    protected void buildRoutingTablesForClassesToReroute(ConcurrentIntHashMap<HashSet<String>> productClassRouteParam, ConcurrentIntHashMap<HashSet<String>> productRouteParam,
                                                         ArrayList<ProductClassData> reroutedClasses, HashMap<String,String> symbolRouteMap)
    {
         for(ProductClassData prodClass : reroutedClasses)
         {
             // Resolved by class symbol. A class with no matching buddy symbol gets no route at
             // all, so getRouteNamesByClass will throw for it.
             String routeName = symbolRouteMap.get(prodClass.getClassSymbol());
             if(null != routeName)
             {
                 createRouteMapForClass(productClassRouteParam, productRouteParam, prodClass, routeName);
             }
             else
             {
                 Log.alarm(this, "Unable to find route to reroute for class/symbol " + prodClass.getClassKey() + "/" +
                                 prodClass.getClassSymbol());
             }
         }
    }
}
