// Stands in for the maker's IDL interface OrderRoutingServiceV2.
package com.norrerex.idl.businessServices;

public interface OrderRoutingServiceV2 extends OrderRoutingServiceV2Operations, OrderRoutingService, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
