// Stands in for the maker's IDL interface TradingSessionMaintenanceService.
package com.norrerex.idl.businessServices;

public interface TradingSessionMaintenanceService extends TradingSessionMaintenanceServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
