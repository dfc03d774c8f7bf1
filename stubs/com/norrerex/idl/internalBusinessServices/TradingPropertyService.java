// Stands in for the maker's IDL interface TradingPropertyService.
package com.norrerex.idl.internalBusinessServices;

public interface TradingPropertyService extends TradingPropertyServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
