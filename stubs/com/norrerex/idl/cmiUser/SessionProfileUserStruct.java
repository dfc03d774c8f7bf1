// Stands in for the maker's IDL struct SessionProfileUserStruct.
package com.norrerex.idl.cmiUser;

public final class SessionProfileUserStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String userId;
    public ExchangeAcronymStruct userAcronym;
    public char role;
}
