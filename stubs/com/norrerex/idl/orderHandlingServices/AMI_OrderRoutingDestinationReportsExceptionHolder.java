// Stands in for the maker's IDL AMI exception holder AMI_OrderRoutingDestinationReportsExceptionHolder: holds what a sendc_ call raised.
package com.norrerex.idl.orderHandlingServices;

public class AMI_OrderRoutingDestinationReportsExceptionHolder
{
    protected final Throwable exception;

    public AMI_OrderRoutingDestinationReportsExceptionHolder(Throwable exception)
    {
        this.exception = exception;
    }
}
