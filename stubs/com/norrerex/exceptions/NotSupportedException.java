// Stands in for the maker's IDL exception NotSupportedException.
package com.norrerex.exceptions;

public final class NotSupportedException extends org.omg.CORBA.UserException
{
    public ExceptionDetails details;

    public NotSupportedException()
    {
        this.details = new ExceptionDetails();
    }

    public NotSupportedException(ExceptionDetails details)
    {
        this.details = details;
    }

    public NotSupportedException(String reason, ExceptionDetails details)
    {
        super(reason);
        this.details = details;
    }
}
