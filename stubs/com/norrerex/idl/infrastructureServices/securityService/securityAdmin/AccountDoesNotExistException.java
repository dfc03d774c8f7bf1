// Stands in for the maker's IDL exception AccountDoesNotExistException.
package com.norrerex.idl.infrastructureServices.securityService.securityAdmin;

public final class AccountDoesNotExistException extends org.omg.CORBA.UserException
{
    public AccountDoesNotExistException()
    {
    }

    public AccountDoesNotExistException(String reason)
    {
        super(reason);
    }
}
