/*
 * Caches session profile user structs in two separate maps, one keyed by user id and one by an
 * exchange:acronym string. Filling one map never fills the other, and only dropUserInformation
 * touches both. Every method synchronizes on the instance, so readers and writers share one lock.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.cmiUser.ExchangeAcronymStruct;
import com.norrerex.idl.user.SessionProfileUserStructV2;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Manages in-memory cache of user information, by user id and by exchange acronym.
 */

public class UserServiceCacheManager
{
    /**
     * Keyed by the user id exactly as given; HashMap also accepts a null id as a key.
     */
    protected HashMap usersById;
    protected HashMap usersByAcronym;

    /**
     * UserServiceCacheManager constructor
     */
    public UserServiceCacheManager()
    {
        usersById = new HashMap();
        usersByAcronym = new HashMap();
    }

    public synchronized SessionProfileUserStructV2 getUserInformation(String userId)
    {
        return (SessionProfileUserStructV2) usersById.get(userId);
    }

    public synchronized SessionProfileUserStructV2 getUserInformation(ExchangeAcronymStruct acronym)
    {
        return (SessionProfileUserStructV2) usersByAcronym.get(getAcronymKey(acronym));
    }

    public synchronized void setUserInformation(String userId, SessionProfileUserStructV2 userInformation)
    {
        usersById.put(userId, userInformation);
    }

    public synchronized void setUserInformation(ExchangeAcronymStruct acronym, SessionProfileUserStructV2 userInformation)
    {
        usersByAcronym.put(getAcronymKey(acronym), userInformation);
    }

    /**
     * Drops the user's entry by user id and the user's entry by acronym.
     */
    public synchronized void dropUserInformation(String userId)
    {
        usersById.remove(userId);
        // Acronym entries can only be found by scanning the values, because this map is keyed by
        // acronym and not by id. Removal goes through the iterator so the scan does not hit a
        // ConcurrentModificationException.
        Iterator entries = usersByAcronym.values().iterator();
        while (entries.hasNext())
        {
            SessionProfileUserStructV2 userInformation = (SessionProfileUserStructV2) entries.next();
            // Entries with a null userInfo are always kept, and a null userId throws
            // NullPointerException as soon as an entry with userInfo is reached.
            if (userInformation.userInfo != null && userId.equals(userInformation.userInfo.userId))
            {
                entries.remove();
            }
        }
    }

    protected String getAcronymKey(ExchangeAcronymStruct acronym)
    {
        // Exchange EX and acronym ABC give the key "EX:ABC".
        return acronym.exchange + ":" + acronym.acronym;
    }
}
