// Stands in for the maker's service interface CalendarAdminService.
package com.norrerex.interfaces.infrastructureServices;

public interface CalendarAdminService extends com.norrerex.calendar.CalendarAdminServiceOperations
{
}
