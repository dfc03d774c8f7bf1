// Stands in for the maker's class InternalEventHomes: the consumer homes of the internal event channels (see server.events.EventChannelHomes).
package com.norrerex.server.internalEvents;

import com.norrerex.interfaces.internalEvents.HAPSConsumerHome;
import com.norrerex.interfaces.internalEvents.ProductConfigurationStatusConsumerHome;
import com.norrerex.server.events.EventChannelHomes;

public class InternalEventHomes
{
    public static ProductConfigurationStatusConsumerHome getProductConfigurationStatusConsumerHome()
    {
        return EventChannelHomes.home(ProductConfigurationStatusConsumerHome.class);
    }

    public static HAPSConsumerHome getHAPSConsumerHome()
    {
        return EventChannelHomes.home(HAPSConsumerHome.class);
    }
}
