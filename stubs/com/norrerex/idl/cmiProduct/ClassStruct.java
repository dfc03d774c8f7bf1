// Stands in for the maker's IDL struct ClassStruct.
package com.norrerex.idl.cmiProduct;

public final class ClassStruct implements org.omg.CORBA.portable.IDLEntity
{
    public int classKey;
    public String classSymbol;
    public short productType;

    public ClassStruct()
    {
    }

    public ClassStruct(int classKey, String classSymbol, short productType)
    {
        this.classKey = classKey;
        this.classSymbol = classSymbol;
        this.productType = productType;
    }
}
