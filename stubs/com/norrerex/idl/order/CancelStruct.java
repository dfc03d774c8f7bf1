// Stands in for the maker's IDL struct CancelStruct.
package com.norrerex.idl.order;

public final class CancelStruct implements org.omg.CORBA.portable.IDLEntity
{
}
