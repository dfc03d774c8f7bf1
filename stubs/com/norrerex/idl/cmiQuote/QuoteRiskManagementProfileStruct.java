// Stands in for the maker's IDL struct QuoteRiskManagementProfileStruct.
package com.norrerex.idl.cmiQuote;

public final class QuoteRiskManagementProfileStruct implements org.omg.CORBA.portable.IDLEntity
{
    public int classKey;
    public boolean quoteRiskManagementEnabled;
    public int timeWindow;
    public int volumeThreshold;
}
