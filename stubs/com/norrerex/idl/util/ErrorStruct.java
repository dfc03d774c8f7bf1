// Stands in for the maker's IDL struct ErrorStruct.
package com.norrerex.idl.util;

public final class ErrorStruct implements org.omg.CORBA.portable.IDLEntity
{
}
