// Stands in for the maker's IDL struct ProductSettlementStruct.
package com.norrerex.idl.product;

public final class ProductSettlementStruct implements org.omg.CORBA.portable.IDLEntity
{
    public com.norrerex.idl.cmiProduct.ProductKeysStruct productKeys;

    public ProductSettlementStruct()
    {
    }

    public ProductSettlementStruct(com.norrerex.idl.cmiProduct.ProductKeysStruct productKeys)
    {
        this.productKeys = productKeys;
    }
}
