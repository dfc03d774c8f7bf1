// Stands in for the maker's exception ServerQueueException.
package com.norrerex.server.queue;

public class ServerQueueException extends Exception
{
    public ServerQueueException(String message)
    {
        super(message);
    }
}
