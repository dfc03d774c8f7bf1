// Stands in for the maker's class MsgBuilder: builds a log message piece by piece.
package com.norrerex.server.logger;

public class MsgBuilder
{
    private final StringBuilder message = new StringBuilder();

    /** A new builder for each message, so that threads do not share one. */
    public static MsgBuilder getInstance()
    {
        return new MsgBuilder();
    }

    public MsgBuilder add(Object part)
    {
        message.append(part);
        return this;
    }

    public String end()
    {
        return message.toString();
    }
}
