// Stands in for the maker's IDL struct ORDOrderStruct.
package com.norrerex.idl.order;

public final class ORDOrderStruct implements org.omg.CORBA.portable.IDLEntity
{
}
