// Stands in for the maker's IDL struct QuoteAcknowledgeStructV3.
package com.norrerex.idl.quote;

public final class QuoteAcknowledgeStructV3 implements org.omg.CORBA.portable.IDLEntity
{
}
