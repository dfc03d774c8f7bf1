// Stands in for the maker's service interface TradeMaintenanceService.
package com.norrerex.interfaces.internalBusinessServices;

public interface TradeMaintenanceService extends com.norrerex.idl.internalBusinessServices.TradeMaintenanceServiceOperations
{
}
