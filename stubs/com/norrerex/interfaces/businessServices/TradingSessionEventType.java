// Stands in for the maker's TradingSessionEventType: the kinds of trading session callbacks a listener registers for.
package com.norrerex.interfaces.businessServices;

public enum TradingSessionEventType
{
    BUSINESS_DAY,
    TRADING_SESSION_STATE
}
