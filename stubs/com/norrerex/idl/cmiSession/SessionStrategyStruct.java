// Stands in for the maker's IDL struct SessionStrategyStruct.
package com.norrerex.idl.cmiSession;

public final class SessionStrategyStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String sessionName;
    public com.norrerex.idl.cmiSession.SessionProductStruct sessionProductStruct;

    public SessionStrategyStruct()
    {
    }

    public SessionStrategyStruct(String sessionName, com.norrerex.idl.cmiSession.SessionProductStruct sessionProductStruct)
    {
        this.sessionName = sessionName;
        this.sessionProductStruct = sessionProductStruct;
    }
}
