// Stands in for the maker's IDL struct InternalTickerDetailStruct.
package com.norrerex.idl.marketData;

public final class InternalTickerDetailStruct implements org.omg.CORBA.portable.IDLEntity
{
}
