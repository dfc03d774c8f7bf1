// Stands in for the maker's IDL interface OrderMaintenanceService.
package com.norrerex.idl.orderHandlingServices;

public interface OrderMaintenanceService extends OrderMaintenanceServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
