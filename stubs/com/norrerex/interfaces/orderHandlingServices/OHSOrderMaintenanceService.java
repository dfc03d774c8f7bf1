// Stands in for the maker's service interface OHSOrderMaintenanceService.
package com.norrerex.interfaces.orderHandlingServices;

public interface OHSOrderMaintenanceService extends com.norrerex.idl.orderHandlingServices.OrderMaintenanceServiceOperations
{
}
