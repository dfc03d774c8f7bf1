// Stands in for the maker's event consumer home ProductConfigurationStatusConsumerHome (see server.events.EventChannelHomes).
package com.norrerex.interfaces.internalEvents;

import com.norrerex.util.ChannelKey;

public interface ProductConfigurationStatusConsumerHome
{
    ProductConfigurationStatusConsumer find();

    void addConsumer(ProductConfigurationStatusConsumer consumer, ChannelKey key);

    void removeConsumer(ProductConfigurationStatusConsumer consumer, ChannelKey key);
}
