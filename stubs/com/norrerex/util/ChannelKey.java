// Stands in for the maker's class ChannelKey: an event channel type and the key of one channel of that type.
package com.norrerex.util;

import java.util.Objects;

public class ChannelKey
{
    public int channelType;
    public Object key;

    public ChannelKey(int channelType, Object key)
    {
        this.channelType = channelType;
        this.key = key;
    }

    public boolean equals(Object other)
    {
        return other instanceof ChannelKey && ((ChannelKey) other).channelType == channelType && Objects.equals(((ChannelKey) other).key, key);
    }

    public int hashCode()
    {
        return channelType * 31 + Objects.hashCode(key);
    }

    public String toString()
    {
        return "ChannelKey(" + channelType + ", " + key + ")";
    }
}
