// Stands in for the maker's IDL interface HeartBeatCallbackService.
package com.norrerex.idl.callbackServices;

public interface HeartBeatCallbackService extends HeartBeatCallbackServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
