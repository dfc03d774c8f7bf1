// Stands in for the maker's IDL struct QuoteStructV4.
package com.norrerex.idl.cmiQuote;

public final class QuoteStructV4 implements org.omg.CORBA.portable.IDLEntity
{
    public com.norrerex.idl.cmiQuote.QuoteStructV3 quoteV3;
}
