/*
 * Tests for the product state routing home, the non-exporting routing home and the lookup home.
 * The routing home must send each call to the state server whose route serves the class or product
 * key and whose session matches. A publish over several classes is split per server, and
 * setAllProductStates goes to every server. Keys that cannot be routed are rejected before any
 * server is called. Each test starts a framework whose fake servers append "name method args" to
 * the shared calls list. A step run before each test clears cached static services so each test
 * looks them up again in its own framework.
 */
package com.norrerex.proxy.internalBusinessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.norrerex.domain.util.GenericName;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.idl.internalBusinessServices.ProductStateServiceHelper;
import com.norrerex.idl.internalBusinessServices.ProductStateServiceOperations;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.interfaces.internalBusinessServices.ProductStateService;
import com.norrerex.interfaces.internalBusinessServices.ProductStateServiceHome;
import com.norrerex.proxy.TestHost;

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
 * Two product state servers for the session W_MAIN: PS1 on route R1 (class 100, product 1000) and PS2 on route R2
 * (class 200); the product routing service has the groups R1 and R2.
 */
public class ProductStateServiceTest
{
    /**
     * Trader service type built from the IDL repository id; the tests query it to count proxies
     * exported under the route Proxy.
     */
    private static final String TRADER_TYPE = GenericName.getGenericName(ProductStateServiceHelper.id(), 58);

    /**
     * Shared by every fake server of a test; synchronized so appends from different threads go
     * through one lock.
     */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void forgetSharedProxies() throws Exception
    {
        // The two homes keep the service they found in a static field, so without this a later
        // test would reuse a service found in an earlier test's framework.
        for (Class<?> home : new Class<?>[] {com.norrerex.proxy.businessServices.ProductQueryServiceHomeProxyImpl.class, ProductStateServiceHomeProxyImpl.class})
        {
            java.lang.reflect.Field field = home.getDeclaredField(home == ProductStateServiceHomeProxyImpl.class ? "productStateService" : "queryService");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /**
     * Returns a dynamic proxy for ProductStateServiceOperations that records each call and returns
     * null. When the first argument is an int array only that array is recorded, so a publish for
     * classes 100 and 100 shows as "[100, 100]".
     */
    private Object server(String name)
    {
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ProductStateServiceOperations.class}, (proxy, method, args) -> {
            calls.add(name + " " + method.getName() + " " + (args[0] instanceof int[] ? Arrays.toString((int[]) args[0]) : Arrays.toString(args)));
            return null;
        });
    }

    private FoundationFramework start(String routingHomeClass) throws Exception
    {
        // Route group R1 holds class 100 and R2 holds class 200; these groups are all the product
        // routing service knows.
        Map<String, int[]> groups = new HashMap<>();
        groups.put("R1", new int[] {100});
        groups.put("R2", new int[] {200});
        Map<String, Object> servants = ProductRoutingServiceTest.servants(groups);
        servants.put("PS1", server("PS1"));
        servants.put("PS2", server("PS2"));
        String type = "com.norrerex.idl.internalBusinessServices.ProductStateService";
        // The host runs on route Proxy and exports routing proxies. PS1 and PS2 both serve session
        // W_MAIN, on R1 and R2, and only the Routing home's class differs between tests.
        return ProductRoutingServiceTest.start(servants, "routeName=Proxy", "exportingRoutingProxies=true",
            "PS1.type=" + type, "PS1.routename=R1", "PS1.sessionname=W_MAIN", "PS2.type=" + type, "PS2.routename=R2", "PS2.sessionname=W_MAIN",
            "homes=ProductConfigurationServiceHome,ProductQueryServiceHome,ProductRoutingServiceHome,Routing",
            "Routing.class=com.norrerex.proxy.internalBusinessServices." + routingHomeClass);
    }

    @Test
    public void callsGoToTheServerOfTheKeysRouteAndSession() throws Exception
    {
        FoundationFramework framework = start("ProductStateServiceRoutingProxyHomeImpl");
        ProductStateService routing = TestHost.<ProductStateServiceHome>home("Routing").find();
        // Class 200 is in group R2, so only PS2 gets this call; product 1000 in the next call is
        // routed to PS1.
        routing.setProductStateByClass("W_MAIN", 200, (short) 2);
        routing.setProductStateByProduct("W_MAIN", 1000, (short) 3);
        // Worked example: keys {100, 200, 100} split into [100, 100] for PS1, duplicates and order
        // kept, and [200] for PS2.
        routing.publishProductStatesForClasses(new int[] {100, 200, 100}, "W_MAIN", (short) 1);
        // The two publish calls may arrive in either order, so only that slice of the list is
        // sorted.
        Collections.sort(calls.subList(2, 4));
        assertEquals(Arrays.asList("PS2 setProductStateByClass [W_MAIN, 200, 2]", "PS1 setProductStateByProduct [W_MAIN, 1000, 3]",
            "PS1 publishProductStatesForClasses [100, 100]", "PS2 publishProductStatesForClasses [200]"), calls);
        calls.clear();
        routing.setAllProductStates("W_MAIN", (short) 4);
        // Both servers get the broadcast in no fixed order, hence the sort.
        Collections.sort(calls);
        assertEquals(Arrays.asList("PS1 setAllProductStates [W_MAIN, 4]", "PS2 setAllProductStates [W_MAIN, 4]"), calls);

        // The exporting home registered exactly one routing proxy offer under its own route.
        assertEquals(1, framework.getTraderService().queryDirectory(TRADER_TYPE, "routename == Proxy").length);
    }

    @Test
    public void unroutableKeysAreDataValidationExceptions() throws Exception
    {
        start("ProductStateServiceRoutingProxyHomeImpl");
        ProductStateService routing = TestHost.<ProductStateServiceHome>home("Routing").find();
        // Class 999 is in no route group, and W_OTHER has no server even though class 100 is
        // routed to R1.
        String[][] cases = {{"W_MAIN", "999"}, {"W_OTHER", "100"}};
        for (String[] sessionAndClass : cases)
        {
            try
            {
                routing.setProductStateByClass(sessionAndClass[0], Integer.parseInt(sessionAndClass[1]), (short) 2);
                fail(Arrays.toString(sessionAndClass));
            }
            catch (DataValidationException expected)
            {
            }
        }
        try
        {
            // One unroutable class fails the whole publish, and the empty list checked below shows
            // that class 100 was not sent either.
            routing.publishProductStatesForClasses(new int[] {100, 999}, "W_MAIN", (short) 1);
            fail();
        }
        catch (DataValidationException expected)
        {
        }
        assertEquals(Collections.emptyList(), calls);
    }

    @Test
    public void nonExportingHomeRoutesButIsNeverExported() throws Exception
    {
        // Same configuration with the non-exporting home: calls are still routed, but no offer
        // appears under route Proxy.
        FoundationFramework framework = start("ProductStateServiceNonExportingRoutingProxyHomeImpl");
        TestHost.<ProductStateServiceHome>home("Routing").find().setProductStateByClass("W_MAIN", 100, (short) 2);
        assertEquals(Arrays.asList("PS1 setProductStateByClass [W_MAIN, 100, 2]"), calls);
        assertEquals(0, framework.getTraderService().queryDirectory(TRADER_TYPE, "routename == Proxy").length);
    }

    @Test
    public void lookupHomeFindsTheServerOfTheRemoteRoute() throws Exception
    {
        // The lookup home needs no routing service: it finds the single server registered under
        // the remote route GlobalRoute.
        TestHost.start(Collections.singletonMap("PS", server("PS")), "remoteRouteName=GlobalRoute", "servers=PS",
            "PS.type=com.norrerex.idl.internalBusinessServices.ProductStateService", "PS.routename=GlobalRoute",
            "homes=Remote", "Remote.class=com.norrerex.proxy.internalBusinessServices.ProductStateServiceHomeProxyImpl");
        TestHost.<ProductStateServiceHome>home("Remote").find().publishProductStatesForSession("W_MAIN", (short) 1);
        assertEquals(Arrays.asList("PS publishProductStatesForSession [W_MAIN, 1]"), calls);
    }
}
