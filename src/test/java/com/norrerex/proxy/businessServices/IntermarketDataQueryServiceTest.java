/*
 * Starts the host with recording servants and checks three things about intermarket data query
 * homes and proxies. Lookup homes reach the server offered on their configured route, and routing
 * homes forward to the global server and export themselves for this process's route. The proxy
 * converts CORBA failures from a server into the program's exceptions. Each servant appends to the
 * shared calls list and returns its own answer struct, so assertSame identifies which server
 * answered.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.businessServices.IntermarketDataQueryServiceHelper;
import com.norrerex.idl.businessServices.IntermarketDataQueryServiceOperations;
import com.norrerex.idl.cmiIntermarketMessages.CurrentIntermarketStruct;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.interfaces.businessServices.IntermarketDataQueryServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

public class IntermarketDataQueryServiceTest
{
    /**
     * Appended to a server's name, this gives the property that offers that server as the
     * intermarket data query IDL type.
     */
    private static final String TYPE = ".type=com.norrerex.idl.businessServices.IntermarketDataQueryService";

    /**
     * Two distinct instances, so an identity check tells whether the global or the cache server
     * answered.
     */
    private final CurrentIntermarketStruct globalAnswer = new CurrentIntermarketStruct();
    private final CurrentIntermarketStruct cacheAnswer = new CurrentIntermarketStruct();
    /**
     * Filled in call order by every recording servant, as "server op[args]".
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Builds new servants on each call; all of them write to the same calls list.
     */
    private Map<String, Object> servants()
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("Global", IntermarketTestSupport.recorder(IntermarketDataQueryServiceOperations.class, "Global", calls, globalAnswer));
        servants.put("Cache", IntermarketTestSupport.recorder(IntermarketDataQueryServiceOperations.class, "Cache", calls, cacheAnswer));
        return servants;
    }

    @Test
    public void lookupHomesReachTheServerOfTheirRoute() throws Exception
    {
        // Remote is a lookup home and uses remoteRouteName, so it should reach Global on
        // GlobalRoute. Client uses cacheRemoteRouteName, so it should reach Cache on CacheRoute.
        TestHost.start(servants(), "remoteRouteName=GlobalRoute", "cacheRemoteRouteName=CacheRoute", "servers=Global,Cache",
            "Global" + TYPE, "Global.routename=GlobalRoute", "Cache" + TYPE, "Cache.routename=CacheRoute",
            "homes=Remote,Client", "Remote.class=com.norrerex.proxy.businessServices.IntermarketDataQueryServiceHomeProxyImpl",
            "Client.class=com.norrerex.proxy.businessServices.IntermarketDataQueryServiceClientHomeProxyImpl");
        assertSame(globalAnswer, TestHost.<IntermarketDataQueryServiceHome>home("Remote").find().getIntermarketForProduct(5, "W_MAIN"));
        // getIntermarketForClass returns an array, so the recorder wraps cacheAnswer in a
        // one-element array and the check reads element 0.
        assertSame(cacheAnswer, TestHost.<IntermarketDataQueryServiceHome>home("Client").create().getIntermarketForClass(7, "W_MAIN")[0]);
        // Exactly one entry per call shows that each home reached a single server. The arguments
        // appear as deepToString renders them, for example [5, W_MAIN].
        assertEquals(List.of("Global getIntermarketForProduct[5, W_MAIN]", "Cache getIntermarketForClass[7, W_MAIN]"), calls);
    }

    @Test(expected = NullPointerException.class)
    public void lookupWithoutOfferThrows() throws Exception
    {
        // No servers are listed, so nothing is offered on GlobalRoute and the lookup in find ends
        // in a NullPointerException.
        TestHost.start(Collections.emptyMap(), "remoteRouteName=GlobalRoute", "homes=Remote",
            "Remote.class=com.norrerex.proxy.businessServices.IntermarketDataQueryServiceHomeProxyImpl");
        TestHost.<IntermarketDataQueryServiceHome>home("Remote").find();
    }

    @Test
    public void routingHomesForwardToTheGlobalServerAndAreExportedOnGoMaster() throws Exception
    {
        // Only Global is listed in servers. Cache has a servant but no offer, so every call below
        // can only end at Global. The process's own route is Proxy.
        TestHost.start(servants(), "routeName=Proxy", "remoteRouteName=GlobalRoute", "cacheRemoteRouteName=Proxy",
            "exportingRoutingProxies=true", "servers=Global", "Global" + TYPE, "Global.routename=GlobalRoute",
            "homes=Routing,RepCache,Client",
            "Routing.class=com.norrerex.proxy.businessServices.IntermarketDataQueryServiceRoutingProxyHomeImpl",
            "RepCache.class=com.norrerex.proxy.businessServices.IntermarketDataQueryServiceRepCacheProxyHomeImpl",
            "Client.class=com.norrerex.proxy.businessServices.IntermarketDataQueryServiceClientHomeProxyImpl");
        assertSame(globalAnswer, TestHost.<IntermarketDataQueryServiceHome>home("Routing").find().getIntermarketForProduct(5, "W_MAIN"));
        assertSame(globalAnswer, TestHost.<IntermarketDataQueryServiceHome>home("RepCache").find().getIntermarketForClass(7, "W_MAIN")[0]);
        // the client's cache remote route is this process's route: it reaches the exported proxy
        assertSame(globalAnswer, TestHost.<IntermarketDataQueryServiceHome>home("Client").find().getIntermarketForProduct(6, "ONE_MAIN"));
        // Three calls were made through three homes, and three were recorded, so no call was
        // forwarded twice or dropped.
        assertEquals(3, calls.size());
    }

    @Test
    public void serverFailuresAreConverted() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        // TestHost.servant throws any RuntimeException the function returns, so each servant fails
        // every call with the given CORBA system exception.
        servants.put("Comm", TestHost.servant(IntermarketDataQueryServiceOperations.class, op -> new COMM_FAILURE()));
        servants.put("Perm", TestHost.servant(IntermarketDataQueryServiceOperations.class, op -> new NO_PERMISSION()));
        servants.put("Other", TestHost.servant(IntermarketDataQueryServiceOperations.class, op -> new IllegalStateException()));
        // Three offers with no route names are made, one per failure kind.
        TestHost.start(servants, "servers=Comm,Perm,Other", "Comm" + TYPE, "Perm" + TYPE, "Other" + TYPE);
        // The loop pairs offers[i] with expected[i], so it depends on the directory returning the
        // offers in the order of the servers property: Comm, Perm, Other.
        DirectoryQueryResult[] offers = FoundationFramework.getInstance().getTraderService().queryDirectory("com/norrerex/idl/businessServices/IntermarketDataQueryService", null);
        Class<?>[] expected = {CommunicationException.class, AuthorizationException.class, SystemException.class};
        for (int i = 0; i < expected.length; i++)
        {
            try
            {
                // Builds the proxy directly on the narrowed reference, bypassing the homes, so
                // only the proxy's exception conversion is tested.
                new IntermarketDataQueryServiceProxy(IntermarketDataQueryServiceHelper.narrow(offers[i].getObjectReference())).getIntermarketForProduct(1, "W_MAIN");
                // fail throws an AssertionError, which is not an Exception, so the catch below
                // cannot swallow it.
                fail();
            }
            catch (Exception e)
            {
                // Compares exact classes, so a subclass of the expected exception would fail the
                // test.
                assertEquals(expected[i], e.getClass());
            }
        }
    }
}
