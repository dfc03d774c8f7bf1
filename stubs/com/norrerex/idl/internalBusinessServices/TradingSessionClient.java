// Stands in for the maker's IDL interface TradingSessionClient.
package com.norrerex.idl.internalBusinessServices;

public interface TradingSessionClient extends TradingSessionClientOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
