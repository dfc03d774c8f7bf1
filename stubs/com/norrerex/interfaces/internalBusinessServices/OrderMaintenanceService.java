// Stands in for the maker's service interface OrderMaintenanceService.
package com.norrerex.interfaces.internalBusinessServices;

public interface OrderMaintenanceService extends com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceOperations
{
}
