// Stands in for the maker's IDL interface OrderBookService.
package com.norrerex.idl.businessServices;

public interface OrderBookService extends OrderBookServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
