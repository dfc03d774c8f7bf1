// Stands in for the maker's IDL interface ProductMaintenanceService.
package com.norrerex.idl.internalBusinessServices;

public interface ProductMaintenanceService extends ProductMaintenanceServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
