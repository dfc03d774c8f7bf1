// Stands in for the maker's IDL struct ProductNameStruct.
package com.norrerex.idl.cmiProduct;

public final class ProductNameStruct implements org.omg.CORBA.portable.IDLEntity
{
}
