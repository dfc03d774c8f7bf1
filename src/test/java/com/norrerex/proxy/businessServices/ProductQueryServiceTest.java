/*
 * Checks the product query proxy homes and ProductQueryServiceProxy. The lookup homes find the
 * servant offered on their configured route: remoteRouteName for ProductQueryServiceHomeProxyImpl
 * and cacheRemoteRouteName for ProductQueryServiceHomeRepCacheProxyBaseImpl. When no offer exists
 * they fail fatally. The routing homes forward to the server on remoteRouteName and export
 * themselves under routeName. Each servant answers with its own ProductClassStruct instance, so
 * assertSame shows which server a call reached, and the last test checks how the proxy converts
 * CORBA failures.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.norrerex.domain.util.GenericName;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.businessServices.ProductQueryServiceHelper;
import com.norrerex.idl.businessServices.ProductQueryServiceOperations;
import com.norrerex.idl.product.ProductClassStruct;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.interfaces.businessServices.ProductQueryServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

public class ProductQueryServiceTest
{
    private static final String PQS_TYPE = "type=com.norrerex.idl.businessServices.ProductQueryService";
    /**
     * Trader type used by the directory queries below, derived by GenericName from the helper's
     * repository id.
     */
    private static final String TRADER_TYPE = GenericName.getGenericName(ProductQueryServiceHelper.id(), 58);

    /**
     * Two distinct instances; only identity is compared, so their contents stay at their defaults.
     */
    private final ProductClassStruct globalClass = new ProductClassStruct();
    private final ProductClassStruct cacheClass = new ProductClassStruct();

    /** The lookup homes share their proxy in a static field, as in the real host: each test starts without one. */
    @Before
    public void forgetSharedProxies() throws Exception
    {
        // Clearing queryService on both lookup homes by reflection makes the next find look the
        // server up again among this test's offers.
        for (Class<?> home : new Class<?>[] {ProductQueryServiceHomeProxyImpl.class, ProductQueryServiceHomeRepCacheProxyBaseImpl.class})
        {
            java.lang.reflect.Field field = home.getDeclaredField("queryService");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    private Map<String, Object> servants()
    {
        Map<String, Object> servants = new HashMap<>();
        // Every operation of Global answers globalClass, and every operation of Cache answers
        // cacheClass.
        servants.put("Global", TestHost.servant(ProductQueryServiceOperations.class, op -> globalClass));
        servants.put("Cache", TestHost.servant(ProductQueryServiceOperations.class, op -> cacheClass));
        return servants;
    }

    @Test
    public void lookupHomesFindTheServerOfTheirRoute() throws Exception
    {
        // Each lookup home has its own route property and a server on that route, so a mix-up
        // between the two would return the other instance.
        TestHost.start(servants(), "remoteRouteName=GlobalRoute", "cacheRemoteRouteName=CacheRoute", "servers=Global,Cache",
            "Global." + PQS_TYPE, "Global.routename=GlobalRoute", "Cache." + PQS_TYPE, "Cache.routename=CacheRoute",
            "homes=Remote,Client", "Remote.class=com.norrerex.proxy.businessServices.ProductQueryServiceHomeProxyImpl",
            "Client.class=com.norrerex.proxy.businessServices.ProductQueryServiceHomeRepCacheProxyBaseImpl");
        assertSame(globalClass, TestHost.<ProductQueryServiceHome>home("Remote").find().getProductClassByKey(7, false, true, false));
        // The cache lookup home is reached through create and the remote one through find.
        assertSame(cacheClass, TestHost.<ProductQueryServiceHome>home("Client").create().getProductClassByKey(7, false, true, false));
    }

    @Test
    public void lookupWithoutOfferIsFatal() throws Exception
    {
        // No servers are offered, so neither route has an offer and find on either home must
        // throw.
        TestHost.start(Collections.emptyMap(), "remoteRouteName=GlobalRoute", "cacheRemoteRouteName=GlobalRoute", "homes=Remote,Client",
            "Remote.class=com.norrerex.proxy.businessServices.ProductQueryServiceHomeProxyImpl",
            "Client.class=com.norrerex.proxy.businessServices.ProductQueryServiceHomeRepCacheProxyBaseImpl");
        for (String home : new String[] {"Remote", "Client"})
        {
            try
            {
                TestHost.<ProductQueryServiceHome>home(home).find();
                fail(home);
            }
            catch (FatalFoundationFrameworkException expected)
            {
            }
        }
    }

    @Test
    public void routingHomesForwardToTheGlobalServerAndExportUnderThisRoute() throws Exception
    {
        // Each round restarts the host with only Global offered and one routing home, and each
        // round expects exactly one offer under routename Proxy.
        for (String routingHome : new String[] {"ProductQueryServiceRoutingProxyHomeImpl", "ProductQueryServiceHomeRepCacheProxyImpl"})
        {
            TestHost.start(servants(), "routeName=Proxy", "remoteRouteName=GlobalRoute", "exportingRoutingProxies=true",
                "servers=Global", "Global." + PQS_TYPE, "Global.routename=GlobalRoute",
                "homes=Routing", "Routing.class=com.norrerex.proxy.businessServices." + routingHome);
            assertSame(globalClass, TestHost.<ProductQueryServiceHome>home("Routing").find().getProductClassByKey(7, false, true, false));
            DirectoryQueryResult[] exported = FoundationFramework.getInstance().getTraderService().queryDirectory(TRADER_TYPE, "routename == Proxy");
            assertEquals(routingHome, 1, exported.length);
            // The exported reference goes through the ORB and still reaches Global.
            assertSame(globalClass, ProductQueryServiceHelper.narrow(exported[0].getObjectReference()).getProductClassByKey(7, false, true, false));
        }
    }

    @Test
    public void serverFailuresAreConverted() throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("Comm", TestHost.servant(ProductQueryServiceOperations.class, op -> new COMM_FAILURE()));
        servants.put("Perm", TestHost.servant(ProductQueryServiceOperations.class, op -> new NO_PERMISSION()));
        servants.put("Other", TestHost.servant(ProductQueryServiceOperations.class, op -> new IllegalStateException()));
        // Three failing servants share route R and no home is configured; the test wraps each
        // offer in a ProductQueryServiceProxy itself.
        TestHost.start(servants, "servers=Comm,Perm,Other", "Comm." + PQS_TYPE, "Comm.routename=R", "Perm." + PQS_TYPE, "Perm.routename=R",
            "Other." + PQS_TYPE, "Other.routename=R");
        // COMM_FAILURE must become CommunicationException, NO_PERMISSION AuthorizationException,
        // and any other failure SystemException. Matching by index relies on the directory
        // returning the offers in the servers' order.
        Class<?>[] expected = {CommunicationException.class, AuthorizationException.class, SystemException.class};
        int i = 0;
        for (DirectoryQueryResult offer : FoundationFramework.getInstance().getTraderService().queryDirectory(TRADER_TYPE, "routename == R"))
        {
            ProductQueryServiceProxy proxy = new ProductQueryServiceProxy(ProductQueryServiceHelper.narrow(offer.getObjectReference()));
            try
            {
                proxy.getProductClassByKey(7, false, true, false);
                fail();
            }
            catch (Exception e)
            {
                assertEquals(expected[i++], e.getClass());
            }
        }
        // Proves the loop saw all three offers, since a short or empty query result would
        // otherwise pass unchecked.
        assertEquals(3, i);
    }
}
