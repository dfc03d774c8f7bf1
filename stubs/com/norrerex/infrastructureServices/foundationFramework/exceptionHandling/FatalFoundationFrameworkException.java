// Stands in for the maker's FatalFoundationFrameworkException: a failure the host cannot carry on from.
package com.norrerex.infrastructureServices.foundationFramework.exceptionHandling;

public class FatalFoundationFrameworkException extends RuntimeException
{
    public FatalFoundationFrameworkException(String message)
    {
        super(message);
    }

    public FatalFoundationFrameworkException(Throwable cause, String message)
    {
        super(message, cause);
    }
}
