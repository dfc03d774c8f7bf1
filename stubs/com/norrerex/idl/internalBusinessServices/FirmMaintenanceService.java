// Stands in for the maker's IDL interface FirmMaintenanceService.
package com.norrerex.idl.internalBusinessServices;

public interface FirmMaintenanceService extends FirmMaintenanceServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{}
