// Stands in for the maker's event consumer home TradingPropertyConsumerHome (see server.events.EventChannelHomes).
package com.norrerex.interfaces.events;

import com.norrerex.interfaces.internalBusinessServices.TradingPropertyPublisherExt;
import com.norrerex.util.ChannelKey;

public interface TradingPropertyConsumerHome
{
    TradingPropertyPublisherExt find();

    void addConsumer(TradingPropertyConsumerExt consumer, ChannelKey key);

    void removeConsumer(TradingPropertyConsumerExt consumer, ChannelKey key);
}
