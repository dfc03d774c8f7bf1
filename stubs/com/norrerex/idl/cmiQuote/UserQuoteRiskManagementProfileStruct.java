// Stands in for the maker's IDL struct UserQuoteRiskManagementProfileStruct.
package com.norrerex.idl.cmiQuote;

public final class UserQuoteRiskManagementProfileStruct implements org.omg.CORBA.portable.IDLEntity
{
    public boolean globalQuoteRiskManagementEnabled;
    public QuoteRiskManagementProfileStruct defaultQuoteRiskProfile;
    public QuoteRiskManagementProfileStruct[] quoteRiskProfiles;
}
