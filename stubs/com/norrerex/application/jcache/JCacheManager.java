// Stands in for the maker's JCache class JCacheManager: gives the factory that creates the caches.
package com.norrerex.application.jcache;

public class JCacheManager
{
    private static final JCacheManager instance = new JCacheManager();
    private final CacheFactory cacheFactory = new CacheFactory();

    public static JCacheManager instance()
    {
        return instance;
    }

    public CacheFactory getCacheFactory()
    {
        return cacheFactory;
    }
}
