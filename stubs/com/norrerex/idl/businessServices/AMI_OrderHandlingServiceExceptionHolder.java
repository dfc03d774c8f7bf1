// Stands in for the maker's IDL AMI exception holder AMI_OrderHandlingServiceExceptionHolder.
package com.norrerex.idl.businessServices;

public class AMI_OrderHandlingServiceExceptionHolder
{
    protected final Throwable exception;

    public AMI_OrderHandlingServiceExceptionHolder(Throwable exception)
    {
        this.exception = exception;
    }

    public void raise_acceptOrder() throws Exception
    {
        throw exception instanceof Exception ? (Exception) exception : new RuntimeException(exception);
    }

    public void raise_acceptCancel() throws Exception
    {
        throw exception instanceof Exception ? (Exception) exception : new RuntimeException(exception);
    }

    public void raise_acceptCancelV2() throws Exception
    {
        throw exception instanceof Exception ? (Exception) exception : new RuntimeException(exception);
    }

    public void raise_acceptCancelReplace() throws Exception
    {
        throw exception instanceof Exception ? (Exception) exception : new RuntimeException(exception);
    }

    public void raise_acceptDirectRoute() throws Exception
    {
        throw exception instanceof Exception ? (Exception) exception : new RuntimeException(exception);
    }
}
