// Stands in for the maker's class ExceptionBuilder: makes the IDL exceptions with their details.
package com.norrerex.util;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.ExceptionDetails;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;

public class ExceptionBuilder
{
    private static ExceptionDetails details(String message, int error)
    {
        return new ExceptionDetails(message, new java.util.Date().toString(), (short) 0, error);
    }

    public static SystemException systemException(String message, int error)
    {
        return new SystemException(message, details(message, error));
    }

    public static CommunicationException communicationException(String message, int error)
    {
        return new CommunicationException(message, details(message, error));
    }

    public static AuthorizationException authorizationException(String message, int error)
    {
        return new AuthorizationException(message, details(message, error));
    }

    public static DataValidationException dataValidationException(String message, int error)
    {
        return new DataValidationException(message, details(message, error));
    }

    public static NotFoundException notFoundException(String message, int error)
    {
        return new NotFoundException(message, details(message, error));
    }

    public static NotAcceptedException notAcceptedException(String message, int error)
    {
        return new NotAcceptedException(message, details(message, error));
    }
}
