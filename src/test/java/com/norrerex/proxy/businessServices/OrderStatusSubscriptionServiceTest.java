/*
 * Checks the order-status subscription homes. The HA home sends subscriptions to both a primary P
 * and its alternate A, and sends acknowledgements only to whichever is master. When the session
 * management service reports P as master again, P gets the stored subscriptions replayed. Servant
 * calls are logged in this instance's calls list as "server.operation[arguments]", as the
 * assertions show. componentFailed and componentIsMaster, with component names "OSSS@" plus a
 * host, drive the master changes, and the static proxy of both homes is reset before each test.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.norrerex.ORBInfra.ORB.DelegateImpl;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.businessServices.OrderStatusSubscriptionServiceOperations;
import com.norrerex.idl.consumers.OrderStatusConsumer;
import com.norrerex.idl.consumers.OrderStatusConsumerV2;
import com.norrerex.idl.consumers.OrderStatusConsumerV2Helper;
import com.norrerex.idl.order.OrderAcknowledgeStruct;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.sessionManagementService.SessionManagementService;
import com.norrerex.interfaces.businessServices.OrderStatusSubscriptionService;
import com.norrerex.interfaces.businessServices.OrderStatusSubscriptionServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class OrderStatusSubscriptionServiceTest
{
    /**
     * Suffix of each server's type property, with its leading dot, so "P" + TYPE gives
     * "P.type=...".
     */
    private static final String TYPE = ".type=com.norrerex.idl.businessServices.OrderStatusSubscriptionService";

    /**
     * A new list for each test instance; the full entries keep the arguments, which the replay
     * tests compare.
     */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final OrderStatusConsumer consumer = (OrderStatusConsumer) DelegateImpl.connect(new Object(), "IDL:com/norrerex/idl/consumers/OrderStatusConsumer:1.0", "cas", 0);
    private final OrderStatusConsumerV2 consumerV2 = (OrderStatusConsumerV2) DelegateImpl.connect(new Object(), OrderStatusConsumerV2Helper.id(), "cas", 0);

    @Before
    public void forgetTheSharedProxies() throws Exception
    {
        // Setting the static orderStatusSubscriptionService field back to null makes the next find
        // build a proxy over this test's servants instead of reusing one from an earlier test.
        for (Class<?> home : new Class<?>[] {OrderStatusSubscriptionServiceHAHomeProxyImpl.class, OrderStatusSubscriptionServiceHomeProxyImpl.class})
        {
            java.lang.reflect.Field shared = home.getDeclaredField("orderStatusSubscriptionService");
            shared.setAccessible(true);
            shared.set(null, null);
        }
    }

    /** A primary on route R (host osss-a) that names its alternate osss-b:7001, and that alternate. */
    private void start(String failing) throws Exception
    {
        // failing names the server whose every operation answers IllegalStateException("down");
        // "none" matches neither P nor A. P is on remoteRouteName R and points its alternate host
        // and port at osss-b:7001, which A declares as its HA host and port.
        Map<String, Object> servants = new HashMap<>();
        for (String server : new String[] {"P", "A"})
        {
            servants.put(server, TestHost.recording(OrderStatusSubscriptionServiceOperations.class, server, calls,
                (op, args) -> server.equals(failing) ? new IllegalStateException("down") : null));
        }
        TestHost.start(servants, "Process.name()=CAS1", "remoteRouteName=R", "servers=P,A",
            "P" + TYPE, "P.routename=R", "P.host=osss-a", "P.haalthostname=osss-b", "P.haaltport=7001",
            "A" + TYPE, "A.routename=Other", "A.host=osss-b", "A.hahostname=osss-b", "A.haport=7001",
            "homes=HA,Single",
            "HA.class=com.norrerex.proxy.businessServices.OrderStatusSubscriptionServiceHAHomeProxyImpl",
            "Single.class=com.norrerex.proxy.businessServices.OrderStatusSubscriptionServiceHomeProxyImpl");
    }

    /**
     * Returns the logged entries cut before the first '[', leaving only "server.operation", and
     * then empties the log. Every entry must contain '[', or substring throws.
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
    public void subscriptionsGoToBothSidesAcksFollowTheMasterAndTheMasterGetsTheSubscriptionsAgain() throws Exception
    {
        start("none");
        OrderStatusSubscriptionService service = TestHost.<OrderStatusSubscriptionServiceHome>home("HA").find();
        SessionManagementService sms = FoundationFramework.getInstance().getSessionManagementService();
        service.subscribeOrderStatus("u", consumer, "CAS1");
        service.subscribeOrderStatusV2("u", consumerV2, "CAS1", (short) 5);
        service.ackOrderStatus(new OrderAcknowledgeStruct());
        // Each subscription goes to P and then to A, while the acknowledgement goes only to P,
        // which is master at start.
        assertEquals(Arrays.asList("P.subscribeOrderStatus", "A.subscribeOrderStatus", "P.subscribeOrderStatusV2", "A.subscribeOrderStatusV2",
            "P.ackOrderStatus"), takeCalls());

        // Reporting osss-a as failed moves acknowledgements to A.
        sms.componentFailed("OSSS@osss-a");
        service.ackOrderStatus(new OrderAcknowledgeStruct());
        assertEquals(Arrays.asList("A.ackOrderStatus"), takeCalls());

        // When P becomes master again it gets every unsubscribe first and then every subscribe, in
        // subscription order. The V2 resubscribe carries 0 where the original call passed 5. Full
        // arguments are compared, so calls is copied rather than taken.
        sms.componentIsMaster("OSSS@osss-a", true);
        assertEquals(Arrays.asList("P.unsubscribeOrderStatus[u, Reference[IDL:com/norrerex/idl/consumers/OrderStatusConsumer:1.0@cas:0], CAS1]",
            "P.unsubscribeOrderStatusV2[u, Reference[IDL:com/norrerex/idl/consumers/OrderStatusConsumerV2:1.0@cas:0], CAS1]",
            "P.subscribeOrderStatus[u, Reference[IDL:com/norrerex/idl/consumers/OrderStatusConsumer:1.0@cas:0], CAS1]",
            "P.subscribeOrderStatusV2[u, Reference[IDL:com/norrerex/idl/consumers/OrderStatusConsumerV2:1.0@cas:0], CAS1, 0]"), new ArrayList<>(calls));
    }

    @Test
    public void aTradingFirmUserSubscriptionIsReplayedWithItsGroup() throws Exception
    {
        start("none");
        OrderStatusSubscriptionService service = TestHost.<OrderStatusSubscriptionServiceHome>home("HA").find();
        service.subscribeOrderStatusForTradingFirmUser("u", "G1", consumerV2, "CAS1", (short) 5);
        // Clearing the log leaves only the replay triggered by componentIsMaster. G1 returns in
        // both calls, and the last argument again goes from 5 to 0.
        calls.clear();
        FoundationFramework.getInstance().getSessionManagementService().componentIsMaster("OSSS@osss-a", true);
        assertEquals(Arrays.asList("P.unsubscribeOrderStatusForTradingFirmUser[u, G1, Reference[IDL:com/norrerex/idl/consumers/OrderStatusConsumerV2:1.0@cas:0], CAS1]",
            "P.subscribeOrderStatusForTradingFirmUser[u, G1, Reference[IDL:com/norrerex/idl/consumers/OrderStatusConsumerV2:1.0@cas:0], CAS1, 0]"), new ArrayList<>(calls));
    }

    @Test
    public void aFailingSideIsSkippedAndBothSidesDownIsASystemException() throws Exception
    {
        start("P");
        OrderStatusSubscriptionService service = TestHost.<OrderStatusSubscriptionServiceHome>home("HA").find();
        // P answers every call with an exception, so the acknowledgement tried on P falls through
        // to A.
        service.ackOrderStatus(new OrderAcknowledgeStruct());
        assertEquals(Arrays.asList("P.ackOrderStatus", "A.ackOrderStatus"), takeCalls());

        // With A also reported failed, the subscription tries only P, which throws, and ends as a
        // SystemException.
        FoundationFramework.getInstance().getSessionManagementService().componentFailed("OSSS@osss-b");
        try
        {
            service.subscribeOrderStatus("u", consumer, "CAS1");
            fail();
        }
        catch (SystemException e)
        {
            assertEquals(Arrays.asList("P.subscribeOrderStatus"), takeCalls());
        }
    }

    @Test
    public void theSingleServerHomeReachesTheServerOfTheRemoteRoute() throws Exception
    {
        start("none");
        // The single-server home reaches the server of remoteRouteName R, which is P.
        TestHost.<OrderStatusSubscriptionServiceHome>home("Single").find().publishOrderStatus("x");
        assertEquals(Arrays.asList("P.publishOrderStatus[x]"), calls);
    }
}
