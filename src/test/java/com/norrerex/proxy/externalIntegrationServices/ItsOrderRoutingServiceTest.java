/*
 * Checks that the configured-route ITS order routing home sends acceptOrder to the server whose
 * route matches its remoteServiceRoutename, ItsRoute, rather than to the global remote route.
 */
package com.norrerex.proxy.externalIntegrationServices;

import static org.junit.Assert.assertSame;

import com.norrerex.externalIntegrationServices.stock.its.itsadapter.ItsOrderRoutingServiceHome;
import com.norrerex.idl.businessServices.OrderRoutingServiceOperations;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.proxy.TestHost;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ItsOrderRoutingServiceTest
{
    @Test
    public void configuredRouteHomeReachesTheServerOfItsRoute() throws Exception
    {
        OrderIdStruct its = new OrderIdStruct();
        Map<String, Object> servants = new HashMap<>();
        // The Global servant answers null and the Its servant answers the its instance, so
        // assertSame can succeed only if the call reached Its.
        servants.put("Global", TestHost.servant(OrderRoutingServiceOperations.class, op -> null));
        servants.put("Its", TestHost.servant(OrderRoutingServiceOperations.class, op -> its));
        TestHost.start(servants, "remoteRouteName=GlobalRoute", "servers=Global,Its",
            "Global.type=com.norrerex.idl.businessServices.OrderRoutingService", "Global.routename=GlobalRoute",
            "Its.type=com.norrerex.idl.businessServices.OrderRoutingService", "Its.routename=ItsRoute",
            "homes=Its", "Its.class=" + ItsOrderRoutingServiceConfiguredRouteProxyHomeImpl.class.getName(), "Its.remoteServiceRoutename=ItsRoute");
        // Passing null is enough here, because the servant ignores its arguments and returns the
        // same instance every time.
        assertSame(its, TestHost.<ItsOrderRoutingServiceHome>home("Its").find().acceptOrder(null));
    }
}
