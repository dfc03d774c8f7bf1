// Stands in for the maker's IDL struct ManualPriceReportEntryStruct.
package com.norrerex.idl.marketData;

public final class ManualPriceReportEntryStruct implements org.omg.CORBA.portable.IDLEntity
{
}
