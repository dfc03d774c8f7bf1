// Stands in for the maker's JCache interface Cache: a map of cached values that can be written to and read back from its store.
package com.norrerex.application.jcache;

import java.util.Map;

import javax.cache.CacheException;

public interface Cache extends Map<String, Object>
{
    /** Writes the cache to its store (a persistent cache: a file in its cache folder). */
    void flush() throws CacheException;

    /** Replaces the cache's content by what its store holds. */
    void refresh() throws CacheException;
}
