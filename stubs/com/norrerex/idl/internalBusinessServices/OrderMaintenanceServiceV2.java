// Stands in for the maker's IDL interface OrderMaintenanceServiceV2.
package com.norrerex.idl.internalBusinessServices;

public interface OrderMaintenanceServiceV2 extends OrderMaintenanceServiceV2Operations, OrderMaintenanceService, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
