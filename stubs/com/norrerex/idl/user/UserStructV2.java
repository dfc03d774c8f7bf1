// Stands in for the maker's IDL struct UserStructV2.
package com.norrerex.idl.user;

public final class UserStructV2 implements org.omg.CORBA.portable.IDLEntity
{
    public int userKey;
    public com.norrerex.idl.cmiUser.UserStruct user;
}
