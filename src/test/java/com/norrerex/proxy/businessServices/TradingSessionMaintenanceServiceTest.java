/*
 * Checks that both the lookup home and the routing home for the trading session maintenance
 * service reach the single maintenance server on route G. Its servant answers any operation with
 * the operation name followed by " done", so each result shows which call reached it.
 */
package com.norrerex.proxy.businessServices;

import static org.junit.Assert.assertEquals;

import com.norrerex.idl.businessServices.TradingSessionMaintenanceServiceOperations;
import com.norrerex.interfaces.businessServices.TradingSessionMaintenanceServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.Map;

import org.junit.Test;

public class TradingSessionMaintenanceServiceTest
{
    @Test
    public void lookupAndRoutingHomesReachTheMaintenanceServer() throws Exception
    {
        // Exporting is off here, so this test checks only forwarding and not what is left in the
        // directory; the routing home is used through create() rather than find().
        TestHost.start(Map.of("Maintenance", TestHost.servant(TradingSessionMaintenanceServiceOperations.class, op -> op + " done")),
            "routeName=P", "remoteRouteName=G", "exportingRoutingProxies=false",
            "servers=Maintenance", "Maintenance.type=com.norrerex.idl.businessServices.TradingSessionMaintenanceService", "Maintenance.routename=G",
            "homes=Lookup,Routing", "Lookup.class=com.norrerex.proxy.businessServices.TradingSessionMaintenanceServiceHomeProxyImpl",
            "Routing.class=com.norrerex.proxy.businessServices.TradingSessionMaintenanceServiceRoutingProxyHomeImpl");
        assertEquals("createCurrentBusinessDay done", TestHost.<TradingSessionMaintenanceServiceHome>home("Lookup").find().createCurrentBusinessDay());
        assertEquals("buildTemplateClassMapping done", TestHost.<TradingSessionMaintenanceServiceHome>home("Routing").create().buildTemplateClassMapping());
    }
}
