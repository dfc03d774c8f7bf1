/*
 * Checks the order-query proxy homes. The routing proxy must send class queries by class key and
 * product queries by product key, and the lookup home must reach the server of remoteRouteName.
 * Each server registered by server answers queryOrderHistory with its own ActivityHistoryStruct
 * and every other query with its own empty order array, so assertSame identifies the server.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertSame;

import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.cmiTraderActivity.ActivityHistoryStruct;
import com.norrerex.idl.orderHandlingServices.OrderQueryServiceOperations;
import com.norrerex.interfaces.businessServices.OrderQueryService;
import com.norrerex.interfaces.businessServices.OrderQueryServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class OrderQueryServiceTest
{
    private static final String OQS = ".type=com.norrerex.idl.orderHandlingServices.OrderQueryService";

    private final Map<String, Object> servants = new HashMap<>();
    private final Map<String, OrderStruct[]> orders = new HashMap<>();
    private final Map<String, ActivityHistoryStruct> history = new HashMap<>();

    private void server(String name)
    {
        orders.put(name, new OrderStruct[0]);
        history.put(name, new ActivityHistoryStruct());
        // The lambda reads the maps at call time, so it returns the objects stored under this
        // name.
        servants.put(name, TestHost.servant(OrderQueryServiceOperations.class, op -> op.equals("queryOrderHistory") ? history.get(name) : orders.get(name)));
    }

    @Test
    public void routingProxySendsProductAndClassQueriesToTheirServers() throws Exception
    {
        server("P");
        server("C");
        // product 101 is on RouteP, class 101 would be on RouteC: each key must be routed by its kind
        TestHost.start(servants, "routeName=ProxyRoute", "exportingRoutingProxies=false", "servers=P,C",
            "P" + OQS, "P.routename=RouteP", "P.sessionname=W_MAIN", "C" + OQS, "C.routename=RouteC", "C.sessionname=W_MAIN",
            "homes=ProductRoutingServiceHome,OQS", "ProductRoutingServiceHome.class=" + OrderHandlingServiceTest.Routing.class.getName(),
            "ProductRoutingServiceHome.101=RouteP", "ProductRoutingServiceHome.class.101=RouteC", "ProductRoutingServiceHome.class.7=RouteC",
            "OQS.class=" + OrderQueryServiceRoutingProxyHomeImpl.class.getName());
        OrderQueryService routing = TestHost.<OrderQueryServiceHome>home("OQS").find();
        // Class key 7 maps to RouteC, so C answers.
        assertSame(orders.get("C"), routing.getOrdersByOrderTypeAndClass(null, "W_MAIN", 7, "u", new String[0], new char[0], (short) 0));
        // Both 101 and 7 map to RouteC when looked up as classes, and only product 101 leads to
        // RouteP. P's answer therefore shows that this call was routed by product.
        assertSame(orders.get("P"), routing.getPendingAdjustmentOrdersByProduct(null, "W_MAIN", new ProductKeysStruct(101, 7), "u"));
        // Here 101 is a product key, routed to RouteP.
        assertSame(history.get("P"), routing.queryOrderHistory(null, "u", "W_MAIN", 101, null));
    }

    @Test
    public void lookupHomeReachesTheServerOfTheRemoteRoute() throws Exception
    {
        server("Global");
        server("Other");
        // Other is listed first, so the home cannot reach Global by simply taking the first
        // server.
        TestHost.start(servants, "remoteRouteName=GlobalRoute", "servers=Other,Global", "Other" + OQS, "Other.routename=OtherRoute",
            "Global" + OQS, "Global.routename=GlobalRoute", "homes=OQS", "OQS.class=" + OrderQueryServiceHomeProxyImpl.class.getName());
        // Global's array comes back even though no product routing is configured.
        assertSame(orders.get("Global"), TestHost.<OrderQueryServiceHome>home("OQS").find().getOrdersForProductByUser(null, "u", 101));
    }
}
