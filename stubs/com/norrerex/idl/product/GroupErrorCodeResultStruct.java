// Stands in for the maker's IDL struct GroupErrorCodeResultStruct.
package com.norrerex.idl.product;

public final class GroupErrorCodeResultStruct implements org.omg.CORBA.portable.IDLEntity
{
}
