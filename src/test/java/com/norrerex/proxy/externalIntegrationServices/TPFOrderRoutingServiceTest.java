/*
 * Tests the TPF order routing homes. The V2 home forwards calls to the V2 server on this route, or
 * to the global route when useRouteName is false. The V1 home returns a mock that answers locally.
 * The null homes need no server and print what they receive. Each recording servant logs
 * "Name.operation[args]", and operations() strips the arguments so tests can compare operation
 * names only.
 */
package com.norrerex.proxy.externalIntegrationServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrerex.idl.businessServices.OrderRoutingServiceOperations;
import com.norrerex.idl.businessServices.OrderRoutingServiceV2Operations;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.interfaces.internalBusinessServices.OrderRoutingServiceHome;
import com.norrerex.interfaces.internalBusinessServices.OrderRoutingServiceV2;
import com.norrerex.interfaces.internalBusinessServices.OrderRoutingServiceV2Home;
import com.norrerex.proxy.TestHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TPFOrderRoutingServiceTest
{
    private static final String V1 = ".type=com.norrerex.idl.businessServices.OrderRoutingService";
    /**
     * V1 and V2 are type suffixes; TPFV2 and TPF share ProxyRoute and differ only in service type.
     */
    private static final String V2 = ".type=com.norrerex.idl.businessServices.OrderRoutingServiceV2";

    private final List<String> calls = new ArrayList<>();

    /**
     * TPFV2 and TPF answer acceptCancelV2 with TRUE and anything else with null; Global always
     * answers null. RemoteV2 sets useRouteName=false so that it resolves GlobalRoute.
     */
    private void start() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("TPFV2", TestHost.recording(OrderRoutingServiceV2Operations.class, "TPFV2", calls, (op, args) -> op.equals("acceptCancelV2") ? Boolean.TRUE : null));
        servants.put("TPF", TestHost.recording(OrderRoutingServiceOperations.class, "TPF", calls, (op, args) -> op.equals("acceptCancelV2") ? Boolean.TRUE : null));
        servants.put("Global", TestHost.recording(OrderRoutingServiceV2Operations.class, "Global", calls, (op, args) -> null));
        TestHost.start(servants, "routeName=ProxyRoute", "remoteRouteName=GlobalRoute", "servers=Global,TPFV2,TPF", "Global" + V2, "Global.routename=GlobalRoute",
            "TPFV2" + V2, "TPFV2.routename=ProxyRoute", "TPF" + V1, "TPF.routename=ProxyRoute",
            "homes=V2,RemoteV2,V1", "V2.class=" + TPFOrderRoutingServiceV2HomeProxyImpl.class.getName(),
            "RemoteV2.class=" + TPFOrderRoutingServiceV2HomeProxyImpl.class.getName(), "RemoteV2.useRouteName=false",
            "V1.class=" + TPFOrderRoutingServiceHomeProxyImpl.class.getName());
    }

    @Test
    public void v2HomeForwardsOrdersAndCancelsToTheTPFServerThroughItsDecorator() throws Exception
    {
        start();
        OrderRoutingServiceV2 service = TestHost.<OrderRoutingServiceV2Home>home("V2").find();
        OrderStruct order = new OrderStruct();
        service.acceptOrder(order);
        service.acceptOrderWithReason(order, (short) 3);
        // true can come only from a servant, so this shows the cancel reached TPFV2.
        assertTrue(service.acceptCancelV2("user", new CancelRequestStruct(), new ProductKeysStruct(1, 2)));
        service.acceptCancelReplaceWithReason(new CancelRequestStruct(), order, order, (short) 4);
        // RemoteV2 skips ProxyRoute and ends up at Global, which the last expected entry records.
        TestHost.<OrderRoutingServiceV2Home>home("RemoteV2").create().acceptCancelWithReason("user", new CancelRequestStruct(), order, (short) 5);
        assertEquals(Arrays.asList("TPFV2.acceptOrder", "TPFV2.acceptOrderWithReason", "TPFV2.acceptCancelV2", "TPFV2.acceptCancelReplaceWithReason",
            "Global.acceptCancelWithReason"), operations());
    }

    @Test
    public void v1HomeWrapsTheServerInTheMockThatAnswersLocally() throws Exception
    {
        start();
        OrderRoutingServiceHome home = TestHost.home("V1");
        assertTrue(home.find() instanceof MockTPFOrderRoutingServiceProxyImpl);
        // false even though the TPF servant would answer TRUE, so the answer is made locally by
        // the mock.
        assertFalse(home.create().acceptCancelV2("user", new CancelRequestStruct(), new ProductKeysStruct(1, 2)));
        home.find().acceptOrder(new OrderStruct());
        // An empty log confirms that neither call on the V1 home reached any servant.
        assertEquals(Collections.emptyList(), calls);
    }

    @Test(expected = FatalFoundationFrameworkException.class)
    public void v1HomeWithoutServerFails() throws Exception
    {
        // With no server, the V1 home's find fails with a framework exception, while the V2 test
        // below expects NullPointerException.
        TestHost.start(Collections.emptyMap(), "routeName=ProxyRoute", "homes=V1", "V1.class=" + TPFOrderRoutingServiceHomeProxyImpl.class.getName());
        TestHost.<OrderRoutingServiceHome>home("V1").find();
    }

    @Test(expected = NullPointerException.class)
    public void v2HomeWithoutServerFails() throws Exception
    {
        TestHost.start(Collections.emptyMap(), "routeName=ProxyRoute", "homes=V2", "V2.class=" + TPFOrderRoutingServiceV2HomeProxyImpl.class.getName());
        TestHost.<OrderRoutingServiceV2Home>home("V2").find();
    }

    @Test
    public void nullHomesAnswerLocallyAndPrintTheRequests() throws Exception
    {
        // The null homes get no servers and no route properties, yet still answer.
        TestHost.start(Collections.emptyMap(), "homes=V1,V2", "V1.class=" + TPFOrderRoutingServiceHomeProxyNullImpl.class.getName(),
            "V2.class=" + TPFOrderRoutingServiceV2HomeProxyNullImpl.class.getName());
        // System.out is swapped for a buffer to capture what the null services print. The finally
        // block restores it even when an assertion inside the try throws.
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try
        {
            CancelRequestStruct cancel = new CancelRequestStruct();
            // sessionName is set so that the printed cancel line can be matched against W_MAIN.
            cancel.sessionName = "W_MAIN";
            assertFalse(TestHost.<OrderRoutingServiceHome>home("V1").find().acceptCancelV2("user", cancel, new ProductKeysStruct(11, 12)));
            OrderStruct order = new OrderStruct();
            order.productKey = 11;
            TestHost.<OrderRoutingServiceV2Home>home("V2").find().acceptOrderWithReason(order, (short) 3);
        }
        finally
        {
            System.setOut(stdout);
        }
        // Each check is a substring match against the literal text printed. Passing the whole
        // output as the message shows it when a check fails.
        String printed = out.toString();
        assertTrue(printed, printed.contains("TPFOrderRoutingProxy.acceptCancelV2().cancelRequst.sessionName = W_MAIN"));
        assertTrue(printed, printed.contains("TPFOrderRoutingProxy.acceptCancelV2().productKeys.productKey = 11"));
        assertTrue(printed, printed.contains("TPFOrderRoutingProxy.acceptOrderWithReason().orderStruct.productKey = 11"));
        assertTrue(printed, printed.contains("TPFOrderRoutingProxyV2.acceptOrderWithReason() :3"));
    }

    /**
     * Keeps the text before the first '[' of each entry, so "TPFV2.acceptOrder[...]" becomes
     * "TPFV2.acceptOrder". An entry without '[' would make substring throw.
     */
    private List<String> operations()
    {
        List<String> operations = new ArrayList<>();
        for (String call : calls)
        {
            operations.add(call.substring(0, call.indexOf('[')));
        }
        return operations;
    }
}
