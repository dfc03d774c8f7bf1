// Stands in for the maker's IDL interface QuoteStatusSubscriptionService.
package com.norrerex.idl.businessServices;

public interface QuoteStatusSubscriptionService extends QuoteStatusSubscriptionServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
