// Stands in for the maker's interface EventChannelListener: a listener to the events of a channel.
package com.norrerex.util.event;

import com.norrerex.util.channel.ChannelEvent;

public interface EventChannelListener
{
    void channelUpdate(ChannelEvent event);
}
