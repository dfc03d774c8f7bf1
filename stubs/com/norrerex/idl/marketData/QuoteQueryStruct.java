// Stands in for the maker's IDL struct QuoteQueryStruct.
package com.norrerex.idl.marketData;

public final class QuoteQueryStruct implements org.omg.CORBA.portable.IDLEntity
{
}
