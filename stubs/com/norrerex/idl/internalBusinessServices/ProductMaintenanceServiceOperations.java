// Stands in for the maker's IDL operations interface ProductMaintenanceServiceOperations.
package com.norrerex.idl.internalBusinessServices;

public interface ProductMaintenanceServiceOperations
{
}
