/*
 * Checks that intermarket control service homes reach the server of their route. The two servants,
 * Global and Cache, record every call into the shared calls list. Each answers with its own
 * AdminStruct instance, so assertSame shows which server replied, and the order of log entries
 * shows the order of calls. The first test covers the lookup and client homes. The second test
 * sends the same four operations through the routing and rep-cache homes and expects all of them
 * at Global.
 */
package com.norrerex.proxy.externalIntegrationServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.norrerex.idl.cmiIntermarketMessages.AdminStruct;
import com.norrerex.idl.cmiIntermarketMessages.PreOpeningIndicationPriceStruct;
import com.norrerex.idl.cmiIntermarketMessages.PreOpeningResponsePriceStruct;
import com.norrerex.idl.externalIntegrationServices.IntermarketControlServiceOperations;
import com.norrerex.interfaces.externalIntegrationServices.IntermarketControlService;
import com.norrerex.interfaces.externalIntegrationServices.IntermarketControlServiceHome;
import com.norrerex.proxy.TestHost;
import com.norrerex.proxy.businessServices.IntermarketTestSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class IntermarketControlServiceTest
{
    /**
     * This suffix is appended to a server name to form its type property, for example
     * "Global.type=...".
     */
    private static final String TYPE = ".type=com.norrerex.idl.externalIntegrationServices.IntermarketControlService";

    /**
     * The two answers are separate instances because assertSame compares identity; two
     * equal-looking structs would still be told apart.
     */
    private final AdminStruct globalAnswer = new AdminStruct();
    private final AdminStruct cacheAnswer = new AdminStruct();
    /**
     * Both servants append to this one list, so its order is the global order in which the servers
     * were called.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * A new map is built for each test, but both recorders write to the calls list of the test
     * instance. From the expectations, the log format is server name, operation, then the
     * bracketed arguments.
     */
    private Map<String, Object> servants()
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("Global", IntermarketTestSupport.recorder(IntermarketControlServiceOperations.class, "Global", calls, globalAnswer));
        servants.put("Cache", IntermarketTestSupport.recorder(IntermarketControlServiceOperations.class, "Cache", calls, cacheAnswer));
        return servants;
    }

    @Test
    public void lookupHomesReachTheServerOfTheirRoute() throws Exception
    {
        TestHost.start(servants(), "remoteRouteName=GlobalRoute", "cacheRemoteRouteName=CacheRoute", "servers=Global,Cache",
            "Global" + TYPE, "Global.routename=GlobalRoute", "Cache" + TYPE, "Cache.routename=CacheRoute",
            "homes=Remote,Client", "Remote.class=com.norrerex.proxy.externalIntegrationServices.IntermarketControlServiceHomeProxyImpl",
            "Client.class=com.norrerex.proxy.externalIntegrationServices.IntermarketControlServiceClientHomeProxyImpl");
        // The Remote home is reached through find; remoteRouteName matches Global.routename, so
        // the Global answer comes back.
        assertSame(globalAnswer, TestHost.<IntermarketControlServiceHome>home("Remote").find().getAdminMessages("W_MAIN", 5, 9, "CBOE", "user")[0]);
        // The Client home is reached through create; cacheRemoteRouteName matches Cache.routename,
        // so the Cache answer comes back.
        assertSame(cacheAnswer, TestHost.<IntermarketControlServiceHome>home("Client").create().getAdminMessages("W_MAIN", 5, 9, "CBOE", "user")[0]);
        // Exactly two entries in this order show that each home called one server, once.
        assertEquals(List.of("Global getAdminMessages[W_MAIN, 5, 9, CBOE, user]", "Cache getAdminMessages[W_MAIN, 5, 9, CBOE, user]"), calls);
    }

    @Test
    public void routingHomesForwardTheFourOperationsToTheGlobalServer() throws Exception
    {
        // Only Global is configured here. Any call that reached another route would find no server
        // rather than a wrong one.
        TestHost.start(servants(), "routeName=Proxy", "remoteRouteName=GlobalRoute", "exportingRoutingProxies=true", "servers=Global",
            "Global" + TYPE, "Global.routename=GlobalRoute", "homes=Routing,RepCache",
            "Routing.class=com.norrerex.proxy.externalIntegrationServices.IntermarketControlServiceRoutingProxyHomeImpl",
            "RepCache.class=com.norrerex.proxy.externalIntegrationServices.IntermarketControlServiceRepCacheProxyHomeImpl");
        AdminStruct admin = new AdminStruct();
        PreOpeningIndicationPriceStruct indication = new PreOpeningIndicationPriceStruct();
        PreOpeningResponsePriceStruct[] responses = {new PreOpeningResponsePriceStruct()};
        List<String> expected = new ArrayList<>();
        // Each pass makes the same four calls and adds four expected entries, giving eight in
        // total across Routing and RepCache.
        for (String home : new String[] {"Routing", "RepCache"})
        {
            IntermarketControlService service = TestHost.<IntermarketControlServiceHome>home(home).find();
            service.acceptAdminMessage("W_MAIN", "AMEX", 5, admin, "user");
            service.acceptPreOpeningIndication("W_MAIN", "PHLX", 5, indication, "user");
            service.acceptPreOpeningResponse("W_MAIN", "PHLX", "AMEX", 5, "user", responses);
            assertSame(globalAnswer, service.getAdminMessages("W_MAIN", 5, 9, "CBOE", "user")[0]);
            // The expected strings embed the toString of the very objects that were passed, so
            // they match only if the same instances arrive at the server. The responses array
            // shows up in square brackets.
            expected.addAll(List.of("Global acceptAdminMessage[W_MAIN, AMEX, 5, " + admin + ", user]",
                "Global acceptPreOpeningIndication[W_MAIN, PHLX, 5, " + indication + ", user]",
                "Global acceptPreOpeningResponse[W_MAIN, PHLX, AMEX, 5, user, [" + responses[0] + "]]",
                "Global getAdminMessages[W_MAIN, 5, 9, CBOE, user]"));
        }
        assertEquals(expected, calls);
    }
}
