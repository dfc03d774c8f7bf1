// Stands in for the maker's IDL interface OrderStatusConsumer.
package com.norrerex.idl.consumers;

public interface OrderStatusConsumer extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
