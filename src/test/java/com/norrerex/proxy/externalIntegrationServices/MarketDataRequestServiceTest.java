/*
 * Tests how the routing home for market data requests picks an MDB adapter server. Groups and
 * Products supply fixed group-to-class and product data through dynamic proxies. In the traced
 * cases, a request goes from reporting class to class, then to the group holding that class, and
 * then to a server listing that group with instanceid 1. start wires three servants and these
 * homes for every test. The timeout property is passed in, so one test can leave it out.
 */
package com.norrerex.proxy.externalIntegrationServices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.idl.cmiProduct.ClassStruct;
import com.norrerex.idl.cmiProduct.ReportingClassStruct;
import com.norrerex.idl.externalIntegrationServices.MarketDataRequestServiceOperations;
import com.norrerex.idl.externalIntegrationServices.MarketDataResponseStruct;
import com.norrerex.idl.product.ProductClassStruct;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.interfaces.businessServices.ProductQueryService;
import com.norrerex.interfaces.businessServices.ProductQueryServiceHome;
import com.norrerex.interfaces.externalIntegrationServices.MarketDataRequestService;
import com.norrerex.interfaces.externalIntegrationServices.MarketDataRequestServiceHome;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationService;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationServiceHome;
import com.norrerex.proxy.TestHost;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;

public class MarketDataRequestServiceTest
{
    /**
     * This suffix has no leading dot, so it is joined after a server prefix such as "Mdb1.".
     */
    private static final String TYPE = "type=com.norrerex.idl.externalIntegrationServices.MarketDataRequestService";

    /** Groups G1 and G2 hold classes 10 and 11, G3 holds 12. */
    public static class Groups extends BOHome implements ProductConfigurationServiceHome
    {
        /**
         * The name is ignored, and every call builds a new proxy through find.
         */
        public ProductConfigurationService create(String name)
        {
            return find();
        }

        public ProductConfigurationService find()
        {
            // Every method is answered from its first argument alone: "G1" gives {10}, "G2" gives
            // {11}, and any other value gives {12}.
            return (ProductConfigurationService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ProductConfigurationService.class},
                (proxy, method, args) -> args[0].equals("G1") ? new int[] {10} : args[0].equals("G2") ? new int[] {11} : new int[] {12});
        }
    }

    /** Classes 10 and 12 are of product type 7, class 11 of type 5; reporting class 100 is of class 10, 101 of 12, 111 of 11. */
    public static class Products extends BOHome implements ProductQueryServiceHome
    {
        /**
         * This delegates to find, so create and find behave the same.
         */
        public ProductQueryService create()
        {
            return find();
        }

        public ProductQueryService find()
        {
            return (ProductQueryService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ProductQueryService.class}, (proxy, method, args) -> {
                // Every method handled here expects an int array as its first argument.
                int[] keys = (int[]) args[0];
                if (method.getName().equals("getProductClassesByKey"))
                {
                    // Each key becomes a class named "C" plus the key. The product type is 5 for
                    // key 11 and 7 for any other key, so keys {10, 11} give types 7 and 5.
                    return Arrays.stream(keys).mapToObj(k -> new ProductClassStruct(new ClassStruct(k, "C" + k, (short) (k == 11 ? 5 : 7)))).toArray(ProductClassStruct[]::new);
                }
                // Any other method is treated as a reporting-class lookup on keys[0]: 999 gives no
                // result, 100 maps to class 10, 101 to class 12, and anything else to class 11 (so
                // 111 gives 11).
                return keys[0] == 999 ? new ReportingClassStruct[0] : new ReportingClassStruct[] {new ReportingClassStruct(keys[0] == 100 ? 10 : keys[0] == 101 ? 12 : 11)};
            });
        }
    }

    /**
     * Separate single-element arrays let assertSame show whether Mdb1 or Mdb2 answered.
     */
    private final MarketDataResponseStruct[] answer1 = {new MarketDataResponseStruct()};
    private final MarketDataResponseStruct[] answer2 = {new MarketDataResponseStruct()};

    /**
     * The timeout argument takes the place of one property. Passing "debug=false" leaves
     * Request.proxyRequestTimeout unset.
     */
    private void start(String timeout) throws Exception
    {
        Map<String, Object> servants = new HashMap<>();
        servants.put("Mdb1", TestHost.servant(MarketDataRequestServiceOperations.class, op -> answer1));
        servants.put("Mdb2", TestHost.servant(MarketDataRequestServiceOperations.class, op -> answer2));
        servants.put("Other", TestHost.servant(MarketDataRequestServiceOperations.class, op -> null));
        // Other also lists G3 but has instanceid 2, while the host has instanceid 1; the tests
        // expect G3 traffic to reach Mdb2 and never MDB3.
        TestHost.start(servants, "instanceid=1", "servers=Mdb1,Mdb2,Other",
            "Mdb1." + TYPE, "Mdb1.instanceid=1", "Mdb1.configuredgroups=G1,G2", "Mdb1.processname=MDB1",
            "Mdb2." + TYPE, "Mdb2.instanceid=1", "Mdb2.configuredgroups=G3", "Mdb2.processname=MDB2",
            "Other." + TYPE, "Other.instanceid=2", "Other.configuredgroups=G3", "Other.processname=MDB3",
            "homes=ProductConfigurationServiceHome,ProductQueryServiceHome,Request", timeout,
            "ProductConfigurationServiceHome.class=" + Groups.class.getName(), "ProductQueryServiceHome.class=" + Products.class.getName(),
            "Request.class=com.norrerex.proxy.externalIntegrationServices.MarketDataRequestServiceRoutingProxyHomeImpl");
    }

    @Test
    public void reportingClassCallsReachTheAdapterOfTheirClass() throws Exception
    {
        start("Request.proxyRequestTimeout=2000");
        MarketDataRequestService service = TestHost.<MarketDataRequestServiceHome>home("Request").find();
        // Trace: reporting class 100 maps to class 10, which is in G1, which is configured on
        // Mdb1, so answer1 comes back.
        assertSame(answer1, service.getMarketDataByReportingClass("W_MAIN", 100));
        // Trace: 101 maps to class 12, which is in G3, which reaches Mdb2 (instance 1), so answer2
        // comes back.
        assertSame(answer2, service.getMarketDataByReportingClass("W_MAIN", 101));
        assertEquals("MDB1", service.getMDBAdapterName(10));
        assertEquals("MDB2", service.getMDBAdapterName(12));
        // Putting the names in a TreeSet sorts them and drops duplicates, so the order of the
        // returned names does not matter. MDB3 must be absent.
        assertArrayEquals(new String[] {"MDB1", "MDB2"}, new TreeSet<>(Arrays.asList(service.getAllMDBAdapterNames())).toArray());
    }

    @Test
    public void classesWithoutAdapterAreRejected() throws Exception
    {
        start("Request.proxyRequestTimeout=2000");
        MarketDataRequestService service = TestHost.<MarketDataRequestServiceHome>home("Request").find();
        // 999 yields no reporting class at all. 111 maps to class 11, which is of product type 5
        // even though its group G2 is on Mdb1. Both are expected to fail with the same error code.
        for (int reportingClass : new int[] {999, 111})
        {
            try
            {
                service.getMarketDataByReportingClass("W_MAIN", reportingClass);
                fail();
            }
            catch (DataValidationException e)
            {
                assertEquals(1092, e.details.error);
            }
        }
        try
        {
            // Class 11 is expected to have no adapter name, failing with a different code from the
            // reporting-class path.
            service.getMDBAdapterName(11);
            fail();
        }
        catch (NotFoundException e)
        {
            assertEquals(1091, e.details.error);
        }
    }

    /**
     * The expected exception covers the whole method, so the failure may come from any step inside
     * start.
     */
    @Test(expected = FatalFoundationFrameworkException.class)
    public void missingRequestTimeoutFailsTheStart() throws Exception
    {
        start("debug=false");
    }
}
