// Stands in for the maker's IDL exception SystemException.
package com.norrerex.exceptions;

public final class SystemException extends org.omg.CORBA.UserException
{
    public ExceptionDetails details;

    public SystemException()
    {
        this.details = new ExceptionDetails();
    }

    public SystemException(ExceptionDetails details)
    {
        this.details = details;
    }

    public SystemException(String reason, ExceptionDetails details)
    {
        super(reason);
        this.details = details;
    }
}
