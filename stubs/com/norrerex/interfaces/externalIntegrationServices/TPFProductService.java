// Stands in for the maker's service interface TPFProductService.
package com.norrerex.interfaces.externalIntegrationServices;

public interface TPFProductService extends com.norrerex.idl.externalIntegrationServices.TPFProductServiceOperations
{
}
