// Stands in for the maker's service interface ProductConfigurationService.
package com.norrerex.interfaces.internalBusinessServices;

public interface ProductConfigurationService extends com.norrerex.idl.internalBusinessServices.ProductConfigurationServiceOperations
{
}
