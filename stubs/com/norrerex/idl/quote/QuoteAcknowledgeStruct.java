// Stands in for the maker's IDL struct QuoteAcknowledgeStruct.
package com.norrerex.idl.quote;

public final class QuoteAcknowledgeStruct implements org.omg.CORBA.portable.IDLEntity
{
}
