// Stands in for the maker's IDL interface OrderStatusConsumerV2.
package com.norrerex.idl.consumers;

public interface OrderStatusConsumerV2 extends OrderStatusConsumer, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
