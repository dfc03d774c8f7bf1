// Stands in for the maker's IDL exception AuthorizationException.
package com.norrerex.exceptions;

public final class AuthorizationException extends org.omg.CORBA.UserException
{
    public ExceptionDetails details;

    public AuthorizationException()
    {
        this.details = new ExceptionDetails();
    }

    public AuthorizationException(ExceptionDetails details)
    {
        this.details = details;
    }

    public AuthorizationException(String reason, ExceptionDetails details)
    {
        super(reason);
        this.details = details;
    }
}
