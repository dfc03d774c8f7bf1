// Stands in for the maker's IDL struct InternalQuoteStruct.
package com.norrerex.idl.quote;

public final class InternalQuoteStruct implements org.omg.CORBA.portable.IDLEntity
{
}
