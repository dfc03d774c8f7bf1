// Stands in for the maker's IDL struct UserAdminQuoteRiskManagementProfileStruct.
package com.norrerex.idl.quote;

public final class UserAdminQuoteRiskManagementProfileStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String userId;
    public com.norrerex.idl.cmiQuote.UserQuoteRiskManagementProfileStruct userQuoteRiskProfile;
}
