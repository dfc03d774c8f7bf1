// Stands in for the maker's home interface CalendarAdminServiceHome.
package com.norrerex.interfaces.infrastructureServices;

public interface CalendarAdminServiceHome
{
    CalendarAdminService create();

    CalendarAdminService find();
}
