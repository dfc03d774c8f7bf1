// Stands in for the maker's IDL interface OrderHandlingService.
package com.norrerex.idl.businessServices;

public interface OrderHandlingService extends OrderHandlingServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
