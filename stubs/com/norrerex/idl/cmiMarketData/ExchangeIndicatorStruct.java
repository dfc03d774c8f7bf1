// Stands in for the maker's IDL struct ExchangeIndicatorStruct.
package com.norrerex.idl.cmiMarketData;

public final class ExchangeIndicatorStruct implements org.omg.CORBA.portable.IDLEntity
{
}
