// Stands in for the maker's IDL struct ProductDescriptionStruct.
package com.norrerex.idl.cmiProduct;

public final class ProductDescriptionStruct implements org.omg.CORBA.portable.IDLEntity
{
}
