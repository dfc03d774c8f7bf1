// Stands in for the maker's service interface FirmMaintenanceService.
package com.norrerex.interfaces.internalBusinessServices;

public interface FirmMaintenanceService extends com.norrerex.idl.internalBusinessServices.FirmMaintenanceServiceOperations
{
}
