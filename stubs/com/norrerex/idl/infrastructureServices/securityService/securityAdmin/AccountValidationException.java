// Stands in for the maker's IDL exception AccountValidationException.
package com.norrerex.idl.infrastructureServices.securityService.securityAdmin;

public final class AccountValidationException extends org.omg.CORBA.UserException
{
    public AccountValidationException()
    {
    }

    public AccountValidationException(String reason)
    {
        super(reason);
    }
}
