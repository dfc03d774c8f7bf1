/*
 * Verifies that the client and admin product configuration homes both reach the server offered on
 * GlobalRoute. It also checks that the client proxy receives cache reset events published through
 * the product configuration status consumer home. The reset can only be observed through the
 * proxy's message on System.err, so the error stream is swapped for a buffer while the event is
 * published. Without an offer, find on both homes returns null.
 */
package com.norrerex.proxy.internalBusinessServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.norrerex.idl.internalBusinessServices.ProductConfigurationServiceOperations;
import com.norrerex.idl.product.GroupTypeStruct;
import com.norrerex.interfaces.internalBusinessServices.ClientProductConfigurationServiceHome;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationServiceHome;
import com.norrerex.proxy.TestHost;
import com.norrerex.server.internalEvents.InternalEventHomes;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import org.junit.Test;

public class ClientProductConfigurationServiceTest
{
    /**
     * Every call on the servant returns this same array, so assertSame shows the result passed
     * through each proxy unchanged.
     */
    private final GroupTypeStruct[] groupTypes = {new GroupTypeStruct(1, "Trading", true)};

    @Test
    public void clientAndAdminHomesReachTheServerAndTheClientHearsCacheResets() throws Exception
    {
        TestHost.start(Collections.singletonMap("PCS", TestHost.servant(ProductConfigurationServiceOperations.class, op -> groupTypes)),
            "remoteRouteName=GlobalRoute", "servers=PCS", "PCS.type=com.norrerex.idl.internalBusinessServices.ProductConfigurationService",
            "PCS.routename=GlobalRoute", "homes=Client,Admin",
            "Client.class=com.norrerex.proxy.internalBusinessServices.ClientProductConfigurationServiceHomeProxyImpl",
            "Admin.class=com.norrerex.proxy.internalBusinessServices.AdminProductConfigurationServiceHomeProxyImpl");
        assertSame(groupTypes, TestHost.<ClientProductConfigurationServiceHome>home("Client").find().getGroupTypes());
        assertSame(groupTypes, TestHost.<ProductConfigurationServiceHome>home("Admin").create("admin").getGroupTypes());

        // the client proxy is registered on the product configuration status channel (5111)
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush is on, so the message is already in the buffer when it is read. The original
        // stream is restored in finally so that later output is not lost.
        System.setErr(new PrintStream(log, true));
        try
        {
            InternalEventHomes.getProductConfigurationStatusConsumerHome().find().acceptCacheReset();
        }
        finally
        {
            System.setErr(err);
        }
        // The captured log doubles as the assertion message, so a failure shows what was actually
        // printed.
        assertTrue(log.toString(), log.toString().contains("ClientProductConfigurationServiceProxy: Received cache reset"));
    }

    @Test
    public void withoutOfferTheHomesHaveNoService() throws Exception
    {
        // There are no servants and no servers property, so the trader holds no offer for either
        // home.
        TestHost.start(Collections.emptyMap(), "remoteRouteName=GlobalRoute", "homes=Client,Admin",
            "Client.class=com.norrerex.proxy.internalBusinessServices.ClientProductConfigurationServiceHomeProxyImpl",
            "Admin.class=com.norrerex.proxy.internalBusinessServices.AdminProductConfigurationServiceHomeProxyImpl");
        assertNull(TestHost.<ClientProductConfigurationServiceHome>home("Client").find());
        assertNull(TestHost.<ProductConfigurationServiceHome>home("Admin").find());
    }
}
