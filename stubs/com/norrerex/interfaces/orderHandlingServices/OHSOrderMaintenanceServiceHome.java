// Stands in for the maker's home interface OHSOrderMaintenanceServiceHome.
package com.norrerex.interfaces.orderHandlingServices;

public interface OHSOrderMaintenanceServiceHome
{
    OHSOrderMaintenanceService create();

    OHSOrderMaintenanceService find();
}
