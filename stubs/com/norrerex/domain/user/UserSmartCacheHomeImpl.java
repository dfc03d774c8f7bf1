// Stands in for the maker's home UserSmartCacheHomeImpl: the persistent per-user caches.
package com.norrerex.domain.user;

import com.norrerex.exceptions.NotFoundException;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Transaction;
import com.norrerex.interfaces.domain.user.UserSmartCache;
import com.norrerex.interfaces.domain.user.UserSmartCacheHome;
import com.norrerex.util.ExceptionBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the user caches (user id and key) in the file named by the home's {@code storeFile} property, one
 * {@code userId<TAB>userKey} a line, so that they survive a restart; without the property they live in memory only.
 * Creations and deletions take effect when the thread's Transaction commits.
 */
public class UserSmartCacheHomeImpl extends BOHome implements UserSmartCacheHome
{
    private Map<String, UserSmartCacheImpl> caches;

    public synchronized UserSmartCache create(String userId, int userKey)
    {
        UserSmartCacheImpl cache = new UserSmartCacheImpl(this, userId, userKey);
        addToContainer(cache);
        Transaction.enlist(() -> add(cache));
        return cache;
    }

    public synchronized UserSmartCache findByUserId(String userId) throws NotFoundException
    {
        UserSmartCacheImpl cache = caches().get(userId);
        if (cache == null)
        {
            throw ExceptionBuilder.notFoundException("No user smart cache for " + userId, 0);
        }
        return cache;
    }

    public synchronized UserSmartCache[] findAll()
    {
        return caches().values().toArray(new UserSmartCache[0]);
    }

    public void delete(String userId)
    {
        Transaction.enlist(() -> remove(userId));
    }

    synchronized void add(UserSmartCacheImpl cache)
    {
        caches().put(cache.getUserId(), cache);
        save();
    }

    synchronized void remove(String userId)
    {
        if (caches().remove(userId) != null)
        {
            save();
        }
    }

    private Path storeFile()
    {
        String file = getProperty("storeFile", null);
        return file == null ? null : Paths.get(file);
    }

    private Map<String, UserSmartCacheImpl> caches()
    {
        if (caches == null)
        {
            caches = new LinkedHashMap<>();
            Path file = storeFile();
            if (file != null && Files.exists(file))
            {
                try
                {
                    for (String line : Files.readAllLines(file, StandardCharsets.UTF_8))
                    {
                        String[] fields = line.split("\t");
                        if (fields.length == 2)
                        {
                            UserSmartCacheImpl cache = new UserSmartCacheImpl(this, fields[0], Integer.parseInt(fields[1]));
                            addToContainer(cache);
                            caches.put(fields[0], cache);
                        }
                    }
                }
                catch (IOException | NumberFormatException e)
                {
                    Log.exception(this, "Cannot read the user smart cache store " + file, e);
                }
            }
        }
        return caches;
    }

    private void save()
    {
        Path file = storeFile();
        if (file == null)
        {
            return;
        }
        List<String> lines = new ArrayList<>();
        for (UserSmartCacheImpl cache : caches.values())
        {
            lines.add(cache.getUserId() + "\t" + cache.getUserKey());
        }
        try
        {
            Files.write(file, lines, StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Cannot write the user smart cache store " + file + ": " + e);
        }
    }
}
