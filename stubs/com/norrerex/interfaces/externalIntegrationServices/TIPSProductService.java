// Stands in for the maker's service interface TIPSProductService.
package com.norrerex.interfaces.externalIntegrationServices;

public interface TIPSProductService extends com.norrerex.idl.externalIntegrationServices.TIPSProductServiceOperations
{
}
