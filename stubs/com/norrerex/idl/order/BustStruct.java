// Stands in for the maker's IDL struct BustStruct.
package com.norrerex.idl.order;

public final class BustStruct implements org.omg.CORBA.portable.IDLEntity
{
}
