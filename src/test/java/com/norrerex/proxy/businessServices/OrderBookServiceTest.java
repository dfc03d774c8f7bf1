/*
 * Starts a host with two order-book servants on RouteA and RouteB and one user-activity servant on
 * RouteB, all for session W_MAIN. It then checks that the order-book and user-activity routing
 * proxy homes forward each call to the servant on the route that the test's Routing home gives for
 * the call's key. Every servant answers with its own object, so assertSame shows which servant was
 * reached.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertSame;

import com.norrerex.idl.businessServices.OrderBookServiceOperations;
import com.norrerex.idl.businessServices.UserActivityServiceOperations;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiTraderActivity.ActivityHistoryStruct;
import com.norrerex.interfaces.businessServices.OrderBookServiceHome;
import com.norrerex.interfaces.businessServices.UserActivityServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class OrderBookServiceTest
{
    @Test
    public void orderBookAndUserActivityRoutingProxiesReachTheServerOfTheSessionAndKey() throws Exception
    {
        OrderStruct[] book = new OrderStruct[0];
        ActivityHistoryStruct activity = new ActivityHistoryStruct();
        Map<String, Object> servants = new HashMap<>();
        // BookA answers null, so a call wrongly routed to RouteA fails the identity check instead
        // of passing by chance.
        servants.put("BookA", TestHost.servant(OrderBookServiceOperations.class, op -> null));
        servants.put("BookB", TestHost.servant(OrderBookServiceOperations.class, op -> book));
        servants.put("ActivityB", TestHost.servant(UserActivityServiceOperations.class, op -> activity));
        // Only product 202 and class 7 are mapped, both to RouteB. The Routing home looks a key up
        // under the "class." prefix when the routing method's name ends in Class, so these two
        // properties serve different lookups.
        TestHost.start(servants, "routeName=ProxyRoute", "exportingRoutingProxies=false", "servers=BookA,BookB,ActivityB",
            "BookA.type=com.norrerex.idl.businessServices.OrderBookService", "BookA.routename=RouteA", "BookA.sessionname=W_MAIN",
            "BookB.type=com.norrerex.idl.businessServices.OrderBookService", "BookB.routename=RouteB", "BookB.sessionname=W_MAIN",
            "ActivityB.type=com.norrerex.idl.businessServices.UserActivityService", "ActivityB.routename=RouteB", "ActivityB.sessionname=W_MAIN",
            "homes=ProductRoutingServiceHome,Book,Activity", "ProductRoutingServiceHome.class=" + OrderHandlingServiceTest.Routing.class.getName(),
            "ProductRoutingServiceHome.202=RouteB", "ProductRoutingServiceHome.class.7=RouteB",
            "Book.class=" + OrderBookServiceRoutingProxyHomeImpl.class.getName(), "Activity.class=" + UserActivityServiceRoutingProxyHomeImpl.class.getName());
        // Product 202 maps to RouteB, so BookB's empty array must come back.
        assertSame(book, TestHost.<OrderBookServiceHome>home("Book").find().getOrdersForProduct("W_MAIN", 202));
        // Class key 7 reaches RouteB only through its "class." entry, so ActivityB's answer shows
        // that the call was routed by class.
        assertSame(activity, TestHost.<UserActivityServiceHome>home("Activity").find().getUserActivityForClass("u", "W_MAIN", 7));
    }
}
