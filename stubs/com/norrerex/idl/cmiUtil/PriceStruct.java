// Stands in for the maker's IDL struct PriceStruct.
package com.norrerex.idl.cmiUtil;

public final class PriceStruct implements org.omg.CORBA.portable.IDLEntity
{
}
