// Stands in for the maker's IDL exception AlreadyExistsException.
package com.norrerex.exceptions;

public final class AlreadyExistsException extends org.omg.CORBA.UserException
{
    public ExceptionDetails details;

    public AlreadyExistsException()
    {
        this.details = new ExceptionDetails();
    }

    public AlreadyExistsException(ExceptionDetails details)
    {
        this.details = details;
    }

    public AlreadyExistsException(String reason, ExceptionDetails details)
    {
        super(reason);
        this.details = details;
    }
}
