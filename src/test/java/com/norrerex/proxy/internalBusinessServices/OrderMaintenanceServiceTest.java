/*
 * Tests order maintenance proxy homes against reflective servants from TestHost.servant, each of
 * which logs every call as "server:operation" into a shared list. The first test runs the V2
 * routing proxy over two servers split by session name. It borrows the routing home from
 * OrderHandlingServiceTest to map classes 7 and 8 and product 101 to routes, then checks which
 * server receives each call. The second test checks that the lookup home reaches the server on
 * remoteRouteName, and that the configured-route home reaches the server named by its
 * remoteServiceRoutename.
 */
package com.norrerex.proxy.internalBusinessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceOperations;
import com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceV2Operations;
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceServiceHome;
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceServiceV2;
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceServiceV2Home;
import com.norrerex.proxy.TestHost;
import com.norrerex.proxy.businessServices.OrderHandlingServiceTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class OrderMaintenanceServiceTest
{
    /**
     * V2 and V1 are added after a server name, so "A" + V2 becomes the property key A.type.
     */
    private static final String V2 = ".type=com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceV2";
    private static final String V1 = ".type=com.norrerex.idl.internalBusinessServices.OrderMaintenanceService";

    /**
     * Every servant appends to this one log, so its order follows the order of the calls.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Maps each server name to the OrderIdStruct it returns, so assertSame can show which server
     * answered.
     */
    private final Map<String, OrderIdStruct> answers = new HashMap<>();

    /**
     * Registers a new answer for the name, then builds a servant for the given interface.
     * userHasOrders gets Boolean.FALSE to fit its boolean result, and every other operation gets
     * the server's OrderIdStruct.
     */
    private Object server(Class<?> operations, String name)
    {
        answers.put(name, new OrderIdStruct());
        return TestHost.servant(operations, op -> {
            calls.add(name + ":" + op);
            return op.equals("userHasOrders") ? Boolean.FALSE : answers.get(name);
        });
    }

    @Test
    public void v2RoutingProxySendsEachCallToTheServerOfItsSessionAndClass() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("A", server(OrderMaintenanceServiceV2Operations.class, "A"));
        servants.put("B", server(OrderMaintenanceServiceV2Operations.class, "B"));
        // A serves session W_MAIN on RouteA, and B serves W_MAIN and ONE_MAIN on RouteB. The
        // routing home sends class 7 to RouteA, and class 8 and product 101 to RouteB.
        TestHost.start(servants, "routeName=ProxyRoute", "exportingRoutingProxies=false", "servers=A,B",
            "A" + V2, "A.routename=RouteA", "A.sessionname=W_MAIN", "B" + V2, "B.routename=RouteB", "B.sessionname=W_MAIN,ONE_MAIN",
            "homes=ProductRoutingServiceHome,OMS", "ProductRoutingServiceHome.class=" + OrderHandlingServiceTest.Routing.class.getName(),
            "ProductRoutingServiceHome.class.7=RouteA", "ProductRoutingServiceHome.class.8=RouteB", "ProductRoutingServiceHome.101=RouteB",
            "OMS.class=" + OrderMaintenanceServiceV2RoutingProxyHomeImpl.class.getName());
        OrderMaintenanceServiceV2 routing = TestHost.<OrderMaintenanceServiceV2Home>home("OMS").find();
        OrderStruct order = new OrderStruct();
        order.sessionNames = new String[] {"ONE_MAIN"};
        order.classKey = 8;
        // Only B serves ONE_MAIN, and class 8 routes to RouteB, so B's struct is returned.
        assertSame(answers.get("B"), routing.acceptOrderWithInstructions(order, null, null));
        CancelRequestStruct cancel = new CancelRequestStruct();
        cancel.sessionName = "W_MAIN";
        // Both servers serve W_MAIN, and class 7 routes to RouteA, so only A is called even though
        // product 101 maps to RouteB.
        routing.acceptCancel("u", cancel, new ProductKeysStruct(101, 7));
        // calls naming no session go to every server on the product's routes, or to every server
        routing.applyOrderCancel(101, null, 1);
        routing.userHasOrders("u");
        // Passing null sorts by natural String order, which makes the expected list independent of
        // the order in which the broadcast calls were dispatched.
        calls.sort(null);
        assertEquals(Arrays.asList("A:acceptCancel", "A:userHasOrders", "B:acceptOrderWithInstructions", "B:applyOrderCancel", "B:userHasOrders"), calls);
    }

    @Test
    public void lookupHomesReachTheServerOfTheirRoute() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("Global", server(OrderMaintenanceServiceOperations.class, "Global"));
        servants.put("Linkage", server(OrderMaintenanceServiceOperations.class, "Linkage"));
        // Global sits on GlobalRoute, the host's remoteRouteName, and Linkage on LinkageRoute,
        // which is the Configured home's remoteServiceRoutename.
        TestHost.start(servants, "remoteRouteName=GlobalRoute", "servers=Global,Linkage", "Global" + V1, "Global.routename=GlobalRoute",
            "Linkage" + V1, "Linkage.routename=LinkageRoute", "homes=Remote,Configured",
            "Remote.class=" + OrderMaintenanceServiceHomeProxyImpl.class.getName(),
            "Configured.class=" + OrderMaintenanceServiceConfiguredRouteProxyHomeImpl.class.getName(), "Configured.remoteServiceRoutename=LinkageRoute");
        TestHost.<OrderMaintenanceServiceHome>home("Remote").find().waitForCompletion();
        TestHost.<OrderMaintenanceServiceHome>home("Configured").find().waitForCompletion();
        // Each home reached exactly one server, in the order the calls were made.
        assertEquals(Arrays.asList("Global:waitForCompletion", "Linkage:waitForCompletion"), calls);
    }
}
