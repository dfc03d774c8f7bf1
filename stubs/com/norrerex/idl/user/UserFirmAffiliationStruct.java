// Stands in for the maker's IDL struct UserFirmAffiliationStruct.
package com.norrerex.idl.user;

public final class UserFirmAffiliationStruct implements org.omg.CORBA.portable.IDLEntity
{
    public com.norrerex.idl.cmiUser.ExchangeAcronymStruct userAcronym;
    public String affiliatedFirm;
}
