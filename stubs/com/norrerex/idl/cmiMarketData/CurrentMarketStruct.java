// Stands in for the maker's IDL struct CurrentMarketStruct.
package com.norrerex.idl.cmiMarketData;

public final class CurrentMarketStruct implements org.omg.CORBA.portable.IDLEntity
{
}
