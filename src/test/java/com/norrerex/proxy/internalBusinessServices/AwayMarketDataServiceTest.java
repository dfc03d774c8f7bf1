/*
 * Tests the away market data proxy in two ways. First, the home must pick the offer on its own
 * routeName rather than the one on remoteRouteName. Second, a proxy built directly from a trader
 * offer must turn a COMM_FAILURE from the server into a CommunicationException with error 2500.
 * Each servant lambda decides a call's result; the second test relies on a returned exception
 * object being what the call raises.
 */
package com.norrerex.proxy.internalBusinessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.norrerex.exceptions.CommunicationException;
import com.norrerex.idl.internalBusinessServices.AwayMarketDataServiceHelper;
import com.norrerex.idl.internalBusinessServices.AwayMarketDataServiceOperations;
import com.norrerex.idl.quote.ExternalQuoteSideStruct;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.interfaces.internalBusinessServices.AwayMarketDataServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.omg.CORBA.COMM_FAILURE;

public class AwayMarketDataServiceTest
{
    /**
     * Type property suffix, which becomes for example Own.type=... once prefixed with a server
     * name and a dot.
     */
    private static final String TYPE = "type=com.norrerex.idl.internalBusinessServices.AwayMarketDataService";

    @Test
    public void homeFindsTheServerOfItsOwnRouteAndReturnsItsQuotes() throws Exception
    {
        ExternalQuoteSideStruct[] quotes = {new ExternalQuoteSideStruct()};
        Map<String, Object> servants = new HashMap<>();
        servants.put("Own", TestHost.servant(AwayMarketDataServiceOperations.class, op -> quotes));
        servants.put("Global", TestHost.servant(AwayMarketDataServiceOperations.class, op -> null));
        // Global is listed first and sits on the remoteRouteName, but it answers null. assertSame
        // on quotes therefore shows that the Own server, on routeName Proxy, was the one that
        // answered.
        TestHost.start(servants, "routeName=Proxy", "remoteRouteName=GlobalRoute", "servers=Global,Own",
            "Global." + TYPE, "Global.routename=GlobalRoute", "Own." + TYPE, "Own.routename=Proxy",
            "homes=Away", "Away.class=com.norrerex.proxy.internalBusinessServices.AwayMarketDataServiceHomeProxyImpl");
        assertSame(quotes, TestHost.<AwayMarketDataServiceHome>home("Away").find().queryAwayMarketData("W_MAIN", 5, 'B'));
    }

    @Test
    public void commFailureBecomesCommunicationException2500() throws Exception
    {
        // Down has no routename, so the test reaches it by taking the first offer of its type
        // directly instead of going through a home.
        TestHost.start(java.util.Collections.singletonMap("Down", TestHost.servant(AwayMarketDataServiceOperations.class, op -> new COMM_FAILURE())),
            "servers=Down", "Down." + TYPE);
        var offer = FoundationFramework.getInstance().getTraderService().queryDirectory("com/norrerex/idl/internalBusinessServices/AwayMarketDataService", null)[0];
        try
        {
            new AwayMarketDataServiceProxy(AwayMarketDataServiceHelper.narrow(offer.getObjectReference())).queryAwayMarketData("W_MAIN", 5, 'B');
        }
        catch (CommunicationException e)
        {
            assertEquals(2500, e.details.error);
            return;
        }
        // Reached only when the call returns without throwing; any other exception type propagates
        // out of the test on its own.
        throw new AssertionError("no CommunicationException");
    }
}
