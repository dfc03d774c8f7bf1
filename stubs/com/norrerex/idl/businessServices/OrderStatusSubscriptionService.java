// Stands in for the maker's IDL interface OrderStatusSubscriptionService.
package com.norrerex.idl.businessServices;

public interface OrderStatusSubscriptionService extends OrderStatusSubscriptionServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
