// Stands in for the maker's IDL interface MarketDataService.
package com.norrerex.idl.businessServices;

public interface MarketDataService extends MarketDataServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
