/*
 * Covers the group service homes in three groups. Plain lookup homes find the server on
 * remoteRouteName or cacheRemoteRouteName. Routing homes forward calls to the global server and
 * may export themselves under this process's route. Server failures are turned into application
 * exceptions. One test instead starts the framework from the shipped properties file and the pom
 * system properties and drives its command reader; the others go through TestHost.start. The two
 * servants answer with distinct ElementStruct objects, so assertSame shows which server a home
 * reached.
 */
package com.norrerex.proxy.internalBusinessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.groupElement.ElementStruct;
import com.norrerex.idl.internalBusinessServices.GroupServiceOperations;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.interfaces.infrastructureServices.CalendarAdminServiceHome;
import com.norrerex.interfaces.infrastructureServices.SecurityAdminServiceHome;
import com.norrerex.interfaces.internalBusinessServices.GroupServiceHome;
import com.norrerex.proxy.TestHost;
import com.norrerex.proxy.businessServices.GroupServiceClientHomeProxyImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GroupServiceTest
{
    private static final String GROUP_TYPE = "type=com.norrerex.idl.internalBusinessServices.GroupService";

    /**
     * Distinct objects returned by the Global and Cache servants; their identity tells which
     * server answered.
     */
    private final ElementStruct globalAnswer = new ElementStruct();
    private final ElementStruct cacheAnswer = new ElementStruct();

    /**
     * Builds a fresh map for each start, in which every operation returns that servant's own
     * answer.
     */
    private Map<String, Object> servants()
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("Global", TestHost.servant(GroupServiceOperations.class, op -> globalAnswer));
        servants.put("Cache", TestHost.servant(GroupServiceOperations.class, op -> cacheAnswer));
        return servants;
    }

    /**
     * Only Global is offered, on GlobalRoute, and cacheRemoteRouteName equals routeName Proxy. The
     * client home can therefore find a server only if the routing proxy is exported under Proxy.
     * The export setting is passed as a whole property string, so a test can also leave the key
     * out entirely.
     */
    private void startRouting(String exporting) throws Exception
    {
        TestHost.start(servants(), "routeName=Proxy", "remoteRouteName=GlobalRoute", "cacheRemoteRouteName=Proxy",
            exporting, "servers=Global", "Global." + GROUP_TYPE, "Global.routename=GlobalRoute",
            "homes=Routing,RepCache,Client",
            "Routing.class=com.norrerex.proxy.internalBusinessServices.GroupServiceRoutingProxyHomeImpl",
            "RepCache.class=com.norrerex.proxy.businessServices.GroupServiceRepCacheProxyHomeImpl",
            "Client.class=com.norrerex.proxy.businessServices.GroupServiceClientHomeProxyImpl");
    }

    @Test
    public void startLoadsTheShippedConfigurationAndReadsCommandsUntilQuit() throws Exception
    {
        Properties properties = new Properties();
        // The file path is relative, so the test must run with the project root as working
        // directory.
        try (FileInputStream in = new FileInputStream("src/main/resources/norrerex.properties"))
        {
            properties.load(in);
        }
        // the system properties that the start (exec:java) sets, as pom.xml gives them
        NodeList systemProperties = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("pom.xml")).getElementsByTagName("systemProperty");
        // Each systemProperty element is expected to hold key and value children; only the first
        // of each is read.
        for (int i = 0; i < systemProperties.getLength(); i++)
        {
            Element property = (Element) systemProperties.item(i);
            System.setProperty(property.getElementsByTagName("key").item(0).getTextContent(), property.getElementsByTagName("value").item(0).getTextContent());
        }
        FoundationFramework framework = FoundationFramework.start(properties);
        GroupServiceHome routing = TestHost.home("GroupServiceRoutingProxyHome");
        // The group service reached through the routing home returns no elements for group 1.
        assertEquals(0, routing.find().getElementsForGroup(1).length);
        // the admin homes reach the shipped stand-in servers
        assertEquals(0, TestHost.<CalendarAdminServiceHome>home("CalendarAdminServiceHome").find().getDaysList().length);
        assertEquals(0, TestHost.<SecurityAdminServiceHome>home("SecurityAdminServiceProxyHome").find().getRoleSet("m1").length);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each command line names a home and then a command word. quit stops reading, so the third
        // line never runs, which the absence of "after" in the output confirms.
        framework.readCommands(new ByteArrayInputStream("GroupServiceHome list\nquit\nGroupServiceHome after\n".getBytes()), new PrintStream(out));
        assertTrue(out.toString().contains("Unknown command list for GroupServiceHome"));
        assertTrue(!out.toString().contains("after"));
    }

    @Test
    public void lookupHomesFindTheServerOfTheirRoute() throws Exception
    {
        // Global is on GlobalRoute and Cache is on CacheRoute. The remote home should reach the
        // first and the client home the second.
        TestHost.start(servants(), "remoteRouteName=GlobalRoute", "cacheRemoteRouteName=CacheRoute", "servers=Global,Cache",
            "Global." + GROUP_TYPE, "Global.routename=GlobalRoute", "Cache." + GROUP_TYPE, "Cache.routename=CacheRoute",
            "homes=Remote,Client", "Remote.class=com.norrerex.proxy.internalBusinessServices.GroupServiceHomeProxyImpl",
            "Client.class=com.norrerex.proxy.businessServices.GroupServiceClientHomeProxyImpl");
        assertSame(globalAnswer, TestHost.<GroupServiceHome>home("Remote").find().getElementByKey(7));
        assertSame(cacheAnswer, TestHost.<GroupServiceHome>home("Client").create().getElementByKey(7));
    }

    /**
     * With no offer on the route, find is expected to end in a NullPointerException rather than
     * return null.
     */
    @Test(expected = NullPointerException.class)
    public void lookupWithoutOfferThrows() throws Exception
    {
        TestHost.start(Collections.emptyMap(), "remoteRouteName=GlobalRoute", "homes=Remote",
            "Remote.class=com.norrerex.proxy.internalBusinessServices.GroupServiceHomeProxyImpl");
        TestHost.<GroupServiceHome>home("Remote").find();
    }

    @Test
    public void routingProxiesReachTheGlobalServerAndAreExportedUnderThisRoute() throws Exception
    {
        startRouting("exportingRoutingProxies=true");
        assertSame(globalAnswer, TestHost.<GroupServiceHome>home("Routing").find().getRootElementForGroupType((short) 1));
        assertSame(globalAnswer, TestHost.<GroupServiceHome>home("RepCache").find().createRootGroupForType("root", (short) 1));
        // the client home's cache remote route is this process's route: it finds the exported routing proxy
        assertSame(globalAnswer, TestHost.<GroupServiceClientHomeProxyImpl>home("Client").find().getElementByKey(3));
    }

    /**
     * With export off, nothing is offered on route Proxy, so the client home's lookup fails the
     * same way as in lookupWithoutOfferThrows.
     */
    @Test(expected = NullPointerException.class)
    public void routingProxiesAreNotExportedWhenNotConfigured() throws Exception
    {
        startRouting("exportingRoutingProxies=false");
        TestHost.<GroupServiceClientHomeProxyImpl>home("Client").find();
    }

    /**
     * Another property fills the export slot, so the exportingRoutingProxies key is absent and
     * starting the routing home is expected to throw IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException.class)
    public void routingProxyWithoutExportPropertyFailsToInitialize() throws Exception
    {
        startRouting("debug=false");
    }

    @Test
    public void serverFailuresAreConverted() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        // Each servant returns a different failure. The proxy is expected to raise COMM_FAILURE as
        // CommunicationException, NO_PERMISSION as AuthorizationException and any other failure as
        // SystemException.
        servants.put("Comm", TestHost.servant(GroupServiceOperations.class, op -> new COMM_FAILURE()));
        servants.put("Perm", TestHost.servant(GroupServiceOperations.class, op -> new NO_PERMISSION()));
        servants.put("Other", TestHost.servant(GroupServiceOperations.class, op -> new IllegalStateException()));
        TestHost.start(servants, "remoteRouteName=R", "servers=Comm,Perm,Other",
            "Comm." + GROUP_TYPE, "Comm.routename=R", "Perm." + GROUP_TYPE, "Perm.routename=R", "Other." + GROUP_TYPE, "Other.routename=R");
        FoundationFramework ff = FoundationFramework.getInstance();
        // Matched by position, so this relies on queryDirectory returning the offers in the
        // servers order Comm, Perm, Other.
        Class<?>[] expected = {CommunicationException.class, AuthorizationException.class, SystemException.class};
        int i = 0;
        // The constraint limits offers to route R, which all three servers use.
        for (var offer : ff.getTraderService().queryDirectory("com/norrerex/idl/internalBusinessServices/GroupService", "routename == R"))
        {
            GroupServiceProxy proxy = new GroupServiceProxy(com.norrerex.idl.internalBusinessServices.GroupServiceHelper.narrow(offer.getObjectReference()));
            try
            {
                proxy.getElementsForGroup(1);
                fail();
            }
            catch (Exception e)
            {
                assertEquals(expected[i++], e.getClass());
            }
        }
        // Confirms that all three offers were found and tried, since an empty query result would
        // let the loop pass without checking anything.
        assertEquals(3, i);
    }
}
