/*
 * Tests for the trade maintenance routing and lookup homes. For a trade bust, the routing home
 * picks the server on the product's route that serves the bust's session. It calls every server
 * for a user publish, and a failure from one server still reaches the caller after the others have
 * been called. Through the lookup home, a server's failure reaches the caller as a
 * SystemException.
 */
package com.norrerex.proxy.internalBusinessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.internalBusinessServices.TradeMaintenanceServiceOperations;
import com.norrerex.interfaces.internalBusinessServices.TradeMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.TradeMaintenanceServiceHome;
import com.norrerex.proxy.TestHost;
import com.norrerex.proxy.businessServices.OrderHandlingServiceTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TradeMaintenanceServiceTest
{
    private static final String TMS = ".type=com.norrerex.idl.internalBusinessServices.TradeMaintenanceService";

    /**
     * Synchronized because the routing home may call servers from different threads of its pool.
     */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private Object server(String name, boolean failing)
    {
        // Records "name:operation" for each call; the exception returned for a failing servant is
        // the one the servant raises.
        return TestHost.servant(TradeMaintenanceServiceOperations.class, op -> {
            calls.add(name + ":" + op);
            return failing ? new IllegalStateException("down") : null;
        });
    }

    @Test
    public void routingProxySendsABustToItsServerAndAPublishToEveryServer() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("A", server("A", true));
        servants.put("B", server("B", false));
        // Product 202 routes to RouteB, and only B serves session ONE_MAIN; the routing home's
        // pool is capped at two threads.
        TestHost.start(servants, "routeName=ProxyRoute", "exportingRoutingProxies=false", "servers=A,B",
            "A" + TMS, "A.routename=RouteA", "A.sessionname=W_MAIN", "B" + TMS, "B.routename=RouteB", "B.sessionname=W_MAIN,ONE_MAIN",
            "homes=ProductRoutingServiceHome,TMS", "ProductRoutingServiceHome.class=" + OrderHandlingServiceTest.Routing.class.getName(),
            "ProductRoutingServiceHome.202=RouteB", "TMS.class=" + TradeMaintenanceServiceRoutingProxyHomeImpl.class.getName(), "TMS.maxThreadPoolSize=2");
        TradeMaintenanceService routing = TestHost.<TradeMaintenanceServiceHome>home("TMS").find();
        // Goes to B alone, as the sorted trace below shows.
        routing.acceptTradeBust("ONE_MAIN", 202, null, "u");
        try
        {
            routing.publishTradesForUser("u");
            fail();
        }
        catch (IllegalStateException expected)
        {
            // A failed; B still got the call once
        }
        calls.sort(null);
        assertEquals(Arrays.asList("A:publishTradesForUser", "B:acceptTradeBust", "B:publishTradesForUser"), calls);
    }

    @Test
    public void lookupHomeReachesTheRemoteServerAndConvertsItsFailures() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("Global", server("Global", true));
        TestHost.start(servants, "remoteRouteName=GlobalRoute", "servers=Global", "Global" + TMS, "Global.routename=GlobalRoute",
            "homes=TMS", "TMS.class=" + TradeMaintenanceServiceHomeProxyImpl.class.getName());
        try
        {
            TestHost.<TradeMaintenanceServiceHome>home("TMS").find().publishTradesForUser("u");
            fail();
        }
        catch (SystemException expected)
        {
        }
        // The failing call was still made once, on the server of the remote route.
        assertEquals(Arrays.asList("Global:publishTradesForUser"), calls);
    }
}
