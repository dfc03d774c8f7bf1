// Stands in for the maker's IDL interface OrderQueryService.
package com.norrerex.idl.orderHandlingServices;

public interface OrderQueryService extends OrderQueryServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
