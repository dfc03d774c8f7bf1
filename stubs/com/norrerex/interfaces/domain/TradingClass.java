// Stands in for the maker's domain interface TradingClass: a product class and the trading session it trades in.
package com.norrerex.interfaces.domain;

public interface TradingClass
{
    boolean inTradingSession();

    String getSessionName();
}
