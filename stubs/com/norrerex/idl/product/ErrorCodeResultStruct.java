// Stands in for the maker's IDL struct ErrorCodeResultStruct.
package com.norrerex.idl.product;

public final class ErrorCodeResultStruct implements org.omg.CORBA.portable.IDLEntity
{
}
