// Stands in for the maker's IDL struct LegMarketDetailStructV2.
package com.norrerex.idl.legMarketData;

public final class LegMarketDetailStructV2 implements org.omg.CORBA.portable.IDLEntity
{
}
