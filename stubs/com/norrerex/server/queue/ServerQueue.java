// Stands in for the maker's ServerQueue: an in-memory queue between a producer and a dequeue thread.
package com.norrerex.server.queue;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ServerQueue<T>
{
    private final String name;
    private final boolean blockWhenFull;
    private final LinkedBlockingQueue<T> entries;

    public ServerQueue(String name, int maxSize, boolean blockWhenFull)
    {
        this.name = name;
        this.blockWhenFull = blockWhenFull;
        this.entries = new LinkedBlockingQueue<>(maxSize);
    }

    /** Adds an entry; a full queue blocks or fails, as the queue was created. */
    public void enqueue(T entry) throws ServerQueueException
    {
        try
        {
            if (blockWhenFull)
            {
                entries.put(entry);
            }
            else if (!entries.offer(entry))
            {
                throw new ServerQueueException("Queue " + name + " is full");
            }
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            throw new ServerQueueException("Interrupted enqueuing on " + name);
        }
    }

    /**
     * Waits up to timeoutMillis for minEntries entries, then moves into the list what has come,
     * at most maxEntries of them (-1: all that are there).
     */
    public void dequeue(List<T> into, int minEntries, long timeoutMillis, int maxEntries) throws ServerQueueException
    {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        try
        {
            while (into.size() < minEntries)
            {
                T entry = entries.poll(Math.max(0, deadline - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
                if (entry == null)
                {
                    return;
                }
                into.add(entry);
            }
            entries.drainTo(into, maxEntries < 0 ? Integer.MAX_VALUE : Math.max(0, maxEntries - into.size()));
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            throw new ServerQueueException("Interrupted dequeuing from " + name);
        }
    }

    /** The maker's queue reports its dequeue thread to systems management; the stand-in has no one to tell. */
    public void reportDequeueThreadRunning()
    {
    }
}
