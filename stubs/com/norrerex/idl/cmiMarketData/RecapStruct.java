// Stands in for the maker's IDL struct RecapStruct.
package com.norrerex.idl.cmiMarketData;

public final class RecapStruct implements org.omg.CORBA.portable.IDLEntity
{
}
