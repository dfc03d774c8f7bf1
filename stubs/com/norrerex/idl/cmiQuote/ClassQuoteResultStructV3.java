// Stands in for the maker's IDL struct ClassQuoteResultStructV3.
package com.norrerex.idl.cmiQuote;

public final class ClassQuoteResultStructV3 implements org.omg.CORBA.portable.IDLEntity
{
}
