// Stands in for the maker's event consumer home HAPSConsumerHome (see server.events.EventChannelHomes).
package com.norrerex.interfaces.internalEvents;

import com.norrerex.util.ChannelKey;

public interface HAPSConsumerHome
{
    HAPSConsumer find();

    void addConsumer(HAPSConsumer consumer, ChannelKey key);
}
