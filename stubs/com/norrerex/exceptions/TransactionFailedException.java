// Stands in for the maker's IDL exception TransactionFailedException.
package com.norrerex.exceptions;

public final class TransactionFailedException extends org.omg.CORBA.UserException
{
    public ExceptionDetails details;

    public TransactionFailedException()
    {
        this.details = new ExceptionDetails();
    }

    public TransactionFailedException(ExceptionDetails details)
    {
        this.details = details;
    }

    public TransactionFailedException(String reason, ExceptionDetails details)
    {
        super(reason);
        this.details = details;
    }
}
