/*
 * Checks that the NBBO agent routing proxy sends each call to a W_MAIN server chosen by the route
 * of its class key or product key. Class 7 is expected on RA and product 5 on RB. It also checks
 * that the lookup home reaches the server of remoteRouteName RB. The exact recorded calls are
 * compared in order.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertEquals;

import com.norrerex.idl.businessServices.NBBOAgentServiceOperations;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.interfaces.businessServices.NBBOAgentService;
import com.norrerex.interfaces.businessServices.NBBOAgentServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class NBBOAgentServiceTest
{
    private static final String TYPE = ".type=com.norrerex.idl.businessServices.NBBOAgentService";

    @Test
    public void callsGoByClassOrProductToTheServerOfTheirSessionAndRoute() throws Exception
    {
        // A plain list, because every call here is made and recorded one after another on the test
        // thread.
        List<String> calls = new ArrayList<>();
        Map<String, Object> servants = new HashMap<>();
        servants.put("A", IntermarketTestSupport.recorder(NBBOAgentServiceOperations.class, "A", calls, null));
        servants.put("B", IntermarketTestSupport.recorder(NBBOAgentServiceOperations.class, "B", calls, null));
        // Both servers serve W_MAIN, so only the class or product route decides between them.
        TestHost.start(servants, "routeName=Proxy", "remoteRouteName=RB", "exportingRoutingProxies=true", "servers=A,B",
            "A" + TYPE, "A.routename=RA", "A.sessionname=W_MAIN", "B" + TYPE, "B.routename=RB", "B.sessionname=W_MAIN",
            "homes=ProductRoutingServiceHome,Routing,Remote",
            "ProductRoutingServiceHome.class=com.norrerex.proxy.businessServices.IntermarketTestSupport$Routes",
            "ProductRoutingServiceHome.class.7=RA", "ProductRoutingServiceHome.product.5=RB",
            "Routing.class=com.norrerex.proxy.businessServices.NBBOAgentServiceRoutingProxyHomeImpl",
            "Remote.class=com.norrerex.proxy.businessServices.NBBOAgentServiceHomeProxyImpl");
        NBBOAgentService routing = TestHost.<NBBOAgentServiceHome>home("Routing").find();
        OrderIdStruct orderId = new OrderIdStruct();
        OrderStruct order = new OrderStruct();
        order.classKey = 7;

        // Class 7 routes to RA, so server A gets the call.
        routing.registerNBBOAgent("W_MAIN", "agent", 7, true);
        // Product 5 routes to RB, so server B gets the call.
        routing.rerouteHeldOrder("W_MAIN", 5, "agent", orderId, false);
        // an order's own class routes it
        routing.acceptFillHeldOrder("W_MAIN", "agent", orderId, order);
        // the lookup home reaches the server of the remote route
        TestHost.<NBBOAgentServiceHome>home("Remote").find().lockProduct("W_MAIN", 5, "agent");
        // The order and order id appear through their toString forms, exactly as the recorder
        // wrote them.
        assertEquals(List.of("A registerNBBOAgent[W_MAIN, agent, 7, true]", "B rerouteHeldOrder[W_MAIN, 5, agent, " + orderId + ", false]",
            "A acceptFillHeldOrder[W_MAIN, agent, " + orderId + ", " + order + "]", "B lockProduct[W_MAIN, 5, agent]"), calls);
    }
}
