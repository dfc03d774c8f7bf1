// Stands in for the maker's IDL struct BookDepthStruct.
package com.norrerex.idl.cmiMarketData;

public final class BookDepthStruct implements org.omg.CORBA.portable.IDLEntity
{
}
