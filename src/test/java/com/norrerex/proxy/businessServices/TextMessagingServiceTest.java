/*
 * Tests the text messaging proxy homes against a single servant whose publish operations block
 * until the test releases them. The lookup test checks that the remote and client homes both reach
 * the server on the configured route. The routing test forwards sendMessage through the routing
 * proxy, the rep-cache proxy and an exported proxy found by the client home. It then checks that
 * publish calls return while the server still holds them, and that their reply handler becomes
 * ready and is handed out again once they finish.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.norrerex.idl.businessServices.TextMessagingServiceOperations;
import com.norrerex.idl.textMessage.DestinationStruct;
import com.norrerex.idl.textMessage.MessageResultStruct;
import com.norrerex.interfaces.businessServices.TextMessagingService;
import com.norrerex.interfaces.businessServices.TextMessagingServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TextMessagingServiceTest
{
    private static final String TYPE = ".type=com.norrerex.idl.businessServices.TextMessagingService";

    /**
     * Returned for sendMessage, so assertSame proves that a result came from this servant.
     */
    private final MessageResultStruct answer = new MessageResultStruct();
    /**
     * A copy-on-write list, because the test thread polls its size and contents while server calls
     * may still be adding to it.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    /**
     * Publish operations wait on this latch until the test counts it down; the five-second limit
     * means a missing release only delays them.
     */
    private final CountDownLatch release = new CountDownLatch(1);

    private TextMessagingServiceOperations server()
    {
        return TestHost.servant(TextMessagingServiceOperations.class, op -> {
            calls.add(op);
            if (op.startsWith("publish"))
            {
                try
                {
                    release.await(5, TimeUnit.SECONDS);
                }
                catch (InterruptedException e)
                {
                    // Restores the interrupt flag that was cleared when InterruptedException was
                    // thrown.
                    Thread.currentThread().interrupt();
                }
            }
            return op.equals("sendMessage") ? answer : null;
        });
    }

    @Test
    public void lookupHomesReachTheServerOfTheirRoute() throws Exception
    {
        TestHost.start(Collections.singletonMap("Text", server()), "remoteRouteName=G", "cacheRemoteRouteName=G",
            "servers=Text", "Text" + TYPE, "Text.routename=G", "homes=Remote,Client",
            "Remote.class=com.norrerex.proxy.businessServices.TextMessagingServiceHomeProxyImpl",
            "Client.class=com.norrerex.proxy.businessServices.TextMessagingServiceClientHomeProxyImpl");
        // the remote home looked its server up in initialize()
        assertSame(answer, TestHost.<TextMessagingServiceHome>home("Remote").find().sendMessage(new DestinationStruct[0], null));
        assertSame(answer, TestHost.<TextMessagingServiceHome>home("Client").find().sendMessage(new DestinationStruct[0], null));
    }

    @Test
    public void routingProxiesForwardAndPublishAsynchronously() throws Exception
    {
        // The client home's cache route is this process's route P and exporting is on, so it finds
        // the routing proxy exported under P rather than the server on G.
        TestHost.start(Collections.singletonMap("Text", server()), "routeName=P", "remoteRouteName=G",
            "cacheRemoteRouteName=P", "exportingRoutingProxies=true", "servers=Text", "Text" + TYPE, "Text.routename=G",
            "homes=Routing,RepCache,Client",
            "Routing.class=com.norrerex.proxy.businessServices.TextMessagingServiceRoutingProxyHomeImpl",
            "RepCache.class=com.norrerex.proxy.businessServices.TextMessagingServiceRepCacheProxyHomeImpl",
            "Client.class=com.norrerex.proxy.businessServices.TextMessagingServiceClientHomeProxyImpl");
        TextMessagingServiceRoutingProxy routing = (TextMessagingServiceRoutingProxy) TestHost.<TextMessagingServiceHome>home("Routing").find();
        TextMessagingService repCache = TestHost.<TextMessagingServiceHome>home("RepCache").find();
        assertSame(answer, routing.sendMessage(new DestinationStruct[0], null));
        assertSame(answer, repCache.sendMessage(new DestinationStruct[0], null));
        // exported under this process's route, where the client home finds it
        assertSame(answer, TestHost.<TextMessagingServiceHome>home("Client").find().sendMessage(new DestinationStruct[0], null));

        ReplyHandlerManager manager = routing.replyHandlerManager;
        // Taking a handler and returning it at once gives the test a reference to an instance the
        // manager will hand out again; the same instance is expected back at the end once it is
        // ready.
        TextMessagingServiceReplyHandler handler = (TextMessagingServiceReplyHandler) manager.findReplyHandler();
        manager.returnReplyHandler(handler);
        routing.publishMessagesForUser("user");
        repCache.publishMessagesForProductClass(7, "IBM");
        repCache.publishMessagesForProductType((short) 2, "OPTION");
        // the calls returned while the server still holds them
        assertTrue(handler.getNumberOfResponses() == 0);
        // Lets the blocked publish calls finish, then polls the handler under its own lock until
        // isReady is true or five seconds pass.
        release.countDown();
        long deadline = System.currentTimeMillis() + 5000;
        boolean ready = false;
        while (!ready && System.currentTimeMillis() < deadline)
        {
            synchronized (handler)
            {
                ready = handler.isReady();
            }
            Thread.sleep(10);
        }
        assertTrue(ready);
        // The handler is expected to go back to the manager when it is ready and to be the one
        // handed out next.
        assertSame(handler, manager.findReplyHandler());
        deadline = System.currentTimeMillis() + 5000;
        // Six calls in all: three sendMessage calls from the proxies above and the three publish
        // calls, which may still be arriving.
        while (calls.size() < 6 && System.currentTimeMillis() < deadline)
        {
            Thread.sleep(10);
        }
        assertTrue(calls.containsAll(List.of("publishMessagesForUser", "publishMessagesForProductClass", "publishMessagesForProductType")));
        assertEquals(6, calls.size());
    }
}
