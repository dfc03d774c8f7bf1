// Stands in for the maker's IDL struct PendingNameStruct.
package com.norrerex.idl.cmiProduct;

public final class PendingNameStruct implements org.omg.CORBA.portable.IDLEntity
{
}
