// Stands in for the maker's IDL struct ExceptionDetails: what an IDL exception carries.
package com.norrerex.exceptions;

public final class ExceptionDetails implements org.omg.CORBA.portable.IDLEntity
{
    public String message = "";
    public String dateTime = "";
    public short severity;
    public int error;

    public ExceptionDetails()
    {
    }

    public ExceptionDetails(String message, String dateTime, short severity, int error)
    {
        this.message = message;
        this.dateTime = dateTime;
        this.severity = severity;
        this.error = error;
    }
}
