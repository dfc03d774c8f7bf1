// Stands in for the maker's IDL struct ReportingClassStruct.
package com.norrerex.idl.cmiProduct;

public final class ReportingClassStruct implements org.omg.CORBA.portable.IDLEntity
{
    public int productClassKey;

    public ReportingClassStruct()
    {
    }

    public ReportingClassStruct(int productClassKey)
    {
        this.productClassKey = productClassKey;
    }
}
