/*
 * Tests the trading property proxy homes by starting them in process against one recording servant
 * named "Global" and checking both the values returned and the server calls recorded in `calls`.
 * Each test passes `TestHost.start` a list of key=value settings that name the server, its type
 * and route, and the homes to build, then looks up a home by name. The cache tests build on
 * `startCache`, where a cached home sits over a local proxy home. Those tests then change the
 * cache through the event channel from `EventHomes` and through admin commands read by
 * `FoundationFramework`. The call counts show which answers came from the cache and which from the
 * server.
 */
package com.norrerex.proxy.internalBusinessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.internalBusinessServices.TradingPropertyService;
import com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExtHelper;
import com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExtOperations;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.interfaces.events.TradingPropertyConsumerExt;
import com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExt;
import com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExtHome;
import com.norrerex.interfaces.internalBusinessServices.TradingPropertyServiceExtHomeLocal;
import com.norrerex.proxy.TestHost;
import com.norrerex.server.events.EventHomes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NO_PERMISSION;

public class TradingPropertyServiceTest
{
    /**
     * Appended to a server name to form its type setting; for example, "Global" + TYPE gives
     * "Global.type=com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt".
     */
    private static final String TYPE = ".type=com.norrerex.idl.internalBusinessServices.TradingPropertyServiceExt";

    /**
     * Filled by the recording servants. JUnit 4 creates a new test instance for each test method,
     * so each test starts with an empty list and can assert absolute counts.
     */
    private final List<String> calls = new ArrayList<>();

    /** A server answering each get with 25 (true for flags) and sequence number 7. */
    private Object server(String name)
    {
        return TestHost.recording(TradingPropertyServiceExtOperations.class, name, calls, (op, args) -> {
            // Each IntHolder argument is an out parameter for the sequence number. Setting it to 7
            // lets a test tell a sequence that came from the server (7) from one set by a test or
            // an update (8, 9).
            for (Object arg : args)
            {
                if (arg instanceof IntHolder)
                {
                    ((IntHolder) arg).value = 7;
                }
            }
            // The "Flag" check must come first, because a flag getter such as
            // getIPPTradeThroughFlag also starts with "get" and would otherwise get 25. Sets and
            // all other operations answer null.
            return op.endsWith("Flag") ? (Object) true : op.startsWith("get") ? (Object) 25 : null;
        });
    }

    private TradingPropertyServiceExt startCache() throws Exception
    {
        // Two homes are configured: a local proxy home under the name
        // TradingPropertyServiceExtDelegateHome and the cached proxy home as "Cached". Only the
        // cached one is returned to the tests.
        TestHost.start(Collections.singletonMap("Global", server("Global")), "remoteRouteName=GlobalRoute", "servers=Global",
            "Global" + TYPE, "Global.routename=GlobalRoute", "homes=TradingPropertyServiceExtDelegateHome,Cached",
            "TradingPropertyServiceExtDelegateHome.class=com.norrerex.proxy.internalBusinessServices.TradingPropertyServiceHomeProxyLocalImpl",
            "Cached.class=com.norrerex.proxy.internalBusinessServices.TradingPropertyServiceHomeCachedProxyLocalImpl");
        return TestHost.<TradingPropertyServiceExtHomeLocal>home("Cached").findLocal();
    }

    /**
     * Feeds one admin command line to the framework's command reader and returns all it printed,
     * so tests can match the output text.
     */
    private String command(String line) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FoundationFramework.getInstance().readCommands(new ByteArrayInputStream(line.getBytes()), new PrintStream(out));
        return out.toString();
    }

    @Test
    public void lookupHomesReachTheTradingPropertyServer() throws Exception
    {
        TestHost.start(Collections.singletonMap("Global", server("Global")), "remoteRouteName=GlobalRoute", "servers=Global",
            "Global" + TYPE, "Global.routename=GlobalRoute", "homes=Remote,Local",
            "Remote.class=com.norrerex.proxy.internalBusinessServices.TradingPropertyServiceHomeProxyImpl",
            "Local.class=com.norrerex.proxy.internalBusinessServices.TradingPropertyServiceHomeProxyLocalImpl");
        IntHolder seq = new IntHolder();
        // The remote home is reached through `find()` and the local one through `findLocal()`, and
        // both must get the servant's 25.
        assertEquals(25, TestHost.<TradingPropertyServiceExtHome>home("Remote").find().getLotSize("W", 3, seq));
        assertEquals(25, TestHost.<TradingPropertyServiceExtHomeLocal>home("Local").findLocal().getBookDepthSize("W", 3, seq));
        // The same IntHolder is passed to both calls, so its string form appears in both recorded
        // entries, in call order.
        assertEquals("[Global.getLotSize[W, 3, " + seq + "], Global.getBookDepthSize[W, 3, " + seq + "]]", calls.toString());
    }

    @Test
    public void serverFailuresAreConverted() throws Exception
    {
        // `failures` and `expected` are parallel arrays: COMM_FAILURE must arrive as
        // CommunicationException, NO_PERMISSION as AuthorizationException, and any other runtime
        // exception as SystemException.
        RuntimeException[] failures = {new COMM_FAILURE(), new NO_PERMISSION(), new IllegalStateException()};
        Class<?>[] expected = {CommunicationException.class, AuthorizationException.class, SystemException.class};
        for (int i = 0; i < failures.length; i++)
        {
            RuntimeException failure = failures[i];
            // The host is restarted for each case with a servant whose answer to every operation
            // is that case's failure.
            TestHost.start(Collections.singletonMap("Global", TestHost.servant(TradingPropertyServiceExtOperations.class, op -> failure)),
                "remoteRouteName=R", "servers=Global", "Global" + TYPE, "Global.routename=R", "homes=Remote",
                "Remote.class=com.norrerex.proxy.internalBusinessServices.TradingPropertyServiceHomeProxyImpl");
            try
            {
                TestHost.<TradingPropertyServiceExtHome>home("Remote").find().setLotSize("W", 3, 1, 1);
                // `fail()` throws an AssertionError, which is not an Exception, so the catch below
                // does not swallow it when no exception is raised.
                fail();
            }
            catch (Exception e)
            {
                // Compares the exact class, so a subclass of the expected exception would fail the
                // test.
                assertEquals(expected[i], e.getClass());
            }
        }
    }

    @Test
    public void routingProxyForwardsBothInterfacesToTheGlobalServerAndIsExported() throws Exception
    {
        // `routeName=Proxy` together with `exportingRoutingProxies=true` is what the directory
        // query below looks for under "routename == Proxy".
        TestHost.start(Collections.singletonMap("Global", server("Global")), "routeName=Proxy", "remoteRouteName=GlobalRoute",
            "exportingRoutingProxies=true", "servers=Global", "Global" + TYPE, "Global.routename=GlobalRoute", "homes=Routing",
            "Routing.class=com.norrerex.proxy.internalBusinessServices.TradingPropertyServiceRoutingProxyHomeImpl");
        IntHolder seq = new IntHolder();
        TradingPropertyServiceExt routing = TestHost.<TradingPropertyServiceExtHome>home("Routing").find();
        assertEquals(25, routing.getBookDepthSize("W", 1, seq));
        assertEquals(25, routing.getLotSize("W", 2, seq));
        // `offers[0]` requires at least one matching offer; with none, the test ends in an
        // ArrayIndexOutOfBoundsException rather than an assertion.
        var offers = FoundationFramework.getInstance().getTraderService().queryDirectory("com/norrerex/idl/internalBusinessServices/TradingPropertyServiceExt", "routename == Proxy");
        TradingPropertyService exported = TradingPropertyServiceExtHelper.narrow(offers[0].getObjectReference());
        assertEquals(25, exported.getMinSizeForBlockTrade("W", 3, seq));
        // Three calls in all: two made through the routing home and a third through the exported
        // reference, which is also forwarded to Global.
        assertEquals(3, calls.size());
        assertTrue(calls.get(2).startsWith("Global.getMinSizeForBlockTrade[W, 3"));
    }

    @Test
    public void cacheAnswersRepeatedGetsTakesSetsAndChannelUpdatesAndPrintsCachedValues() throws Exception
    {
        TradingPropertyServiceExt cache = startCache();
        IntHolder seq = new IntHolder();
        assertEquals(25, cache.getBookDepthSize("W", 5, seq));
        // The repeated get for session W, class 5 is answered from the cache: the call count stays
        // 1 and the sequence is still the server's 7.
        assertEquals(25, cache.getBookDepthSize("W", 5, seq));
        assertEquals(7, seq.value);
        assertEquals(1, calls.size());

        // The set goes to the server (call 2) and is also stored in the cache, so the get below
        // returns 30 with sequence 8 without another call.
        cache.setBookDepthSize("W", 6, 30, 8);
        assertEquals(30, cache.getBookDepthSize("W", 6, seq));
        assertEquals(8, seq.value);
        assertEquals(2, calls.size());

        // a session default update drops that session's class entries
        EventHomes.getTradingPropertyConsumerHome().find().acceptBookDepthSizeUpdate(9, "W", 0, 40);
        // Class key 0 now holds the update's value 40 and is read without a server call.
        assertEquals(40, cache.getBookDepthSize("W", 0, seq));
        // The result is 25, not the 30 set above, because the update dropped the cached class 6
        // entry; the get fetched it again from the server, which makes 3 calls.
        assertEquals(25, cache.getBookDepthSize("W", 6, seq));
        assertEquals(3, calls.size());

        String out = command("Cached getCachedTradingProperty BookDepthSize W default\n");
        // "default" in the command reads the entry that the update stored: value 40 with its
        // sequence 9. The count below shows that printing a cached value makes no server call.
        assertTrue(out, out.contains("Property value = 40\nSequence = 9\n"));
        assertEquals(3, calls.size());
    }

    @Test
    public void adminGetTradingPropertyAsksTheServerEvenWhenCached() throws Exception
    {
        TradingPropertyServiceExt cache = startCache();
        cache.setBookDepthSize("W", 6, 30, 8);
        String out = command("Cached getTradingProperty BookDepthSize W 6\n");
        // The admin get prints the server's 25 and sequence 7 although 30 is cached. The get that
        // follows still sees 30, so the admin get does not overwrite the cache.
        assertTrue(out, out.contains("Property value = 25\nSequence = 7\n"));
        assertEquals(30, cache.getBookDepthSize("W", 6, new IntHolder()));
        // Two calls: the set and the admin get.
        assertEquals(2, calls.size());
    }

    @Test
    public void adminSetCachedTradingPropertySetsTheServerAndTheCache() throws Exception
    {
        TradingPropertyServiceExt cache = startCache();
        String out = command("Cached setCachedTradingProperty BookDepthSize W 6 30 8\n");
        assertTrue(out, out.contains("Set the property value successfully."));
        assertEquals(30, cache.getBookDepthSize("W", 6, new IntHolder()));
        // The list holds exactly the one set call, so the get above was answered from the cache.
        assertEquals(Arrays.asList("Global.setBookDepthSize[W, 6, 30, 8]"), calls);
    }

    @Test
    public void cachedTradeThroughFlagIsReadFromItsOwnSlot() throws Exception
    {
        TradingPropertyServiceExt cache = startCache();
        TradingPropertyConsumerExt channel = EventHomes.getTradingPropertyConsumerHome().find();
        channel.acceptIPPTradeThroughFlagUpdate(3, "W", 4, true);
        // A min-size update of 0 for the same session and class follows the flag update. The flag
        // get must still return true with no server call, so the two properties do not share a
        // cache entry.
        channel.acceptIPPMinSizeUpdate(3, "W", 4, 0);
        assertTrue(cache.getIPPTradeThroughFlag("W", 4, new IntHolder()));
        assertEquals(0, calls.size());
    }
}
