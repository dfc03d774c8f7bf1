/*
 * Checks that the queued alert home runs alert, alertV2 and createSatisfactionAlert on a worker
 * thread in call order, while getAlerts still runs synchronously on the caller. It also checks
 * that the plain and routing homes reach the same server. The servant logs each operation together
 * with the thread that ran it, and it holds the first alert on a latch. The resulting log order
 * shows a synchronous call passing the queued ones. waitForCalls polls the shared list because the
 * queue thread appends to it concurrently.
 */
package com.norrerex.proxy.internalBusinessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.norrerex.idl.alert.AlertHistoryStruct;
import com.norrerex.idl.cmiIntermarketMessages.AlertStruct;
import com.norrerex.idl.cmiIntermarketMessages.AlertStructV2;
import com.norrerex.idl.cmiIntermarketMessages.SatisfactionAlertStruct;
import com.norrerex.idl.internalBusinessServices.AlertServiceOperations;
import com.norrerex.interfaces.internalBusinessServices.AlertService;
import com.norrerex.interfaces.internalBusinessServices.AlertServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class AlertServiceTest
{
    @Test
    public void queuedAlertsReachTheServerInOrderFromTheQueueThread() throws Exception
    {
        AlertHistoryStruct history = new AlertHistoryStruct();
        // Copy-on-write because the queue thread and the main thread both append to this list.
        List<String> calls = new CopyOnWriteArrayList<>();
        CountDownLatch release = new CountDownLatch(1);
        AlertServiceOperations server = TestHost.servant(AlertServiceOperations.class, op -> {
            calls.add(op + "@" + Thread.currentThread().getName());
            try
            {
                if (op.equals("alert"))
                {
                    // Holds the queue thread for up to five seconds. Meanwhile alertV2 and
                    // createSatisfactionAlert stay queued and getAlerts runs on main.
                    release.await(5, TimeUnit.SECONDS);
                    // a failing alert does not stop the queue
                    return new IllegalStateException("server failed");
                }
            }
            catch (InterruptedException e)
            {
                // Restores the interrupt flag; the alert call then returns null instead of the
                // exception.
                Thread.currentThread().interrupt();
            }
            return op.equals("getAlerts") ? history : null;
        });
        // The Alerts server is on route G, which is also the remoteRouteName, so the proxy homes
        // can find it there.
        TestHost.start(Collections.singletonMap("Alerts", server), "routeName=P", "remoteRouteName=G",
            "exportingRoutingProxies=false", "servers=Alerts", "Alerts.type=com.norrerex.idl.internalBusinessServices.AlertService",
            "Alerts.routename=G", "homes=ServerQueueHome,Queue,Plain,Routing",
            "ServerQueueHome.class=com.norrerex.server.queue.ServerQueueHome",
            "Queue.class=com.norrerex.proxy.internalBusinessServices.AlertServiceProxyHomeQueueImpl",
            "Plain.class=com.norrerex.proxy.internalBusinessServices.AlertServiceHomeProxyImpl",
            "Routing.class=com.norrerex.proxy.internalBusinessServices.AlertServiceRoutingProxyHomeImpl");
        AlertService queue = TestHost.<AlertServiceHome>home("Queue").find();
        queue.alert(new AlertStruct());
        queue.alertV2(new AlertStructV2());
        queue.createSatisfactionAlert(new SatisfactionAlertStruct());
        // the queued calls returned at once; the server holds the first one while a synchronous call goes through
        waitForCalls(calls, 1);
        assertSame(history, queue.getAlerts(null));
        // Releasing the latch lets the first alert finish with its failure. The two calls still
        // queued then run, bringing the log to four entries.
        release.countDown();
        waitForCalls(calls, 4);
        assertEquals(List.of("alert@AlertProxyQueueThread_0", "getAlerts@main", "alertV2@AlertProxyQueueThread_0",
            "createSatisfactionAlert@AlertProxyQueueThread_0"), calls);

        assertSame(history, TestHost.<AlertServiceHome>home("Plain").find().getAlerts(null));
        assertSame(history, TestHost.<AlertServiceHome>home("Routing").create().getAlerts(null));
        // The plain and routing getAlerts calls add one entry each, giving six.
        assertTrue(calls.size() == 6);
    }

    /**
     * Polls every 10 ms for up to five seconds and returns quietly on timeout. A list that is
     * still short then makes the next assertion fail instead.
     */
    private static void waitForCalls(List<String> calls, int count) throws InterruptedException
    {
        long deadline = System.currentTimeMillis() + 5000;
        while (calls.size() < count && System.currentTimeMillis() < deadline)
        {
            Thread.sleep(10);
        }
    }
}
