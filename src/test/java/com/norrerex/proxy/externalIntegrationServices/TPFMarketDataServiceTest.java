/*
 * Tests the TPF market data proxies. The market data home sends calls to the server named by
 * remoteServiceName and otherwise to the remote route. Its service answers some calls locally
 * without any server call. The query home looks at this route or, when useRouteName is false, at
 * the remote route. Recording servants log calls, and distinct answer objects let assertSame prove
 * which server replied.
 */
package com.norrerex.proxy.externalIntegrationServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.idl.businessServices.MarketDataQueryServiceOperations;
import com.norrerex.idl.businessServices.MarketDataServiceOperations;
import com.norrerex.idl.cmiMarketData.MarketDataHistoryStruct;
import com.norrerex.idl.cmiMarketData.ProductAndUnderlyingRecapStruct;
import com.norrerex.interfaces.businessServices.MarketDataQueryServiceHome;
import com.norrerex.interfaces.businessServices.MarketDataService;
import com.norrerex.interfaces.businessServices.MarketDataServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TPFMarketDataServiceTest
{
    /**
     * MD and QUERY are suffixes joined to a server name to form its type property.
     */
    private static final String MD = ".type=com.norrerex.idl.businessServices.MarketDataService";
    private static final String QUERY = ".type=com.norrerex.idl.businessServices.MarketDataQueryService";

    private final List<String> calls = new ArrayList<>();
    /**
     * Fixed instances that the TPF servant returns, checked by identity.
     */
    private final MarketDataHistoryStruct history = new MarketDataHistoryStruct();
    private final ProductAndUnderlyingRecapStruct recap = new ProductAndUnderlyingRecapStruct();

    /**
     * TPF answers getProductByTime with history, getRecapForProductAndUnderlying with recap, and
     * anything else with null. Named points at TPFRoute through remoteServiceName; Remote has no
     * such property.
     */
    private void start() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("TPF", TestHost.recording(MarketDataServiceOperations.class, "TPF", calls,
            (op, args) -> op.equals("getProductByTime") ? history : op.equals("getRecapForProductAndUnderlying") ? recap : null));
        servants.put("Global", TestHost.recording(MarketDataServiceOperations.class, "Global", calls, (op, args) -> null));
        TestHost.start(servants, "remoteRouteName=GlobalRoute", "servers=Global,TPF", "Global" + MD, "Global.routename=GlobalRoute",
            "TPF" + MD, "TPF.routename=TPFRoute", "homes=Named,Remote", "Named.class=" + TPFMarketDataServiceHomeProxyImpl.class.getName(),
            "Named.remoteServiceName=TPFRoute", "Remote.class=" + TPFMarketDataServiceHomeProxyImpl.class.getName());
    }

    @Test
    public void marketDataHomeForwardsHistoryAndRecapToTheServerOfItsRemoteServiceName() throws Exception
    {
        start();
        MarketDataService service = TestHost.<MarketDataServiceHome>home("Named").find();
        // The short 1 is logged as plain 1 in the expected entry below.
        assertSame(history, service.getProductByTime("q", "W_MAIN", 7, null, (short) 1));
        assertSame(recap, service.getRecapForProductAndUnderlying("W_MAIN", 7));
        // without a remoteServiceName the home uses the remote route
        TestHost.<MarketDataServiceHome>home("Remote").create().getLegMarketDetailForProducts("W_MAIN", new int[] {7});
        // The third entry is logged by Global, so Remote fell back to remoteRouteName.
        assertEquals(Arrays.asList("TPF.getProductByTime[q, W_MAIN, 7, null, 1]", "TPF.getRecapForProductAndUnderlying[W_MAIN, 7]",
            "Global.getLegMarketDetailForProducts[W_MAIN, [7]]"), calls);
    }

    @Test
    public void callsTheTPFServiceDoesNotServeAreAnsweredLocally() throws Exception
    {
        start();
        // The cast throws ClassCastException unless the Named home returns this implementation
        // class, so the test also pins the concrete type.
        TPFMarketDataServiceProxyImpl service = (TPFMarketDataServiceProxyImpl) TestHost.<MarketDataServiceHome>home("Named").find();
        try
        {
            // This call must throw AuthorizationException with code 2020 instead of reaching a
            // server.
            service.getQuoteQueryDataForProducts("W_MAIN", new int[] {7});
            fail();
        }
        catch (AuthorizationException e)
        {
            assertEquals(2020, e.details.error);
        }
        try
        {
            // The exception message is expected to be exactly the method name.
            service.getNumQueues();
            fail();
        }
        catch (UnsupportedOperationException e)
        {
            assertEquals("getNumQueues", e.getMessage());
        }
        // These calls return null and an empty array locally.
        assertNull(service.getCurrentMarketForProduct("W_MAIN", 7));
        assertEquals(0, service.getCurrentMarketForClassV3("W_MAIN", 3).length);
        // An empty log proves that none of the four calls above reached a servant.
        assertEquals(Collections.emptyList(), calls);
    }

    @Test(expected = NullPointerException.class)
    public void marketDataHomeWithoutServerThrows() throws Exception
    {
        // No servants and no servers property, so no server exists on GlobalRoute.
        TestHost.start(Collections.emptyMap(), "remoteRouteName=GlobalRoute", "homes=Remote",
            "Remote.class=" + TPFMarketDataServiceHomeProxyImpl.class.getName());
        TestHost.<MarketDataServiceHome>home("Remote").find();
    }

    @Test
    public void queryHomeFindsTheServerOfThisRouteOrOfTheRemoteRoute() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("Query", TestHost.servant(MarketDataQueryServiceOperations.class, op -> null));
        // The only server sits on ProxyRoute, which equals routeName. Own finds it, while Remote,
        // with useRouteName=false, looks on GlobalRoute and finds nothing.
        TestHost.start(servants, "routeName=ProxyRoute", "remoteRouteName=GlobalRoute", "servers=Query", "Query" + QUERY, "Query.routename=ProxyRoute",
            "homes=Own,Remote", "Own.class=" + TPFMarketDataQueryServiceHomeProxyImpl.class.getName(),
            "Remote.class=" + TPFMarketDataQueryServiceHomeProxyImpl.class.getName(), "Remote.useRouteName=false");
        assertNotNull(TestHost.<MarketDataQueryServiceHome>home("Own").find());
        assertNull(TestHost.<MarketDataQueryServiceHome>home("Remote").find());
    }
}
