// Stands in for the maker's IDL struct CmiManualPriceReportEntryStruct.
package com.norrerex.idl.marketData;

public final class CmiManualPriceReportEntryStruct implements org.omg.CORBA.portable.IDLEntity
{
}
