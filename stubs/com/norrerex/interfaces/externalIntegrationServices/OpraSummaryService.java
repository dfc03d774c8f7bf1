// Stands in for the maker's service interface OpraSummaryService.
package com.norrerex.interfaces.externalIntegrationServices;

public interface OpraSummaryService extends com.norrerex.idl.externalIntegrationServices.OpraSummaryServiceOperations
{
}
