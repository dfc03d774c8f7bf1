// Stands in for the maker's IDL interface IntermarketDataService.
package com.norrerex.idl.businessServices;

public interface IntermarketDataService extends IntermarketDataServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
