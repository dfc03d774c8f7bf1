// Stands in for the maker's IDL struct MarketDataHistoryDetailStruct.
package com.norrerex.idl.cmiMarketData;

public final class MarketDataHistoryDetailStruct implements org.omg.CORBA.portable.IDLEntity
{
}
