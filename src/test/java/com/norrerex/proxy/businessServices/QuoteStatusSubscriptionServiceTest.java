/*
 * Tests the HA home for the quote status subscription service. Subscriptions go to a primary
 * server and to the alternate it names, and when the session management service reports the
 * alternate's component as master, the home unsubscribes and resubscribes each consumer there.
 * Each test starts a fresh host with two recording servants and looks the service up through the
 * HA home, after the home's static proxy has been cleared so that the lookup builds a new proxy
 * for this host.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertEquals;

import com.norrerex.ORBInfra.ORB.DelegateImpl;
import com.norrerex.idl.businessServices.QuoteStatusSubscriptionServiceOperations;
import com.norrerex.idl.consumers.QuoteStatusConsumer;
import com.norrerex.idl.consumers.QuoteStatusConsumerV2;
import com.norrerex.idl.consumers.QuoteStatusConsumerV2Helper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.interfaces.businessServices.QuoteStatusSubscriptionService;
import com.norrerex.interfaces.businessServices.QuoteStatusSubscriptionServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class QuoteStatusSubscriptionServiceTest
{
    private static final String TYPE = ".type=com.norrerex.idl.businessServices.QuoteStatusSubscriptionService";

    /**
     * Wrapped in a synchronized list so that appends from more than one thread cannot corrupt it.
     */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void forgetTheSharedProxy() throws Exception
    {
        // Clears the home's static proxy field through reflection; otherwise a proxy built against
        // an earlier test's host would be reused.
        java.lang.reflect.Field shared = QuoteStatusSubscriptionServiceHAHomeProxyImpl.class.getDeclaredField("quoteStatusSubscriptionService");
        shared.setAccessible(true);
        shared.set(null, null);
    }

    /** A primary on route R (host qsss-a) that names its alternate qsss-b:7002, and that alternate. */
    private QuoteStatusSubscriptionService start() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        for (String server : new String[] {"P", "A"})
        {
            servants.put(server, TestHost.recording(QuoteStatusSubscriptionServiceOperations.class, server, calls, (op, args) -> null));
        }
        // P lives on route R and names its alternate through haalthostname and haaltport, which
        // match A's hahostname and haport; A is given no route name.
        TestHost.start(servants, "Process.name()=CAS1", "remoteRouteName=R", "servers=P,A",
            "P" + TYPE, "P.routename=R", "P.host=qsss-a", "P.haalthostname=qsss-b", "P.haaltport=7002",
            "A" + TYPE, "A.host=qsss-b", "A.hahostname=qsss-b", "A.haport=7002",
            "homes=HA", "HA.class=com.norrerex.proxy.businessServices.QuoteStatusSubscriptionServiceHAHomeProxyImpl");
        return TestHost.<QuoteStatusSubscriptionServiceHome>home("HA").find();
    }

    @Test
    public void subscriptionsGoToBothSidesAndAreReplayedOnTheSideThatBecomesMaster() throws Exception
    {
        QuoteStatusSubscriptionService service = start();
        // The consumer is a reference built from a repository id, host and port; its string form
        // shows up in the recorded arguments, so the expected strings rebuild it.
        QuoteStatusConsumer consumer = (QuoteStatusConsumer) DelegateImpl.connect(new Object(), "IDL:com/norrerex/idl/consumers/QuoteStatusConsumer:1.0", "cas", 0);

        service.subscribeQuoteStatus("u", consumer, "CAS1");
        // Marks the alternate host's component as master. The expected calls show A then getting
        // an unsubscribe followed by a fresh subscribe for the same consumer, while P gets nothing
        // more.
        FoundationFramework.getInstance().getSessionManagementService().componentIsMaster("QSSS@qsss-b", true);
        String ref = "Reference[IDL:com/norrerex/idl/consumers/QuoteStatusConsumer:1.0@cas:0]";
        assertEquals(Arrays.asList("P.subscribeQuoteStatus[u, " + ref + ", CAS1]", "A.subscribeQuoteStatus[u, " + ref + ", CAS1]",
            "A.unsubscribeQuoteStatus[u, " + ref + ", CAS1]", "A.subscribeQuoteStatus[u, " + ref + ", CAS1]"), calls);
    }

    @Test
    public void aTradingFirmUserSubscriptionIsReplayedWithItsGroup() throws Exception
    {
        QuoteStatusSubscriptionService service = start();
        QuoteStatusConsumerV2 consumer = (QuoteStatusConsumerV2) DelegateImpl.connect(new Object(), QuoteStatusConsumerV2Helper.id(), "cas", 0);
        // The trading firm user variant also carries the group G1 and a short, given here as 5.
        service.subscribeQuoteStatusForTradingFirmUser("u", "G1", consumer, "CAS1", (short) 5);
        // Drops the initial sends to P and A so that only the calls caused by the master change
        // are compared.
        calls.clear();
        FoundationFramework.getInstance().getSessionManagementService().componentIsMaster("QSSS@qsss-b", true);
        String ref = "Reference[" + QuoteStatusConsumerV2Helper.id() + "@cas:0]";
        // The replayed subscribe keeps the user, group, consumer and process name, but the
        // expected list has 0 as its final short instead of the 5 sent originally.
        assertEquals(Arrays.asList("A.unsubscribeQuoteStatusForTradingFirmUser[u, G1, " + ref + ", CAS1]",
            "A.subscribeQuoteStatusForTradingFirmUser[u, G1, " + ref + ", CAS1, 0]"), calls);
    }
}
