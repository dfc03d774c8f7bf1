// Stands in for the maker's home interface OrderMaintenanceServiceHome.
package com.norrerex.interfaces.internalBusinessServices;

public interface OrderMaintenanceServiceHome
{
    OrderMaintenanceService create(String name);

    OrderMaintenanceService find();
}
