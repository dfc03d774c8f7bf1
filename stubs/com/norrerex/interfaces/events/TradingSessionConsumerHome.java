// Stands in for the maker's event consumer home TradingSessionConsumerHome (see server.events.EventChannelHomes).
package com.norrerex.interfaces.events;

import com.norrerex.exceptions.SystemException;
import com.norrerex.util.ChannelKey;

public interface TradingSessionConsumerHome
{
    TradingSessionConsumer find();

    void addConsumer(TradingSessionConsumer consumer, ChannelKey key) throws SystemException;

    void removeConsumer(TradingSessionConsumer consumer, ChannelKey key) throws SystemException;
}
