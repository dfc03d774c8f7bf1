// Stands in for the maker's IDL struct TickerStruct.
package com.norrerex.idl.cmiMarketData;

public final class TickerStruct implements org.omg.CORBA.portable.IDLEntity
{
}
