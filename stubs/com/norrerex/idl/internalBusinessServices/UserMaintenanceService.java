// Stands in for the maker's IDL interface UserMaintenanceService.
package com.norrerex.idl.internalBusinessServices;

public interface UserMaintenanceService extends UserMaintenanceServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{}
