/*
 * Tests product routing homes over a configuration service and a product query service, both built
 * as dynamic proxies from a map of group names to class keys. Groups of the configured type 1
 * become routes: a class routes to the group that lists it, and a product routes with its class.
 * The tests cover the basic home, a variant built from the product data cache, a reroute variant
 * that moves product type 11 classes of enabled groups to a buddy route, a failing rebuild for two
 * variants, and a null implementation.
 */
package com.norrerex.proxy.internalBusinessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.norrerex.exceptions.DataValidationException;
import com.norrerex.idl.businessServices.ProductQueryServiceOperations;
import com.norrerex.idl.cmiProduct.ClassStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.cmiProduct.ProductStruct;
import com.norrerex.idl.cmiSession.SessionProductStruct;
import com.norrerex.idl.internalBusinessServices.ProductConfigurationServiceOperations;
import com.norrerex.idl.product.GroupStruct;
import com.norrerex.idl.product.GroupTypeStruct;
import com.norrerex.idl.product.ProductClassStruct;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingService;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingServiceHome;
import com.norrerex.proxy.TestHost;
import com.norrerex.server.events.EventHomes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * Groups of group type 1: W_MAIN (classes 100 "IBM" of product type 11 and 101 "MSFT", underlying class 200) and
 * W_BUDDY (class 300 "IBM"); each class k has the product k * 10.
 */
public class ProductRoutingServiceTest
{
    /**
     * Class 300 has the same symbol, IBM, as class 100.
     */
    private static final Map<Integer, String> SYMBOLS = Map.of(100, "IBM", 101, "MSFT", 200, "IBMU", 300, "IBM");

    /**
     * The returned servants read the given map on every call, so later changes to it reach the
     * running host.
     */
    static Map<String, Object> servants(Map<String, int[]> groupClasses)
    {
        GroupTypeStruct type = new GroupTypeStruct(1, "Trading", true);
        List<GroupStruct> groups = new ArrayList<>();
        for (String group : groupClasses.keySet())
        {
            // ".underlyingProducts" entries are not groups of their own; they can be reached only
            // by name through the default branch.
            if (!group.endsWith(".underlyingProducts"))
            {
                // Keys follow the HashMap's iteration order, so which group gets key 1 is not
                // fixed; by-key lookups convert back through the list index.
                groups.add(new GroupStruct(groups.size() + 1, group, type));
            }
        }
        Map<String, Object> servants = new HashMap<>();
        servants.put("PCS", Proxy.newProxyInstance(ProductRoutingServiceTest.class.getClassLoader(), new Class<?>[] {ProductConfigurationServiceOperations.class},
            (proxy, method, args) -> {
                switch (method.getName())
                {
                    case "getGroupsByType":
                        return groups.toArray(new GroupStruct[0]);
                    case "getProductClassesForGroupByKey":
                        // A key minus 1 is the list index: key 2 is groups.get(1).
                        return groupClasses.get(groups.get((Integer) args[0] - 1).groupName);
                    default:
                        // Any other operation looks up its first argument as a group name, so
                        // "W_MAIN.underlyingProducts" yields {200}, and an unknown name yields an
                        // empty array.
                        return groupClasses.getOrDefault(args[0], new int[0]);
                }
            }));
        servants.put("PQS", Proxy.newProxyInstance(ProductRoutingServiceTest.class.getClassLoader(), new Class<?>[] {ProductQueryServiceOperations.class},
            (proxy, method, args) -> {
                // Every query-service operation is treated as taking a class key first, and each
                // answers one class with one product.
                int classKey = (Integer) args[0];
                // Only class 100 gets product type 11; every other class gets 7.
                ProductClassStruct productClass = new ProductClassStruct(new ClassStruct(classKey, SYMBOLS.get(classKey), (short) (classKey == 100 ? 11 : 7)));
                // The product key is classKey * 10: class 101 has product 1010, and class 300 has
                // 3000.
                productClass.products = new ProductStruct[] {new ProductStruct(new ProductKeysStruct(classKey * 10, classKey))};
                return productClass;
            }));
        return servants;
    }

    /** The product query lookup home shares its proxy in a static field: each test starts without one. */
    @Before
    public void forgetSharedProxies() throws Exception
    {
        // Reflection writes null into the private static field, so the home has to create a new
        // proxy.
        java.lang.reflect.Field field = com.norrerex.proxy.businessServices.ProductQueryServiceHomeProxyImpl.class.getDeclaredField("queryService");
        field.setAccessible(true);
        field.set(null, null);
    }

    private static Map<String, int[]> groups()
    {
        Map<String, int[]> groups = new HashMap<>();
        groups.put("W_MAIN", new int[] {100, 101});
        groups.put("W_MAIN.underlyingProducts", new int[] {200});
        groups.put("W_BUDDY", new int[] {300});
        return groups;
    }

    static FoundationFramework start(Map<String, Object> servants, String... more) throws Exception
    {
        // The servers property is built from the servant map's own keys, so the offers match it
        // exactly. The test that passes a second ProductRoutingServiceHome.class expects the later
        // value to win.
        List<String> properties = new ArrayList<>(Arrays.asList("remoteRouteName=GlobalRoute",
            "servers=" + String.join(",", servants.keySet()), "PCS.type=com.norrerex.idl.internalBusinessServices.ProductConfigurationService",
            "PCS.routename=GlobalRoute", "PQS.type=com.norrerex.idl.businessServices.ProductQueryService", "PQS.routename=GlobalRoute",
            "ProductConfigurationServiceHome.class=com.norrerex.proxy.internalBusinessServices.ProductConfigurationServiceHomeProxyImpl",
            "ProductQueryServiceHome.class=com.norrerex.proxy.businessServices.ProductQueryServiceHomeProxyImpl",
            "ProductDataCacheHome.class=com.norrerex.productData.ProductDataCacheHomeImpl",
            "ProductRoutingServiceHome.class=com.norrerex.proxy.internalBusinessServices.ProductRoutingServiceHomeImpl",
            "ProductRoutingServiceHome.groupType=1"));
        properties.addAll(Arrays.asList(more));
        return TestHost.start(servants, properties.toArray(new String[0]));
    }

    private static ProductRoutingService routing()
    {
        return TestHost.<ProductRoutingServiceHome>home("ProductRoutingServiceHome").find();
    }

    private static void assertUnknown(ProductRoutingService routing, int error, boolean classKey) throws Exception
    {
        // Key 999 belongs to no group. The method expects a DataValidationException with the given
        // error code, and classKey chooses between the class query and the product query.
        try
        {
            if (classKey)
            {
                routing.getRouteNamesByClass(999);
            }
            else
            {
                routing.getRouteNamesByProduct(999);
            }
            fail();
        }
        catch (DataValidationException e)
        {
            assertEquals(error, e.details.error);
        }
    }

    /**
     * Runs the command lines and returns everything they print.
     */
    private static String commands(FoundationFramework framework, String commands) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        framework.readCommands(new ByteArrayInputStream(commands.getBytes()), new PrintStream(out));
        return out.toString();
    }

    @Test
    public void routesAreTheGroupsOfTheConfiguredTypeAndAnswerAdminCommands() throws Exception
    {
        FoundationFramework framework = start(servants(groups()),
            "homes=ProductConfigurationServiceHome,ProductQueryServiceHome,ProductRoutingServiceHome");
        assertEquals(Collections.singleton("W_MAIN"), routing().getRouteNamesByClass(100));
        // Product 1010 belongs to class 101, so it routes with that class to W_MAIN.
        assertEquals(Collections.singleton("W_MAIN"), routing().getRouteNamesByProduct(1010));
        // The underlying class 200 routes to the underlying group's name.
        assertEquals(Collections.singleton("W_MAIN.underlyingProducts"), routing().getRouteNamesByClass(200));
        assertEquals(Collections.singleton("W_BUDDY"), routing().getRouteNamesByProduct(3000));
        // 1090 is the error code expected for both an unknown class and an unknown product.
        assertUnknown(routing(), 1090, true);
        assertUnknown(routing(), 1090, false);

        // a new product of a routed class, announced on channel 5104, is routed with its class
        EventHomes.getTradingSessionConsumerHome().find().updateProduct(new SessionProductStruct("W_MAIN", new ProductStruct(new ProductKeysStruct(5000, 101))));
        // Key 5000 is not a class key times 10, so only the event could have routed it.
        assertEquals(Collections.singleton("W_MAIN"), routing().getRouteNamesByProduct(5000));

        // The trailing "" adds a final separator after the last answer.
        assertEquals(String.join(System.lineSeparator(), "[W_MAIN]", "No routes for product key 42", "Rebuilt product routing.", ""),
            commands(framework, "ProductRoutingServiceHome getRoutesForClass 101\nProductRoutingServiceHome getRoutesForProduct 42\n"
                + "ProductRoutingServiceHome rebuildProductRouting\n"));
    }

    @Test
    public void productDataCacheVariantBuildsTheSameRoutesFromTheProductDataCache() throws Exception
    {
        start(servants(groups()), "homes=ProductConfigurationServiceHome,ProductQueryServiceHome,ProductDataCacheHome,ProductRoutingServiceHome",
            "ProductRoutingServiceHome.class=com.norrerex.proxy.internalBusinessServices.ProductRoutingServiceProductDataCacheHomeImpl");
        // Product 1000 is class 100's.
        assertEquals(Collections.singleton("W_MAIN"), routing().getRouteNamesByProduct(1000));
        assertEquals(Collections.singleton("W_MAIN.underlyingProducts"), routing().getRouteNamesByClass(200));
        assertUnknown(routing(), 1090, true);
    }

    @Test
    public void rerouteVariantSendsProductType11ClassesOfReroutedGroupsToTheBuddyRoute() throws Exception
    {
        // W_BUDDY is named as the buddy route; rerouting starts disabled, so class 100 stays in
        // W_MAIN.
        FoundationFramework framework = start(servants(groups()), "buddyTradeServers=W_BUDDY",
            "homes=ProductConfigurationServiceHome,ProductQueryServiceHome,ProductDataCacheHome,ProductRoutingServiceHome",
            "ProductRoutingServiceHome.class=com.norrerex.proxy.internalBusinessServices.ProductRoutingServiceRerouteHomeImpl");
        assertEquals(Collections.singleton("W_MAIN"), routing().getRouteNamesByClass(100));

        // Enables rerouting for W_MAIN, rebuilds the routes, and displays the flags.
        String answers = commands(framework, "ProductRoutingServiceHome allowReroutingToBuddyGroups -change true W_MAIN\n"
            + "ProductRoutingServiceHome rebuildProductRouting\nProductRoutingServiceHome allowReroutingToBuddyGroups -display\n");
        assertEquals(answers, true, answers.contains("RerouteEnabledFlag = true for group: W_MAIN,"));
        // Class 100 has product type 11, so it moves to W_BUDDY together with its product 1000;
        // class 101, of type 7, stays.
        assertEquals(Collections.singleton("W_BUDDY"), routing().getRouteNamesByClass(100));
        assertEquals(Collections.singleton("W_BUDDY"), routing().getRouteNamesByProduct(1000));
        assertEquals(Collections.singleton("W_MAIN"), routing().getRouteNamesByClass(101));
    }

    @Test
    public void aRebuildThatFailsKeepsTheCurrentRoutes() throws Exception
    {
        for (String home : new String[] {"ProductRoutingServiceHomeImpl", "ProductRoutingServiceProductDataCacheHomeImpl"})
        {
            // A new map is made for each variant and kept, so it can be changed after the host has
            // started.
            Map<String, int[]> groups = groups();
            FoundationFramework framework = start(servants(groups),
                "homes=ProductConfigurationServiceHome,ProductQueryServiceHome,ProductDataCacheHome,ProductRoutingServiceHome",
                "ProductRoutingServiceHome.class=com.norrerex.proxy.internalBusinessServices." + home);
            // the group query for W_MAIN now fails
            groups.remove("W_MAIN");
            commands(framework, "ProductRoutingServiceHome rebuildProductRouting\n");
            // The routes from the previous build are still answered after the failed rebuild.
            assertEquals(home, Collections.singleton("W_MAIN"), routing().getRouteNamesByClass(100));
        }
    }

    @Test
    public void nullImplementationKnowsNoKey() throws Exception
    {
        start(servants(groups()), "homes=ProductConfigurationServiceHome");
        // Built directly rather than through a home, so it has to be initialized before use.
        ProductRoutingServiceNullImpl routing = new ProductRoutingServiceNullImpl();
        routing.initialize();
        // The null implementation rejects both keys with error code 0.
        assertUnknown(routing, 0, true);
        assertUnknown(routing, 0, false);
    }
}
