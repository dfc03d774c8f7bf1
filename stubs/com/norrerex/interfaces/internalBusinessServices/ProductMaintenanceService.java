// Stands in for the maker's service interface ProductMaintenanceService.
package com.norrerex.interfaces.internalBusinessServices;

public interface ProductMaintenanceService extends com.norrerex.idl.internalBusinessServices.ProductMaintenanceServiceOperations
{
}
