// Stands in for the maker's IDL struct ClassRecapStruct.
package com.norrerex.idl.marketData;

public final class ClassRecapStruct implements org.omg.CORBA.portable.IDLEntity
{
}
