// Stands in for the maker's IDL interface TradeMaintenanceService.
package com.norrerex.idl.internalBusinessServices;

public interface TradeMaintenanceService extends TradeMaintenanceServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
