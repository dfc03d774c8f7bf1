// Stands in for the maker's IDL exception DataValidationException.
package com.norrerex.exceptions;

public final class DataValidationException extends org.omg.CORBA.UserException
{
    public ExceptionDetails details;

    public DataValidationException()
    {
        this.details = new ExceptionDetails();
    }

    public DataValidationException(ExceptionDetails details)
    {
        this.details = details;
    }

    public DataValidationException(String reason, ExceptionDetails details)
    {
        super(reason);
        this.details = details;
    }
}
