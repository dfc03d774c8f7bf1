// Stands in for the maker's IDL interface OrderRoutingService.
package com.norrerex.idl.businessServices;

public interface OrderRoutingService extends OrderRoutingServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
