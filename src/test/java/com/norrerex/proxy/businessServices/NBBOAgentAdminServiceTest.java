/*
 * Tests the NBBO agent admin routing proxy against recording servants A, B and U spread over three
 * routes. Class calls go to the server of the call's session and of the class's route. Calls for
 * all sessions ask every session's servers except U_MAIN, which is listed as an underlying session
 * name. A lookup home reaches the server of the remote route.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertEquals;

import com.norrerex.idl.businessServices.NBBOAgentAdminServiceOperations;
import com.norrerex.idl.businessServices.NBBOAgentAdminServicePackage.AgentRegistrationStruct;
import com.norrerex.interfaces.businessServices.NBBOAgentAdminService;
import com.norrerex.interfaces.businessServices.NBBOAgentAdminServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class NBBOAgentAdminServiceTest
{
    private static final String TYPE = ".type=com.norrerex.idl.businessServices.NBBOAgentAdminService";

    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private NBBOAgentAdminService routing;

    @Before
    public void start() throws Exception
    {
        // Every servant records calls as "server op[args]" into the shared list.
        Map<String, Object> servants = new HashMap<>();
        for (String server : new String[] {"A", "B", "U"})
        {
            servants.put(server, IntermarketTestSupport.recorder(NBBOAgentAdminServiceOperations.class, server, calls, new AgentRegistrationStruct()));
        }
        // A serves W_MAIN and ONE_MAIN, B serves W_MAIN, and U serves U_MAIN. The property for
        // class 7 is expected to put that class on RB.
        TestHost.start(servants, "routeName=Proxy", "remoteRouteName=RA", "exportingRoutingProxies=true", "underlyingSessionNames=U_MAIN",
            "servers=A,B,U", "A" + TYPE, "A.routename=RA", "A.sessionname=W_MAIN,ONE_MAIN", "B" + TYPE, "B.routename=RB",
            "B.sessionname=W_MAIN", "U" + TYPE, "U.routename=RU", "U.sessionname=U_MAIN",
            "homes=ProductRoutingServiceHome,Routing,Remote",
            "ProductRoutingServiceHome.class=com.norrerex.proxy.businessServices.IntermarketTestSupport$Routes",
            "ProductRoutingServiceHome.class.7=RB",
            "Routing.class=com.norrerex.proxy.businessServices.NBBOAgentAdminServiceRoutingProxyHomeImpl",
            "Remote.class=com.norrerex.proxy.businessServices.NBBOAgentAdminServiceHomeProxyImpl");
        routing = TestHost.<NBBOAgentAdminServiceHome>home("Routing").find();
    }

    @Test
    public void classCallsGoToTheServerOfTheirSessionAndRoute() throws Exception
    {
        // W_MAIN has two servers, and class 7's route RB picks B.
        routing.findNBBOAgentForClass("W_MAIN", 7);
        // the lookup home reaches the server of the remote route
        TestHost.<NBBOAgentAdminServiceHome>home("Remote").find().findNBBOAgentForClass("ONE_MAIN", 7);
        assertEquals(List.of("B findNBBOAgentForClass[W_MAIN, 7]", "A findNBBOAgentForClass[ONE_MAIN, 7]"), calls);
    }

    @Test
    public void requestsForAllSessionsGatherTheAgentsOfEverySessionsServers() throws Exception
    {
        // An empty session name asks A for W_MAIN and ONE_MAIN and B for W_MAIN, which gives three
        // answers.
        assertEquals(3, routing.findAllNBBOAgents("").length);
        assertEquals(3, routing.findNBBOAgentById("", "agent").length);
        // W_MAIN alone asks A and B, which gives two answers.
        assertEquals(2, routing.findAllNBBOAgents("W_MAIN").length);
        // the underlying session's server is not asked
        Collections.sort(calls);
        assertEquals(List.of("A findAllNBBOAgents[ONE_MAIN]", "A findAllNBBOAgents[W_MAIN]", "A findAllNBBOAgents[W_MAIN]",
            "A findNBBOAgentById[ONE_MAIN, agent]", "A findNBBOAgentById[W_MAIN, agent]", "B findAllNBBOAgents[W_MAIN]",
            "B findAllNBBOAgents[W_MAIN]", "B findNBBOAgentById[W_MAIN, agent]"), calls);
    }
}
