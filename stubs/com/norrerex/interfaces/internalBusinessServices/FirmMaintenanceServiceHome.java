// Stands in for the maker's home interface FirmMaintenanceServiceHome.
package com.norrerex.interfaces.internalBusinessServices;

public interface FirmMaintenanceServiceHome
{
    FirmMaintenanceService create();

    FirmMaintenanceService find();
}
