// Stands in for the maker's IDL struct QuoteQueryV2Struct.
package com.norrerex.idl.marketData;

public final class QuoteQueryV2Struct implements org.omg.CORBA.portable.IDLEntity
{
}
