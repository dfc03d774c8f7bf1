// Stands in for the maker's IDL struct SessionClassStruct.
package com.norrerex.idl.cmiSession;

public final class SessionClassStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String sessionName;
    public com.norrerex.idl.cmiProduct.ClassStruct classStruct;

    public SessionClassStruct()
    {
    }

    public SessionClassStruct(String sessionName, com.norrerex.idl.cmiProduct.ClassStruct classStruct)
    {
        this.sessionName = sessionName;
        this.classStruct = classStruct;
    }
}
