/*
 * Tests the high-availability heartbeat callback proxy home with recording servants for a primary
 * on route R and its alternate. A callback must be registered on both sides, registered again on
 * whichever host the session management service reports as master, and not registered again once
 * deregistered. Registration must fail only when both sides fail. Before each test the proxy's
 * static heartBeatCallbackService field is cleared by reflection, so each test builds a new proxy
 * from its own TestHost configuration.
 */
package com.norrerex.proxy.callbackServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.norrerex.ORBInfra.ORB.DelegateImpl;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.callbackServices.HeartBeatCallbackServiceHelper;
import com.norrerex.idl.callbackServices.HeartBeatCallbackServiceOperations;
import com.norrerex.idl.clientCallbackServices.HeartBeatConsumer;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.sessionManagementService.SessionManagementService;
import com.norrerex.interfaces.callbackServices.HeartBeatCallbackService;
import com.norrerex.interfaces.callbackServices.HeartBeatCallbackServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

public class HeartBeatCallbackServiceTest
{
    /**
     * Suffix for each server name, giving it the heartbeat callback service type.
     */
    private static final String TYPE = ".type=com.norrerex.idl.callbackServices.HeartBeatCallbackService";

    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    /**
     * Server names whose servant answers every call with an IllegalStateException; the registering
     * test expects such an answer to count as a failure of that side.
     */
    private final Set<String> failing = Collections.synchronizedSet(new HashSet<>());
    /**
     * Connected reference with host "cas" and port 0; its printed form is what the expected call
     * strings in the first test contain.
     */
    private final HeartBeatConsumer consumer = (HeartBeatConsumer) DelegateImpl.connect(new Object(), "IDL:com/norrerex/idl/clientCallbackServices/HeartBeatConsumer:1.0", "cas", 0);

    @Before
    public void forgetTheSharedProxy() throws Exception
    {
        // Setting the static field to null makes the next home lookup build a new proxy rather
        // than reuse one from an earlier test.
        java.lang.reflect.Field shared = HeartBeatCallbackServiceHAHomeProxyImpl.class.getDeclaredField("heartBeatCallbackService");
        shared.setAccessible(true);
        shared.set(null, null);
    }

    /** A primary on route R (host hb-a) that names its alternate hb-b:7003, and that alternate. */
    private HeartBeatCallbackService start() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        for (String server : new String[] {"P", "A"})
        {
            servants.put(server, TestHost.recording(HeartBeatCallbackServiceOperations.class, server, calls,
                (op, args) -> failing.contains(server) ? new IllegalStateException("down") : null));
        }
        // P is on route R at host hb-a and names hb-b:7003 as its alternate; A advertises
        // hb-b:7003 as its own address, matching that pair.
        TestHost.start(servants, "remoteRouteName=R", "servers=P,A",
            "P" + TYPE, "P.routename=R", "P.host=hb-a", "P.haalthostname=hb-b", "P.haaltport=7003",
            "A" + TYPE, "A.host=hb-b", "A.hahostname=hb-b", "A.haport=7003",
            "homes=HA", "HA.class=com.norrerex.proxy.callbackServices.HeartBeatCallbackServiceHAHomeProxyImpl");
        return TestHost.<HeartBeatCallbackServiceHome>home("HA").find();
    }

    /**
     * Cuts each recorded call at its first '[' so only "server.operation" is compared, then clears
     * calls for the next step.
     */
    private List<String> takeCalls()
    {
        List<String> taken = new ArrayList<>();
        for (String call : calls)
        {
            taken.add(call.substring(0, call.indexOf('[')));
        }
        calls.clear();
        return taken;
    }

    @Test
    public void theCallbackIsRegisteredOnBothSidesAndAgainOnTheSideThatBecomesMaster() throws Exception
    {
        HeartBeatCallbackService service = start();
        SessionManagementService sms = FoundationFramework.getInstance().getSessionManagementService();
        service.registerHeartBeatCallback("u", consumer, "CAS1");
        assertEquals(Arrays.asList("P.registerHeartBeatCallback", "A.registerHeartBeatCallback"), takeCalls());

        // Components are named "HB@host". After hb-b fails and is then reported master, the
        // callback goes to A again; hb-a being reported master re-registers it on P.
        sms.componentFailed("HB@hb-b");
        sms.componentIsMaster("HB@hb-b", true);
        sms.componentIsMaster("HB@hb-a", true);
        assertEquals(Arrays.asList("A.registerHeartBeatCallback[u, Reference[IDL:com/norrerex/idl/clientCallbackServices/HeartBeatConsumer:1.0@cas:0], CAS1]",
            "P.registerHeartBeatCallback[u, Reference[IDL:com/norrerex/idl/clientCallbackServices/HeartBeatConsumer:1.0@cas:0], CAS1]"), new ArrayList<>(calls));

        // a deregistered callback is not registered again
        calls.clear();
        service.deregisterHeartBeatCallback("u", consumer, "CAS1", (short) 0, "bye");
        sms.componentIsMaster("HB@hb-a", true);
        // The deregistration reaches both sides, and reporting hb-a master afterwards adds no
        // registration.
        assertEquals(Arrays.asList("P.deregisterHeartBeatCallback", "A.deregisterHeartBeatCallback"), takeCalls());
    }

    @Test
    public void anAlternateOfferedAfterTheFirstUseIsFoundWhenReportedMaster() throws Exception
    {
        // Only the primary exists at first use, so the registration reaches P alone.
        Map<String, Object> servants = new HashMap<>();
        servants.put("P", TestHost.recording(HeartBeatCallbackServiceOperations.class, "P", calls, (op, args) -> null));
        TestHost.start(servants, "remoteRouteName=R", "servers=P",
            "P" + TYPE, "P.routename=R", "P.host=hb-a", "P.haalthostname=hb-b", "P.haaltport=7003",
            "homes=HA", "HA.class=com.norrerex.proxy.callbackServices.HeartBeatCallbackServiceHAHomeProxyImpl");
        HeartBeatCallbackService service = TestHost.<HeartBeatCallbackServiceHome>home("HA").find();
        service.registerHeartBeatCallback("u", consumer, "CAS1");
        assertEquals(Arrays.asList("P.registerHeartBeatCallback"), takeCalls());

        // the system's trader offers the alternate under its generic name
        Properties offer = new Properties();
        offer.setProperty("hahostname", "hb-b");
        offer.setProperty("haport", "7003");
        // The alternate is exported straight to the trader with matching hahostname and haport
        // properties, after the proxy already exists.
        FoundationFramework.getInstance().getTraderService().export("com/norrerex/idl/callbackServices/HeartBeatCallbackService", offer,
            DelegateImpl.connect(TestHost.recording(HeartBeatCallbackServiceOperations.class, "A", calls, (op, args) -> null),
                HeartBeatCallbackServiceHelper.id(), "hb-b", 7003));
        // Reporting hb-b master makes the proxy find that offer and register the callback there.
        FoundationFramework.getInstance().getSessionManagementService().componentIsMaster("HB@hb-b", true);
        assertEquals(Arrays.asList("A.registerHeartBeatCallback"), takeCalls());
    }

    @Test
    public void registeringFailsOnlyWhenBothSidesFail() throws Exception
    {
        HeartBeatCallbackService service = start();
        failing.add("P");
        // With only P failing, the registration still succeeds through A.
        service.registerHeartBeatCallback("u", consumer, "CAS1");
        failing.add("A");
        try
        {
            service.registerHeartBeatCallback("u", consumer, "CAS1");
            fail();
        }
        catch (SystemException e)
        {
            // Each attempt tried both sides in order, and only the second, with both failing,
            // raised SystemException.
            assertEquals(Arrays.asList("P.registerHeartBeatCallback", "A.registerHeartBeatCallback", "P.registerHeartBeatCallback", "A.registerHeartBeatCallback"), takeCalls());
        }
    }
}
