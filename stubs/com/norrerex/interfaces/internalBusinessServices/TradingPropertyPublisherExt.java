// Stands in for the maker's interface TradingPropertyPublisherExt: the publisher of the trading property channel,
// whose every update is delivered to the channel's consumers.
package com.norrerex.interfaces.internalBusinessServices;

import com.norrerex.interfaces.events.TradingPropertyConsumerExt;

public interface TradingPropertyPublisherExt extends TradingPropertyPublisher, TradingPropertyConsumerExt
{
}
