// Stands in for the maker's IDL AMI exception holder AMI_TextMessagingServiceExceptionHolder: holds what a sendc_ call raised.
package com.norrerex.idl.businessServices;

public class AMI_TextMessagingServiceExceptionHolder
{
    protected final Throwable exception;

    public AMI_TextMessagingServiceExceptionHolder(Throwable exception)
    {
        this.exception = exception;
    }
}
