// Stands in for the maker's IDL struct ClassSettlementStruct.
package com.norrerex.idl.product;

public final class ClassSettlementStruct implements org.omg.CORBA.portable.IDLEntity
{
    public com.norrerex.idl.product.ProductSettlementStruct[] settlements;
}
