// Stands in for the maker's service interface TradingSessionMaintenanceService.
package com.norrerex.interfaces.businessServices;

public interface TradingSessionMaintenanceService extends com.norrerex.idl.businessServices.TradingSessionMaintenanceServiceOperations
{
}
