// Stands in for the maker's service interface QuoteStatusSubscriptionService.
package com.norrerex.interfaces.businessServices;

public interface QuoteStatusSubscriptionService extends com.norrerex.idl.businessServices.QuoteStatusSubscriptionServiceOperations
{
}
