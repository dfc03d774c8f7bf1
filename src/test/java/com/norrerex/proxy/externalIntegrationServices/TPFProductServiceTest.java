/*
 * Checks that the TPF and TIPS product service proxy homes, started through TestHost, find the
 * server offered on the remote route and pass subscription arguments through unchanged. The first
 * test registers three recording servants that share one call list. One of them, Other, sits on a
 * different route, so a call reaching it would raise the call count. The TPF and TIPS servants
 * also feed one shared argument list, so its order follows the call order. The second test starts
 * with no servants and expects find on both homes to return null.
 */
package com.norrerex.proxy.externalIntegrationServices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.norrerex.ORBInfra.ORB.DelegateImpl;
import com.norrerex.idl.externalIntegrationServices.TIPSProductServiceOperations;
import com.norrerex.idl.externalIntegrationServices.TPFProductServiceOperations;
import com.norrerex.idl.internalBusinessServices.ProductDefinitionInterface;
import com.norrerex.interfaces.externalIntegrationServices.TIPSProductServiceHome;
import com.norrerex.interfaces.externalIntegrationServices.TPFProductServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TPFProductServiceTest
{
    /**
     * Suffix that joins a server name to its type property. For example, "TPF" + PACKAGE +
     * "TPFProductService" gives
     * TPF.type=com.norrerex.idl.externalIntegrationServices.TPFProductService.
     */
    private static final String PACKAGE = ".type=com.norrerex.idl.externalIntegrationServices.";

    /**
     * Handler shared by the TPF and TIPS servants. It stores each call's argument array in arrival
     * order and returns null, which suits the void subscribe operations.
     */
    private static Object record(List<Object[]> arguments, Object[] args)
    {
        arguments.add(args);
        return null;
    }

    @Test
    public void productHomesForwardTheSubscriptionsWithTheirCallbackToTheServerOfTheRemoteRoute() throws Exception
    {
        List<String> calls = new ArrayList<>();
        List<Object[]> arguments = new ArrayList<>();
        Map<String, Object> servants = new HashMap<>();
        servants.put("TPF", TestHost.recording(TPFProductServiceOperations.class, "TPF", calls, (op, args) -> record(arguments, args)));
        servants.put("TIPS", TestHost.recording(TIPSProductServiceOperations.class, "TIPS", calls, (op, args) -> record(arguments, args)));
        // Other is listed first in servers but sits on OtherRoute, not on the remoteRouteName
        // GlobalRoute. The later check for exactly two calls shows that no home picked it.
        servants.put("Other", TestHost.recording(TPFProductServiceOperations.class, "Other", calls, (op, args) -> null));
        TestHost.start(servants, "remoteRouteName=GlobalRoute", "servers=Other,TPF,TIPS", "Other" + PACKAGE + "TPFProductService", "Other.routename=OtherRoute",
            "TPF" + PACKAGE + "TPFProductService", "TPF.routename=GlobalRoute", "TIPS" + PACKAGE + "TIPSProductService", "TIPS.routename=GlobalRoute",
            "homes=TPFHome,TIPSHome", "TPFHome.class=" + TPFProductServiceHomeProxyImpl.class.getName(),
            "TIPSHome.class=" + TIPSProductServiceHomeProxyImpl.class.getName());
        // A callback object reference. The assertSame checks below need this exact reference to
        // arrive at the servants.
        ProductDefinitionInterface callback = (ProductDefinitionInterface) DelegateImpl.connect(new Object(),
            "IDL:com/norrerex/idl/internalBusinessServices/ProductDefinitionInterface:1.0", "localhost", 0);
        String[] classKeys = {"IBM", "AOL"};
        TestHost.<TPFProductServiceHome>home("TPFHome").create().subscribeOptionClassDefinition(classKeys, callback);
        TestHost.<TIPSProductServiceHome>home("TIPSHome").find().subscribeProductDefinitions(callback);
        assertEquals(2, calls.size());
        // Each recorded entry carries its arguments after '[', so only the server and operation
        // prefix is compared.
        assertEquals("TPF.subscribeOptionClassDefinition", calls.get(0).substring(0, calls.get(0).indexOf('[')));
        assertEquals("TIPS.subscribeProductDefinitions", calls.get(1).substring(0, calls.get(1).indexOf('[')));
        assertArrayEquals(classKeys, (String[]) arguments.get(0)[0]);
        assertSame(callback, arguments.get(0)[1]);
        assertSame(callback, arguments.get(1)[0]);
    }

    @Test
    public void productHomesFindNothingWithoutAServerOnTheRemoteRoute() throws Exception
    {
        TestHost.start(Collections.emptyMap(), "remoteRouteName=GlobalRoute", "homes=TPFHome,TIPSHome",
            "TPFHome.class=" + TPFProductServiceHomeProxyImpl.class.getName(), "TIPSHome.class=" + TIPSProductServiceHomeProxyImpl.class.getName());
        assertNull(TestHost.<TPFProductServiceHome>home("TPFHome").find());
        assertNull(TestHost.<TIPSProductServiceHome>home("TIPSHome").find());
    }
}
