// Stands in for the maker's home interface TradingSessionMaintenanceServiceHome.
package com.norrerex.interfaces.businessServices;

public interface TradingSessionMaintenanceServiceHome
{
    TradingSessionMaintenanceService create();

    TradingSessionMaintenanceService find();
}
