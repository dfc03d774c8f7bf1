// Stands in for the maker's IDL struct ClosingQuoteSummaryStruct.
package com.norrerex.idl.marketData;

public final class ClosingQuoteSummaryStruct implements org.omg.CORBA.portable.IDLEntity
{
}
