// Stands in for the maker's IDL helper CalendarAdminServiceHelper.
package com.norrerex.calendar;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class CalendarAdminServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/calendar/CalendarAdminService:1.0";
    }

    public static CalendarAdminService narrow(org.omg.CORBA.Object obj)
    {
        // Unlike a generated Helper, this makes no _is_a check first.
        return DelegateImpl.narrow(obj, CalendarAdminService.class);
    }
}
