/*
 * Builds the routing tables that map product class keys and product keys to sets of route names,
 * using groups from the product configuration service and class data from the product data cache.
 * initialize must locate the cache before the base initialization runs. buildRoutingTables walks
 * each group of the valid group type and routes that group's classes to the group name. It then
 * routes the classes of the matching underlying group to the underlying group's name. Routing for
 * each class goes through overridable hooks, so a subclass can defer some classes and route them
 * in a final pass, and addProduct later adds single products to the product table.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.domain.util.intMaps.ConcurrentIntHashMap;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.idl.cmiProduct.ProductStruct;
import com.norrerex.idl.product.GroupStruct;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.events.TradingSessionConsumer;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingService;
import com.norrerex.interfaces.productData.ProductClassData;
import com.norrerex.interfaces.productData.ProductDataCache;
import com.norrerex.interfaces.productData.ProductDataCacheHome;
import com.norrerex.util.ExceptionBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.omg.CORBA.SystemException;

/**
 * Builds tables from Business Query Rules Data
 *
 */
public class ProductRoutingServiceProductDataCacheImpl extends ProductRoutingServiceImpl
        implements ProductRoutingService, TradingSessionConsumer
{
    /**
     * Set by initialize and read by getProductClassData for every class lookup.
     */
    ProductDataCache productDataCache;
    ProductDataCacheHome productDataCacheHome;

    /**
     * Locates the product data cache, then initializes the base routing service.
     */
    @Override
    public void initialize()
    {
        Log.information(this, "Initializing ProductRoutingServiceProductDataCacheImpl");

        try
        {
            // Any failure to find the home or the cache, including a failed cast, ends
            // initialization with a fatal framework exception.
            productDataCacheHome = (ProductDataCacheHome) HomeFactory.getInstance().findHome("ProductDataCacheHome");
            productDataCache = productDataCacheHome.find();
        }
        catch(Exception e)
        {
            Log.exception(e);
            throw new FatalFoundationFrameworkException(e, "Failed to find ProductDataCache " +
                    "in ProductRoutingServiceProductDataCacheImpl when initialize!" );
        }

        // Runs last so that productDataCache is already set when the base initialization runs, and
        // anything it calls on this object can read the cache.
        super.initialize();
    }
    /**
     *
     * @return ArrayList of ProductClassData objects
     */
    protected ArrayList<ProductClassData> getProductClassData(int [] classKeys, String groupName)
    {
        // Get class data from the product data cache
        ArrayList<ProductClassData> prodClassData = new ArrayList<ProductClassData>(1000);
        // Each key is looked up on its own, and a key whose lookup throws is skipped. The result
        // can therefore hold fewer entries than classKeys, and an empty key array gives an empty
        // list.
        for(int i=0; i<classKeys.length; i++)
        {
            try
            {
                ProductClassData pcd = productDataCache.getProductClassData(classKeys[i]);
                prodClassData.add(pcd);
            }
            catch(Exception e)
            {
                // Ignore, no class data found
            }
        }
        return prodClassData;
    }

    /**
     * For each group of groupType:
     *  - Get classes for group
     *  - Cache classes
     *
     * @return None
     *
     * @overrides ProductRoutingServiceImpl:buildRoutingTables()
     */
    @Override
    protected void buildRoutingTables(ConcurrentIntHashMap<HashSet<String>> productClassRouteParam, ConcurrentIntHashMap<HashSet<String>> productRouteParam)
    {
        // Get list of groups by group type
        int validGroupType = 0;
        GroupStruct[] validGroups = null;
        Log.debug(this, "Querying Product Configuration Service");
        try
        {
            // Assigned inside the try, so if getValidGroupType throws, validGroupType stays 0 and
            // the failure messages in the catch blocks report group type 0.
            validGroupType = getValidGroupType();
            Log.debug(this, "Locating groups of group type (" + validGroupType + ")");
            validGroups = productConfigurationService.getGroupsByType(validGroupType);

            // Both collections are shared by every group in the loop, so the reroute pass at the
            // end sees entries collected from all groups, not only from the group in which a
            // deferred class was found.
            HashMap<String, String> symbolRouteMap = new HashMap<String, String>();
            ArrayList<ProductClassData> reroutedClasses = new ArrayList<ProductClassData>(1000);

            // Iterate thru list of groups, getting class data for each and cache all products for class
            for(int j=0; j<validGroups.length; j++)
            {
                // Get class list from product configuration
                int [] tmpClassList = productConfigurationService.getProductClassesForGroupByKey(validGroups[j].groupKey);
                ArrayList prodClasses = getProductClassData(tmpClassList, validGroups[j].groupName);

                if(prodClasses.size() > 0)
                {
                    // Classes of the group go through the hook that may defer some of them into
                    // reroutedClasses; the default hook routes all of them to the group name.
                    buildRoutingTablesForClassesSkipReroute(productClassRouteParam, productRouteParam, prodClasses, validGroups[j].groupName, symbolRouteMap, reroutedClasses);
                    Log.information(this, "Route Map for " + validGroups[j].groupName + " created");

                    // Get list of classes underlying group
                    String underlyingGroupName = validGroups[j].groupName + ".underlyingProducts";
                    // For a group named X the underlying group is X.underlyingProducts. It is
                    // consulted only when X itself produced class data, and its classes go
                    // straight to normal routing under the underlying group's name, never through
                    // the deferral hook.
                    int [] underlyingClassList = productConfigurationService.getProductClassesForGroup(underlyingGroupName);
                    prodClasses = getProductClassData(underlyingClassList, underlyingGroupName);

                    if(prodClasses.size() > 0)
                    {
                        buildRoutingTablesForClasses(productClassRouteParam, productRouteParam, prodClasses, underlyingGroupName);
                        Log.information(this, "Route Map for " + underlyingGroupName + " created");
                    }
                }
            }
            // Runs after every group is processed, so a symbol recorded in symbolRouteMap by any
            // group is available when deferred classes are routed; in this class the hook does
            // nothing.
            buildRoutingTablesForClassesToReroute(productClassRouteParam, productRouteParam, reroutedClasses, symbolRouteMap);
        }
        catch(SystemException e)
        {
            // CORBA system exceptions from the configuration service are treated as fatal; any
            // other exception is logged and rethrown as IllegalStateException with its cause kept.
            throw new FatalFoundationFrameworkException(e, "Failed to build routing tables for" +
                    " group type " + validGroupType);
        }
        catch(Exception e)
        {
            Log.information(this, "Failed to build routing tables for group type " + validGroupType);
            Log.exception(this, e);
            throw new IllegalStateException("Failed to build routing tables for group type " + validGroupType, e);
        }
    }

    protected void buildRoutingTablesForClassesToReroute(ConcurrentIntHashMap<HashSet<String>> productClassRouteParam, ConcurrentIntHashMap<HashSet<String>> productRouteParam,
                                                         ArrayList<ProductClassData> reroutedClasses, HashMap<String,String> symbolRouteMap)
    {
        // dummy do-nothing default implementation
    }

    /**
     * Adds route to the class's route set and to the set of every product key in the class,
     * creating each set on first use. Because the values are sets, a repeated route is stored
     * once. A class listed in groups A and B ends with {A, B} for the class and for each of its
     * products.
     */
    protected void createRouteMapForClass(ConcurrentIntHashMap<HashSet<String>> productClassRouteParam, ConcurrentIntHashMap<HashSet<String>> productRouteParam, ProductClassData data, String route)
    {
        // Cache class info
        if(productClassRouteParam.get(data.getClassKey()) == null)
        {
            productClassRouteParam.put(data.getClassKey(), new HashSet<String>());
        }
        productClassRouteParam.get(data.getClassKey()).add(route);

        // Cache each product
        int [] prodKeys = data.getProductKeys();
        for(int j=0; j<prodKeys.length; j++)
        {
            int productKey = prodKeys[j];
            if(productRouteParam.get(productKey) == null)
            {
                productRouteParam.put(productKey, new HashSet<String>());
            }
            productRouteParam.get(productKey).add(route);
        }

        Log.debug(this, "* Adding Class Element: " + Integer.toString(data.getClassKey()));
    }

    protected void buildRoutingTablesForClassesSkipReroute(ConcurrentIntHashMap<HashSet<String>> productClassRouteParam,
                                                           ConcurrentIntHashMap<HashSet<String>> productRouteParam,
                                                           ArrayList<ProductClassData> prodClasses,
                                                           String routeName,
                                                           HashMap<String,String> symbolRouteMap,
                                                           ArrayList<ProductClassData> reroutedClasses)
    {
        // The default ignores symbolRouteMap and reroutedClasses and routes every class normally,
        // so nothing is deferred here.
        buildRoutingTablesForClasses(productClassRouteParam, productRouteParam, prodClasses, routeName);
    }

    protected void buildRoutingTablesForClasses(ConcurrentIntHashMap<HashSet<String>> productClassRouteParam,
                                                ConcurrentIntHashMap<HashSet<String>> productRouteParam,
                                                ArrayList<ProductClassData> prodClasses,
                                                String routeName)
    {
        for (ProductClassData prodClassData : prodClasses)
        {
            // Cache class info
            createRouteMapForClass(productClassRouteParam, productRouteParam, prodClassData, routeName);
        }
    }

    /**
     * For a given class key, get route by looking up in productClassRoute dictionary
     *
     * @return HashSet
     *
     * @param classKey   int
     */
    @Override
    public HashSet getRouteNamesByClass(int classKey) throws DataValidationException
    {
        HashSet routes = productClassRoute.get(classKey);
        // A class with no entry, for example key 42, raises a DataValidationException with code
        // 1090 and the message Class Key (42) not found.
        if(routes == null)
        {
            throw ExceptionBuilder.dataValidationException("Class Key (" + Integer.toString(classKey) + ") not found", 1090);
        }
        return routes;
    }

    /**
     * For the given product, lookup and update the routing table.
     *
     * @param  product  ProductStruct
     */
    @Override
    protected synchronized void addProduct(ProductStruct product)
    {
        // A non-null pendingAdds means a rebuild is running, so the product is queued instead of
        // touching productRoute. Because the method is synchronized, the check and the queueing
        // happen under this object's lock.
        if (pendingAdds != null)
        {
            Log.information(this, "addProduct: rebuild in progress; defer adding product "+product.productKeys.productKey+" until after rebuild.");
            pendingAdds.add(product);
            return;
        }

        Log.debug(this, "addProduct called productKey="+product.productKeys.productKey);

        // Retrieve class and product keys
        int productKey = product.productKeys.productKey;
        int classKey = product.productKeys.classKey;
        // A product already in productRoute keeps its existing routes; a repeated add does not
        // replace them.
        if (productRoute.containsKey(productKey))
        {
            if(Log.isDebugOn())
            {
                Log.debug(this, "Product " + classKey + "-" + productKey + " is already in routing table. Igonre it.");
            }
            return;
        }

        // For each class key, lookup and retrieve route name
        try{
            // The product takes the route set of its class. A class with no routes throws here,
            // and the catch below leaves the product out of productRoute without logging.
            HashSet<String> routeNames = getRouteNamesByClass(classKey);

            Log.information(this, "New product " + classKey + "-" + productKey + " is added to the routing table");

            if(Log.isDebugOn())
            {
                Log.debug(this, "New product " + classKey + "-" + productKey + " is added to the routing table");
            }

            // Add product routing
            productRoute.put(productKey, routeNames);
        }
        catch(DataValidationException dve)
        {
            // Class is not routed; the product is ignored
        }
    }
}
