/*
 * Tests for the TPF order maintenance homes and proxy. The lookup home forwards report calls to
 * the server on the remote route that serves the external session, and drops completion calls. The
 * proxy turns CORBA failures from a server into CommunicationException, AuthorizationException or
 * SystemException. The routing home sends a report, keyed by a ProductKeysStruct, to the
 * external-session server of each route of the product. It sends an apply call to every server of
 * every route of the product. Products with no routes, or with no external server, fail with
 * DataValidationException.
 */
package com.norrerex.proxy.internalBusinessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceHelper;
import com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceOperations;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceServiceHome;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingService;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingServiceHome;
import com.norrerex.proxy.TestHost;
import com.norrerex.util.ExceptionBuilder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

public class TPFOrderMaintenanceServiceTest
{
    private static final String OMS = ".type=com.norrerex.idl.internalBusinessServices.OrderMaintenanceService";
    /**
     * Both sessions are known to the host; each test that uses this list also marks X_EXT as
     * external.
     */
    private static final String SESSIONS = "sessionNames=W_MAIN,X_EXT";

    /** Product 1 is on route RA, product 2 on routes RA and RB, product 9 is unknown, any other on RX. */
    public static class Routes extends BOHome implements ProductRoutingServiceHome
    {
        public ProductRoutingService find()
        {
            // Answers any method by reading its first argument as an Integer product key. Key 1
            // gives {RA}, key 2 gives {RA, RB} and key 9 throws a DataValidationException with
            // code 1090. Any other key gives {RX}, a route no test server uses.
            return (ProductRoutingService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ProductRoutingService.class},
                (proxy, method, args) -> {
                    if ((Integer) args[0] == 9)
                    {
                        throw ExceptionBuilder.dataValidationException("Product Key (9) not found", 1090);
                    }
                    return new HashSet<>((Integer) args[0] == 1 ? Arrays.asList("RA") : (Integer) args[0] == 2 ? Arrays.asList("RA", "RB") : Arrays.asList("RX"));
                });
        }
    }

    private final List<String> calls = new ArrayList<>();

    private Object server(String name)
    {
        return TestHost.recording(OrderMaintenanceServiceOperations.class, name, calls, (op, args) -> null);
    }

    /**
     * Cuts each recorded call at its first '[' to leave "server.operation", then sorts so the
     * order of fanned-out calls does not matter.
     */
    private List<String> operations()
    {
        List<String> operations = new ArrayList<>();
        for (String call : calls)
        {
            operations.add(call.substring(0, call.indexOf('[')));
        }
        operations.sort(null);
        return operations;
    }

    @Test
    public void homeForwardsReportsToTheServerOfTheRemoteRouteAndTheExternalSession() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("Main", server("Main"));
        servants.put("Ext", server("Ext"));
        // Main and Ext both sit on GlobalRoute, but only Ext serves the external session X_EXT.
        TestHost.start(servants, "remoteRouteName=GlobalRoute", SESSIONS, "externalSessionNames=X_EXT", "servers=Main,Ext",
            "Main" + OMS, "Main.routename=GlobalRoute", "Main.sessionname=W_MAIN", "Ext" + OMS, "Ext.routename=GlobalRoute", "Ext.sessionname=X_EXT",
            "homes=TPF", "TPF.class=" + TPFOrderMaintenanceServiceHomeProxyImpl.class.getName());
        OrderMaintenanceServiceHome home = TestHost.home("TPF");
        home.find().acceptFillReport(new ProductKeysStruct(1, 2), new OrderIdStruct(), null, null, true);
        // A service made by create("user") forwards the same way as one from find().
        home.create("user").orderAccepted(new ProductKeysStruct(1, 2), new OrderIdStruct(), false);
        // the completion calls are not forwarded
        home.find().completeCancelReport(new ProductKeysStruct(1, 2), null, false);
        assertEquals(Arrays.asList("Ext.acceptFillReport", "Ext.orderAccepted"), operations());
    }

    @Test
    public void proxyConvertsServerFailures() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        // Each servant raises the given exception on every operation.
        servants.put("Comm", TestHost.servant(OrderMaintenanceServiceOperations.class, op -> new COMM_FAILURE()));
        servants.put("Perm", TestHost.servant(OrderMaintenanceServiceOperations.class, op -> new NO_PERMISSION()));
        servants.put("Other", TestHost.servant(OrderMaintenanceServiceOperations.class, op -> new IllegalStateException()));
        TestHost.start(servants, "servers=Comm,Perm,Other", "Comm" + OMS, "Comm.routename=R", "Perm" + OMS, "Perm.routename=R", "Other" + OMS, "Other.routename=R");
        // Indexed in the order the trader returns the offers, which this test expects to be Comm,
        // Perm, Other.
        Class<?>[] expected = {CommunicationException.class, AuthorizationException.class, SystemException.class};
        int i = 0;
        for (DirectoryQueryResult offer : FoundationFramework.getInstance().getTraderService().queryDirectory("com/norrerex/idl/internalBusinessServices/OrderMaintenanceService", "routename == R"))
        {
            try
            {
                // The proxy is wrapped directly around each narrowed server reference, with no
                // home involved.
                new TPFOrderMaintenanceServiceProxy(OrderMaintenanceServiceHelper.narrow(offer.getObjectReference())).acceptNothingDone(new ProductKeysStruct(), null, false);
                fail();
            }
            catch (Exception e)
            {
                assertEquals(expected[i++], e.getClass());
            }
        }
        // Shows that each of the three offers was tried.
        assertEquals(3, i);
    }

    private void startRouting() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("ExtA", server("ExtA"));
        servants.put("MainA", server("MainA"));
        servants.put("ExtB", server("ExtB"));
        // ExtA and MainA share RA in different sessions, and ExtB is on RB in the external
        // session. The Routes home supplies the product routes.
        TestHost.start(servants, "routeName=ProxyRoute", "exportingRoutingProxies=true", SESSIONS, "externalSessionNames=X_EXT", "servers=ExtA,MainA,ExtB",
            "ExtA" + OMS, "ExtA.routename=RA", "ExtA.sessionname=X_EXT", "MainA" + OMS, "MainA.routename=RA", "MainA.sessionname=W_MAIN",
            "ExtB" + OMS, "ExtB.routename=RB", "ExtB.sessionname=X_EXT", "homes=ProductRoutingServiceHome,Routing",
            "ProductRoutingServiceHome.class=" + Routes.class.getName(), "Routing.class=" + TPFOrderMaintenanceServiceRoutingProxyHomeImpl.class.getName());
    }

    @Test
    public void routingProxySendsReportsToTheExternalSessionAndApplyCallsToEveryServerOfTheProductsRoutes() throws Exception
    {
        startRouting();
        OrderMaintenanceService routing = TestHost.<OrderMaintenanceServiceHome>home("Routing").find();
        // Key 1 maps to RA, and as a report this goes only to ExtA, the external server there.
        routing.acceptNothingDone(new ProductKeysStruct(1, 5), new OrderIdStruct(), false);
        // Product 2 is on RA and RB, so the cancel reaches all three servers: ExtA, MainA and
        // ExtB.
        routing.applyOrderCancel(2, new OrderIdStruct(), 3);
        // Product 1 is on RA only, so the update reaches ExtA and MainA.
        routing.applyOrderUpdate(1, new OrderIdStruct(), null, 4);
        // the proxy exported on goMaster under this process's route forwards the same way
        DirectoryQueryResult[] exported = FoundationFramework.getInstance().getTraderService()
            .queryDirectory("com/norrerex/idl/internalBusinessServices/OrderMaintenanceService", "routename == ProxyRoute");
        assertEquals(1, exported.length);
        OrderMaintenanceServiceHelper.narrow(exported[0].getObjectReference()).acceptCancelReport(new ProductKeysStruct(1, 5), null, true);
        // Sorted trace of the four calls: the reports went only to ExtA, and the applies went to
        // every server of the product's routes.
        assertEquals(Arrays.asList("ExtA.acceptCancelReport", "ExtA.acceptNothingDone", "ExtA.applyOrderCancel", "ExtA.applyOrderUpdate",
            "ExtB.applyOrderCancel", "MainA.applyOrderCancel", "MainA.applyOrderUpdate"), operations());
    }

    @Test(expected = DataValidationException.class)
    public void routingProxyRejectsACancelForAProductWithoutRoutes() throws Exception
    {
        startRouting();
        // Routes throws for product 9, and the exception reaches the caller as it is.
        TestHost.<OrderMaintenanceServiceHome>home("Routing").find().applyOrderCancel(9, new OrderIdStruct(), 3);
    }

    @Test(expected = DataValidationException.class)
    public void routingProxyRejectsAReportForAProductWithoutExternalServer() throws Exception
    {
        startRouting();
        // Key 3 maps to RX, which has no external-session server.
        TestHost.<OrderMaintenanceServiceHome>home("Routing").find().acceptFillReport(new ProductKeysStruct(3, 5), new OrderIdStruct(), null, null, false);
    }
}
