// Stands in for the maker's IDL interface TradingSessionService.
package com.norrerex.idl.businessServices;

public interface TradingSessionService extends TradingSessionServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
