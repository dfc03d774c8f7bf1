/*
 * Checks which server each market data report home reaches, by starting a test host with two
 * servants that return distinct recap objects and comparing the answer by identity. The lookup
 * homes pick their server from the remote and cache remote route properties. The routing homes
 * forward to the one global server, and with exporting on, their proxy is offered under the
 * process's own route. The client home then finds that offer.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.norrerex.idl.businessServices.MarketDataReportServiceOperations;
import com.norrerex.idl.cmiMarketData.ClassRecapStructV5;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.interfaces.businessServices.MarketDataReportServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MarketDataReportServiceTest
{
    /**
     * Suffix for a server-name prefix: "Global." + TYPE becomes
     * "Global.type=com.norrerex.idl.businessServices.MarketDataReportService", the interface the
     * host offers that servant under.
     */
    private static final String TYPE = "type=com.norrerex.idl.businessServices.MarketDataReportService";
    private static final String PACKAGE = "com.norrerex.proxy.businessServices.";

    /**
     * The two answers are separate instances so that assertSame can tell which servant replied.
     */
    private final ClassRecapStructV5 globalAnswer = new ClassRecapStructV5();
    private final ClassRecapStructV5 cacheAnswer = new ClassRecapStructV5();

    /**
     * Built fresh for each start. The keys must match the names in the "servers=" property and the
     * prefixes of that server's properties. Each servant returns its own answer for any operation.
     */
    private Map<String, Object> servants()
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("Global", TestHost.servant(MarketDataReportServiceOperations.class, op -> globalAnswer));
        servants.put("Cache", TestHost.servant(MarketDataReportServiceOperations.class, op -> cacheAnswer));
        return servants;
    }

    @Test
    public void lookupHomesReachTheServerOfTheirRoute() throws Exception
    {
        // The Remote home is expected to reach the server on remoteRouteName (GlobalRoute). The
        // Client home is expected to reach the one on cacheRemoteRouteName (CacheRoute). Each
        // server's routename property places it on one of those routes.
        TestHost.start(servants(), "remoteRouteName=GlobalRoute", "cacheRemoteRouteName=CacheRoute", "servers=Global,Cache",
            "Global." + TYPE, "Global.routename=GlobalRoute", "Cache." + TYPE, "Cache.routename=CacheRoute",
            "homes=Remote,Client", "Remote.class=" + PACKAGE + "MarketDataReportServiceHomeProxyImpl", "Remote.roundTripTimeoutValue=300",
            "Client.class=" + PACKAGE + "MarketDataReportServiceClientHomeProxyImpl");
        // no interceptor configured: the remote home's proxy calls through the decorator
        assertSame(globalAnswer, TestHost.<MarketDataReportServiceHome>home("Remote").find().getRecapForProduct("W_MAIN", 1));
        // The client home is obtained through create() rather than find(). It still reaches the
        // CacheRoute server.
        assertSame(cacheAnswer, TestHost.<MarketDataReportServiceHome>home("Client").create().getRecapForProduct("W_MAIN", 1));
    }

    @Test
    public void routingHomesForwardToTheGlobalServerAndAreExportedOnGoMaster() throws Exception
    {
        // Only the Global server exists, on GlobalRoute. routeName=Proxy is this process's own
        // route, and cacheRemoteRouteName points back at it.
        TestHost.start(servants(), "routeName=Proxy", "remoteRouteName=GlobalRoute", "cacheRemoteRouteName=Proxy", "exportingRoutingProxies=true",
            "servers=Global", "Global." + TYPE, "Global.routename=GlobalRoute", "homes=Routing,RepCache,Client",
            "Routing.class=" + PACKAGE + "MarketDataReportServiceRoutingProxyHomeImpl",
            "RepCache.class=" + PACKAGE + "MarketDataReportServiceRepCacheProxyHomeImpl",
            "Client.class=" + PACKAGE + "MarketDataReportServiceClientHomeProxyImpl");
        // Both routing-style homes end at the global servant.
        assertSame(globalAnswer, TestHost.<MarketDataReportServiceHome>home("Routing").find().getRecapForProduct("W_MAIN", 1));
        assertSame(globalAnswer, TestHost.<MarketDataReportServiceHome>home("RepCache").find().getRecapForProduct("W_MAIN", 1));
        // The directory is queried with the slash form of the type. Although two routing-style
        // homes are configured, exactly one offer is expected under route Proxy.
        assertEquals(1, FoundationFramework.getInstance().getTraderService().queryDirectory("com/norrerex/idl/businessServices/MarketDataReportService", "routename == Proxy").length);
        // the client home's cache remote route is this process's route: it finds the exported routing proxy
        assertSame(globalAnswer, TestHost.<MarketDataReportServiceHome>home("Client").find().getRecapForProduct("W_MAIN", 1));
    }
}
