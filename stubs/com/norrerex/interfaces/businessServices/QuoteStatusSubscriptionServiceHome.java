// Stands in for the maker's home interface QuoteStatusSubscriptionServiceHome.
package com.norrerex.interfaces.businessServices;

public interface QuoteStatusSubscriptionServiceHome
{
    QuoteStatusSubscriptionService create();

    QuoteStatusSubscriptionService find();
}
