/*
 * Checks how the order-routing-destination routing proxy waits for a cross-product leg reply
 * through a reply handler taken from its pool. One servant on route R1 answers every call with
 * whatever the static answer supplier gives, so each test sets the reply, its delay or an
 * exception before calling. The proxy's pool is replaced by Pool so the tests can see when
 * handlers are given back, and Validation records the AMI timeouts the proxy reports. The three
 * tests cover a normal reply, an exception reply and a reply that arrives after the
 * replyHandlerTimeOut of 300.
 */
package com.norrerex.proxy.businessServices;

import static com.norrerex.proxy.businessServices.OrderRoutingDestinationRoutingProxyTest.ORD_TYPE;
import static com.norrerex.proxy.businessServices.OrderRoutingDestinationRoutingProxyTest.ROUTES;
import static com.norrerex.proxy.businessServices.OrderRoutingDestinationRoutingProxyTest.order;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.idl.cmiUtil.CboeIdStruct;
import com.norrerex.idl.order.OrderRoutingParameterStruct;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.interfaces.businessServices.OrderRoutingDestinationHome;
import com.norrerex.interfaces.internalBusinessServices.TradableValidationService;
import com.norrerex.interfaces.internalBusinessServices.TradableValidationServiceHome;
import com.norrerex.interfaces.productData.ProductClassData;
import com.norrerex.proxy.TestHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;

public class OrderRoutingDestinationReplyHandlerTest
{
    /** The callers that told the tradable validation service of an AMI timeout. */
    static final List<String> amiTimeouts = Collections.synchronizedList(new ArrayList<>());

    /**
     * Serves as both the home and the service: find returns this object, every product reports
     * routing info 0 and no class data, and each AMI timeout adds the caller's name to
     * amiTimeouts.
     */
    public static class Validation extends BOHome implements TradableValidationServiceHome, TradableValidationService
    {
        public TradableValidationService find()
        {
            return this;
        }

        public short getProductRoutingInfo(int productKey)
        {
            return 0;
        }

        public ProductClassData getProductClassInfo(int productKey)
        {
            return null;
        }

        public void validateAMITimeout(String caller)
        {
            amiTimeouts.add(caller);
        }
    }

    /** Keeps the handlers given back to the pool. */
    static class Pool extends OrderRoutingDestinationReplyHandlerManager
    {
        final List<ReplyHandler> returned = Collections.synchronizedList(new ArrayList<>());

        public void returnReplyHandler(ReplyHandler handler)
        {
            returned.add(handler);
            // Delegates after recording so the real pool keeps working.
            super.returnReplyHandler(handler);
        }
    }

    /**
     * Volatile because the servant reads it on a thread other than the test's; each test sets it
     * before its first call.
     */
    private static volatile Supplier<Object> answer;
    private OrderRoutingDestinationRoutingProxy proxy;
    /**
     * JUnit makes a new test instance per test, so the returned count never carries over between
     * tests.
     */
    private Pool pool = new Pool();

    @Before
    public void start() throws Exception
    {
        // amiTimeouts is static, so it is cleared before each host start.
        amiTimeouts.clear();
        // Product 1 is routed to R1, the only server, and every operation there returns the
        // current answer.
        TestHost.start(Collections.singletonMap("A", OrderRoutingDestinationRoutingProxyTest.servant("A", op -> answer.get())),
            "routeName=Proxy", "exportingRoutingProxies=false", "servers=A", "A." + ORD_TYPE, "A.routename=R1", "A.sessionname=W",
            "homes=ProductRoutingServiceHome,TradableValidationServiceHome,Routing", ROUTES, "ProductRoutingServiceHome.routes.1=R1",
            "TradableValidationServiceHome.class=" + Validation.class.getName(),
            "Routing.class=" + OrderRoutingDestinationRoutingProxyHomeImpl.class.getName(), "Routing.replyHandlerTimeOut=300");
        proxy = (OrderRoutingDestinationRoutingProxy) TestHost.<OrderRoutingDestinationHome>home("Routing").find();
        // Installed after find so that every handler the proxy gives back passes through Pool.
        proxy.replyHandlerManager = pool;
    }

    /**
     * Delays a reply. If interrupted, it restores the interrupt flag and still returns the result
     * at once.
     */
    private static Object after(long millis, Object result)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    private static FilledReportStruct fill()
    {
        // Each call makes a new report with its trade id set, so two fills are distinct objects.
        FilledReportStruct fill = new FilledReportStruct();
        fill.tradeId = new CboeIdStruct();
        return fill;
    }

    private FilledReportStruct[] acceptLeg() throws Exception
    {
        // Both legs use product 1 in session W, so the call reaches A.
        return proxy.acceptCrossProductLegOrder(new OrderRoutingParameterStruct(), order("W", 1), order("W", 1));
    }

    @Test
    public void theLegReturnsTheFillReportsTheServerAnswered() throws Exception
    {
        FilledReportStruct[] fills = {fill(), fill()};
        answer = () -> fills;
        assertArrayEquals(fills, acceptLeg());
        // After a normal reply the handler goes back to the pool exactly once.
        assertEquals(1, pool.returned.size());
    }

    @Test
    public void aServerExceptionIsRethrownToTheCaller() throws Exception
    {
        NotAcceptedException refused = new NotAcceptedException();
        answer = () -> refused;
        // the refusal is in before the caller asks for the fills
        proxy.replyHandlerManager = new Pool()
        {
            // Builds each handler here so that its getFillReports can be made to wait for the
            // refusal.
            public synchronized ReplyHandler findReplyHandler()
            {
                OrderRoutingDestinationReplyHandler handler = new OrderRoutingDestinationReplyHandler(this)
                {
                    public synchronized FilledReportStruct[] getFillReports(int timeout, TradableValidationService tvs)
                        throws AuthorizationException, DataValidationException, SystemException, CommunicationException, NotAcceptedException, TransactionFailedException
                    {
                        // Polls every 10 until the handler holds an exception. wait, unlike sleep,
                        // releases this handler's monitor, which the synchronized method holds.
                        while (getNumberOfExceptions() == 0)
                        {
                            try
                            {
                                wait(10);
                            }
                            catch (InterruptedException e)
                            {
                                // An interrupt ends the wait with an unchecked error, failing the
                                // test.
                                throw new IllegalStateException(e);
                            }
                        }
                        // Only now is the normal read done, with the refusal already recorded.
                        return super.getFillReports(timeout, tvs);
                    }
                };
                handler.initialize();
                return handler;
            }
        };
        try
        {
            acceptLeg();
        }
        catch (NotAcceptedException e)
        {
            // The same exception object the servant gave is rethrown, not a copy or a wrapper.
            assertSame(refused, e);
            return;
        }
        // Reached only if acceptLeg returned normally.
        throw new AssertionError("no exception");
    }

    @Test
    public void aSlowServerTimesOutAndItsLateReplyGivesTheHandlerBack() throws Exception
    {
        // The reply comes after 700, well past the reply-handler timeout of 300.
        answer = () -> after(700, new FilledReportStruct[] {fill()});
        // On timeout the caller gets an empty array rather than an exception.
        assertEquals(0, acceptLeg().length);
        // The proxy reports the timeout once, naming its class and method.
        assertEquals(Collections.singletonList(OrderRoutingDestinationRoutingProxy.class.getName() + ".acceptCrossProductLegOrder()"), amiTimeouts);
        // Right after the timeout the late reply has not arrived, so nothing has been returned
        // yet.
        assertEquals(0, pool.returned.size());
        // Waits up to 50 rounds of 50 ms for the late reply to hand the handler back.
        for (int i = 0; i < 50 && pool.returned.isEmpty(); i++)
        {
            Thread.sleep(50);
        }
        // Exactly one handler is returned, and it arrives with the late reply.
        assertEquals(1, pool.returned.size());
    }
}
