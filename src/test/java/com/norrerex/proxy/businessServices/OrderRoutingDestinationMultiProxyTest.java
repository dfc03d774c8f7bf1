/*
 * Checks that the multi routing proxy home hands each acceptOrder to one of three routing proxy
 * homes according to the product's entries in the tradable validation service. All three servants
 * sit on route R for session W and differ only in service type. The name recorded in the shared
 * calls list therefore shows which proxy carried each order. Products 10 to 15 all route to R, but
 * routing and class info are given only for some of them. This covers unlisted products, info
 * without a class entry, and both values of the class flag.
 */
package com.norrerex.proxy.businessServices;

import static com.norrerex.proxy.businessServices.OrderRoutingDestinationRoutingProxyTest.GENERIC;
import static com.norrerex.proxy.businessServices.OrderRoutingDestinationRoutingProxyTest.ORD_TYPE;
import static com.norrerex.proxy.businessServices.OrderRoutingDestinationRoutingProxyTest.ROUTES;
import static com.norrerex.proxy.businessServices.OrderRoutingDestinationRoutingProxyTest.calls;
import static com.norrerex.proxy.businessServices.OrderRoutingDestinationRoutingProxyTest.order;
import static com.norrerex.proxy.businessServices.OrderRoutingDestinationRoutingProxyTest.servant;
import static org.junit.Assert.assertEquals;

import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.order.OrderRoutingParameterStruct;
import com.norrerex.internalBusinessServices.tradableValidation.TradableValidationServiceHomeImpl;
import com.norrerex.interfaces.businessServices.OrderRoutingDestination;
import com.norrerex.interfaces.businessServices.OrderRoutingDestinationHome;
import com.norrerex.proxy.TestHost;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class OrderRoutingDestinationMultiProxyTest
{
    @Test
    public void eachCallGoesToTheProxyOfItsProductsRoutingInfo() throws Exception
    {
        // calls is static and shared with other test classes, so it is emptied before use.
        calls.clear();
        Map<String, Object> servants = new HashMap<>();
        servants.put("Normal", servant("Normal", op -> null));
        servants.put("Cross", servant("Cross", op -> null));
        servants.put("Spread", servant("Spread", op -> null));
        // Prefix of the per-product route entries; each of products 10 to 15 is given route R.
        String routes = "ProductRoutingServiceHome.routes.";
        // Multi is listed after the three proxy homes it dispatches to, and each of those homes
        // gets replyHandlerTimeOut=500.
        TestHost.start(servants, "routeName=Proxy", "exportingRoutingProxies=false", "servers=Normal,Cross,Spread",
            "Normal." + ORD_TYPE, "Normal.routename=R", "Normal.sessionname=W",
            "Cross." + ORD_TYPE, "Cross.serviceType=" + GENERIC + "CrossProduct", "Cross.routename=R", "Cross.sessionname=W",
            "Spread." + ORD_TYPE, "Spread.serviceType=" + GENERIC + "SpreadProduct", "Spread.routename=R", "Spread.sessionname=W",
            "homes=ProductRoutingServiceHome,TradableValidationServiceHome,OrderRoutingDestinationRoutingProxyHome,"
                + "OrderRoutingDestinationCrossProductHome,OrderRoutingDestinationSpreadProductHome,Multi",
            ROUTES, routes + "10=R", routes + "11=R", routes + "12=R", routes + "13=R", routes + "14=R", routes + "15=R",
            "TradableValidationServiceHome.class=" + TradableValidationServiceHomeImpl.class.getName(),
            "TradableValidationServiceHome.productRoutingInfo=11:1,12:2,13:2,14:2",
            "TradableValidationServiceHome.productClassInfo=12:true,13:false",
            "OrderRoutingDestinationRoutingProxyHome.class=" + OrderRoutingDestinationRoutingProxyHomeImpl.class.getName(),
            "OrderRoutingDestinationCrossProductHome.class=" + OrderRoutingDestinationCrossProductRoutingProxyHomeImpl.class.getName(),
            "OrderRoutingDestinationSpreadProductHome.class=" + OrderRoutingDestinationSpreadProductRoutingProxyHomeImpl.class.getName(),
            "OrderRoutingDestinationRoutingProxyHome.replyHandlerTimeOut=500", "OrderRoutingDestinationCrossProductHome.replyHandlerTimeOut=500",
            "OrderRoutingDestinationSpreadProductHome.replyHandlerTimeOut=500",
            "Multi.class=" + OrderRoutingDestinationMultiRoutingProxyHomeImpl.class.getName());
        OrderRoutingDestination multi = TestHost.<OrderRoutingDestinationHome>home("Multi").find();
        // One order per product in key order, so the expected list lines up with products 10 to
        // 15.
        for (int product = 10; product <= 15; product++)
        {
            multi.acceptOrder(new OrderRoutingParameterStruct(), order("W", product), null);
        }
        // 12: spread with the roll-out flag; 13: spread without it; 14: spread, class unknown; 15: not listed
        assertEquals(Arrays.asList("Normal acceptOrder", "Cross acceptOrder", "Spread acceptOrder", "Normal acceptOrder",
            "Normal acceptOrder", "Normal acceptOrder"), calls);

        // the auto-link calls always go to the normal proxy
        multi.acceptAutoLinkReturnedRemainder(new OrderRoutingParameterStruct(), new int[] {11}, "W", new OrderIdStruct(), 1, 1, false);
        // Product 11's order went to the Cross proxy above, yet this call still ends at Normal.
        assertEquals("Normal acceptAutoLinkReturnedRemainder", calls.get(calls.size() - 1));
    }
}
