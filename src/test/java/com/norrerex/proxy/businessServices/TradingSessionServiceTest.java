/*
 * Starts trading session servants and proxy homes through TestHost and checks how each home finds
 * its server and how server failures are converted. It also checks what the internal, routing and
 * rep-cache homes do beyond forwarding calls. Servants answer from per-operation lambdas, and
 * distinct session arrays let identity checks show which server replied. The internal home is
 * checked for registering its session client with a maintenance servant and for ordering listener
 * callbacks. The routing homes are checked for saving accepted strategies and for exporting
 * themselves, and the rep-cache home for when it goes back to its server and for the admin
 * commands it answers.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.businessServices.TradingSessionMaintenanceServiceOperations;
import com.norrerex.idl.businessServices.TradingSessionServiceHelper;
import com.norrerex.idl.businessServices.TradingSessionServiceOperations;
import com.norrerex.idl.cmiProduct.ClassStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.cmiProduct.ProductStruct;
import com.norrerex.idl.cmiProduct.ProductTypeStruct;
import com.norrerex.idl.cmiSession.SessionClassStruct;
import com.norrerex.idl.cmiSession.SessionProductStruct;
import com.norrerex.idl.cmiSession.SessionStrategyStruct;
import com.norrerex.idl.cmiSession.TradingSessionStateStruct;
import com.norrerex.idl.cmiStrategy.StrategyRequestStruct;
import com.norrerex.idl.cmiUtil.DateStruct;
import com.norrerex.idl.cmiUtil.KeyValueStruct;
import com.norrerex.idl.internalBusinessServices.TradingSessionClient;
import com.norrerex.idl.session.BusinessDaySessionStruct;
import com.norrerex.idl.session.BusinessDayStruct;
import com.norrerex.idl.session.TradingSessionStruct;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.interfaces.businessServices.TradingSessionEventType;
import com.norrerex.interfaces.businessServices.TradingSessionServiceHome;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingService;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingServiceHome;
import com.norrerex.interfaces.internalBusinessServices.TradingSessionListener;
import com.norrerex.interfaces.internalBusinessServices.TradingSessionServiceLocal;
import com.norrerex.proxy.TestHost;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.NO_PERMISSION;

public class TradingSessionServiceTest
{
    /**
     * Appended after a server name and a dot, these give that server's type property.
     */
    private static final String TSS_TYPE = "type=com.norrerex.idl.businessServices.TradingSessionService";
    private static final String TSMS_TYPE = "type=com.norrerex.idl.businessServices.TradingSessionMaintenanceService";
    /**
     * Prefixes the simple class names of the homes under test.
     */
    private static final String PKG = "com.norrerex.proxy.businessServices.";

    /**
     * One-element arrays whose identity tells the global server's answer apart from the cache
     * server's.
     */
    private final TradingSessionStruct[] globalSessions = {new TradingSessionStruct()};
    private final TradingSessionStruct[] cacheSessions = {new TradingSessionStruct()};

    /** The product routing home the routing proxies hand accepted strategies to; it keeps what it is given. */
    public static class RecordingProductRoutingHome extends BOHome implements ProductRoutingServiceHome
    {
        /**
         * Static because the home is built by class name from configuration, so a test can reach
         * what it saved only through the class; the routing test clears it before it starts.
         */
        static final List<Object> saved = new ArrayList<>();

        public ProductRoutingService find()
        {
            // Every operation returns null. For saveStrategyProduct, the add inside the condition
            // records the first argument as a side effect.
            return (ProductRoutingService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ProductRoutingService.class},
                (proxy, method, args) -> method.getName().equals("saveStrategyProduct") && saved.add(args[0]) ? null : null);
        }
    }

    /**
     * Lets a servant answer getTradingSessions with its own array and every other operation with
     * null.
     */
    private static Object sessionsOrNull(String op, TradingSessionStruct[] sessions)
    {
        return op.equals("getTradingSessions") ? sessions : null;
    }

    @Test
    public void lookupHomesFindTheServerOfTheirRoute() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("Global", TestHost.servant(TradingSessionServiceOperations.class, op -> sessionsOrNull(op, globalSessions)));
        servants.put("Cache", TestHost.servant(TradingSessionServiceOperations.class, op -> sessionsOrNull(op, cacheSessions)));
        TestHost.start(servants, "remoteRouteName=G", "cacheRemoteRouteName=C", "servers=Global,Cache",
            "Global." + TSS_TYPE, "Global.routename=G", "Cache." + TSS_TYPE, "Cache.routename=C",
            "homes=Remote,Client", "Remote.class=" + PKG + "TradingSessionServiceHomeProxyImpl",
            "Client.class=" + PKG + "TradingSessionServiceClientHomeProxyImpl");
        // Remote uses remoteRouteName G and gets Global's array.
        assertSame(globalSessions, TestHost.<TradingSessionServiceHome>home("Remote").find().getTradingSessions());
        // Client uses cacheRemoteRouteName C and is reached through create rather than find.
        assertSame(cacheSessions, TestHost.<TradingSessionServiceHome>home("Client").create().getTradingSessions());
    }

    @Test(expected = Error.class)
    public void lookupWithoutOfferThrowsError() throws Exception
    {
        // No servers are offered, so the lookup for route G finds nothing, and find is expected to
        // throw an Error rather than an exception.
        TestHost.start(Collections.emptyMap(), "remoteRouteName=G", "homes=Remote", "Remote.class=" + PKG + "TradingSessionServiceHomeProxyImpl");
        TestHost.<TradingSessionServiceHome>home("Remote").find();
    }

    @Test
    public void serverFailuresAreConverted() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        // Each operation fails differently: getTradingSessions with COMM_FAILURE,
        // getEndOfDayStrategies with NO_PERMISSION of minor code 3, and all the rest with an
        // unchecked exception.
        servants.put("Global", TestHost.servant(TradingSessionServiceOperations.class,
            op -> op.equals("getTradingSessions") ? new COMM_FAILURE() : op.equals("getEndOfDayStrategies") ? new NO_PERMISSION(3, CompletionStatus.COMPLETED_NO) : new IllegalStateException()));
        TestHost.start(servants, "remoteRouteName=G", "servers=Global", "Global." + TSS_TYPE, "Global.routename=G",
            "homes=Remote", "Remote.class=" + PKG + "TradingSessionServiceHomeProxyImpl");
        TradingSessionServiceOperations service = TestHost.<TradingSessionServiceHome>home("Remote").find();
        try
        {
            service.getTradingSessions();
            fail();
        }
        catch (CommunicationException e)
        {
            // The converted communication failure carries error 2500.
            assertEquals(2500, e.details.error);
        }
        try
        {
            service.getEndOfDayStrategies();
            fail();
        }
        catch (AuthorizationException e)
        {
            // The converted permission failure carries error 7003.
            assertEquals(7003, e.details.error);
        }
        try
        {
            // Any other failure becomes a SystemException.
            service.getAllTemplates();
            fail();
        }
        catch (SystemException expected)
        {
        }
    }

    /** A maintenance servant that keeps the arguments of each registerClientWithSessions call. */
    private static TradingSessionMaintenanceServiceOperations registrations(BlockingQueue<Object[]> queue)
    {
        // The add sits in the condition only for its side effect, and the handler returns null for
        // every operation. The unbounded queue lets the test wait for a call made on another
        // thread.
        return (TradingSessionMaintenanceServiceOperations) Proxy.newProxyInstance(TradingSessionServiceTest.class.getClassLoader(),
            new Class<?>[] {TradingSessionMaintenanceServiceOperations.class},
            (proxy, method, args) -> method.getName().equals("registerClientWithSessions") && queue.add(args) ? null : null);
    }

    private void startInternal(BlockingQueue<Object[]> queue) throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("Global", TestHost.servant(TradingSessionServiceOperations.class, op -> sessionsOrNull(op, globalSessions)));
        servants.put("Maintenance", registrations(queue));
        // Process.name()=Proc and routeName=R give the client its identity. sessionNames has a
        // space after its comma, which the test expects trimmed. Global and Maintenance share
        // route G, so both remote lookups land there.
        TestHost.start(servants, "Process.name()=Proc", "routeName=R", "remoteRouteName=G", "sessionNames=W_MAIN, ONE_MAIN",
            "servers=Global,Maintenance", "Global." + TSS_TYPE, "Global.routename=G", "Maintenance." + TSMS_TYPE, "Maintenance.routename=G",
            "homes=TradingSessionMaintenanceServiceHome,Internal",
            "TradingSessionMaintenanceServiceHome.class=" + PKG + "TradingSessionMaintenanceServiceHomeProxyImpl",
            "Internal.class=" + PKG + "TradingSessionServiceHomeInternalProxyImpl");
    }

    /**
     * Appends name:event to a shared list so the test can read the delivery order across
     * listeners.
     */
    private static class RecordingListener implements TradingSessionListener
    {
        final String name;
        final List<String> calls;

        RecordingListener(String name, List<String> calls)
        {
            this.name = name;
            this.calls = calls;
        }

        public void acceptBusinessDayEvent(BusinessDayStruct businessDay)
        {
            calls.add(name + ":day");
        }

        public void acceptTradingSessionState(TradingSessionStateStruct sessionState)
        {
            calls.add(name + ":state");
        }
    }

    @Test
    public void internalHomeExportsAndRegistersItsSessionClientWhichDeliversCallbacksByPriority() throws Exception
    {
        BlockingQueue<Object[]> queue = new LinkedBlockingQueue<>();
        startInternal(queue);
        TradingSessionServiceHome home = TestHost.home("Internal");
        // find hands out the internal proxy, which both answers remote queries and takes local
        // listeners.
        TradingSessionServiceLocal local = (TradingSessionServiceLocal) home.find();
        assertTrue(local instanceof TradingSessionServiceInternalProxy);
        assertSame(globalSessions, local.getTradingSessions());

        // Registration can come on another thread, so the test waits up to five seconds for it.
        Object[] registration = queue.poll(5, TimeUnit.SECONDS);
        // The registration arguments are the trimmed session names, the client name built as
        // Proc@R, the client callback object, and key-value pairs led by hostName.
        assertArrayEquals(new String[] {"W_MAIN", "ONE_MAIN"}, (String[]) registration[0]);
        assertEquals("Proc@R", registration[1]);
        assertEquals("hostName", ((KeyValueStruct[]) registration[3])[0].key);
        // The session client is exported once, and its offer matches both the route and the
        // process name.
        assertEquals(1, FoundationFramework.getInstance().getTraderService()
            .queryDirectory("com/norrerex/idl/internalBusinessServices/TradingSessionClient", "routename == R and processname == Proc").length);

        List<String> calls = new ArrayList<>();
        // Business day listeners are added with priority 2 before priority 1, followed by a state
        // listener that the business day event must not reach.
        local.addListener(TradingSessionEventType.BUSINESS_DAY, 2, new RecordingListener("second", calls));
        local.addListener(TradingSessionEventType.BUSINESS_DAY, 1, new RecordingListener("first", calls));
        local.addListener(TradingSessionEventType.TRADING_SESSION_STATE, 0, new RecordingListener("state", calls));
        ((TradingSessionClient) registration[2]).acceptBusinessDayEvent(new BusinessDayStruct());
        // The lower priority number is called first. Because the plain list is read at once,
        // delivery must be complete when acceptBusinessDayEvent returns.
        assertEquals(List.of("first:day", "second:day"), calls);
    }

    @Test
    public void internalHomeQueriesTheRemoteRouteItIsConfiguredWith() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("Global", TestHost.servant(TradingSessionServiceOperations.class, op -> sessionsOrNull(op, globalSessions)));
        servants.put("Other", TestHost.servant(TradingSessionServiceOperations.class, op -> sessionsOrNull(op, cacheSessions)));
        // The home's own remoteroutename T wins over the global remoteRouteName G, so the answer
        // is Other's array.
        TestHost.start(servants, "remoteRouteName=G", "servers=Global,Other", "Global." + TSS_TYPE, "Global.routename=G",
            "Other." + TSS_TYPE, "Other.routename=T", "homes=Internal", "Internal.class=" + PKG + "TradingSessionServiceHomeInternalProxyImpl",
            "Internal.remoteroutename=T");
        assertSame(cacheSessions, TestHost.<TradingSessionServiceHome>home("Internal").find().getTradingSessions());
    }

    @Test
    public void internalHomeSkipsExportAndRegistrationWhenSwitchedOff() throws Exception
    {
        BlockingQueue<Object[]> queue = new LinkedBlockingQueue<>();
        // Set only around startup and cleared in finally, so the home reads it while it starts and
        // the setting cannot leak into other tests.
        System.setProperty("TSS.exportOrRegisterTssClient", "false");
        try
        {
            startInternal(queue);
        }
        finally
        {
            System.clearProperty("TSS.exportOrRegisterTssClient");
        }
        // The proxy still queries Global, but nothing registers within 200 ms and no session
        // client offer exists at all.
        assertSame(globalSessions, TestHost.<TradingSessionServiceHome>home("Internal").find().getTradingSessions());
        assertNull(queue.poll(200, TimeUnit.MILLISECONDS));
        assertEquals(0, FoundationFramework.getInstance().getTraderService()
            .queryDirectory("com/norrerex/idl/internalBusinessServices/TradingSessionClient", null).length);
    }

    @Test
    public void routingProxiesForwardToTheGlobalServerSaveStrategiesAndAreExported() throws Exception
    {
        // Only the identity of the returned struct is checked, not its keys.
        SessionStrategyStruct strategy = new SessionStrategyStruct("W_MAIN",
            new SessionProductStruct("W_MAIN", new ProductStruct(new ProductKeysStruct(42, 7))));
        BusinessDayStruct cacheDay = new BusinessDayStruct();
        Map<String, Object> servants = new HashMap<>();
        // Global says the business day is not current and Cache says it is, so
        // isBusinessDayCurrent shows which server the rep-cache routing proxy asked.
        servants.put("Global", TestHost.servant(TradingSessionServiceOperations.class,
            op -> op.equals("acceptStrategy") ? strategy : op.equals("isBusinessDayCurrent") ? false : sessionsOrNull(op, globalSessions)));
        servants.put("Cache", TestHost.servant(TradingSessionServiceOperations.class,
            op -> op.equals("getCurrentBusinessDay") ? cacheDay : op.equals("isBusinessDayCurrent") ? true : null));
        // The saved list is static and outlives earlier tests, so it is emptied before the homes
        // start.
        RecordingProductRoutingHome.saved.clear();
        TestHost.start(servants, "routeName=P", "remoteRouteName=G", "cacheRemoteRouteName=C", "exportingRoutingProxies=true",
            "servers=Global,Cache", "Global." + TSS_TYPE, "Global.routename=G", "Cache." + TSS_TYPE, "Cache.routename=C",
            "homes=ProductRoutingServiceHome,Routing,RepRouting",
            "ProductRoutingServiceHome.class=" + RecordingProductRoutingHome.class.getName(),
            "Routing.class=" + PKG + "TradingSessionServiceRoutingProxyHomeImpl",
            "RepRouting.class=" + PKG + "TradingSessionServiceRepCacheRoutingProxyHomeImpl");
        TradingSessionServiceOperations routing = TestHost.<TradingSessionServiceHome>home("Routing").find();
        TradingSessionServiceOperations repRouting = TestHost.<TradingSessionServiceHome>home("RepRouting").find();
        assertSame(globalSessions, routing.getTradingSessions());
        assertSame(strategy, routing.acceptStrategy("W_MAIN", new StrategyRequestStruct()));
        assertSame(strategy, repRouting.acceptStrategy("W_MAIN", new StrategyRequestStruct()));
        // Each routing proxy hands the accepted strategy to the product routing home, so the
        // strategy is saved twice, once per home.
        assertEquals(List.of(strategy, strategy), RecordingProductRoutingHome.saved);
        // The rep-cache routing proxy sends session queries to Global but business day queries to
        // Cache.
        assertSame(globalSessions, repRouting.getTradingSessions());
        assertSame(cacheDay, repRouting.getCurrentBusinessDay());
        assertTrue(repRouting.isBusinessDayCurrent(new DateStruct()));

        var offers = FoundationFramework.getInstance().getTraderService()
            .queryDirectory("com/norrerex/idl/businessServices/TradingSessionService", "routename == P");
        // each routing home withdraws this route's offer of the service type before it exports its own
        assertEquals(1, offers.length);
        // The one exported offer answers with Global's sessions, so it forwards like the routing
        // proxies do.
        assertSame(globalSessions, TradingSessionServiceHelper.narrow(offers[0].getObjectReference()).getTradingSessions());
    }

    @Test
    public void repCacheProxyKeepsTheBusinessDayWhileItIsCurrentAndAnswersAdminCommands() throws Exception
    {
        // A business day with one session, one product type and one class, all of which the
        // currentBusinessDay command prints below.
        SessionClassStruct sessionClass = new SessionClassStruct("W_MAIN", new ClassStruct(7, "IBM", (short) 7));
        TradingSessionStruct session = new TradingSessionStruct("W_MAIN", "CBOE", (short) 1, new DateStruct((byte) 5, (byte) 17, (short) 2024));
        BusinessDayStruct day = new BusinessDayStruct(new DateStruct((byte) 5, (byte) 17, (short) 2024), (short) 1,
            new BusinessDaySessionStruct[] {new BusinessDaySessionStruct(session, new ProductTypeStruct[] {new ProductTypeStruct((short) 7, "OPTION")},
                new SessionClassStruct[] {sessionClass})});
        AtomicInteger serverCalls = new AtomicInteger();
        AtomicBoolean current = new AtomicBoolean(true);
        Map<String, Object> servants = new HashMap<>();
        servants.put("Global", TestHost.servant(TradingSessionServiceOperations.class,
            op -> op.equals("isBusinessDayCurrent") ? current.get() : op.equals("getCurrentBusinessDay") && serverCalls.incrementAndGet() > 0 ? day : null));
        FoundationFramework framework = TestHost.start(servants, "routeName=P", "remoteRouteName=G", "exportingRoutingProxies=false",
            "servers=Global", "Global." + TSS_TYPE, "Global.routename=G",
            "homes=RepCache", "RepCache.class=" + PKG + "TradingSessionServiceHomeRepCacheProxyImpl");
        TradingSessionServiceOperations repCache = TestHost.<TradingSessionServiceHome>home("RepCache").find();
        // The day has been fetched once by the time find returns.
        assertEquals(1, serverCalls.get());
        assertSame(day, repCache.getCurrentBusinessDay());
        // While the server reports the day as current, repeated gets are answered by the proxy and
        // the count stays at 1.
        assertSame(day, repCache.getCurrentBusinessDay());
        assertEquals(1, serverCalls.get());
        current.set(false);
        // Once the day is no longer current, the next get goes to the server again.
        repCache.getCurrentBusinessDay();
        assertEquals(2, serverCalls.get());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Commands are read one per line until quit: print the day, print the stats, a reload
        // without YES, and a reload with YES.
        framework.readCommands(new ByteArrayInputStream(("RepCache currentBusinessDay\nRepCache currentBusinessDay STATS\n"
            + "RepCache currentBusinessDay RELOAD\nRepCache currentBusinessDay RELOAD YES\nquit\n").getBytes()), new PrintStream(out));
        String printed = out.toString();
        // The DateStruct built as month, day, year prints year first, followed by the day state
        // and the active session count.
        assertTrue(printed, printed.contains("date:2024-5-17 dayState:1 activeSessions[1]"));
        assertTrue(printed, printed.contains("sessionName:W_MAIN exchangeAcronym:CBOE") && printed.contains("7/IBM(7)"));
        // The stats report four calls received against two server fetches, the same two that
        // serverCalls counted before the commands ran.
        assertTrue(printed, printed.contains("callsReceived:4 callsToServer:2"));
        // A reload without YES is refused with this note and does not reach the server.
        assertTrue(printed, printed.contains("(reload command requires YES argument)"));
        // Only the reload with YES fetched again, taking the count to 3.
        assertEquals(3, serverCalls.get());
    }
}
