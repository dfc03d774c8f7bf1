// Stands in for the maker's IDL interface MarketDataHistoryService.
package com.norrerex.idl.internalBusinessServices;

public interface MarketDataHistoryService extends MarketDataHistoryServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
