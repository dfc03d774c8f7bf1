// Stands in for the maker's IDL interface MarketDataQueryService.
package com.norrerex.idl.businessServices;

public interface MarketDataQueryService extends MarketDataQueryServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
