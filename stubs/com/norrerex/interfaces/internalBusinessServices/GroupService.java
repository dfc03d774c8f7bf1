// Stands in for the maker's service interface GroupService.
package com.norrerex.interfaces.internalBusinessServices;

public interface GroupService extends com.norrerex.idl.internalBusinessServices.GroupServiceOperations
{
}
