// Stands in for the maker's service interface UserService.
package com.norrerex.interfaces.businessServices;

public interface UserService extends com.norrerex.idl.businessServices.UserServiceOperations
{
}
