/*
 * Looks up the calendar admin CORBA service in the trader directory on first use and wraps it in a
 * CalendarAdminServiceProxy. The same proxy is returned from every later create() or find() call.
 * The service type queried comes from the Calendar.Admin.ServiceType system property. When several
 * directory entries match, an alarm is logged and the first one is used.
 */
package com.norrerex.proxy.infrastructureServices;

import com.norrerex.calendar.CalendarAdminServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.infrastructureServices.CalendarAdminService;
import com.norrerex.interfaces.infrastructureServices.CalendarAdminServiceHome;
import com.norrerex.server.util.ObjectResolver;

public class CalendarAdminServiceHomeProxyImpl extends BOHome implements CalendarAdminServiceHome
{
    public static final String CALENDAR_ADMIN_SERVICE_PROPERTY = "Calendar.Admin.ServiceType";

    /**
     * Static, so the resolved proxy is shared by every instance of this home; it stays null until
     * a lookup succeeds.
     */
    private static CalendarAdminServiceProxy calendarAdminService = null;

    public CalendarAdminService create()
    {
        return find();
    }

    public CalendarAdminService find()
    {
        if (calendarAdminService == null)
        {
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();
            // getAdminServiceName runs first, so an unset property fails with
            // IllegalArgumentException before any directory query is made.
            DirectoryQueryResult[] responses = ts.queryDirectory(getAdminServiceName(), getConstraint());
            if (responses.length == 0)
            {
                // Thrown before the cache is set, so the field stays null and the next find() call
                // repeats the whole lookup.
                throw new NullPointerException("Could not find query service");
            }

            if (responses.length > 1)
            {
                Log.alarm(this, "Found " + responses.length + " query services - using first service");
            }

            // The first result's object reference is resolved using the CalendarAdminServiceHelper
            // class name and cast to the CORBA calendar interface the proxy forwards to.
            com.norrerex.calendar.CalendarAdminService service = (com.norrerex.calendar.CalendarAdminService) ObjectResolver.resolveObject(responses[0].getObjectReference(), CalendarAdminServiceHelper.class.getName());
            calendarAdminService = new CalendarAdminServiceProxy(service);
            addToContainer(calendarAdminService);
        }

        return calendarAdminService;
    }

    private String getAdminServiceName()
    {
        String name = System.getProperty(CALENDAR_ADMIN_SERVICE_PROPERTY);
        if (name == null)
        {
            throw new IllegalArgumentException("No value given for system property " + CALENDAR_ADMIN_SERVICE_PROPERTY);
        }
        return name;    
    }

    private String getConstraint()
    {
        return "";    
    }
}
