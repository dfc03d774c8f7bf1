// Stands in for the maker's IDL exception NotFoundException.
package com.norrerex.exceptions;

public final class NotFoundException extends org.omg.CORBA.UserException
{
    public ExceptionDetails details;

    public NotFoundException()
    {
        this.details = new ExceptionDetails();
    }

    public NotFoundException(ExceptionDetails details)
    {
        this.details = details;
    }

    public NotFoundException(String reason, ExceptionDetails details)
    {
        super(reason);
        this.details = details;
    }
}
