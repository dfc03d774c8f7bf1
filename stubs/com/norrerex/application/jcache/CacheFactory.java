// Stands in for the maker's JCache class CacheFactory: creates caches from their parameters.
package com.norrerex.application.jcache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.cache.CacheException;

public class CacheFactory
{
    /**
     * Creates a cache from {@code name}, {@code cacheFolder} and {@code persistent} ("true"/"false"). A persistent
     * cache is kept in the file {@code <cacheFolder>/<name>}: it starts with what that file holds (so it survives a
     * restart), {@code flush()} writes it there and {@code refresh()} reads it back.
     */
    public Cache createCache(Map parameters) throws CacheException
    {
        Object name = parameters.get("name");
        if (name == null || name.toString().trim().isEmpty())
        {
            throw new CacheException("Cache parameter 'name' is missing");
        }
        boolean persistent = Boolean.parseBoolean(String.valueOf(parameters.get("persistent")).trim());
        if (!persistent)
        {
            return new StoredCache(null);
        }
        Object folder = parameters.get("cacheFolder");
        if (folder == null || folder.toString().trim().isEmpty())
        {
            throw new CacheException("Cache parameter 'cacheFolder' is missing for cache " + name);
        }
        File directory = new File(folder.toString().trim());
        if (!directory.isDirectory() && !directory.mkdirs())
        {
            throw new CacheException("Cannot create cache folder " + directory);
        }
        if (!directory.canWrite())
        {
            throw new CacheException("Cannot write cache folder " + directory);
        }
        StoredCache cache = new StoredCache(new File(directory, name.toString().trim()));
        if (cache.file.exists())
        {
            cache.refresh();
        }
        return cache;
    }

    private static final class StoredCache extends ConcurrentHashMap<String, Object> implements Cache
    {
        private final File file;

        StoredCache(File file)
        {
            this.file = file;
        }

        public synchronized void flush() throws CacheException
        {
            if (file == null)
            {
                return;
            }
            File temp = new File(file.getPath() + ".tmp");
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(temp)))
            {
                out.writeObject(new HashMap<String, Object>(this));
            }
            catch (IOException e)
            {
                throw (CacheException) new CacheException("Cannot write cache file " + file + ": " + e).initCause(e);
            }
            try
            {
                Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            }
            catch (IOException e)
            {
                throw (CacheException) new CacheException("Cannot replace cache file " + file + ": " + e).initCause(e);
            }
        }

        @SuppressWarnings("unchecked")
        public synchronized void refresh() throws CacheException
        {
            if (file == null)
            {
                return;
            }
            Map<String, Object> stored;
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file)))
            {
                stored = (Map<String, Object>) in.readObject();
            }
            catch (IOException | ClassNotFoundException | ClassCastException e)
            {
                throw (CacheException) new CacheException("Cannot read cache file " + file + ": " + e).initCause(e);
            }
            clear();
            putAll(stored);
        }
    }
}
