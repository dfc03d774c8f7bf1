// Stands in for the maker's IDL struct SessionProductStruct.
package com.norrerex.idl.cmiSession;

public final class SessionProductStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String sessionName;
    public com.norrerex.idl.cmiProduct.ProductStruct productStruct;

    public SessionProductStruct()
    {
    }

    public SessionProductStruct(String sessionName, com.norrerex.idl.cmiProduct.ProductStruct productStruct)
    {
        this.sessionName = sessionName;
        this.productStruct = productStruct;
    }
}
