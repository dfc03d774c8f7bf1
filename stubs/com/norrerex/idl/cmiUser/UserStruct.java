// Stands in for the maker's IDL struct UserStruct.
package com.norrerex.idl.cmiUser;

public final class UserStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String userId;
    public ExchangeAcronymStruct userAcronym;
    public char role;
}
