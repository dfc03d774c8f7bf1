// Stands in for the maker's home interface UserMaintenanceServiceHome.
package com.norrerex.interfaces.internalBusinessServices;

public interface UserMaintenanceServiceHome
{
    UserMaintenanceService create();

    UserMaintenanceService find();
}
