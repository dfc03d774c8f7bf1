// Stands in for the maker's IDL interface IntermarketDataQueryService.
package com.norrerex.idl.businessServices;

public interface IntermarketDataQueryService extends IntermarketDataQueryServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
