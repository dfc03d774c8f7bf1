// Stands in for the maker's IDL interface QuoteStatusConsumer.
package com.norrerex.idl.consumers;

public interface QuoteStatusConsumer extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
