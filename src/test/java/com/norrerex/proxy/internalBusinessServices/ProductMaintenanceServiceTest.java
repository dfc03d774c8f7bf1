/*
 * Tests the product maintenance proxy homes against a single trader offer on GlobalRoute, with no
 * servants registered. The lookup home must return a ProductMaintenanceServiceProxy. The routing
 * home must return a ProductMaintenanceServiceRoutingProxy that reports ready and, with
 * exportingRoutingProxies=true, is exported under the host's route Proxy. With no offer at all,
 * the lookup is fatal.
 */
package com.norrerex.proxy.internalBusinessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norrerex.domain.util.GenericName;
import com.norrerex.idl.internalBusinessServices.ProductMaintenanceServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.interfaces.internalBusinessServices.ProductMaintenanceServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.Collections;

import org.junit.Test;

public class ProductMaintenanceServiceTest
{
    /**
     * This is the service type used in the directory query for the routing proxy's export, derived
     * from the IDL id by GenericName.
     */
    private static final String TRADER_TYPE = GenericName.getGenericName(ProductMaintenanceServiceHelper.id(), 58);

    @Test
    public void lookupAndRoutingHomesReachTheServerOfTheRemoteRoute() throws Exception
    {
        FoundationFramework framework = TestHost.start(Collections.emptyMap(), "routeName=Proxy", "remoteRouteName=GlobalRoute",
            "exportingRoutingProxies=true", "servers=PMS", "PMS.type=com.norrerex.idl.internalBusinessServices.ProductMaintenanceService",
            "PMS.routename=GlobalRoute", "homes=Remote,Routing",
            "Remote.class=com.norrerex.proxy.internalBusinessServices.ProductMaintenanceServiceHomeProxyImpl",
            "Routing.class=com.norrerex.proxy.internalBusinessServices.ProductMaintenanceServiceRoutingProxyHomeImpl");
        assertTrue(TestHost.<ProductMaintenanceServiceHome>home("Remote").find() instanceof ProductMaintenanceServiceProxy);
        assertTrue(((ProductMaintenanceServiceRoutingProxy) TestHost.<ProductMaintenanceServiceHome>home("Routing").find()).isReady());
        // Exactly one offer has routename Proxy: the export of the routing proxy.
        assertEquals(1, framework.getTraderService().queryDirectory(TRADER_TYPE, "routename == Proxy").length);
    }

    @Test(expected = FatalFoundationFrameworkException.class)
    public void lookupWithoutOfferIsFatal() throws Exception
    {
        // No servers property is given, so nothing is offered on GlobalRoute. The expected
        // exception passes whether start or find throws it.
        TestHost.start(Collections.emptyMap(), "remoteRouteName=GlobalRoute", "homes=Remote",
            "Remote.class=com.norrerex.proxy.internalBusinessServices.ProductMaintenanceServiceHomeProxyImpl");
        TestHost.<ProductMaintenanceServiceHome>home("Remote").find();
    }
}
