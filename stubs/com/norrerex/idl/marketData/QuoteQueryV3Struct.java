// Stands in for the maker's IDL struct QuoteQueryV3Struct.
package com.norrerex.idl.marketData;

public final class QuoteQueryV3Struct implements org.omg.CORBA.portable.IDLEntity
{
}
