/*
 * Checks two kinds of order-routing-destination proxy. The first is the direct client, which
 * reaches the server of remoteRouteName and turns CORBA and other failures into the application's
 * exceptions. The second is the spread-server proxy, which sends leg calls to a buddy trade server
 * chosen by the call's destination and the order's session. Servants come from the shared helper
 * and record "server operation" in the static calls list.
 */
package com.norrerex.proxy.businessServices;

import static com.norrerex.proxy.businessServices.OrderRoutingDestinationRoutingProxyTest.ORD_TYPE;
import static com.norrerex.proxy.businessServices.OrderRoutingDestinationRoutingProxyTest.calls;
import static com.norrerex.proxy.businessServices.OrderRoutingDestinationRoutingProxyTest.order;
import static com.norrerex.proxy.businessServices.OrderRoutingDestinationRoutingProxyTest.servant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.order.ORDOrderStruct;
import com.norrerex.idl.order.OrderHandlingStructV2;
import com.norrerex.idl.order.OrderRoutingParameterStruct;
import com.norrerex.idl.order.TradeServerLegFillWithCMStruct;
import com.norrerex.interfaces.businessServices.OrderRoutingDestination;
import com.norrerex.interfaces.businessServices.OrderRoutingDestinationHome;
import com.norrerex.proxy.TestHost;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

public class OrderRoutingDestinationProxyTest
{
    @Before
    public void clearCalls()
    {
        // calls is a static list shared with the other routing-destination tests, so each test
        // starts empty.
        calls.clear();
    }

    @Test
    public void theDirectClientReachesTheServerOfTheRemoteRouteAndConvertsItsFailures() throws Exception
    {
        ORDOrderStruct accepted = new ORDOrderStruct();
        Map<String, Object> servants = new HashMap<>();
        servants.put("Global", servant("Global", op -> accepted));
        servants.put("Other", servant("Other", op -> null));
        // Other on route X is listed first; only Global is on the remote route G.
        TestHost.start(servants, "remoteRouteName=G", "servers=Other,Global", "Other." + ORD_TYPE, "Other.routename=X",
            "Global." + ORD_TYPE, "Global.routename=G", "homes=Client", "Client.class=" + OrderRoutingDestinationHomeProxyImpl.class.getName());
        assertSame(accepted, TestHost.<OrderRoutingDestinationHome>home("Client").find().acceptOrder(new OrderRoutingParameterStruct(), order("W", 1), null));

        Map<String, Object> failing = new HashMap<>();
        // Each servant answers with a failure object, and the loop below hosts one of them at a
        // time.
        failing.put("Comm", servant("Comm", op -> new COMM_FAILURE()));
        failing.put("Perm", servant("Perm", op -> new NO_PERMISSION()));
        failing.put("Other", servant("Other", op -> new IllegalStateException()));
        // Parallel arrays: servers[i] is expected to surface as expected[i].
        Class<?>[] expected = {CommunicationException.class, AuthorizationException.class, SystemException.class};
        String[] servers = {"Comm", "Perm", "Other"};
        for (int i = 0; i < servers.length; i++)
        {
            // The host is restarted for each server with only that server on G, so the client
            // cannot reach another.
            TestHost.start(failing, "remoteRouteName=G", "servers=" + servers[i], servers[i] + "." + ORD_TYPE, servers[i] + ".routename=G",
                "homes=Client", "Client.class=" + OrderRoutingDestinationHomeProxyImpl.class.getName());
            try
            {
                TestHost.<OrderRoutingDestinationHome>home("Client").find().acceptOrder(new OrderRoutingParameterStruct(), order("W", 1), null);
                fail();
            }
            catch (Exception e)
            {
                // Comparing exact classes rejects both a subclass and a more general exception.
                assertEquals(expected[i], e.getClass());
                if (e instanceof CommunicationException)
                {
                    // A converted communication failure is expected to carry error 2500 in its
                    // details.
                    assertEquals(2500, ((CommunicationException) e).details.error);
                }
            }
        }
    }

    private static OrderRoutingParameterStruct to(String destination)
    {
        // Only the destination is set; the spread-server proxy reads it to pick the trade server.
        OrderRoutingParameterStruct routing = new OrderRoutingParameterStruct();
        routing.destination = destination;
        return routing;
    }

    @Test
    public void theSpreadServerRoutesLegCallsToTheBuddyTradeServerOfDestinationAndSession() throws Exception
    {
        TradeServerLegFillWithCMStruct legFill = new TradeServerLegFillWithCMStruct();
        Map<String, Object> servants = new HashMap<>();
        servants.put("TS1", servant("TS1", op -> op.startsWith("acceptSpread") ? legFill : null));
        servants.put("TS2", servant("TS2", op -> op.startsWith("acceptSpread") ? legFill : null));
        servants.put("TS3", servant("TS3", op -> op.startsWith("acceptSpread") ? legFill : null));
        // TS1 and TS2 are buddy trade servers, while TS3 is hosted but not a buddy. Each has its
        // own route for session W.
        TestHost.start(servants, "routeName=Proxy", "exportingRoutingProxies=true", "buddyTradeServers=TS1,TS2", "servers=TS1,TS2,TS3",
            "TS1." + ORD_TYPE, "TS1.routename=TS1", "TS1.sessionname=W", "TS2." + ORD_TYPE, "TS2.routename=TS2", "TS2.sessionname=W",
            "TS3." + ORD_TYPE, "TS3.routename=TS3", "TS3.sessionname=W",
            "homes=Spread", "Spread.class=" + OrderRoutingDestinationSpreadServerHomeProxyImpl.class.getName());
        OrderRoutingDestination spread = TestHost.<OrderRoutingDestinationHome>home("Spread").find();
        OrderHandlingStructV2 spreadOrder = new OrderHandlingStructV2();
        spreadOrder.orderHandlingStruct = order("W", 1);
        // Destination TS2 and session W pick TS2, whose leg-fill object comes back unchanged.
        assertSame(legFill, spread.acceptSpreadOrderForLegTrading(to("TS2"), spreadOrder));
        spread.acceptSpreadOrderForLegTradingForAuction(to("TS1"), spreadOrder, null, null);
        spread.setAndGetPMMDetails(to("TS2"), order("W", 1), new String[0]);
        // Each call went to the destination it named, in call order.
        assertEquals(Arrays.asList("TS2 acceptSpreadOrderForLegTrading", "TS1 acceptSpreadOrderForLegTradingForAuction", "TS2 setAndGetPMMDetails"), calls);

        // no route: a trade server that is not a buddy, or a session it does not serve
        for (OrderRoutingParameterStruct routing : new OrderRoutingParameterStruct[] {to("TS3"), to("TS1")})
        {
            // TS3 keeps session W, so only the buddy rule refuses it; TS1 gets session ONE, which
            // it does not serve.
            spreadOrder.orderHandlingStruct = order(routing.destination.equals("TS1") ? "ONE" : "W", 1);
            try
            {
                spread.acceptSpreadOrderForLegTrading(routing, spreadOrder);
                fail();
            }
            catch (DataValidationException e)
            {
                // No server was reached, because the list still holds only the three earlier
                // calls.
                assertEquals(3, calls.size());
            }
        }
    }
}
