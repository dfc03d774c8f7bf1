// Stands in for the maker's IDL AMI exception holder AMI_OrderHandlingServiceExceptionHolder.
package com.norrerex.idl.businessServices;

public class AMI_OrderHandlingServiceExceptionHolder
{
    protected final Throwable exception;

    public AMI_OrderHandlingServiceExceptionHolder(Throwable exception)
    {
        this.exception = exception;
    }
}
