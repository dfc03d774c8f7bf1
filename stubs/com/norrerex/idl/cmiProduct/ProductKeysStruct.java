// Stands in for the maker's IDL struct ProductKeysStruct.
package com.norrerex.idl.cmiProduct;

public final class ProductKeysStruct implements org.omg.CORBA.portable.IDLEntity
{
    public int productKey;
    public int classKey;

    public ProductKeysStruct()
    {
    }

    public ProductKeysStruct(int productKey, int classKey)
    {
        this.productKey = productKey;
        this.classKey = classKey;
    }
}
