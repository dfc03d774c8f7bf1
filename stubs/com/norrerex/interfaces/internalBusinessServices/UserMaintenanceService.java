// Stands in for the maker's service interface UserMaintenanceService.
package com.norrerex.interfaces.internalBusinessServices;

public interface UserMaintenanceService extends com.norrerex.idl.internalBusinessServices.UserMaintenanceServiceOperations
{
}
