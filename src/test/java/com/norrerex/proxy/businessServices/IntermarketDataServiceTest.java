/*
 * Starts the host with four recording servers and a product routing home that reads routes from
 * properties, then checks the routing proxy's choice of server. A call goes to a server that has
 * the call's session and sits on a route given for its product or class key. Keys with no matching
 * server are rejected before any server is called. Setup runs before each test and shares the
 * answers map, the calls list and the routing proxy.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.norrerex.exceptions.DataValidationException;
import com.norrerex.idl.businessServices.IntermarketDataServiceOperations;
import com.norrerex.idl.cmiIntermarketMessages.CurrentIntermarketStruct;
import com.norrerex.interfaces.businessServices.IntermarketDataService;
import com.norrerex.interfaces.businessServices.IntermarketDataServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class IntermarketDataServiceTest
{
    private static final String TYPE = ".type=com.norrerex.idl.businessServices.IntermarketDataService";

    /**
     * One distinct struct per server name, so assertSame shows which server answered.
     */
    private final Map<String, CurrentIntermarketStruct> answers = new HashMap<>();
    private final List<String> calls = new ArrayList<>();
    private IntermarketDataService routing;

    @Before
    public void start() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        // U serves the underlying session U_MAIN; Own sits on this process's own route, Proxy.
        for (String server : new String[] {"A", "B", "Own", "U"})
        {
            answers.put(server, new CurrentIntermarketStruct());
            servants.put(server, IntermarketTestSupport.recorder(IntermarketDataServiceOperations.class, server, calls, answers.get(server)));
        }
        // Route table: product 5 maps to RB, class 7 to RA, class 8 to RU.underlyingProducts and
        // class 6 to Proxy. Sessions: A has W_MAIN and ONE_MAIN, B and Own have W_MAIN, and U has
        // U_MAIN.
        TestHost.start(servants, "routeName=Proxy", "remoteRouteName=RA", "exportingRoutingProxies=true", "underlyingSessionNames=U_MAIN",
            "servers=A,B,Own,U", "A" + TYPE, "A.routename=RA", "A.sessionname=W_MAIN,ONE_MAIN", "B" + TYPE, "B.routename=RB",
            "B.sessionname=W_MAIN", "Own" + TYPE, "Own.routename=Proxy", "Own.sessionname=W_MAIN", "U" + TYPE, "U.routename=RU",
            "U.sessionname=U_MAIN",
            "homes=ProductRoutingServiceHome,Routing,Remote",
            "ProductRoutingServiceHome.class=com.norrerex.proxy.businessServices.IntermarketTestSupport$Routes",
            "ProductRoutingServiceHome.product.5=RB", "ProductRoutingServiceHome.class.7=RA", "ProductRoutingServiceHome.class.8=RU.underlyingProducts",
            "ProductRoutingServiceHome.class.6=Proxy",
            "Routing.class=com.norrerex.proxy.businessServices.IntermarketDataServiceRoutingProxyHomeImpl",
            "Remote.class=com.norrerex.proxy.businessServices.IntermarketDataServiceHomeProxyImpl");
        // Made once per test in setup; both tests use this routing proxy.
        routing = TestHost.<IntermarketDataServiceHome>home("Routing").find();
    }

    @Test
    public void callsGoToTheServerOfTheirSessionAndOfTheRouteOfTheirKey() throws Exception
    {
        // Product 5 routes to RB, and B is the W_MAIN server on RB.
        assertSame(answers.get("B"), routing.getIntermarketForProduct(5, "W_MAIN"));
        // Class 7 routes to RA, and A is the only server on RA with ONE_MAIN.
        assertSame(answers.get("A"), routing.getIntermarketForClass(7, "ONE_MAIN")[0]);
        // an underlying session's servers are kept under their route's underlying products
        assertSame(answers.get("U"), routing.getIntermarketForClass(8, "U_MAIN")[0]);
        // the lookup home reaches the server of the remote route
        assertSame(answers.get("A"), TestHost.<IntermarketDataServiceHome>home("Remote").find().getIntermarketForProduct(5, "W_MAIN"));
        // Each call appears once and in order, so no server was called that the routing did not
        // choose.
        assertEquals(List.of("B getIntermarketForProduct[5, W_MAIN]", "A getIntermarketForClass[7, ONE_MAIN]",
            "U getIntermarketForClass[8, U_MAIN]", "A getIntermarketForProduct[5, W_MAIN]"), calls);
    }

    @Test
    public void unroutableKeysAreDataValidationExceptions() throws Exception
    {
        // no server of the product's route in the session; no route for the product; only a server on this process's route
        assertUnroutable(() -> routing.getIntermarketForProduct(5, "ONE_MAIN"));
        // No property exists for product 9, so the routes home returns an empty set.
        assertUnroutable(() -> routing.getIntermarketForProduct(9, "W_MAIN"));
        assertUnroutable(() -> routing.getIntermarketForClass(6, "W_MAIN"));
        // Zero calls confirms that unroutable keys are rejected before any server is contacted.
        assertEquals(0, calls.size());
    }

    /**
     * Unlike Runnable, this interface lets the lambdas throw the checked exceptions of the service
     * calls.
     */
    private interface Call
    {
        void run() throws Exception;
    }

    private static void assertUnroutable(Call call) throws Exception
    {
        try
        {
            call.run();
            // The AssertionError from fail is not a DataValidationException, so a call that
            // succeeds still fails the test; any other exception also escapes and fails it.
            fail();
        }
        catch (DataValidationException expected)
        {
        }
    }
}
