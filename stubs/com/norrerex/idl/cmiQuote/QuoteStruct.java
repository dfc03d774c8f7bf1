// Stands in for the maker's IDL struct QuoteStruct.
package com.norrerex.idl.cmiQuote;

public final class QuoteStruct implements org.omg.CORBA.portable.IDLEntity
{
    public String sessionName = "";
    public int productKey;
}
