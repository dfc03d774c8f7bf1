// Stands in for the maker's IDL struct InternalCurrentMarketStruct.
package com.norrerex.idl.marketData;

public final class InternalCurrentMarketStruct implements org.omg.CORBA.portable.IDLEntity
{
}
