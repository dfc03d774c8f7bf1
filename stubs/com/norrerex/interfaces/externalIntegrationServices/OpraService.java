// Stands in for the maker's service interface OpraService.
package com.norrerex.interfaces.externalIntegrationServices;

public interface OpraService extends com.norrerex.idl.externalIntegrationServices.OpraServiceOperations
{
}
