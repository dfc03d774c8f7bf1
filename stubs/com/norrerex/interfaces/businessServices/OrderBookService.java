// Stands in for the maker's service interface OrderBookService.
package com.norrerex.interfaces.businessServices;

public interface OrderBookService extends com.norrerex.idl.businessServices.OrderBookServiceOperations
{
}
