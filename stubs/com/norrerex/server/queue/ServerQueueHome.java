// Stands in for the maker's ServerQueueHome: the home that makes server queues, registered by the host.
package com.norrerex.server.queue;

import com.norrerex.infrastructureServices.foundationFramework.BOHome;

public class ServerQueueHome extends BOHome
{
    /** A queue kept in memory only, holding at most maxSize entries. */
    public <T> ServerQueue<T> createTransient(Class<T> entryType, String name, int maxSize, boolean blockWhenFull)
    {
        return new ServerQueue<>(name, maxSize, blockWhenFull);
    }
}
