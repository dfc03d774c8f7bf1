// Stands in for the maker's home interface TradeMaintenanceServiceHome.
package com.norrerex.interfaces.internalBusinessServices;

public interface TradeMaintenanceServiceHome
{
    TradeMaintenanceService create();

    TradeMaintenanceService find();
}
