// Stands in for the maker's home interface ProductMaintenanceServiceHome.
package com.norrerex.interfaces.internalBusinessServices;

public interface ProductMaintenanceServiceHome
{
    ProductMaintenanceService create();

    ProductMaintenanceService find();
}
