// Stands in for the maker's IDL struct ProductTypeStruct.
package com.norrerex.idl.cmiProduct;

public final class ProductTypeStruct implements org.omg.CORBA.portable.IDLEntity
{
    public short type;
    public String name;

    public ProductTypeStruct()
    {
    }

    public ProductTypeStruct(short type, String name)
    {
        this.type = type;
        this.name = name;
    }
}
