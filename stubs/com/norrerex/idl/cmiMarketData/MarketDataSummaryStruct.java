// Stands in for the maker's IDL struct MarketDataSummaryStruct.
package com.norrerex.idl.cmiMarketData;

public final class MarketDataSummaryStruct implements org.omg.CORBA.portable.IDLEntity
{
}
