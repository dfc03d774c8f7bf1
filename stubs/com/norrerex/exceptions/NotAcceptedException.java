// Stands in for the maker's IDL exception NotAcceptedException.
package com.norrerex.exceptions;

public final class NotAcceptedException extends org.omg.CORBA.UserException
{
    public ExceptionDetails details;

    public NotAcceptedException()
    {
        this.details = new ExceptionDetails();
    }

    public NotAcceptedException(ExceptionDetails details)
    {
        this.details = details;
    }

    public NotAcceptedException(String reason, ExceptionDetails details)
    {
        super(reason);
        this.details = details;
    }
}
