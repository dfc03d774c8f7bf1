// Stands in for the maker's IDL interface MarketDataSummaryService.
package com.norrerex.idl.businessServices;

public interface MarketDataSummaryService extends MarketDataSummaryServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
