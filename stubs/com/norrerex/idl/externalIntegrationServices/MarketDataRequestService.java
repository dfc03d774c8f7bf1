// Stands in for the maker's IDL interface MarketDataRequestService.
package com.norrerex.idl.externalIntegrationServices;

public interface MarketDataRequestService extends MarketDataRequestServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
