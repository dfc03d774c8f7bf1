// Stands in for the maker's IDL exception CommunicationException.
package com.norrerex.exceptions;

public final class CommunicationException extends org.omg.CORBA.UserException
{
    public ExceptionDetails details;

    public CommunicationException()
    {
        this.details = new ExceptionDetails();
    }

    public CommunicationException(ExceptionDetails details)
    {
        this.details = details;
    }

    public CommunicationException(String reason, ExceptionDetails details)
    {
        super(reason);
        this.details = details;
    }
}
