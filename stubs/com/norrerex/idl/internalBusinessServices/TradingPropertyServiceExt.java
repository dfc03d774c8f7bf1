// Stands in for the maker's IDL interface TradingPropertyServiceExt.
package com.norrerex.idl.internalBusinessServices;

public interface TradingPropertyServiceExt extends TradingPropertyServiceExtOperations, TradingPropertyService, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
