// Stands in for the maker's interface TradingPropertyPublisher: a publisher of trading property updates.
package com.norrerex.interfaces.internalBusinessServices;

public interface TradingPropertyPublisher
{
}
