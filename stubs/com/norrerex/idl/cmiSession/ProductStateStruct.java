// Stands in for the maker's IDL struct ProductStateStruct.
package com.norrerex.idl.cmiSession;

public final class ProductStateStruct implements org.omg.CORBA.portable.IDLEntity
{
}
