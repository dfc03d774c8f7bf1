// Stands in for the maker's service interface ProductQueryService.
package com.norrerex.interfaces.businessServices;

public interface ProductQueryService extends com.norrerex.idl.businessServices.ProductQueryServiceOperations
{
}
