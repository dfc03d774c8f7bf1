// Stands in for the maker's IDL interface HeartBeatConsumer.
package com.norrerex.idl.clientCallbackServices;

public interface HeartBeatConsumer extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
