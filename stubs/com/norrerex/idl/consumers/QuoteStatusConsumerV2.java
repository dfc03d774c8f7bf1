// Stands in for the maker's IDL interface QuoteStatusConsumerV2.
package com.norrerex.idl.consumers;

public interface QuoteStatusConsumerV2 extends QuoteStatusConsumer, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
