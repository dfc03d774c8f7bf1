/*
 * Compares two security admin homes started side by side. The proxy home looks up the server using
 * a service type taken from a system property and forwards calls to it. The null home's service
 * answers without any server. The recording servant returns a one-element role array for every
 * operation and logs each call to a shared list, so the final size check shows that the null
 * service caused no server call.
 */
package com.norrerex.proxy.infrastructureServices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrerex.idl.infrastructureServices.securityService.securityAdmin.SecurityAdminServiceOperations;
import com.norrerex.interfaces.infrastructureServices.SecurityAdminService;
import com.norrerex.interfaces.infrastructureServices.SecurityAdminServiceHome;
import com.norrerex.proxy.TestHost;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SecurityAdminServiceTest
{
    @Test
    public void proxyHomeFindsTheServiceTypeGivenBySystemProperty() throws Exception
    {
        List<String> calls = new ArrayList<>();
        Object servant = TestHost.recording(SecurityAdminServiceOperations.class, "security", calls, (op, args) -> new String[] {"admin"});
        TestHost.start(Map.of("Security", servant), "servers=Security",
            "Security.type=com.norrerex.idl.infrastructureServices.securityService.securityAdmin.SecurityAdminService",
            "homes=Proxy,Null", "Proxy.class=com.norrerex.proxy.infrastructureServices.SecurityAdminServiceHomeProxyImpl",
            "Null.class=com.norrerex.proxy.infrastructureServices.SecurityAdminServiceHomeNullImpl");
        // The value is the trader type in slash form. The home reads it on find, so it must be set
        // before that call; it is cleared afterwards because system properties are process-wide.
        System.setProperty(SecurityAdminServiceHomeProxyImpl.SECURITY_ADMIN_SERVICE_PROPERTY,
            "com/norrerex/idl/infrastructureServices/securityService/securityAdmin/SecurityAdminService");
        try
        {
            assertArrayEquals(new String[] {"admin"}, TestHost.<SecurityAdminServiceHome>home("Proxy").find().getRoleSet("m1"));
            assertEquals("[security.getRoleSet[m1]]", calls.toString());
        }
        finally
        {
            System.clearProperty(SecurityAdminServiceHomeProxyImpl.SECURITY_ADMIN_SERVICE_PROPERTY);
        }

        // the null home answers every call locally
        SecurityAdminService nullService = TestHost.<SecurityAdminServiceHome>home("Null").create();
        // The expected local answers are true, an empty role array, an empty member name and a
        // null account. The call list still holds only the one proxy call.
        assertTrue(nullService.addAccount(null));
        assertEquals(0, nullService.getRoleSet("m1").length);
        assertEquals("", nullService.getMemberName("m1"));
        assertNull(nullService.getAccountV3("m1"));
        assertEquals(1, calls.size());
    }
}
