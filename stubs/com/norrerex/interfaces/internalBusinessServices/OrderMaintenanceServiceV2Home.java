// Stands in for the maker's home interface OrderMaintenanceServiceV2Home.
package com.norrerex.interfaces.internalBusinessServices;

public interface OrderMaintenanceServiceV2Home
{
    OrderMaintenanceServiceV2 find();
}
