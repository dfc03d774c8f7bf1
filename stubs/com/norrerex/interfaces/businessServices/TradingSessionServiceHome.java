// Stands in for the maker's home interface TradingSessionServiceHome.
package com.norrerex.interfaces.businessServices;

public interface TradingSessionServiceHome
{
    TradingSessionService create();

    TradingSessionService find();
}
