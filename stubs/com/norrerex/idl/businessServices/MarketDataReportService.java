// Stands in for the maker's IDL interface MarketDataReportService.
package com.norrerex.idl.businessServices;

public interface MarketDataReportService extends MarketDataReportServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
