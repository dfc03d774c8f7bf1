// Stands in for the maker's IDL exception AccountAlreadyExistsException.
package com.norrerex.idl.infrastructureServices.securityService.securityAdmin;

public final class AccountAlreadyExistsException extends org.omg.CORBA.UserException
{
    public AccountAlreadyExistsException()
    {
    }

    public AccountAlreadyExistsException(String reason)
    {
        super(reason);
    }
}
