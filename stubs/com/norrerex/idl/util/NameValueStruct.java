// Stands in for the maker's IDL struct NameValueStruct.
package com.norrerex.idl.util;

public final class NameValueStruct implements org.omg.CORBA.portable.IDLEntity
{
}
