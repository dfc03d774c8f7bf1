/*
 * Drives the market maker quote proxies against in-process servants that TestHost starts. Two
 * recording servants, QA and QB, stand for quote servers on routes RA and RB. A product routing
 * home maps classes and products to those routes through its own properties. Both servants append
 * their calls to the shared calls list and take their reply, or the failure they raise, from
 * answer. The tests then read that list to see which server got which request, with which
 * arguments. Tests that use the latch or the reply handler pool race the proxy's reply threads, so
 * they poll and carry timeouts instead of asserting at once.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norrerex.ORBInfra.ORB.DelegateImpl;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiQuote.QuoteStruct;
import com.norrerex.idl.cmiQuote.RFQStruct;
import com.norrerex.idl.businessServices.MarketMakerQuoteServiceOperations;
import com.norrerex.idl.util.ServerResponseStruct;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.interfaces.businessServices.MarketMakerQuoteService;
import com.norrerex.interfaces.businessServices.MarketMakerQuoteServiceHome;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingService;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingServiceHome;
import com.norrerex.proxy.TestHost;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.portable.ObjectImpl;

public class MarketMakerQuoteServiceTest
{
    /**
     * Appended to a server name, this gives that server's type property, for example QA followed
     * by .type= and the service's interface name.
     */
    private static final String QUOTE_TYPE = ".type=com.norrerex.idl.businessServices.MarketMakerQuoteService";

    /** A product routing service whose routes are its home's properties classRoute.<key> and productRoute.<key>. */
    public static class TestProductRoutingServiceHome extends BOHome implements ProductRoutingServiceHome
    {
        /**
         * Answers through a JDK dynamic proxy: getRouteNamesByClass(2) reads classRoute.2 and
         * returns the set {RB}. A key with no property yields a set holding only the empty string,
         * because splitting an empty string gives one empty element.
         */
        public ProductRoutingService find()
        {
            return (ProductRoutingService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ProductRoutingService.class},
                (proxy, method, args) -> {
                    String kind = method.getName().equals("getRouteNamesByClass") ? "classRoute." : method.getName().equals("getRouteNamesByProduct") ? "productRoute." : null;
                    if (kind == null)
                    {
                        // Any other routing operation fails loudly, so a proxy that asks for
                        // routes in an unexpected way shows up as an error rather than as an empty
                        // route set.
                        throw new UnsupportedOperationException(method.getName());
                    }
                    return new HashSet<>(Arrays.asList(getProperty(kind + args[0], "").split(",")));
                });
        }
    }

    /**
     * Synchronized because servant calls can land on threads other than the test's, as the
     * cancelAllQuotes tests show by polling this list while replies are still being served.
     */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    /**
     * A distinct instance per server lets identity and set checks tell whose RFQ came back: QA
     * answers getRFQ with rfqA and QB with rfqB.
     */
    private final RFQStruct rfqA = new RFQStruct();
    private final RFQStruct rfqB = new RFQStruct();
    /**
     * Holds back QB's cancelAllQuotes reply until the test counts it down, so the test can observe
     * the proxy while one reply is in and one is outstanding.
     */
    private final CountDownLatch release = new CountDownLatch(1);

    /**
     * Scripted reply of the named server to an operation. A returned exception object is what the
     * server fails with, and that is how QB plays a failing server in these tests.
     */
    private Object answer(String server, String op)
    {
        switch (op)
        {
            case "getRFQ":
                return new RFQStruct[] {server.equals("QA") ? rfqA : rfqB};
            case "cancelAllQuotes":
                if (server.equals("QA"))
                {
                    // QA acknowledges the cancel at once.
                    return null;
                }
                // QB waits at most two seconds. If the test has not released it by then, the extra
                // QB.notReleased entry makes the exact call-set assertion of the cancelAllQuotes
                // test fail.
                try
                {
                    if (!release.await(2, TimeUnit.SECONDS))
                    {
                        // the caller waited for this reply instead of returning at once
                        calls.add(server + ".notReleased");
                    }
                }
                catch (InterruptedException e)
                {
                    throw new IllegalStateException(e);
                }
                // After its wait QB fails, so the proxy sees one good reply and one failed reply.
                return new IllegalStateException("down");
            case "cancelQuotesForUsers":
            case "getQuoteCountForUsers":
                // QA answers with one struct whose message is the operation name, which lets the
                // bulk test tell the two operations apart; QB fails with the message down.
                return server.equals("QA") ? new ServerResponseStruct[] {new ServerResponseStruct("RA", (short) 0, op)} : new IllegalStateException("down");
            default:
                return null;
        }
    }

    /**
     * Two quote servers: QA on route RA serves W_MAIN and W_STOCK, QB on route RB serves W_MAIN;
     * class 1 is on RA, class 2 and product 10 on RB.
     */
    private MarketMakerQuoteServiceRoutingProxy startRouting() throws Exception
    {
        // Both servants share the calls list and the answer script, and differ only in the server
        // name passed through.
        Map<String, Object> servants = new HashMap<>();
        for (String server : new String[] {"QA", "QB"})
        {
            servants.put(server, TestHost.recording(MarketMakerQuoteServiceOperations.class, server, calls, (op, args) -> answer(server, op)));
        }
        // Each server gets a type, a route name and the sessions it serves. routeName names the
        // proxy's own route, the one its export is checked under. The routing home reads its route
        // table from the ProductRoutingServiceHome properties.
        TestHost.start(servants, "routeName=Proxy", "exportingRoutingProxies=true", "servers=QA,QB",
            "QA" + QUOTE_TYPE, "QA.routename=RA", "QA.sessionname=W_MAIN,W_STOCK",
            "QB" + QUOTE_TYPE, "QB.routename=RB", "QB.sessionname=W_MAIN",
            "homes=ProductRoutingServiceHome,Routing",
            "ProductRoutingServiceHome.class=" + TestProductRoutingServiceHome.class.getName(),
            "ProductRoutingServiceHome.classRoute.1=RA", "ProductRoutingServiceHome.classRoute.2=RB",
            "ProductRoutingServiceHome.productRoute.10=RB",
            "Routing.class=com.norrerex.proxy.businessServices.MarketMakerQuoteServiceRoutingProxyHomeImpl");
        // Cast to the routing proxy class so the tests can reach its replyHandlerManager field.
        return (MarketMakerQuoteServiceRoutingProxy) TestHost.<MarketMakerQuoteServiceHome>home("Routing").find();
    }

    /**
     * Every test quote is in session W_MAIN, which both servers serve, so routing depends only on
     * the product or the class.
     */
    private static QuoteStruct quote(int productKey)
    {
        QuoteStruct quote = new QuoteStruct();
        quote.sessionName = "W_MAIN";
        quote.productKey = productKey;
        return quote;
    }

    /**
     * Breaks the connection behind the first directory offer with that route name, so later calls
     * through that reference fail as an unreachable server.
     */
    private static void disconnect(String route)
    {
        org.omg.CORBA.Object reference = FoundationFramework.getInstance().getTraderService()
            .queryDirectory("com/norrerex/idl/businessServices/MarketMakerQuoteService", "routename == " + route)[0].getObjectReference();
        ((DelegateImpl) ((ObjectImpl) reference)._get_delegate()).disconnect();
    }

    @Test
    public void quotesGoToTheServerOfTheirProductOrClassAndTheProxyIsExported() throws Exception
    {
        MarketMakerQuoteService proxy = startRouting();
        // Product 10 is mapped to RB, so this single quote goes to QB.
        proxy.acceptQuote(quote(10));
        // Class 1 is on RA, so QA gets these quotes.
        proxy.acceptQuotesForClass(1, new QuoteStruct[] {quote(11)});
        // Classes 1 and 2 sit on different routes, so the array is split into one cancel per
        // server, each carrying only its own class.
        proxy.cancelQuotesByClass("u", "W_MAIN", new int[] {1, 2});
        assertEquals(Arrays.asList("QB.acceptQuote", "QA.acceptQuotesForClass", "QA.cancelQuotesByClass[u, W_MAIN, [1]]",
            "QB.cancelQuotesByClass[u, W_MAIN, [2]]"), names(4));
        // With routeName=Proxy and exportingRoutingProxies=true, exactly one offer of the service
        // type is listed under the proxy's own route.
        assertEquals(1, FoundationFramework.getInstance().getTraderService()
            .queryDirectory("com/norrerex/idl/businessServices/MarketMakerQuoteService", "routename == Proxy").length);
    }

    /** Operation names of the calls, with the arguments of the cancels (the order of two cancels is free). */
    private List<String> names(int count)
    {
        List<String> names = new ArrayList<>();
        for (String call : calls.subList(0, count))
        {
            // Other calls keep only the text before the first bracket, so QB.acceptQuote followed
            // by its bracketed arguments becomes QB.acceptQuote.
            names.add(call.contains("cancelQuotesByClass") ? call : call.substring(0, call.indexOf('[')));
        }
        // Sorting the sublist sorts those entries in the backing list, so QA's cancel comes before
        // QB's however the two arrived.
        Collections.sort(names.subList(2, count));
        return names;
    }

    @Test
    public void aServerThatIsGoneIsNotAccepted() throws Exception
    {
        MarketMakerQuoteService proxy = startRouting();
        // With RA gone, class 1 has no reachable server.
        disconnect("RA");
        try
        {
            proxy.acceptQuotesForClass(1, new QuoteStruct[] {quote(11)});
            fail();
        }
        catch (NotAcceptedException e)
        {
            // The proxy reports error 4090 here, the same code the test for cancelAllQuotes with
            // an unreachable server expects.
            assertEquals(4090, e.details.error);
        }
        // The other route still works, and QB's call being the first one recorded shows that the
        // refused request never reached QA.
        proxy.acceptQuote(quote(10));
        assertTrue(calls.get(0).startsWith("QB.acceptQuote["));
    }

    @Test(timeout = 10000)
    public void rfqsOfClassesOnTwoServersAreMergedAndTheHandlerGoesBackToItsPool() throws Exception
    {
        MarketMakerQuoteServiceRoutingProxy proxy = startRouting();
        // Taking one handler and returning it leaves a known handler in the pool for the identity
        // check below.
        ReplyHandler pooled = proxy.replyHandlerManager.findReplyHandler();
        proxy.replyHandlerManager.returnReplyHandler(pooled);

        // the route map holds three session routes, but only two requests go out
        RFQStruct[] rfqs = proxy.getRFQ("W_MAIN", new int[] {1, 2});
        // Compared as sets, since the merge order depends on which reply arrives first.
        assertEquals(new HashSet<>(Arrays.asList(rfqA, rfqB)), new HashSet<>(Arrays.asList(rfqs)));
        // Getting the same handler back shows that getRFQ returned the handler it used to the
        // pool.
        assertSame(pooled, proxy.replyHandlerManager.findReplyHandler());
        // A single class on RB reaches only QB.
        assertArrayEquals(new RFQStruct[] {rfqB}, proxy.getRFQ("W_MAIN", new int[] {2}));
    }

    @Test(timeout = 10000)
    public void rfqsStayWithTheirCallerWhenAnotherCallerTakesTheHandlerFromThePool() throws Exception
    {
        MarketMakerQuoteServiceRoutingProxy proxy = startRouting();
        // another caller takes each handler, and resets it, as soon as it is back in the pool
        proxy.replyHandlerManager = new MarketMakerQuoteServiceReplyHandlerManager()
        {
            @Override
            public void returnReplyHandler(ReplyHandler handler)
            {
                super.returnReplyHandler(handler);
                super.returnReplyHandler(findReplyHandler());
            }
        };
        RFQStruct[] rfqs = proxy.getRFQ("W_MAIN", new int[] {1, 2});
        assertEquals(new HashSet<>(Arrays.asList(rfqA, rfqB)), new HashSet<>(Arrays.asList(rfqs)));
    }

    @Test(timeout = 10000)
    public void rfqsStillComeWhenOneServerCannotBeReached() throws Exception
    {
        MarketMakerQuoteServiceRoutingProxy proxy = startRouting();
        // With QB unreachable, getRFQ returns what QA sent instead of failing.
        disconnect("RB");
        assertArrayEquals(new RFQStruct[] {rfqA}, proxy.getRFQ("W_MAIN", new int[] {1, 2}));
    }

    @Test(timeout = 10000)
    public void cancelAllQuotesReturnsAtOnceAndReachesEveryServerOfTheSession() throws Exception
    {
        MarketMakerQuoteServiceRoutingProxy proxy = startRouting();
        // Same pool step as above, so that the loop at the end can wait for this particular
        // handler to come back.
        MarketMakerQuoteServiceReplyHandler pooled = (MarketMakerQuoteServiceReplyHandler) proxy.replyHandlerManager.findReplyHandler();
        proxy.replyHandlerManager.returnReplyHandler(pooled);

        // This call has to return while QB is still blocked on the latch.
        proxy.cancelAllQuotes("u", "W_MAIN");
        // QA answers at once; QB fails once that answer is in, and the handler still goes back to its pool
        while (pending(pooled) != 1)
        {
            Thread.sleep(10);
        }
        release.countDown();
        // Both servants must have recorded before the exact set check. An extra QB.notReleased
        // entry there would mean the proxy blocked on QB's reply.
        while (calls.size() < 2)
        {
            Thread.sleep(10);
        }
        assertEquals(new HashSet<>(Arrays.asList("QA.cancelAllQuotes[u, W_MAIN]", "QB.cancelAllQuotes[u, W_MAIN]")), new HashSet<>(calls));
        ReplyHandler next;
        // The handler comes back only after QB's failure is handled on another thread. The loop
        // therefore polls, putting back any other handler it draws, until it gets this one, and
        // the test timeout bounds the wait.
        while ((next = proxy.replyHandlerManager.findReplyHandler()) != pooled)
        {
            proxy.replyHandlerManager.returnReplyHandler(next);
            Thread.sleep(10);
        }
    }

    @Test(timeout = 10000)
    public void cancelAllQuotesIsNotAcceptedWhenAServerOfTheSessionCannotBeReached() throws Exception
    {
        MarketMakerQuoteService proxy = startRouting();
        disconnect("RB");
        try
        {
            // Refused with 4090 because RB cannot be reached.
            proxy.cancelAllQuotes("u", "W_MAIN");
            fail();
        }
        catch (NotAcceptedException e)
        {
            assertEquals(4090, e.details.error);
        }
        // QA may receive its cancel only after the exception has been thrown, hence the polling;
        // QB records nothing.
        while (calls.isEmpty())
        {
            Thread.sleep(10);
        }
        assertEquals(Arrays.asList("QA.cancelAllQuotes[u, W_MAIN]"), calls);
    }

    private static int pending(MarketMakerQuoteServiceReplyHandler handler)
    {
        // Reads the count while holding the handler's monitor, because the polling loop runs
        // beside the threads that deliver replies.
        synchronized (handler)
        {
            return handler.getNumberOfPendingResponses();
        }
    }

    @Test
    public void bulkRequestsAnswerOncePerRouteWithAnErrorForAFailingServer() throws Exception
    {
        MarketMakerQuoteService proxy = startRouting();
        // Each route answers once, RA first; QB's failure becomes an RB entry with error code 8
        // and a message that contains the thrown text.
        ServerResponseStruct[] cancels = proxy.cancelQuotesForUsers(null, "admin", new String[] {"u"}, "t1", null, null);
        ServerResponseStruct[] counts = proxy.getQuoteCountForUsers(null, "admin", new String[] {"u"}, "t2", null, null);
        for (ServerResponseStruct[] responses : Arrays.asList(cancels, counts))
        {
            assertEquals(2, responses.length);
            assertEquals("RA", responses[0].routeName);
            assertEquals(0, responses[0].errorCode);
            assertEquals("RB", responses[1].routeName);
            assertEquals(8, responses[1].errorCode);
            assertTrue(responses[1].errorMessage.contains("down"));
        }
        // QA's own struct comes through unchanged, still holding the operation name that answer
        // put in it.
        assertEquals("cancelQuotesForUsers", cancels[0].errorMessage);
        assertEquals("getQuoteCountForUsers", counts[0].errorMessage);
    }

    @Test
    public void theLookupHomeReachesItsServerAndConvertsFailures() throws Exception
    {
        // Only QA has a route name, so the lookup home configured with remoteRouteName=RA reaches
        // it.
        Map<String, Object> servants = new HashMap<>();
        servants.put("QA", TestHost.recording(MarketMakerQuoteServiceOperations.class, "QA", calls, (op, args) -> answer("QA", op)));
        // These three servants fail every operation: with a CORBA communication failure, with a
        // CORBA permission failure and with an unchecked exception.
        servants.put("Comm", TestHost.servant(MarketMakerQuoteServiceOperations.class, op -> new COMM_FAILURE()));
        servants.put("Perm", TestHost.servant(MarketMakerQuoteServiceOperations.class, op -> new NO_PERMISSION()));
        servants.put("Other", TestHost.servant(MarketMakerQuoteServiceOperations.class, op -> new IllegalStateException()));
        TestHost.start(servants, "remoteRouteName=RA", "servers=QA,Comm,Perm,Other", "QA" + QUOTE_TYPE, "QA.routename=RA",
            "Comm" + QUOTE_TYPE, "Perm" + QUOTE_TYPE, "Other" + QUOTE_TYPE,
            "homes=Lookup", "Lookup.class=com.norrerex.proxy.businessServices.MarketMakerQuoteServiceHomeProxyImpl");
        assertArrayEquals(new RFQStruct[] {rfqA}, TestHost.<MarketMakerQuoteServiceHome>home("Lookup").find().getRFQ("W_MAIN", new int[] {1}));

        Class<?>[] expected = {CommunicationException.class, AuthorizationException.class, SystemException.class};
        String[] servers = {"Comm", "Perm", "Other"};
        for (int i = 0; i < servers.length; i++)
        {
            // Offers are read without a constraint and indexed from 1, which relies on the
            // directory listing them in the order of the servers property, with QA first.
            org.omg.CORBA.Object reference = FoundationFramework.getInstance().getTraderService()
                .queryDirectory("com/norrerex/idl/businessServices/MarketMakerQuoteService", null)[i + 1].getObjectReference();
            try
            {
                // A proxy wrapped straight around the narrowed reference must convert the three
                // failures into CommunicationException, AuthorizationException and
                // SystemException.
                new MarketMakerQuoteServiceProxy(com.norrerex.idl.businessServices.MarketMakerQuoteServiceHelper.narrow(reference)).acceptQuote(quote(10));
                fail();
            }
            catch (Exception e)
            {
                // The server name is the assertion message, so a failure shows which conversion
                // broke.
                assertEquals(servers[i], expected[i], e.getClass());
            }
        }
    }
}
