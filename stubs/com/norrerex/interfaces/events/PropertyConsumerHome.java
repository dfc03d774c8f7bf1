// Stands in for the maker's event consumer home PropertyConsumerHome (see server.events.EventChannelHomes).
package com.norrerex.interfaces.events;

import com.norrerex.util.ChannelKey;

public interface PropertyConsumerHome
{
    PropertyConsumer find();

    void addConsumer(PropertyConsumer consumer, ChannelKey key);

    void removeConsumer(PropertyConsumer consumer, ChannelKey key);
}
