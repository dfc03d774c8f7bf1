// Stands in for the maker's service interface IntermarketControlService.
package com.norrerex.interfaces.externalIntegrationServices;

public interface IntermarketControlService extends com.norrerex.idl.externalIntegrationServices.IntermarketControlServiceOperations
{
}
