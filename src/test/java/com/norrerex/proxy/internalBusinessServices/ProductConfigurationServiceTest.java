/*
 * Tests the product configuration service proxy homes through TestHost against two counting
 * servants: Global on GlobalRoute, which answers group key 1, and Cache on CacheRoute, which
 * answers 2. Each test starts a host with extra properties that name the homes and their
 * implementation classes. The per-operation counts in calls then show whether a proxy served a
 * read from its cache or reached a server. Setting the shared failure field makes every servant
 * call answer with that exception, which the tests use to check fatal start-up and how failures
 * reach the caller. Admin commands go through the framework's command reader, and the self-test
 * runs in a child JVM.
 */
package com.norrerex.proxy.internalBusinessServices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.internalBusinessServices.ProductConfigurationServiceHelper;
import com.norrerex.idl.internalBusinessServices.ProductConfigurationServiceOperations;
import com.norrerex.idl.product.GroupStruct;
import com.norrerex.idl.product.GroupTypeStruct;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.interfaces.internalBusinessServices.ClientProductConfigurationServiceHome;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationService;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationServiceHome;
import com.norrerex.proxy.TestHost;
import com.norrerex.server.internalEvents.InternalEventHomes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

public class ProductConfigurationServiceTest
{
    /**
     * PCS is a property value used after a server name, PCS_TYPE is the slash-separated type used
     * in trader directory queries, and IMPL is the prefix onto which each home class suffix is
     * appended.
     */
    private static final String PCS = "type=com.norrerex.idl.internalBusinessServices.ProductConfigurationService";
    private static final String PCS_TYPE = "com/norrerex/idl/internalBusinessServices/ProductConfigurationService";
    private static final String IMPL = "com.norrerex.proxy.internalBusinessServices.ProductConfigurationService";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The one group type 5 "TradeServer" is returned by getGroupTypes.
     */
    private final GroupTypeStruct type = new GroupTypeStruct(5, "TradeServer", true);
    /**
     * The group's name, Route1, equals the host's routeName.
     */
    private final GroupStruct group = new GroupStruct(10, "Route1", type);
    /**
     * Holds one count per operation name, merged with Integer::sum; tests clear it between phases
     * so that only later calls are counted.
     */
    private final Map<String, Integer> calls = new ConcurrentHashMap<>();
    /**
     * Null means the servants give normal answers; otherwise every call returns this exception.
     */
    private RuntimeException failure;

    /** The PCS server: counts each operation; answers one group type, one group "Route1" (10) of classes 100 and 200. */
    private ProductConfigurationServiceOperations server(int groupKey)
    {
        return TestHost.servant(ProductConfigurationServiceOperations.class, op -> {
            // The count is taken before the failure check, so calls that fail are counted too.
            calls.merge(op, 1, Integer::sum);
            if (failure != null)
            {
                return failure;
            }
            switch (op)
            {
                case "getGroupTypes":
                    return new GroupTypeStruct[] {type};
                case "getGroupsByType":
                case "getGroupsForProductClass":
                    return new GroupStruct[] {group};
                case "getProductClassesForGroup":
                case "getProductClassesForGroupByKey":
                    return new int[] {100, 200};
                case "getGroupKey":
                    // Global returns 1 and Cache returns 2, which shows which servant a proxy
                    // reached.
                    return groupKey;
                default:
                    // Every other operation, including writes such as addProductClassToGroup,
                    // answers null.
                    return null;
            }
        });
    }

    private int calls(String op)
    {
        // Returns 0 for an operation that was never called, so tests can assert that the server
        // was not reached.
        return calls.getOrDefault(op, 0);
    }

    /**
     * The caller's keyValues are appended after the defaults; the test that passes
     * cacheRemoteRouteName=Elsewhere expects the later value to take effect.
     */
    private FoundationFramework start(String... keyValues) throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        // Both servants are always registered, and each test's servers property picks which of
        // them are offered.
        servants.put("Global", server(1));
        servants.put("Cache", server(2));
        List<String> properties = new ArrayList<>(List.of("routeName=Route1", "remoteRouteName=GlobalRoute",
            "cacheRemoteRouteName=CacheRoute", "exportingRoutingProxies=true", "Global." + PCS, "Global.routename=GlobalRoute",
            "Cache." + PCS, "Cache.routename=CacheRoute"));
        properties.addAll(List.of(keyValues));
        return TestHost.start(servants, properties.toArray(new String[0]));
    }

    private String cacheProperties(String home, File directory)
    {
        // Builds "<home>.cacheDirectory=<path>".
        return home + ".cacheDirectory=" + directory.getPath();
    }

    @Test
    public void lookupHomesFindThePcsOfTheirRouteAndRegisterOnTheStatusChannel() throws Exception
    {
        // Remote follows remoteRouteName to Global, and Base follows cacheRemoteRouteName to
        // Cache, so their group keys are 1 and 2.
        start("servers=Global,Cache", "homes=Remote,Base", "Remote.class=" + IMPL + "HomeProxyImpl",
            "Base.class=" + IMPL + "HomeRepCacheProxyBaseImpl");
        assertEquals(1, TestHost.<ProductConfigurationServiceHome>home("Remote").find().getGroupKey("Route1"));
        assertEquals(2, TestHost.<ProductConfigurationServiceHome>home("Base").find().getGroupKey("Route1"));

        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard error is captured to count log lines, and the finally block restores it even if
        // the call throws.
        System.setErr(new PrintStream(log, true));
        try
        {
            InternalEventHomes.getProductConfigurationStatusConsumerHome().find().acceptCacheReset();
        }
        finally
        {
            System.setErr(err);
        }
        // A split limit of -1 keeps trailing empty pieces, so the number of pieces minus one
        // equals the number of occurrences, even when one is at the end; 2 means both homes
        // received the reset.
        assertEquals(2, log.toString().split("Received cache reset request", -1).length - 1);
    }

    @Test
    public void lookupHomesWithoutTheirPcsAreFatal() throws Exception
    {
        for (String home : new String[] {"HomeProxyImpl", "HomeRepCacheProxyBaseImpl"})
        {
            try
            {
                // Only Cache is offered, and cacheRemoteRouteName now points to Elsewhere, so
                // neither GlobalRoute nor Elsewhere has a PCS.
                start("servers=Cache", "cacheRemoteRouteName=Elsewhere", "homes=Home", "Home.class=" + IMPL + home);
                fail(home);
            }
            catch (FatalFoundationFrameworkException e)
            {
                assertEquals("ProductConfigurationService not found", e.getMessage());
            }
        }
    }

    @Test
    public void cachedProxyPreloadsServesRepeatedReadsFromItsCacheAndInvalidatesOnWrite() throws Exception
    {
        start("servers=Cache", "homes=Cached", "Cached.class=" + IMPL + "HomeCachedProxyImpl",
            cacheProperties("Cached", folder.getRoot()), "Cached.cacheBasename=pcs");
        ProductConfigurationService pcs = TestHost.<ClientProductConfigurationServiceHome>home("Cached").find();
        // find alone runs the preload, with one call each to getGroupTypes, getGroupsByType and
        // getProductClassesForGroupByKey for the single type and group.
        assertEquals(1, calls("getGroupTypes"));
        assertEquals(1, calls("getGroupsByType"));
        assertEquals(1, calls("getProductClassesForGroupByKey"));

        assertEquals(group, pcs.getGroupsByType(5)[0]);
        assertArrayEquals(new int[] {100, 200}, pcs.getProductClassesForGroup("Route1"));
        assertArrayEquals(new int[] {100, 200}, pcs.getProductClassesForGroupByKey(10));
        // All three reads were answered from the cache; the by-name class query never reached the
        // server.
        assertEquals(1, calls("getGroupsByType"));
        assertEquals(0, calls("getProductClassesForGroup"));
        assertEquals(1, calls("getProductClassesForGroupByKey"));
        // the preload fetched the groups of this route's classes; building the class map adds none twice
        assertArrayEquals(new GroupStruct[] {group}, pcs.getGroupsForProductClass(100));

        // The write is forwarded once. Afterwards the by-name and by-key class reads reach the
        // server again (counts 1 and 2), while getGroupsByType stays cached at 1.
        pcs.addProductClassToGroup(300, "Route1");
        assertEquals(1, calls("addProductClassToGroup"));
        pcs.getProductClassesForGroup("Route1");
        pcs.getProductClassesForGroupByKey(10);
        pcs.getGroupsByType(5);
        assertEquals(1, calls("getProductClassesForGroup"));
        assertEquals(2, calls("getProductClassesForGroupByKey"));
        assertEquals(1, calls("getGroupsByType"));
    }

    @Test
    public void persistentCacheIsReadBackInQuickstartModeWithoutPreloading() throws Exception
    {
        String[] cached = {"servers=Cache", "homes=Cached", "Cached.class=" + IMPL + "HomeCachedProxyImpl",
            cacheProperties("Cached", folder.getRoot()), "Cached.cacheBasename=pcs"};
        // The first run writes the cache file "pcs" into the folder.
        start(cached);
        TestHost.<ClientProductConfigurationServiceHome>home("Cached").find();
        assertTrue(new File(folder.getRoot(), "pcs").isFile());

        // Counts are cleared so that only the quickstart run is measured.
        calls.clear();
        List<String> quick = new ArrayList<>(List.of(cached));
        quick.add("quickstart=true");
        start(quick.toArray(new String[0]));
        ProductConfigurationService pcs = TestHost.<ClientProductConfigurationServiceHome>home("Cached").find();
        assertArrayEquals(new int[] {100, 200}, pcs.getProductClassesForGroup("Route1"));
        assertEquals(group.groupName, pcs.getGroupsByType(5)[0].groupName);
        // An empty map shows that neither the start nor the two reads called the server.
        assertTrue(calls.toString(), calls.isEmpty());
    }

    @Test
    public void cacheThatCannotBeCreatedFallsBackToTheHashMapCache() throws Exception
    {
        // A regular file given as cacheDirectory cannot hold the cache; the preload still runs
        // once, and the read is answered without a server call.
        File notADirectory = folder.newFile("file");
        start("servers=Cache", "homes=Cached", "Cached.class=" + IMPL + "HomeCachedProxyImpl",
            cacheProperties("Cached", notADirectory), "Cached.cacheBasename=pcs");
        ProductConfigurationService pcs = TestHost.<ClientProductConfigurationServiceHome>home("Cached").find();
        pcs.getProductClassesForGroup("Route1");
        assertEquals(1, calls("getGroupTypes"));
        assertEquals(0, calls("getProductClassesForGroup"));
    }

    @Test
    public void repCacheProxyBuildsItsCacheOnGoSlaveServesReadsAndIsExported() throws Exception
    {
        // Only Global is offered, so the preload hits it. Because exportingRoutingProxies=true,
        // the proxy is exported under routename Route1.
        FoundationFramework ff = start("servers=Global", "homes=RepCache", "RepCache.class=" + IMPL + "HomeRepCacheProxyImpl",
            cacheProperties("RepCache", folder.getRoot()), "RepCache.cacheBasename=rep");
        assertEquals(1, calls("getGroupTypes"));
        // The query uses the constraint routename == Route1 and finds exactly one offer, the
        // exported rep cache proxy.
        DirectoryQueryResult[] offers = ff.getTraderService().queryDirectory(PCS_TYPE, "routename == Route1");
        assertEquals(1, offers.length);
        // Calls through the narrowed reference are answered from the rep cache:
        // getProductClassesForGroup stays at 0 and getGroupTypes stays at its preload count of 1.
        ProductConfigurationServiceOperations exported = ProductConfigurationServiceHelper.narrow(offers[0].getObjectReference());
        assertArrayEquals(new int[] {100, 200}, exported.getProductClassesForGroup("Route1"));
        assertEquals(1, exported.getGroupTypes().length);
        assertEquals(0, calls("getProductClassesForGroup"));
        assertEquals(1, calls("getGroupTypes"));
        assertArrayEquals(new GroupStruct[] {group}, exported.getGroupsForProductClass(100));
    }

    /** Calls every operation with empty arguments; a checked failure comes out as the exception thrown. */
    private void callEveryOperation(Object target) throws Exception
    {
        // getMethods on the interface returns its public methods, including those it inherits.
        for (Method m : ProductConfigurationServiceOperations.class.getMethods())
        {
            Object[] args = new Object[m.getParameterCount()];
            for (int i = 0; i < args.length; i++)
            {
                Class<?> p = m.getParameterTypes()[i];
                // int parameters get 0, String parameters get "", and all others get null.
                args[i] = p == int.class ? 0 : p == String.class ? "" : null;
            }
            try
            {
                m.invoke(target, args);
            }
            catch (InvocationTargetException e)
            {
                // The reflection wrapper is removed, so the servant-side or converted exception
                // reaches the test itself.
                throw (Exception) e.getCause();
            }
        }
    }

    @Test
    public void routingAndSimpleProxiesForwardEveryCallToTheGlobalServer() throws Exception
    {
        start("servers=Global,Cache", "homes=Routing,Simple", "Routing.class=" + IMPL + "RoutingProxyHomeImpl",
            "Simple.class=" + IMPL + "HomeSimpleProxy");
        // Earlier counts are cleared, so only the calls forwarded by the two proxies are counted.
        calls.clear();
        callEveryOperation(TestHost.<ProductConfigurationServiceHome>home("Routing").find());
        callEveryOperation(TestHost.<ProductConfigurationServiceHome>home("Simple").find());
        // 22 distinct operation names, each counted exactly twice, means both proxies forwarded
        // every operation once.
        assertEquals(22, calls.size());
        assertTrue(calls.toString(), calls.values().stream().allMatch(n -> n == 2));
    }

    @Test
    public void simpleProxyWithNoneOrSeveralPcsIsFatal() throws Exception
    {
        // Each pair holds a servers property and the fatal message expected for it.
        String[][] offers = {{"servers=Cache", "Could not find PCS"}, {"servers=Global,Cache", "Found more than one PCS: 2"}};
        for (String[] offer : offers)
        {
            try
            {
                // With one server, Cache stays on CacheRoute, leaving GlobalRoute without a PCS.
                // With two, Cache moves onto GlobalRoute beside Global, giving two offers there.
                start(offer[0], "cacheRemoteRouteName=GlobalRoute", "Cache.routename=" + (offer[0].contains(",") ? "GlobalRoute" : "CacheRoute"),
                    "homes=Simple", "Simple.class=" + IMPL + "HomeSimpleProxy");
                fail(offer[0]);
            }
            catch (FatalFoundationFrameworkException e)
            {
                assertEquals(offer[1], e.getMessage());
            }
        }
    }

    @Test
    public void adminCommandsAnswerThroughTheCommandReader() throws Exception
    {
        FoundationFramework ff = start("servers=Global,Cache", "homes=Cached,RepCache", "Cached.class=" + IMPL + "HomeCachedProxyImpl",
            cacheProperties("Cached", folder.getRoot()), "Cached.cacheBasename=pcs", "RepCache.class=" + IMPL + "HomeRepCacheProxyImpl",
            cacheProperties("RepCache", folder.getRoot()), "RepCache.cacheBasename=rep");
        // find runs the preload, so the Cached home's cache holds data for the commands.
        TestHost.<ClientProductConfigurationServiceHome>home("Cached").find();
        // "reload no" must be refused and "reload YES" must reload; quit ends the reading.
        String commands = "Cached pcsCache KEYS HELP\nCached pcsCache KEYS [AB].*\nCached pcsCache COUNT\nCached pcsCache G10\n"
            + "RepCache pcs types\nRepCache pcs typegroups 5\nRepCache pcs classes Route1\nRepCache pcs reload no\n"
            + "RepCache pcs reload YES\nRepCache pcs stats\nquit\n";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ff.readCommands(new ByteArrayInputStream(commands.getBytes()), new PrintStream(out));
        // Each doubled newline loses one newline, so the answer lines can be indexed in sequence.
        String[] lines = out.toString().replace("\n\n", "\n").split("\n");
        int i = 0;
        assertEquals("A -> groupTypeKeys", lines[i++]);
        // Skips the seven lines that follow the first line of the KEYS HELP answer.
        i += 7;
        // The keys matching [AB].* are A and B5, a count of 2.
        assertEquals("[2] A B5", lines[i++]);
        // The COUNT answer is checked only as a bracketed number.
        assertTrue(lines[i++].matches("\\[\\d+\\]"));
        // G10 answers the class keys of group 10.
        assertEquals("int[2] 100 200", lines[i++]);
        assertEquals("GroupTypes[1]", lines[i++]);
        assertEquals("       1. GroupType:5 Description:TradeServer", lines[i++]);
        assertEquals("1. GroupKey:10 GroupName:Route1", lines[i++]);
        assertEquals("Number of Classes:2", lines[i++]);
        assertEquals("100,200,", lines[i++]);
        assertEquals(" reload requires YES argument", lines[i++]);
        assertEquals("PCS Cache reloaded", lines[i++]);
        // The stats line shows 3 GroupType calls received, 2 of which reached the server.
        assertEquals("GroupType: callsReceived:3 callsToServer:2", lines[i++]);
    }

    @Test
    public void selfTestOfBothCachesExitsZero() throws Exception
    {
        // Runs the CachedProxy main in a child JVM with the same java binary and class path;
        // stderr is merged into stdout so assertion messages carry all of the output.
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
            System.getProperty("java.class.path"), IMPL + "CachedProxy").redirectErrorStream(true).start();
        // Output is read to the end before waitFor, so a full pipe cannot block the child.
        String output = new String(p.getInputStream().readAllBytes());
        assertEquals(output, 0, p.waitFor());
        assertTrue(output, output.contains("Ending with success=true"));
    }

    @Test
    public void serverFailuresReachTheCallerConverted() throws Exception
    {
        // failure is still null here, so the Cached preload succeeds.
        start("servers=Global,Cache", "homes=Remote,Cached", "Remote.class=" + IMPL + "HomeProxyImpl",
            "Cached.class=" + IMPL + "HomeCachedProxyImpl", cacheProperties("Cached", folder.getRoot()), "Cached.cacheBasename=pcs");
        ProductConfigurationService[] proxies = {TestHost.<ProductConfigurationServiceHome>home("Remote").find(),
            TestHost.<ClientProductConfigurationServiceHome>home("Cached").find()};
        // The two arrays correspond by index: COMM_FAILURE becomes CommunicationException,
        // NO_PERMISSION becomes AuthorizationException, and any other runtime exception becomes
        // SystemException, for both proxies.
        RuntimeException[] failures = {new COMM_FAILURE(), new NO_PERMISSION(), new IllegalStateException()};
        Class<?>[] expected = {CommunicationException.class, AuthorizationException.class, SystemException.class};
        for (ProductConfigurationService pcs : proxies)
        {
            for (int i = 0; i < failures.length; i++)
            {
                failure = failures[i];
                try
                {
                    pcs.addProductClassToGroup(1, "Route1");
                    fail();
                }
                catch (Exception e)
                {
                    // Checks the exact class, so a subclass would not pass.
                    assertEquals(expected[i], e.getClass());
                }
            }
        }
        CommunicationException e = null;
        try
        {
            failure = new COMM_FAILURE();
            proxies[0].getGroupTypes();
        }
        catch (CommunicationException c)
        {
            e = c;
        }
        // The conversion of COMM_FAILURE on a read carries error code 2500 in its details.
        assertEquals(2500, e.details.error);
    }

    @Test
    public void cachedProxyPreloadIsFatalOnAServerErrorAndSkippedOnACommunicationFailure() throws Exception
    {
        String[] cached = {"servers=Cache", "homes=Cached", "Cached.class=" + IMPL + "HomeCachedProxyImpl",
            cacheProperties("Cached", folder.getRoot()), "Cached.cacheBasename=pcs"};
        // failure is set before start, so the preload fails when find runs.
        failure = new IllegalStateException();
        start(cached);
        try
        {
            TestHost.<ClientProductConfigurationServiceHome>home("Cached").find();
            fail();
        }
        catch (FatalFoundationFrameworkException e)
        {
            // A server error during the preload is fatal, with the SystemException as its cause.
            assertEquals(SystemException.class, e.getCause().getClass());
        }

        failure = new COMM_FAILURE();
        // A communication failure during the preload does not stop find.
        start(cached);
        ProductConfigurationService pcs = TestHost.<ClientProductConfigurationServiceHome>home("Cached").find();
        failure = null;
        assertArrayEquals(new int[] {100, 200}, pcs.getProductClassesForGroup("Route1"));
        // Nothing was cached, so once failure is cleared the read goes to the server, exactly
        // once.
        assertEquals(1, calls("getProductClassesForGroup"));
    }
}
