// Stands in for the maker's IDL struct FillStruct.
package com.norrerex.idl.order;

public final class FillStruct implements org.omg.CORBA.portable.IDLEntity
{
}
