/*
 * Exercises the calendar admin proxy home and proxy against one servant registered as Calendar.
 * The first test shows that find depends on the system property named by
 * CALENDAR_ADMIN_SERVICE_PROPERTY. With the property unset, find raises IllegalArgumentException;
 * set to the trader service type, it returns a service whose calls reach the servant in order. The
 * second test builds the proxy directly from the trader's first offer and checks how each
 * NO_PERMISSION minor code becomes an AuthorizationException error code.
 */
package com.norrerex.proxy.infrastructureServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.norrerex.calendar.CalendarAdminServiceHelper;
import com.norrerex.calendar.CalendarAdminServiceOperations;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.infraUtil.DateTypeStruct;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.interfaces.infrastructureServices.CalendarAdminService;
import com.norrerex.interfaces.infrastructureServices.CalendarAdminServiceHome;
import com.norrerex.proxy.TestHost;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.NO_PERMISSION;

public class CalendarAdminServiceTest
{
    /**
     * Trader service type in slash form. It serves as the property value the home reads and as the
     * query key for queryDirectory.
     */
    private static final String SERVICE_TYPE = "com/norrerex/calendar/CalendarAdminService";

    private static void start(Object servant) throws Exception
    {
        TestHost.start(Map.of("Calendar", servant), "servers=Calendar", "Calendar.type=com.norrerex.calendar.CalendarAdminService",
            "homes=CalendarAdminServiceHome", "CalendarAdminServiceHome.class=com.norrerex.proxy.infrastructureServices.CalendarAdminServiceHomeProxyImpl");
    }

    @Test
    public void homeFindsTheConfiguredServiceTypeAndCallsReachTheServer() throws Exception
    {
        DateTypeStruct[] days = {new DateTypeStruct()};
        List<Object> calls = new ArrayList<>();
        // Records every method name, and only getDaysList answers with the days array; other calls
        // get null. List.add always returns true here, so the && only makes the recording happen
        // before the name comparison.
        start(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {CalendarAdminServiceOperations.class},
            (proxy, method, args) -> calls.add(method.getName()) && method.getName().equals("getDaysList") ? days : null));
        CalendarAdminServiceHome home = TestHost.home("CalendarAdminServiceHome");
        // Cleared first so that neither an earlier test nor the environment can supply the
        // property. The property is JVM-wide, which is also why the finally block clears it again.
        System.clearProperty(CalendarAdminServiceHomeProxyImpl.CALENDAR_ADMIN_SERVICE_PROPERTY);
        try
        {
            home.find();
            fail();
        }
        catch (IllegalArgumentException expected)
        {
        }
        System.setProperty(CalendarAdminServiceHomeProxyImpl.CALENDAR_ADMIN_SERVICE_PROPERTY, SERVICE_TYPE);
        try
        {
            CalendarAdminService service = home.find();
            service.addDay(days);
            assertSame(days, service.getDaysList());
            service.removeDay(days);
            assertEquals(List.of("addDay", "getDaysList", "removeDay"), calls);
        }
        finally
        {
            System.clearProperty(CalendarAdminServiceHomeProxyImpl.CALENDAR_ADMIN_SERVICE_PROPERTY);
        }
    }

    @Test
    public void noPermissionMinorCodesBecomeAuthorizationErrorCodes() throws Exception
    {
        AtomicInteger minor = new AtomicInteger();
        start(TestHost.servant(CalendarAdminServiceOperations.class, op -> new NO_PERMISSION(minor.get(), CompletionStatus.COMPLETED_NO)));
        CalendarAdminServiceProxy proxy = new CalendarAdminServiceProxy(CalendarAdminServiceHelper.narrow(
            FoundationFramework.getInstance().getTraderService().queryDirectory(SERVICE_TYPE, null)[0].getObjectReference()));
        // Indexed by minor code: minor 0 gives error 0, minors 1 to 6 give 7001 to 7006, and minor
        // 7 gives 0 again.
        int[] expected = {0, 7001, 7002, 7003, 7004, 7005, 7006, 0};
        for (int i = 0; i < expected.length; i++)
        {
            // The servant reads minor on every call, so setting it here decides the NO_PERMISSION
            // that the next getDaysList raises.
            minor.set(i);
            try
            {
                proxy.getDaysList();
                fail();
            }
            catch (AuthorizationException e)
            {
                assertEquals(expected[i], e.details.error);
            }
        }
    }
}
