// Stands in for the maker's IDL struct QuoteStructV3.
package com.norrerex.idl.cmiQuote;

public final class QuoteStructV3 implements org.omg.CORBA.portable.IDLEntity
{
    public com.norrerex.idl.cmiQuote.QuoteStruct quote;
}
