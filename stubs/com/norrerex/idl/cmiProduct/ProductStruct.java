// Stands in for the maker's IDL struct ProductStruct.
package com.norrerex.idl.cmiProduct;

public final class ProductStruct implements org.omg.CORBA.portable.IDLEntity
{
    public com.norrerex.idl.cmiProduct.ProductKeysStruct productKeys;

    public ProductStruct()
    {
    }

    public ProductStruct(com.norrerex.idl.cmiProduct.ProductKeysStruct productKeys)
    {
        this.productKeys = productKeys;
    }
}
