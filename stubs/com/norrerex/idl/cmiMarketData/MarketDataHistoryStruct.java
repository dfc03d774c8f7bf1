// Stands in for the maker's IDL struct MarketDataHistoryStruct.
package com.norrerex.idl.cmiMarketData;

public final class MarketDataHistoryStruct implements org.omg.CORBA.portable.IDLEntity
{
}
