// Stands in for the maker's service interface NBBOAgentService.
package com.norrerex.interfaces.businessServices;

public interface NBBOAgentService extends com.norrerex.idl.businessServices.NBBOAgentServiceOperations
{
}
