/*
 * Exercises the order-handling proxy homes against servants hosted by TestHost: a routing proxy
 * that picks a server by session and product, an unexported linkage variant, bulk admin cancels
 * issued through the command reader, and lookup homes that go to one remote or configured route.
 * The nested Routing and Pcs homes answer product routing and product configuration queries from
 * host properties and fixed data. Each servant made by server records "name:operation" in calls
 * and answers acceptOrder with its own OrderIdStruct from answers. The tests therefore tell which
 * server was reached both by identity and by the recorded calls.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norrerex.exceptions.DataValidationException;
import com.norrerex.idl.businessServices.OrderHandlingServiceOperations;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.orderHandlingServices.OrderMaintenanceServiceOperations;
import com.norrerex.idl.product.GroupStruct;
import com.norrerex.idl.product.GroupTypeStruct;
import com.norrerex.idl.util.ServerResponseStruct;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.interfaces.businessServices.OrderHandlingService;
import com.norrerex.interfaces.businessServices.OrderHandlingServiceHome;
import com.norrerex.interfaces.internalBusinessServices.OrderRoutingServiceHome;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationService;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationServiceHome;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingService;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingServiceHome;
import com.norrerex.interfaces.orderHandlingServices.OHSOrderMaintenanceServiceHome;
import com.norrerex.proxy.TestHost;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class OrderHandlingServiceTest
{
    private static final String OHS = ".type=com.norrerex.idl.businessServices.OrderHandlingService";

    /** The product routing service of the test: a product's routes are the home's property named by its key, a class's by "class." and its key. */
    public static class Routing extends BOHome implements ProductRoutingServiceHome
    {
        /**
         * Every method of the returned proxy answers with the set of comma-separated routes in the
         * home property named by its first argument, prefixed "class." when the method name ends
         * in Class. For example, key 202 gives {RouteB}, while an unset key gives a set holding
         * one empty string rather than an empty set.
         */
        public ProductRoutingService find()
        {
            return (ProductRoutingService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ProductRoutingService.class},
                (proxy, method, args) -> new HashSet<>(Arrays.asList(getProperty((method.getName().endsWith("Class") ? "class." : "") + args[0], "").split(","))));
        }
    }

    /** The product configuration of the test: the trade-server groups (type 2) are RouteA and ProxyRoute. */
    public static class Pcs extends BOHome implements ProductConfigurationServiceHome
    {
        /**
         * The name is ignored; create hands out the same kind of proxy as find.
         */
        public ProductConfigurationService create(String name)
        {
            return find();
        }

        public ProductConfigurationService find()
        {
            // Any method whose first argument is the Integer 2 gets the two type-2 groups, RouteA
            // and ProxyRoute. Any other argument gets only RouteB, as a type-1 group.
            return (ProductConfigurationService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ProductConfigurationService.class},
                (proxy, method, args) -> Integer.valueOf(2).equals(args[0])
                    ? new GroupStruct[] {new GroupStruct(1, "RouteA", new GroupTypeStruct(2, "", false)), new GroupStruct(2, "ProxyRoute", new GroupTypeStruct(2, "", false))}
                    : new GroupStruct[] {new GroupStruct(3, "RouteB", new GroupTypeStruct(1, "", false))});
        }
    }

    /**
     * Synchronized so that servant calls arriving on different threads can append without losing
     * entries.
     */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    /**
     * Holds one fresh OrderIdStruct per server name, so an id returned by acceptOrder identifies
     * its server by identity.
     */
    private final Map<String, OrderIdStruct> answers = new HashMap<>();

    private Object server(String name, Object failure)
    {
        // The answer is registered before the servant is built; creating a server under the same
        // name again replaces it.
        answers.put(name, new OrderIdStruct());
        return TestHost.servant(OrderHandlingServiceOperations.class, op -> {
            calls.add(name + ":" + op);
            // A non-null failure is returned for every operation in place of the normal answer.
            // Otherwise only acceptOrder answers, with the server's id, and all other operations
            // return null.
            return failure != null ? failure : op.equals("acceptOrder") ? answers.get(name) : null;
        });
    }

    /**
     * Hosts A on RouteA for W_MAIN, B on RouteB for W_MAIN and ONE_MAIN, and Own on the host's own
     * ProxyRoute. Products 101, 202 and 303 map to those three routes and class 7 maps to RouteB.
     * Exporting is on, and the OHS home uses the given class.
     */
    private OrderHandlingService startRouting(String homeClass, Object failureOfA, String... more) throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("A", server("A", failureOfA));
        servants.put("B", server("B", null));
        servants.put("Own", server("Own", null));
        List<String> properties = new ArrayList<>(Arrays.asList("routeName=ProxyRoute", "exportingRoutingProxies=true", "servers=A,B,Own",
            "A" + OHS, "A.routename=RouteA", "A.sessionname=W_MAIN", "B" + OHS, "B.routename=RouteB", "B.sessionname=W_MAIN,ONE_MAIN",
            "Own" + OHS, "Own.routename=ProxyRoute", "Own.sessionname=W_MAIN",
            "homes=ProductConfigurationServiceHome,ProductRoutingServiceHome,OHS",
            "ProductConfigurationServiceHome.class=" + Pcs.class.getName(), "ProductRoutingServiceHome.class=" + Routing.class.getName(),
            "ProductRoutingServiceHome.101=RouteA", "ProductRoutingServiceHome.202=RouteB", "ProductRoutingServiceHome.303=ProxyRoute",
            "ProductRoutingServiceHome.class.7=RouteB", "OHS.class=" + homeClass));
        // Extra properties go last, letting a test add home settings such as the pool size or
        // round-trip timeout.
        properties.addAll(Arrays.asList(more));
        TestHost.start(servants, properties.toArray(new String[0]));
        return TestHost.<OrderHandlingServiceHome>home("OHS").find();
    }

    private static OrderStruct order(String session, int productKey)
    {
        OrderStruct order = new OrderStruct();
        // Only the session and the product key are set; every other field keeps its default.
        order.sessionNames = new String[] {session};
        order.productKey = productKey;
        return order;
    }

    /** The server offered on this process's route: the exported routing proxy, else the own server. */
    private static com.norrerex.idl.businessServices.OrderHandlingService offeredOnProxyRoute()
    {
        // Queries the trader service with the constraint routename == ProxyRoute and narrows the
        // first offer; an empty result would throw ArrayIndexOutOfBoundsException here.
        return com.norrerex.idl.businessServices.OrderHandlingServiceHelper.narrow(FoundationFramework.getInstance().getTraderService()
            .queryDirectory("com/norrerex/idl/businessServices/OrderHandlingService", "routename == ProxyRoute")[0].getObjectReference());
    }

    @Test
    public void routingProxySendsAnOrderToTheServerOfItsSessionAndProductAndIsExported() throws Exception
    {
        OrderHandlingService routing = startRouting(OrderHandlingServiceRoutingProxyHomeImpl.class.getName(), null, "OHS.maxThreadPoolSize=2");
        // Session ONE_MAIN and product 202 both lead to B, the only server of ONE_MAIN.
        assertSame(answers.get("B"), routing.acceptOrder(order("ONE_MAIN", 202)));
        // Same session as A but product 101 maps to RouteA, so the product chooses between A and
        // B.
        assertSame(answers.get("A"), routing.acceptOrder(order("W_MAIN", 101)));
        // Reaching B through the directory shows that the routing proxy itself was offered on
        // ProxyRoute; had Own been offered, Own's id would come back.
        assertSame(answers.get("B"), offeredOnProxyRoute().acceptOrder(order("W_MAIN", 202)));
    }

    @Test
    public void adminCancelsReachTheServersConcernedAndBadInputIsRefused() throws Exception
    {
        startRouting(OrderHandlingServiceRoutingProxyHomeImpl.class.getName(), null, "OHS.maxThreadPoolSize=1");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each line names the home, the command and its arguments, with lists joined by colons.
        // The last three lines repeat the first three commands with altered arguments and are the
        // ones expected to be refused, since they add no calls.
        FoundationFramework.getInstance().readCommands(new ByteArrayInputStream((
            "OHS adminCancelOrdersV2 admin U1:U2 G:D true 7 F1\n"
            + "OHS adminCancelOrdersForRoutingGroups admin T false RouteA\n"
            + "OHS adminCancelOrdersForUser admin U1 BR:BS 12:13 TRUE\n"
            + "OHS adminCancelOrdersV2 admin U1 X true 7 F1\n"
            + "OHS adminCancelOrdersForRoutingGroups admin GT false RouteA\n"
            + "OHS adminCancelOrdersForUser admin U1 BR 12 yes\n").getBytes()), new PrintStream(out));
        // Sorted so that the comparison does not depend on the order in which the servers were
        // reached.
        Collections.sort(calls);
        // the own route is never mapped; B serves two sessions and gets each cancel once
        assertEquals(Arrays.asList("A:cancelOrdersForRoutingGroups", "A:cancelOrdersForUser", "B:cancelOrderForUsersV2", "B:cancelOrdersForUser"), calls);
        // Counts occurrences of the failure text. The -1 limit keeps trailing empty pieces, so a
        // message at the very end still counts; for example, two occurrences give three pieces.
        assertEquals(3, out.toString().split("Command failed", -1).length - 1);
    }

    @Test
    public void aServerFailingABulkCancelAnswersWithItsError() throws Exception
    {
        // A answers every operation with the exception, while B and Own answer normally.
        OrderHandlingService routing = startRouting(OrderHandlingServiceRoutingProxyHomeImpl.class.getName(), new IllegalStateException("down"), "OHS.maxThreadPoolSize=2");
        ServerResponseStruct[] responses = routing.cancelOrdersForUser("admin", "U1", "t", null, null, (short) 1, new OrderIdStruct[0], true);
        // Only the failing route yields a response entry: one for RouteA carrying the exception's
        // message. B's success adds nothing.
        assertEquals(1, responses.length);
        assertEquals("RouteA", responses[0].routeName);
        assertEquals(8, responses[0].errorCode);
        assertEquals("down", responses[0].errorMessage);
        // A's failure does not stop the cancel from reaching B.
        assertTrue(calls.contains("B:cancelOrdersForUser"));
    }

    @Test
    public void linkageRoutesOnlyToTheOtherTradeServerGroupsAndIsNotExported() throws Exception
    {
        // Uses the not-exported linkage home; exportingRoutingProxies is still true from
        // startRouting.
        OrderHandlingService linkage = startRouting(OrderHandlingServiceNotExpRoutingProxyHomeImpl.class.getName(), null, "OHS.roundTripTimeoutValue=500");
        assertSame(answers.get("A"), linkage.acceptOrder(order("W_MAIN", 101)));
        // Product 202 is on RouteB, which Pcs does not report as a type-2 group, and product 303
        // is on this process's own ProxyRoute. Both must be refused with DataValidationException.
        for (int productKey : new int[] {202, 303})
        {
            try
            {
                linkage.acceptOrder(order("W_MAIN", productKey));
                fail();
            }
            catch (DataValidationException expected)
            {
            }
        }
        // This home is not exported, so the directory offer on ProxyRoute is still the Own server.
        assertSame(answers.get("Own"), offeredOnProxyRoute().acceptOrder(order("W_MAIN", 202)));
    }

    @Test
    public void lookupHomesReachTheirServers() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("Global", server("Global", null));
        servants.put("C", server("C", null));
        // Oms is built directly rather than through server, so its ping is not recorded in calls.
        servants.put("Oms", TestHost.servant(OrderMaintenanceServiceOperations.class, op -> (short) 5));
        // Global sits on the remote route GlobalRoute, C on RouteC and Oms on the host's route.
        // Configured and TimedOut name RouteC as their remote route, and testOrder.T1 holds the
        // session and keys used by the test-order command.
        TestHost.start(servants, "routeName=ProxyRoute", "remoteRouteName=GlobalRoute", "servers=Global,C,Oms",
            "Global" + OHS, "Global.routename=GlobalRoute", "C" + OHS, "C.routename=RouteC",
            "Oms.type=com.norrerex.idl.orderHandlingServices.OrderMaintenanceService", "Oms.routename=ProxyRoute",
            "homes=BusinessServicesOrderHandlingServiceHome,Configured,TimedOut,Linkage,OHSOMS",
            "BusinessServicesOrderHandlingServiceHome.class=" + OrderHandlingServiceHomeProxyImpl.class.getName(),
            "Configured.class=" + OrderHandlingServiceConfiguredRouteProxyHomeImpl.class.getName(), "Configured.remoteServiceRoutename=RouteC",
            "TimedOut.class=" + OrderHandlingServiceTimedOutRouteProxyHomeImpl.class.getName(), "TimedOut.remoteServiceRoutename=RouteC",
            "TimedOut.roundTripTimeoutValue=100", "testOrder.T1.sessionName=W_MAIN", "testOrder.T1.productKey=101", "testOrder.T1.classKey=7",
            "Linkage.class=" + OrderHandlingRoutingServiceHomeProxyImpl.class.getName(),
            "OHSOMS.class=" + OHSOrderMaintenanceServiceHomeProxyImpl.class.getName());
        // No product routing home is hosted here; the linkage lookup home reaches Global, the
        // server of remoteRouteName.
        assertSame(answers.get("Global"), TestHost.<OrderRoutingServiceHome>home("Linkage").find().acceptOrder(order("W_MAIN", 1)));
        TestHost.<OrderHandlingServiceHome>home("Configured").find().acceptCancel("u", null, null);
        // The command sends test order T1 through the TimedOut home, which yields C's acceptOrder
        // call.
        FoundationFramework.getInstance().readCommands(new ByteArrayInputStream("TimedOut sendOutBoundTestOrder T1\n".getBytes()), new PrintStream(new ByteArrayOutputStream()));
        // The exact order holds because the three calls are made one after another from this
        // thread.
        assertEquals(Arrays.asList("Global:acceptOrder", "C:acceptCancel", "C:acceptOrder"), calls);
        // The value 5 comes straight from the Oms servant through the maintenance-service lookup
        // home.
        assertEquals(5, TestHost.<OHSOrderMaintenanceServiceHome>home("OHSOMS").find().ping());
    }
}
