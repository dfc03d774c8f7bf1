// Stands in for the maker's service interface ProductStateService.
package com.norrerex.interfaces.internalBusinessServices;

public interface ProductStateService extends com.norrerex.idl.internalBusinessServices.ProductStateServiceOperations
{
}
