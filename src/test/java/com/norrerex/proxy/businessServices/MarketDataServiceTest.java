/*
 * Checks the market data service proxies against two servers on routes RA and RB, using a scripted
 * product routing home that maps product 1 to RA and class 2 to RB. Each test rebuilds the host
 * through start(), which adds the homes under test to a shared set of properties. The tests cover
 * the lookup home, three routing homes, a timeout home started without its timeout, whether a
 * non-exporting home is offered, and how the proxy converts server exceptions.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiMarketData.CurrentMarketStruct;
import com.norrerex.idl.businessServices.MarketDataServiceHelper;
import com.norrerex.idl.businessServices.MarketDataServiceOperations;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.interfaces.businessServices.MarketDataServiceHome;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingService;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingServiceHome;
import com.norrerex.proxy.TestHost;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

public class MarketDataServiceTest
{
    private static final String TYPE = "type=com.norrerex.idl.businessServices.MarketDataService";
    private static final String PACKAGE = "com.norrerex.proxy.businessServices.";

    /** Product 1 is on route RA, class 2 on route RB. */
    public static class Routes extends BOHome implements ProductRoutingServiceHome
    {
        /**
         * Returns a dynamic proxy. getRouteNamesByProduct gives {"RA"} when the first argument is
         * 1 and {"RX"} otherwise. getRouteNamesByClass gives {"RB"} for 2 and {"RX"} otherwise.
         * Any other method returns null. No server in start() is configured on RX, and the first
         * argument must be an Integer or the cast fails.
         */
        public ProductRoutingService find()
        {
            return (ProductRoutingService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ProductRoutingService.class},
                (proxy, method, args) -> method.getName().equals("getRouteNamesByProduct") ? routes((Integer) args[0] == 1 ? "RA" : "RX")
                    : method.getName().equals("getRouteNamesByClass") ? routes((Integer) args[0] == 2 ? "RB" : "RX") : null);
        }

        /**
         * Wraps the single route in a new mutable set.
         */
        private static HashSet<String> routes(String route)
        {
            return new HashSet<>(Arrays.asList(route));
        }
    }

    /**
     * answerA is a single struct and answerB an array, matching the return types of the product
     * and class operations.
     */
    private final CurrentMarketStruct answerA = new CurrentMarketStruct();
    private final CurrentMarketStruct[] answerB = {new CurrentMarketStruct()};

    /**
     * The servants and common properties are the same for every call. Only the homes passed in
     * differ.
     */
    private void start(String... homes) throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        // A answers only the product call and B only the class call. Everything else returns null,
        // so a call routed to the wrong server fails the assertSame.
        servants.put("A", TestHost.servant(MarketDataServiceOperations.class, op -> op.equals("getCurrentMarketForProduct") ? answerA : null));
        servants.put("B", TestHost.servant(MarketDataServiceOperations.class, op -> op.equals("getCurrentMarketForClass") ? answerB : null));
        // Both servers serve session W_MAIN but sit on different routes. The routing home is named
        // by the nested class's binary name with '$'.
        String[] common = {"routeName=Proxy", "remoteRouteName=RA", "exportingRoutingProxies=true", "servers=A,B",
            "A." + TYPE, "A.routename=RA", "A.sessionname=W_MAIN", "B." + TYPE, "B.routename=RB", "B.sessionname=W_MAIN",
            "ProductRoutingServiceHome.class=" + MarketDataServiceTest.class.getName() + "$Routes"};
        // Appends the homes after the common properties. For example, 9 common entries plus 2
        // homes gives an array of 11.
        String[] all = Arrays.copyOf(common, common.length + homes.length);
        System.arraycopy(homes, 0, all, common.length, homes.length);
        TestHost.start(servants, all);
    }

    @Test
    public void lookupHomeReachesTheServerOfTheRemoteRoute() throws Exception
    {
        // Product 9 would route to RX, but the lookup home ignores product routing and goes to
        // remoteRouteName RA, so server A answers.
        start("homes=Remote", "Remote.class=" + PACKAGE + "MarketDataServiceHomeProxyImpl");
        assertSame(answerA, TestHost.<MarketDataServiceHome>home("Remote").find().getCurrentMarketForProduct("W_MAIN", 9));
    }

    @Test
    public void routingHomesSendProductAndClassCallsToTheServerOfTheirSessionAndRoute() throws Exception
    {
        // The routing service home is listed first among the homes, ahead of the three routing
        // homes that ask it for routes.
        start("homes=ProductRoutingServiceHome,Routing,Timeout,Multi",
            "Routing.class=" + PACKAGE + "MarketDataServiceRoutingProxyHomeImpl",
            "Timeout.class=" + PACKAGE + "MarketDataServiceTimeoutRoutingProxyHomeImpl", "Timeout.roundTripTimeoutValue=500",
            "Multi.class=" + PACKAGE + "MarketDataServiceTimeoutMultiRoutingProxyHomeImpl", "Multi.roundTripTimeoutValue=700");
        // For each home, product 1 goes to RA, which is server A, and class 2 goes to RB, which is
        // server B.
        for (String home : new String[] {"Routing", "Timeout", "Multi"})
        {
            assertSame(answerA, TestHost.<MarketDataServiceHome>home(home).find().getCurrentMarketForProduct("W_MAIN", 1));
            assertSame(answerB, TestHost.<MarketDataServiceHome>home(home).find().getCurrentMarketForClass("W_MAIN", 2));
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void timeoutHomeWithoutRoundTripTimeoutFailsToStart() throws Exception
    {
        // Multi is given no roundTripTimeoutValue, and start is expected to throw
        // IllegalArgumentException.
        start("homes=ProductRoutingServiceHome,Multi", "Multi.class=" + PACKAGE + "MarketDataServiceTimeoutMultiRoutingProxyHomeImpl");
    }

    @Test
    public void onlyTheNonExportingHomeIsNotOfferedUnderThisRoute() throws Exception
    {
        // The slash-separated form of the type is the one the trader directory queries use.
        String type = "com/norrerex/idl/businessServices/MarketDataService";
        start("homes=ProductRoutingServiceHome,NonExporting", "NonExporting.class=" + PACKAGE + "MarketDataServiceNonExportingRoutingProxyHomeImpl");
        assertSame(answerB, TestHost.<MarketDataServiceHome>home("NonExporting").find().getCurrentMarketForClass("W_MAIN", 2));
        // The non-exporting home still routes correctly, but no offer exists under route Proxy.
        assertEquals(0, FoundationFramework.getInstance().getTraderService().queryDirectory(type, "routename == Proxy").length);

        // A second start in the same test with the exporting routing home yields exactly one offer
        // under Proxy.
        start("homes=ProductRoutingServiceHome,Routing", "Routing.class=" + PACKAGE + "MarketDataServiceRoutingProxyHomeImpl");
        assertEquals(1, FoundationFramework.getInstance().getTraderService().queryDirectory(type, "routename == Proxy").length);
    }

    @Test
    public void serverFailuresAreConverted() throws Exception
    {
        // Every operation of each servant answers with an exception object, with no route or
        // session properties set.
        Map<String, Object> servants = new HashMap<>();
        servants.put("Comm", TestHost.servant(MarketDataServiceOperations.class, op -> new COMM_FAILURE()));
        servants.put("Perm", TestHost.servant(MarketDataServiceOperations.class, op -> new NO_PERMISSION()));
        servants.put("Other", TestHost.servant(MarketDataServiceOperations.class, op -> new IllegalStateException()));
        TestHost.start(servants, "servers=Comm,Perm,Other", "Comm." + TYPE, "Perm." + TYPE, "Other." + TYPE);
        // The test expects the offers in the order the servers are listed. COMM_FAILURE should
        // surface as CommunicationException, NO_PERMISSION as AuthorizationException, and anything
        // else as SystemException.
        Class<?>[] expected = {CommunicationException.class, AuthorizationException.class, SystemException.class};
        int i = 0;
        // A null constraint queries every offer of the type.
        for (var offer : FoundationFramework.getInstance().getTraderService().queryDirectory("com/norrerex/idl/businessServices/MarketDataService", null))
        {
            try
            {
                // Wraps the narrowed reference directly in the proxy, with no home in between.
                new MarketDataServiceProxy(MarketDataServiceHelper.narrow(offer.getObjectReference())).getCurrentMarketForClass("W_MAIN", 2);
                // fail() throws an AssertionError, which is not an Exception, so the catch below
                // does not hide a call that succeeded.
                fail();
            }
            catch (Exception e)
            {
                assertEquals(expected[i++], e.getClass());
            }
        }
        // Three conversions prove that all three offers were visited.
        assertEquals(3, i);
    }
}
