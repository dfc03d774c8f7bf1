// Stands in for the maker's IDL interface AwayMarketDataService.
package com.norrerex.idl.internalBusinessServices;

public interface AwayMarketDataService extends AwayMarketDataServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
