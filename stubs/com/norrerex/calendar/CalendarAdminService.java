// Stands in for the maker's IDL interface CalendarAdminService.
package com.norrerex.calendar;

public interface CalendarAdminService extends CalendarAdminServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
