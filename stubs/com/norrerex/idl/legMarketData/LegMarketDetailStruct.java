// Stands in for the maker's IDL struct LegMarketDetailStruct.
package com.norrerex.idl.legMarketData;

public final class LegMarketDetailStruct implements org.omg.CORBA.portable.IDLEntity
{
}
