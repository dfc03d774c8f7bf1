/*
 * Checks the startup product query home. At start it reads group types from the product
 * configuration service and takes the type named by groupName. It then collects the class keys of
 * that type's groups and preloads those classes from the product query server into a cache file
 * under the test's temporary folder. Later lookups are answered from that cache, and only missing
 * keys go to the server, whose calls are logged in pqsCalls. The home is exported under routeName
 * plus "startup" and forwards its other calls, while ProductQueryStartupServiceProxy answers
 * getProductClassByKey and refuses getProductTypes.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.norrerex.domain.util.GenericName;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.idl.businessServices.ProductQueryServiceHelper;
import com.norrerex.idl.businessServices.ProductQueryServiceOperations;
import com.norrerex.idl.cmiProduct.ClassStruct;
import com.norrerex.idl.cmiProduct.ProductTypeStruct;
import com.norrerex.idl.internalBusinessServices.ProductConfigurationServiceOperations;
import com.norrerex.idl.product.GroupStruct;
import com.norrerex.idl.product.GroupTypeStruct;
import com.norrerex.idl.product.ProductClassStruct;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.interfaces.businessServices.ProductQueryService;
import com.norrerex.interfaces.businessServices.ProductQueryServiceHome;
import com.norrerex.proxy.TestHost;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProductQueryStartupServiceTest
{
    /**
     * Trader type of the product query service, used to find both the exported startup proxy and
     * the server's offer.
     */
    private static final String TRADER_TYPE = GenericName.getGenericName(ProductQueryServiceHelper.id(), 58);

    /**
     * A new folder for each test serves as cacheDirectory, so one test's cache file is not seen by
     * the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The product query server's calls, "operation args". */
    private final List<String> pqsCalls = new ArrayList<>();
    /**
     * Returned by the query servant for getProductTypes; the exported proxy's answer is compared
     * with it.
     */
    private final ProductTypeStruct[] productTypes = {new ProductTypeStruct((short) 7, "Option")};

    private Map<String, Object> servants()
    {
        // groupName=Trading selects this type, so the other type, with key 4, has to be skipped.
        GroupTypeStruct trading = new GroupTypeStruct(5, "Trading", true);
        Map<String, Object> answers = new HashMap<>();
        answers.put("getGroupTypes", new GroupTypeStruct[] {new GroupTypeStruct(4, "Other", true), trading});
        // A single group of type Trading; the two class-key lists answer 100 and 200, which are
        // the keys the preload fetches.
        answers.put("getGroupsByType", new GroupStruct[] {new GroupStruct(1, "W_MAIN", trading)});
        answers.put("getProductClassesForGroupByKey", new int[] {100});
        answers.put("getProductClassesForGroup", new int[] {200});
        Map<String, Object> servants = new HashMap<>();
        // The configuration servant answers by operation name from the map, so operations not in
        // the map return null.
        servants.put("PCS", TestHost.servant(ProductConfigurationServiceOperations.class, answers::get));
        // Logs each call as its name plus deep-printed arguments and returns a class whose key is
        // the one requested, so key 300 yields class key 300. A returned key therefore shows which
        // class was fetched.
        servants.put("PQS", Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ProductQueryServiceOperations.class}, (proxy, method, args) -> {
            pqsCalls.add(method.getName() + " " + Arrays.deepToString(args));
            return method.getName().equals("getProductTypes") ? productTypes
                : new ProductClassStruct(new ClassStruct((Integer) args[0], "C" + args[0], (short) 7));
        }));
        return servants;
    }

    private void start(String... more) throws Exception
    {
        // Base setup: both servers on GlobalRoute, the configuration home and the startup home,
        // with the cache file named pqs in the temporary folder. Extra properties such as
        // groupName are appended.
        List<String> properties = new ArrayList<>(Arrays.asList("routeName=Proxy", "remoteRouteName=GlobalRoute", "exportingRoutingProxies=true",
            "servers=PCS,PQS", "PCS.type=com.norrerex.idl.internalBusinessServices.ProductConfigurationService", "PCS.routename=GlobalRoute",
            "PQS.type=com.norrerex.idl.businessServices.ProductQueryService", "PQS.routename=GlobalRoute", "homes=ProductConfigurationServiceHome,Startup",
            "ProductConfigurationServiceHome.class=com.norrerex.proxy.internalBusinessServices.ProductConfigurationServiceHomeProxyImpl",
            "Startup.class=com.norrerex.proxy.businessServices.ProductQueryStartupServiceHomeRepCacheProxyImpl",
            "Startup.cacheDirectory=" + folder.getRoot(), "Startup.cacheBasename=pqs"));
        properties.addAll(Arrays.asList(more));
        TestHost.start(servants(), properties.toArray(new String[0]));
    }

    @Test
    public void preloadsTheClassesOfTheGroupTypeAndAnswersThemFromTheCache() throws Exception
    {
        start("Startup.groupName=Trading");
        // Start alone has fetched the two preloaded classes, each with the flags false, true,
        // false.
        assertEquals(Arrays.asList("getProductClassByKey [100, false, true, false]", "getProductClassByKey [200, false, true, false]"), pqsCalls);
        ProductQueryService startup = TestHost.<ProductQueryServiceHome>home("Startup").find();
        // Key 100 asked with different flags is still served from the cache, since the call count
        // stays at 2.
        assertEquals(100, startup.getProductClassByKey(100, true, true, true).info.classKey);
        assertEquals(2, pqsCalls.size());
        // Key 300 was not preloaded, so it goes to the server and the count reaches 3.
        assertEquals(300, startup.getProductClassByKey(300, false, true, false).info.classKey);
        assertEquals(3, pqsCalls.size());
        // The cache is kept in exactly one file named after cacheBasename.
        assertEquals(folder.getRoot().toString(), 1, folder.getRoot().list((dir, name) -> name.equals("pqs")).length);

        // exported by goSlave with the route <route>startup; its other calls are forwarded to the server
        DirectoryQueryResult[] exported = FoundationFramework.getInstance().getTraderService().queryDirectory(TRADER_TYPE, "routename == Proxystartup");
        assertEquals(1, exported.length);
        // getProductTypes is forwarded to the server and comes back equal to the servant's array.
        assertEquals(productTypes, ProductQueryServiceHelper.narrow(exported[0].getObjectReference()).getProductTypes());
    }

    @Test
    public void aGroupNameOfNoGroupTypePreloadsNothing() throws Exception
    {
        // No group type is called Unknown, so start preloads nothing and the first lookup goes to
        // the server.
        start("Startup.groupName=Unknown");
        assertEquals(0, pqsCalls.size());
        assertEquals(100, TestHost.<ProductQueryServiceHome>home("Startup").find().getProductClassByKey(100, false, true, false).info.classKey);
        assertEquals(1, pqsCalls.size());
    }

    @Test(expected = FatalFoundationFrameworkException.class)
    public void aMissingGroupNameFailsTheStart() throws Exception
    {
        // No groupName is given, so setting up the startup home fails inside TestHost.start.
        start();
    }

    @Test
    public void startupProxyAnswersItsTwoCallsAndRefusesTheOthers() throws Exception
    {
        start("Startup.groupName=Trading");
        DirectoryQueryResult[] offers = FoundationFramework.getInstance().getTraderService().queryDirectory(TRADER_TYPE, "routename == GlobalRoute");
        // Built directly on the server's offer on GlobalRoute rather than through the home;
        // pqsCalls is cleared so only this test's calls count.
        ProductQueryStartupServiceProxy proxy = new ProductQueryStartupServiceProxy(offers[0].getObjectReference());
        pqsCalls.clear();
        // Forwarded to the server, which returns class key 9.
        assertEquals(9, proxy.getProductClassByKey(9, false, true, false).info.classKey);
        try
        {
            proxy.getProductTypes();
            fail();
        }
        catch (AuthorizationException e)
        {
            // The refusal carries this error code, and the count of 1 afterwards shows
            // getProductTypes never reached the servant.
            assertEquals(2020, e.details.error);
        }
        assertEquals(1, pqsCalls.size());
    }
}
