// Stands in for the maker's IDL AMI exception holder AMI_OrderRoutingDestinationExceptionHolder: holds what a sendc_ call raised.
package com.norrerex.idl.orderHandlingServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;

public class AMI_OrderRoutingDestinationExceptionHolder
{
    protected final Throwable exception;

    public AMI_OrderRoutingDestinationExceptionHolder(Throwable exception)
    {
        this.exception = exception;
    }

    /** Rethrows what acceptCrossProductLegOrder raised; an exception it may not raise comes as UNKNOWN. */
    public void raise_acceptCrossProductLegOrder() throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        if (exception instanceof SystemException)
        {
            throw (SystemException) exception;
        }
        if (exception instanceof CommunicationException)
        {
            throw (CommunicationException) exception;
        }
        if (exception instanceof DataValidationException)
        {
            throw (DataValidationException) exception;
        }
        if (exception instanceof TransactionFailedException)
        {
            throw (TransactionFailedException) exception;
        }
        if (exception instanceof NotAcceptedException)
        {
            throw (NotAcceptedException) exception;
        }
        if (exception instanceof AuthorizationException)
        {
            throw (AuthorizationException) exception;
        }
        if (exception instanceof RuntimeException)
        {
            throw (RuntimeException) exception;
        }
        throw new org.omg.CORBA.UNKNOWN(String.valueOf(exception));
    }
}
