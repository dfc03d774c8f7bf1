// Stands in for the maker's IDL struct SessionProfileUserStructV2.
package com.norrerex.idl.user;

public final class SessionProfileUserStructV2 implements org.omg.CORBA.portable.IDLEntity
{
    public int userKey;
    public com.norrerex.idl.cmiUser.SessionProfileUserStruct userInfo;

    public SessionProfileUserStructV2()
    {
    }

    public SessionProfileUserStructV2(int userKey, com.norrerex.idl.cmiUser.SessionProfileUserStruct userInfo)
    {
        this.userKey = userKey;
        this.userInfo = userInfo;
    }
}
