// Stands in for the maker's class EventHomes: the consumer homes of the event channels (see EventChannelHomes).
package com.norrerex.server.events;

public class EventHomes
{
    public static com.norrerex.interfaces.events.TradingSessionConsumerHome getTradingSessionConsumerHome()
    {
        return EventChannelHomes.home(com.norrerex.interfaces.events.TradingSessionConsumerHome.class);
    }

    public static com.norrerex.interfaces.events.CacheUpdateConsumerHome getCacheUpdateConsumerHome()
    {
        return EventChannelHomes.home(com.norrerex.interfaces.events.CacheUpdateConsumerHome.class);
    }

    public static com.norrerex.interfaces.events.QuoteRiskManagementProfileConsumerHome getQuoteRiskManagementProfileConsumerHome()
    {
        return EventChannelHomes.home(com.norrerex.interfaces.events.QuoteRiskManagementProfileConsumerHome.class);
    }

    public static com.norrerex.interfaces.events.PropertyConsumerHome getPropertyConsumerHome()
    {
        return EventChannelHomes.home(com.norrerex.interfaces.events.PropertyConsumerHome.class);
    }

    public static com.norrerex.interfaces.events.TradingPropertyConsumerHome getTradingPropertyConsumerHome()
    {
        return EventChannelHomes.home(com.norrerex.interfaces.events.TradingPropertyConsumerHome.class);
    }
}
