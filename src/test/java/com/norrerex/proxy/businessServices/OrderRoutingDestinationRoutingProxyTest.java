/*
 * Checks an order-routing proxy home that TestHost starts from property lists, then drives the
 * proxy it finds and compares the servants' call log with the expected order. Each servant is a
 * dynamic proxy over the operations interface. It appends "server operation" to the static calls
 * list, which is cleared before every test, and then answers or throws what its function gives.
 * Product routes come from the Routes home, which maps product keys to route names read from
 * properties, and the cases show servers being picked by route name, session name and, for the
 * cross and spread homes, service type. The tests cover normal routing and export, unreachable
 * servers, a product with no server, a missing reply timeout, and the cross and spread variants.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norrerex.ORBInfra.ORB.DelegateImpl;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.order.OrderHandlingStruct;
import com.norrerex.idl.order.OrderRoutingParameterStruct;
import com.norrerex.idl.orderHandlingServices.OrderRoutingDestinationHelper;
import com.norrerex.idl.orderHandlingServices.OrderRoutingDestinationOperations;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.interfaces.businessServices.OrderRoutingDestination;
import com.norrerex.interfaces.businessServices.OrderRoutingDestinationHome;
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
import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.ObjectImpl;

public class OrderRoutingDestinationRoutingProxyTest
{
    /**
     * Suffix of a server's type property; each server prefixes it with its own name and a dot, as
     * in "A.type=...".
     */
    static final String ORD_TYPE = "type=com.norrerex.idl.orderHandlingServices.OrderRoutingDestination";
    /**
     * Trader directory type that the routing servers and the exported proxy are queried under; the
     * cross and spread servers append CrossProduct or SpreadProduct to it to get their own service
     * types.
     */
    static final String GENERIC = "com/norrerex/idl/orderHandlingServices/OrderRoutingDestination";
    /**
     * Makes the ProductRoutingServiceHome home an instance of Routes, so the tests set product
     * routes through "ProductRoutingServiceHome.routes.N" properties.
     */
    static final String ROUTES = "ProductRoutingServiceHome.class=" + Routes.class.getName();

    /** Every call a servant got, as "server operation". */
    static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    /** Test product routing: property routes.<productKey> of the home is the product's comma list of routes. */
    public static class Routes extends BOHome implements ProductRoutingServiceHome
    {
        /**
         * Returns a fresh dynamic ProductRoutingService on each call. Only getRouteNamesByProduct
         * answers, with the set built by splitting the home's "routes.<first argument>" property
         * on commas: routes.2=R2 gives {"R2"}, and "R1,R2" would give both. A product with no
         * property splits the empty default into a set holding just the empty string, and every
         * other method returns null.
         */
        public ProductRoutingService find()
        {
            return (ProductRoutingService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ProductRoutingService.class},
                (proxy, method, args) -> method.getName().equals("getRouteNamesByProduct")
                    ? new HashSet<>(Arrays.asList(getProperty("routes." + args[0], "").split(","))) : null);
        }
    }

    /** A server's implementation that records each call and answers what the function gives (a Throwable is thrown). */
    static Object servant(String server, Function<String, Object> answer)
    {
        // Logs the call before the answer is applied, so a servant that throws still shows up in
        // calls. The function receives only the operation name, so one servant answers all its
        // operations alike. The CORBA exceptions the tests pass are unchecked, so the handler can
        // throw them unchanged.
        return Proxy.newProxyInstance(OrderRoutingDestinationOperations.class.getClassLoader(), new Class<?>[] {OrderRoutingDestinationOperations.class},
            (proxy, method, args) -> {
                calls.add(server + " " + method.getName());
                Object result = answer.apply(method.getName());
                if (result instanceof Throwable)
                {
                    throw (Throwable) result;
                }
                return result;
            });
    }

    /**
     * Builds an order on a single session, also set as the active one, for the given product key,
     * with an empty order id and the ors id "ors"; the tests pick session and product to choose
     * which servant should be reached.
     */
    static OrderHandlingStruct order(String session, int productKey)
    {
        OrderHandlingStruct order = new OrderHandlingStruct();
        order.sessionNames = new String[] {session};
        order.activeSession = session;
        order.productKey = productKey;
        order.orderId = new OrderIdStruct();
        order.orsId = "ors";
        return order;
    }

    /**
     * The OrderStruct counterpart for the linkage report calls, carrying the session names, the
     * product key and an empty order id.
     */
    static OrderStruct orderStruct(String session, int productKey)
    {
        OrderStruct order = new OrderStruct();
        order.sessionNames = new String[] {session};
        order.productKey = productKey;
        order.orderId = new OrderIdStruct();
        return order;
    }

    /**
     * Needed because calls is static and would otherwise carry entries from earlier tests.
     */
    @Before
    public void clearCalls()
    {
        calls.clear();
    }

    /**
     * Server A is on route R1 with session W_MAIN, and B is on route R2 with W_MAIN and ONE_MAIN.
     * Products 1 and 2 route to R1 and R2, so product 1 calls must reach A and product 2 calls
     * must reach B.
     */
    @Test
    public void callsReachTheServerOfTheSessionAndProductAndTheProxyIsExported() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("A", servant("A", op -> null));
        servants.put("B", servant("B", op -> null));
        // routeName names this process's route, which the exported proxy is offered under. A
        // missing replyHandlerTimeOut makes the routing home fail at start, as
        // aMissingReplyHandlerTimeoutIsFatal shows.
        TestHost.start(servants, "routeName=Proxy", "exportingRoutingProxies=true", "servers=A,B",
            "A." + ORD_TYPE, "A.routename=R1", "A.sessionname=W_MAIN", "B." + ORD_TYPE, "B.routename=R2", "B.sessionname=W_MAIN,ONE_MAIN",
            "homes=ProductRoutingServiceHome,Routing", ROUTES, "ProductRoutingServiceHome.routes.1=R1", "ProductRoutingServiceHome.routes.2=R2",
            "Routing.class=" + OrderRoutingDestinationRoutingProxyHomeImpl.class.getName(), "Routing.replyHandlerTimeOut=500");
        // Here the proxy is used as a local object; the exported CORBA reference is checked at the
        // end.
        OrderRoutingDestination ord = TestHost.<OrderRoutingDestinationHome>home("Routing").find();
        OrderRoutingParameterStruct routing = new OrderRoutingParameterStruct();
        CancelRequestStruct cancel = new CancelRequestStruct();
        cancel.sessionName = "W_MAIN";
        FilledReportStruct fill = new FilledReportStruct();
        fill.sessionName = "W_MAIN";

        ord.acceptOrder(routing, order("W_MAIN", 2), null);
        ord.acceptCancel(routing, "user", false, cancel, new ProductKeysStruct(1, 0));
        // ONE_MAIN is served only by B, and product 2 also routes to B.
        ord.acceptCancelReplace(routing, cancel, order("ONE_MAIN", 2), null);
        ord.acceptUpdate(routing, order("W_MAIN", 1), null);
        ord.acceptLinkageOrderFillReport(new int[] {2}, (short) 1, orderStruct("W_MAIN", 2), new FilledReportStruct[0]);
        ord.acceptLinkageOrderCancelReport(new int[] {1}, (short) 1, orderStruct("W_MAIN", 1), null);
        ord.acceptAutoLinkFillReport(routing, new int[] {2}, new OrderIdStruct(), new FilledReportStruct[] {fill}, null, "broker");
        ord.acceptAutoLinkReturnedRemainder(routing, new int[] {1}, "W_MAIN", new OrderIdStruct(), 1, 2, false);
        // The expected list alternates B and A exactly as the calls alternate products 2 and 1.
        // This shows each of the eight kinds of call, including the linkage and auto-link reports,
        // follows the product's route.
        assertEquals(Arrays.asList("B acceptOrder", "A acceptCancel", "B acceptCancelReplace", "A acceptUpdate", "B acceptLinkageOrderFillReport",
            "A acceptLinkageOrderCancelReport", "B acceptAutoLinkFillReport", "A acceptAutoLinkReturnedRemainder"), calls);

        // exported on goMaster under this process's route: a call to the exported proxy is routed the same way
        var exported = FoundationFramework.getInstance().getTraderService().queryDirectory(GENERIC, "routename == Proxy");
        // Exactly one offer carries routename Proxy.
        assertEquals(1, exported.length);
        // The narrowed reference goes through the ORB, and an order for product 1 must still reach
        // A.
        OrderRoutingDestinationHelper.narrow(exported[0].getObjectReference()).acceptOrder(routing, order("W_MAIN", 1), null);
        assertEquals("A acceptOrder", calls.get(calls.size() - 1));
    }

    /**
     * Three servers share session W on routes R1, R2 and R3. Products 1 to 3 map to those routes,
     * and product 4 maps to R9, where no server is offered.
     */
    @Test
    public void aServerThatIsGoneIsNotAcceptedAndAProductWithoutServerIsInvalid() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("Gone", servant("Gone", op -> null));
        servants.put("Comm", servant("Comm", op -> new COMM_FAILURE()));
        servants.put("Transient", servant("Transient", op -> new TRANSIENT()));
        TestHost.start(servants, "routeName=Proxy", "exportingRoutingProxies=false", "servers=Gone,Comm,Transient",
            "Gone." + ORD_TYPE, "Gone.routename=R1", "Gone.sessionname=W", "Comm." + ORD_TYPE, "Comm.routename=R2", "Comm.sessionname=W",
            "Transient." + ORD_TYPE, "Transient.routename=R3", "Transient.sessionname=W",
            "homes=ProductRoutingServiceHome,Routing", ROUTES, "ProductRoutingServiceHome.routes.1=R1",
            "ProductRoutingServiceHome.routes.2=R2", "ProductRoutingServiceHome.routes.3=R3", "ProductRoutingServiceHome.routes.4=R9",
            "Routing.class=" + OrderRoutingDestinationRoutingProxyHomeImpl.class.getName(), "Routing.replyHandlerTimeOut=500");
        // Disconnecting Gone's delegate makes its reference unreachable, so the product 1 call
        // fails before any servant sees it. Comm and Transient are reachable but throw
        // COMM_FAILURE and TRANSIENT.
        var gone = FoundationFramework.getInstance().getTraderService().queryDirectory(GENERIC, "routename == R1")[0].getObjectReference();
        ((DelegateImpl) ((ObjectImpl) gone)._get_delegate()).disconnect();
        OrderRoutingDestination ord = TestHost.<OrderRoutingDestinationHome>home("Routing").find();
        // A disconnected server and both CORBA failures all have to surface as
        // NotAcceptedException with the same error code.
        for (int product = 1; product <= 3; product++)
        {
            try
            {
                ord.acceptOrder(new OrderRoutingParameterStruct(), order("W", product), null);
                fail();
            }
            catch (NotAcceptedException e)
            {
                assertEquals(4090, e.details.error);
            }
        }
        try
        {
            // Product 4 has a route but no server on it, which must give a DataValidationException
            // rather than NotAcceptedException.
            ord.acceptOrder(new OrderRoutingParameterStruct(), order("W", 4), null);
            fail();
        }
        catch (DataValidationException e)
        {
            // Checked inside the catch, so it runs only when the expected exception came. One
            // entry each for Comm and Transient shows each was called once, and Gone never reached
            // its servant.
            assertEquals(Arrays.asList("Comm acceptOrder", "Transient acceptOrder"), calls);
        }
    }

    /**
     * Only the routing home is configured, with no replyHandlerTimeOut, so TestHost.start itself
     * must throw before any call is made.
     */
    @Test(expected = FatalFoundationFrameworkException.class)
    public void aMissingReplyHandlerTimeoutIsFatal() throws Exception
    {
        TestHost.start(Collections.emptyMap(), "exportingRoutingProxies=false", "homes=Routing",
            "Routing.class=" + OrderRoutingDestinationRoutingProxyHomeImpl.class.getName());
    }

    /**
     * All three servers are on route R1 and session W, but Cross and Spread register under GENERIC
     * plus CrossProduct or SpreadProduct. Each special home must therefore reach only the server
     * of its own service type.
     */
    @Test
    public void crossAndSpreadProductHomesUseTheirOwnServiceTypesAndDecorators() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("Normal", servant("Normal", op -> null));
        servants.put("Cross", servant("Cross", op -> null));
        servants.put("Spread", servant("Spread", op -> null));
        TestHost.start(servants, "routeName=Proxy", "exportingRoutingProxies=false", "servers=Normal,Cross,Spread",
            "Normal." + ORD_TYPE, "Normal.routename=R1", "Normal.sessionname=W",
            "Cross." + ORD_TYPE, "Cross.serviceType=" + GENERIC + "CrossProduct", "Cross.routename=R1", "Cross.sessionname=W",
            "Spread." + ORD_TYPE, "Spread.serviceType=" + GENERIC + "SpreadProduct", "Spread.routename=R1", "Spread.sessionname=W",
            "homes=ProductRoutingServiceHome,CrossHome,SpreadHome", ROUTES, "ProductRoutingServiceHome.routes.1=R1",
            "CrossHome.class=" + OrderRoutingDestinationCrossProductRoutingProxyHomeImpl.class.getName(), "CrossHome.replyHandlerTimeOut=500",
            "SpreadHome.class=" + OrderRoutingDestinationSpreadProductRoutingProxyHomeImpl.class.getName(), "SpreadHome.replyHandlerTimeOut=500");
        // Cast to the proxy class so the test can read its routeMap field.
        OrderRoutingDestinationRoutingProxy cross = (OrderRoutingDestinationRoutingProxy) TestHost.<OrderRoutingDestinationHome>home("CrossHome").find();
        OrderRoutingDestinationRoutingProxy spread = (OrderRoutingDestinationRoutingProxy) TestHost.<OrderRoutingDestinationHome>home("SpreadHome").find();
        cross.acceptOrder(new OrderRoutingParameterStruct(), order("W", 1), null);
        spread.acceptOrder(new OrderRoutingParameterStruct(), order("W", 1), null);
        assertEquals(Arrays.asList("Cross acceptOrder", "Spread acceptOrder"), calls);
        // The single route's entry holds the cross-product decorator for the cross home and the
        // plain routing decorator for the spread home.
        assertEquals(OrderRoutingDestinationCrossProductRoutingProxyDecoratorInterceptor.class, cross.routeMap.values().iterator().next().getClass());
        assertEquals(OrderRoutingDestinationRoutingProxyDecoratorInterceptor.class, spread.routeMap.values().iterator().next().getClass());
        try
        {
            // The cross home's proxy refuses this call with an UnsupportedOperationException whose
            // message names the operation.
            cross.acceptCrossProductLegOrder(new OrderRoutingParameterStruct(), order("W", 1), order("W", 1));
            fail();
        }
        catch (UnsupportedOperationException e)
        {
            assertTrue(e.getMessage().contains("acceptCrossProductLegOrder"));
        }
        try
        {
            // The spread proxy refuses linkage fill reports; calls still holding only its two
            // entries shows that no servant was reached.
            spread.acceptLinkageOrderFillReport(new int[] {1}, (short) 1, orderStruct("W", 1), null);
            fail();
        }
        catch (UnsupportedOperationException e)
        {
            assertTrue(calls.size() == 2);
        }
    }
}
