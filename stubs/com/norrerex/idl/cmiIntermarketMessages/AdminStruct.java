// Stands in for the maker's IDL struct AdminStruct.
package com.norrerex.idl.cmiIntermarketMessages;

public final class AdminStruct implements org.omg.CORBA.portable.IDLEntity
{
}
