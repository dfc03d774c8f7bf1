// Stands in for the maker's IDL struct TradingSessionStateStruct.
package com.norrerex.idl.cmiSession;

public final class TradingSessionStateStruct implements org.omg.CORBA.portable.IDLEntity
{
}
