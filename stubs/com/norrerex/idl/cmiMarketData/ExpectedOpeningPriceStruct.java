// Stands in for the maker's IDL struct ExpectedOpeningPriceStruct.
package com.norrerex.idl.cmiMarketData;

public final class ExpectedOpeningPriceStruct implements org.omg.CORBA.portable.IDLEntity
{
}
