// Stands in for the maker's IDL struct UserEnablementStruct.
package com.norrerex.idl.user;

public final class UserEnablementStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String userId;
}
