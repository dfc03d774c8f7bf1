// Stands in for the maker's IDL struct UserSummaryStruct.
package com.norrerex.idl.user;

public final class UserSummaryStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String userId;
}
