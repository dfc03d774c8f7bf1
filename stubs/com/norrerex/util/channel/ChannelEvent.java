// Stands in for the maker's class ChannelEvent: an event of a channel with its data.
package com.norrerex.util.channel;

import com.norrerex.util.ChannelKey;

import java.util.EventObject;

public class ChannelEvent extends EventObject
{
    private final ChannelKey channel;
    private final Object eventData;

    public ChannelEvent(Object source, ChannelKey channel, Object eventData)
    {
        super(source);
        this.channel = channel;
        this.eventData = eventData;
    }

    public ChannelKey getChannel()
    {
        return channel;
    }

    public Object getEventData()
    {
        return eventData;
    }
}
