// Stands in for the maker's IDL struct SessionProfileUserDefinitionStruct.
package com.norrerex.idl.user;

/**
 * Unlike a struct under the standard IDL-to-Java mapping, which also has a constructor taking
 * every field, this stub has only the implicit no-argument constructor.
 */
public final class SessionProfileUserDefinitionStruct implements org.omg.CORBA.portable.IDLEntity
{
    public int userKey;
    public String userId;
    public com.norrerex.idl.cmiUser.ExchangeAcronymStruct userAcronym;
    public char role;
    public short userType;
    public MarketMakerClassAssignmentStruct[] assignedClasses;
    public com.norrerex.idl.cmiUser.DpmStruct[] dpms;
}
