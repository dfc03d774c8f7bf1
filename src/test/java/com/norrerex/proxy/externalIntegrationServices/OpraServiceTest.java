/*
 * Checks that OPRA homes pick their server from configured route properties. Each servant records
 * calls as "Name.operation[args]" into the shared calls list and returns null. The OPRA test
 * compares two homes of the same class, one with proxyTimeout and one without. The summary test
 * maps session names to routes through per-session configuration keys.
 */
package com.norrerex.proxy.externalIntegrationServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norrerex.idl.externalIntegrationServices.OpraReportStruct;
import com.norrerex.idl.externalIntegrationServices.OpraServiceOperations;
import com.norrerex.idl.externalIntegrationServices.OpraSummaryServiceOperations;
import com.norrerex.interfaces.externalIntegrationServices.OpraServiceHome;
import com.norrerex.interfaces.externalIntegrationServices.OpraSummaryServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class OpraServiceTest
{
    /**
     * OPRA and SUMMARY are suffixes joined to a server name to form its type property.
     */
    private static final String OPRA = ".type=com.norrerex.idl.externalIntegrationServices.OpraService";
    private static final String SUMMARY = ".type=com.norrerex.idl.externalIntegrationServices.OpraSummaryService";

    private final List<String> calls = new ArrayList<>();

    @Test
    public void opraHomeReachesTheServerOfItsConfiguredRoute() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("Opra", TestHost.recording(OpraServiceOperations.class, "Opra", calls, (op, args) -> null));
        servants.put("Global", TestHost.recording(OpraServiceOperations.class, "Global", calls, (op, args) -> null));
        // OpraHome and NoTimeout use the same class and route and differ only in proxyTimeout. The
        // global server sits on another route, so a call that fell back to the global route would
        // be logged as Global.
        TestHost.start(servants, "remoteRouteName=GlobalRoute", "servers=Global,Opra", "Global" + OPRA, "Global.routename=GlobalRoute",
            "Opra" + OPRA, "Opra.routename=OpraRoute", "homes=OpraHome,NoTimeout",
            "OpraHome.class=" + OpraServiceConfiguredRouteProxyHomeImpl.class.getName(), "OpraHome.proxyTimeout=5000", "OpraHome.remoteServiceRoutename=OpraRoute",
            "NoTimeout.class=" + OpraServiceConfiguredRouteProxyHomeImpl.class.getName(), "NoTimeout.remoteServiceRoutename=OpraRoute");
        OpraServiceHome home = TestHost.home("OpraHome");
        home.find().sendData("sender", new OpraReportStruct[0]);
        // find and create must both reach the Opra server, giving two Opra entries and none for
        // Global.
        home.create().sendPing("sender");
        assertEquals(Arrays.asList("Opra.sendData[sender, []]", "Opra.sendPing[sender]"), calls);
        // without a proxyTimeout the initialization stops before reading the route: no server is found
        assertNull(TestHost.<OpraServiceHome>home("NoTimeout").find());
    }

    @Test
    public void summaryHomeReachesTheServerOfEachConfiguredSession() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("A", TestHost.recording(OpraSummaryServiceOperations.class, "A", calls, (op, args) -> null));
        servants.put("B", TestHost.recording(OpraSummaryServiceOperations.class, "B", calls, (op, args) -> null));
        // The session list "main, one" names the keys read under
        // remoteServiceRoutenameConfiguration. Each key gives one session name and the route to
        // use for it.
        TestHost.start(servants, "servers=A,B", "A" + SUMMARY, "A.routename=RA", "B" + SUMMARY, "B.routename=RB", "homes=Summary",
            "Summary.class=" + OpraSummaryServiceConfiguredRouteProxyHomeImpl.class.getName(),
            "Summary.remoteServiceRoutenameSessions=main, one",
            "Summary.remoteServiceRoutenameConfiguration.main.sessionName=W_MAIN",
            "Summary.remoteServiceRoutenameConfiguration.main.remoteServiceRoutename=RA",
            "Summary.remoteServiceRoutenameConfiguration.one.sessionName=ONE_MAIN",
            "Summary.remoteServiceRoutenameConfiguration.one.remoteServiceRoutename=RB");
        OpraSummaryServiceHome home = TestHost.home("Summary");
        // Trace: ONE_MAIN is the sessionName of "one", whose route is RB, so the call is logged by
        // B.
        home.find("ONE_MAIN").acceptSummaryTotals("id", "ONE_MAIN", 5, 6);
        // create takes a session like find does: W_MAIN belongs to "main", route RA, so A logs it.
        home.create("W_MAIN").acceptEndSummary("id", "W_MAIN", 'C');
        assertEquals(Arrays.asList("B.acceptSummaryTotals[id, ONE_MAIN, 5, 6]", "A.acceptEndSummary[id, W_MAIN, C]"), calls);
        // A session not listed in the configuration gives null rather than an exception.
        assertNull(home.find("X_MAIN"));
    }
}
