// Stands in for the maker's service interface UserActivityService.
package com.norrerex.interfaces.businessServices;

public interface UserActivityService extends com.norrerex.idl.businessServices.UserActivityServiceOperations
{
}
