// Stands in for the maker's service interface MarketMakerQuoteService.
package com.norrerex.interfaces.businessServices;

public interface MarketMakerQuoteService extends com.norrerex.idl.businessServices.MarketMakerQuoteServiceOperations
{
}
