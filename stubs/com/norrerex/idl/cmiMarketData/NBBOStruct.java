// Stands in for the maker's IDL struct NBBOStruct.
package com.norrerex.idl.cmiMarketData;

public final class NBBOStruct implements org.omg.CORBA.portable.IDLEntity
{
}
