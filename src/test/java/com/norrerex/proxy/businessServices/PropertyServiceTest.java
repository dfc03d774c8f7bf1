/*
 * Exercises the property service proxy homes by starting a TestHost with servants and key=value
 * settings, then looking homes up by name and checking which servant a call reaches. Each test
 * names its servers, their service type and route, and the home classes to load. The shared calls
 * list collects one "server.op[args]" entry per recorded servant call, so a test can check both
 * which server was reached and in what order. The tests cover route choice for lookup and client
 * homes, a lookup with no offering server, conversion of server failures into application
 * exceptions, the facade and its event subscriptions, and routing proxies exported under this
 * process's own route.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.norrerex.domain.property.PropertyServiceFacadeHome;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.businessServices.PropertyServiceOperations;
import com.norrerex.idl.property.PropertyGroupStruct;
import com.norrerex.interfaces.businessServices.PropertyServiceHome;
import com.norrerex.interfaces.domain.property.PropertyServiceFacade;
import com.norrerex.interfaces.events.PropertyConsumer;
import com.norrerex.proxy.TestHost;
import com.norrerex.server.events.EventHomes;
import com.norrerex.util.channel.ChannelEvent;
import com.norrerex.util.event.EventChannelListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

public class PropertyServiceTest
{
    /**
     * Appended to a server name to form its service-type setting; for example "Global" + TYPE
     * gives the type entry for the server called Global.
     */
    private static final String TYPE = ".type=com.norrerex.idl.businessServices.PropertyService";

    /**
     * JUnit makes a new test instance for each test method, so this list starts empty in every
     * test; recording servants append to it in call order, and tests compare its toString()
     * against the expected sequence.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Sets only the category and key, the two fields that the event descriptions and the recorded
     * arguments depend on; every other field keeps what the no-argument constructor gives it.
     */
    private PropertyGroupStruct group(String category, String key)
    {
        PropertyGroupStruct struct = new PropertyGroupStruct();
        struct.category = category;
        struct.propertyKey = key;
        return struct;
    }

    /**
     * The servant answers getPropertyKeys with the given array and every other operation with
     * null, so assertSame can tell which server a home reached by array identity alone.
     */
    private Object server(String name, String[] keys)
    {
        return TestHost.recording(PropertyServiceOperations.class, name, calls, (op, args) -> op.equals("getPropertyKeys") ? keys : null);
    }

    @Test
    public void lookupHomesReachTheServerOfTheirRoute() throws Exception
    {
        String[] global = {"g"};
        String[] cache = {"c"};
        Map<String, Object> servants = new HashMap<>();
        servants.put("Global", server("Global", global));
        servants.put("Cache", server("Cache", cache));
        // Two servers sit on different routes: remoteRouteName points the Remote home at
        // GlobalRoute and cacheRemoteRouteName points the Client home at CacheRoute.
        TestHost.start(servants, "remoteRouteName=GlobalRoute", "cacheRemoteRouteName=CacheRoute", "servers=Global,Cache",
            "Global" + TYPE, "Global.routename=GlobalRoute", "Cache" + TYPE, "Cache.routename=CacheRoute", "homes=Remote,Client",
            "Remote.class=com.norrerex.proxy.businessServices.PropertyServiceHomeProxyImpl",
            "Client.class=com.norrerex.proxy.businessServices.PropertyServiceClientHomeProxyImpl");
        // no interceptor is configured: the remote home goes on with its decorator
        assertSame(global, TestHost.<PropertyServiceHome>home("Remote").find().getPropertyKeys("cat"));
        // create() on the client home must likewise land on the cache route's server and hand back
        // its exact array.
        assertSame(cache, TestHost.<PropertyServiceHome>home("Client").create().getPropertyKeys("cat"));
    }

    @Test(expected = NullPointerException.class)
    public void lookupWithoutOfferThrows() throws Exception
    {
        // Only the cache route is configured and no server offers the service, so the client
        // home's lookup has nothing to bind to; the test expects a NullPointerException rather
        // than an application exception.
        TestHost.start(Collections.emptyMap(), "cacheRemoteRouteName=CacheRoute", "homes=Client",
            "Client.class=com.norrerex.proxy.businessServices.PropertyServiceClientHomeProxyImpl");
        TestHost.<PropertyServiceHome>home("Client").find();
    }

    @Test
    public void serverFailuresAreConverted() throws Exception
    {
        // Failures and expected types are paired by index: COMM_FAILURE becomes
        // CommunicationException, NO_PERMISSION becomes AuthorizationException, and
        // IllegalStateException becomes SystemException.
        RuntimeException[] failures = {new COMM_FAILURE(), new NO_PERMISSION(), new IllegalStateException()};
        Class<?>[] expected = {CommunicationException.class, AuthorizationException.class, SystemException.class};
        for (int i = 0; i < failures.length; i++)
        {
            RuntimeException failure = failures[i];
            // The host is restarted for each case with a servant that answers every operation with
            // the current failure, which the test expects to be thrown back through the proxy.
            TestHost.start(Collections.singletonMap("Global", TestHost.servant(PropertyServiceOperations.class, op -> failure)),
                "cacheRemoteRouteName=R", "servers=Global", "Global" + TYPE, "Global.routename=R", "homes=Client",
                "Client.class=com.norrerex.proxy.businessServices.PropertyServiceClientHomeProxyImpl");
            try
            {
                TestHost.<PropertyServiceHome>home("Client").find().removeProperties("cat", "key");
                // fail() throws AssertionError, which is not an Exception, so the catch below
                // cannot swallow it when no exception came back.
                fail();
            }
            catch (Exception e)
            {
                // Compares exact classes, so a subclass of the expected exception would not pass.
                assertEquals(expected[i], e.getClass());
            }
        }
    }

    @Test
    public void facadeWorksThroughThePropertyServiceHomeAndDeliversChannelEventsToItsListeners() throws Exception
    {
        PropertyGroupStruct stored = group("cat", "key");
        // One server answers removeProperties with null and every other operation with the same
        // stored struct, and both routes point at it. The facade home is found without a name, so
        // the client facade home is configured under the name PropertyServiceHome.
        TestHost.start(Collections.singletonMap("Global", TestHost.recording(PropertyServiceOperations.class, "Global", calls,
                (op, args) -> op.equals("removeProperties") ? null : stored)),
            "remoteRouteName=GlobalRoute", "cacheRemoteRouteName=GlobalRoute", "servers=Global", "Global" + TYPE, "Global.routename=GlobalRoute",
            "homes=Remote,PropertyServiceHome",
            "Remote.class=com.norrerex.proxy.businessServices.PropertyServiceHomeProxyFacadeImpl",
            "PropertyServiceHome.class=com.norrerex.proxy.businessServices.PropertyServiceClientHomeProxyFacadeImpl");
        PropertyServiceFacade facade = PropertyServiceFacadeHome.find();
        // Requires exactly the proxy facade class, not a subclass or another implementation.
        assertEquals(PropertyServiceProxyFacadeImpl.class, facade.getClass());

        assertSame(stored, facade.getPropertyGroup("cat", "key").getStruct());
        // The inner getPropertyGroup makes a second getProperties call before setProperties, which
        // is why the expected list holds two of them.
        assertSame(stored, facade.savePropertyGroup(facade.getPropertyGroup("cat", "key")).getStruct());
        facade.removePropertyGroup("cat", "key");
        // The setProperties entry embeds stored's own string form, tying the recorded argument to
        // the struct the server returned.
        assertEquals("[Global.getProperties[cat, key], Global.getProperties[cat, key], Global.setProperties[" + stored + "], Global.removeProperties[cat, key]]",
            calls.toString());

        List<String> events = new ArrayList<>();
        EventChannelListener forCategory = event -> events.add("category " + describe(event));
        EventChannelListener forKey = event -> events.add("key " + describe(event));
        // One listener subscribes to the whole category and the other to a single key within it.
        facade.subscribe("cat", forCategory);
        facade.subscribe("cat", "key", forKey);
        PropertyConsumer publisher = EventHomes.getPropertyConsumerHome().find();
        // The assertion runs straight after these calls without waiting, so each accept call is
        // expected to reach the listeners before it returns.
        publisher.acceptPropertyUpdate(stored);
        // A different key in the subscribed category reaches only the category listener; the next
        // call, for another category, reaches neither.
        publisher.acceptPropertyUpdate(group("cat", "other"));
        publisher.acceptPropertyUpdate(group("dog", "key"));
        publisher.acceptPropertyRemove("cat", "key");
        // After the key listener unsubscribes, the second remove reaches only the category
        // listener, which gives the final "category 7101 key" entry.
        facade.unsubscribe("cat", "key", forKey);
        publisher.acceptPropertyRemove("cat", "key");
        // For one event the category listener is expected ahead of the key listener. In this trace
        // the three updates carry channel type 7100 and the two removes carry 7101.
        assertArrayEquals(new String[] {"category 7100 key", "key 7100 key", "category 7100 other",
            "category 7101 key", "key 7101 key", "category 7101 key"}, events.toArray());
    }

    /**
     * Prints the channel type and then the key of a property struct payload, or the payload's own
     * string form otherwise; the removes are expected to print as the bare key.
     */
    private static String describe(ChannelEvent event)
    {
        Object data = event.getEventData();
        return event.getChannel().channelType + " " + (data instanceof PropertyGroupStruct ? ((PropertyGroupStruct) data).propertyKey : data);
    }

    @Test
    public void routingProxiesReachTheGlobalServerAndAreExportedUnderThisRoute() throws Exception
    {
        String[] global = {"g"};
        // This process's route is Proxy and the only server sits on GlobalRoute. With exporting on
        // and cacheRemoteRouteName=Proxy, the client home has no server of its own to find and
        // resolves to a proxy this process exported.
        TestHost.start(Collections.singletonMap("Global", server("Global", global)), "routeName=Proxy", "remoteRouteName=GlobalRoute",
            "cacheRemoteRouteName=Proxy", "exportingRoutingProxies=true", "servers=Global", "Global" + TYPE, "Global.routename=GlobalRoute",
            "homes=Routing,RepCache,Client",
            "Routing.class=com.norrerex.proxy.businessServices.PropertyServiceRoutingProxyHomeImpl",
            "RepCache.class=com.norrerex.proxy.businessServices.PropertyServiceRepCacheProxyHomeImpl",
            "Client.class=com.norrerex.proxy.businessServices.PropertyServiceClientHomeProxyImpl");
        assertSame(global, TestHost.<PropertyServiceHome>home("Routing").find().getPropertyKeys("a"));
        // The rep-cache home forwards removeProperties to the same global server, as the recorded
        // calls below show.
        TestHost.<PropertyServiceHome>home("RepCache").find().removeProperties("b", "k");
        // the client home's cache remote route is this process's route: it finds an exported routing proxy
        assertSame(global, TestHost.<PropertyServiceHome>home("Client").find().getPropertyKeys("c"));
        // All three calls reach Global in order; it is the only server, so a missing entry would
        // mean a call stopped at a proxy.
        assertEquals("[Global.getPropertyKeys[a], Global.removeProperties[b, k], Global.getPropertyKeys[c]]", calls.toString());
    }
}
