// Stands in for the maker's service interface NBBOAgentAdminService.
package com.norrerex.interfaces.businessServices;

public interface NBBOAgentAdminService extends com.norrerex.idl.businessServices.NBBOAgentAdminServiceOperations
{
}
