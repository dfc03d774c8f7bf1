// Stands in for the maker's IDL struct ProductClassStruct.
package com.norrerex.idl.product;

public final class ProductClassStruct implements org.omg.CORBA.portable.IDLEntity
{
    public com.norrerex.idl.cmiProduct.ClassStruct info;
    public com.norrerex.idl.cmiProduct.ProductStruct[] products;

    public ProductClassStruct()
    {
    }

    /**
     * Leaves products null; standard struct constructors take every field.
     */
    public ProductClassStruct(com.norrerex.idl.cmiProduct.ClassStruct info)
    {
        this.info = info;
    }
}
