// Stands in for the maker's class EventHomes: the consumer homes of the event channels (see EventChannelHomes).
package com.norrerex.server.events;

public class EventHomes
{
    public static com.norrerex.interfaces.events.TradingSessionConsumerHome getTradingSessionConsumerHome()
    {
        return EventChannelHomes.home(com.norrerex.interfaces.events.TradingSessionConsumerHome.class);
    }
}
