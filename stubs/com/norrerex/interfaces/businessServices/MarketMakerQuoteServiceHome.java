// Stands in for the maker's home interface MarketMakerQuoteServiceHome.
package com.norrerex.interfaces.businessServices;

public interface MarketMakerQuoteServiceHome
{
    MarketMakerQuoteService find();
}
