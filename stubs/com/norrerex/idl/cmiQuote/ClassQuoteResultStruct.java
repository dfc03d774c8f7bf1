// Stands in for the maker's IDL struct ClassQuoteResultStruct.
package com.norrerex.idl.cmiQuote;

public final class ClassQuoteResultStruct implements org.omg.CORBA.portable.IDLEntity
{
}
