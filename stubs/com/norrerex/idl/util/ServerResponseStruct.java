// Stands in for the maker's IDL struct ServerResponseStruct.
package com.norrerex.idl.util;

public final class ServerResponseStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String routeName = "";
    public short errorCode;
    public String errorMessage = "";

    public ServerResponseStruct()
    {
    }

    public ServerResponseStruct(String routeName, short errorCode, String errorMessage)
    {
        this.routeName = routeName;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
