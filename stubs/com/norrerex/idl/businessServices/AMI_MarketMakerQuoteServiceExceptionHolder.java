// Stands in for the maker's IDL AMI exception holder AMI_MarketMakerQuoteServiceExceptionHolder: the exception an AMI call raised.
package com.norrerex.idl.businessServices;

public class AMI_MarketMakerQuoteServiceExceptionHolder
{
    private final Throwable exception;

    public AMI_MarketMakerQuoteServiceExceptionHolder(Throwable exception)
    {
        this.exception = exception;
    }
}
