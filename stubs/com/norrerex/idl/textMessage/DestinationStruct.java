// Stands in for the maker's IDL struct DestinationStruct: a user and role a text message goes to.
package com.norrerex.idl.textMessage;

public final class DestinationStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String userId;
    public int role;

    public DestinationStruct(String userId, int role)
    {
        this.userId = userId;
        this.role = role;
    }
}
