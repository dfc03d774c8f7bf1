/*
 * Keeps an in-memory, per-user cache of quote risk management profiles, where class key 0 denotes
 * the user's default profile and any other key a per-class profile. Three maps share the state:
 * userToStructMap holds each user's whole struct, userToProfilesMap holds a class-key-to-profile
 * map per user, and userToStructArrayMap holds an array of non-default profiles, built lazily from
 * the per-user map. initialize and acceptNewUser load users, the accept and remove methods apply
 * change events, and the getters read. Every public method is synchronized on the instance, and
 * every change to a per-user class map drops that user's cached array so the next read rebuilds
 * it.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiQuote.QuoteRiskManagementProfileStruct;
import com.norrerex.idl.cmiQuote.UserQuoteRiskManagementProfileStruct;
import com.norrerex.idl.quote.UserAdminQuoteRiskManagementProfileStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.interfaces.events.QuoteRiskManagementProfileConsumer;
import com.norrerex.util.ExceptionBuilder;

import java.util.HashMap;

/** Used for UTPS caching of users' quote risk management profiles.
 */
public class UserTradingParameterServiceCacheManager extends BObject implements QuoteRiskManagementProfileConsumer
{
    /**
     * Class key 0 is routed to the default profile; any other key is looked up in the user's class
     * map. Example: with profiles for keys 5 and 9 loaded, key 9 returns that profile and key 7
     * throws NotFoundException naming user/7. For a user it has not seen, getClassToProfileMap
     * registers an empty map, so an uncached user with a non-zero key ends in the per-class
     * not-found error.
     */
    public synchronized QuoteRiskManagementProfileStruct getQuoteRiskStruct(String userId, int classKey)
            throws NotFoundException, SystemException
    {
        if (classKey == 0)
        {
            return getDefaultQuoteRiskStruct(userId);
        }
        HashMap classMap = getClassToProfileMap(userId);
        if (classMap == null)
        {
            throw ExceptionBuilder.notFoundException("No such user id: " + userId, 0);
        }
        // Keys are boxed Integers compared by value, so a fresh Integer finds the entry stored by
        // acceptNewUser or initialize.
        QuoteRiskManagementProfileStruct s = (QuoteRiskManagementProfileStruct) classMap.get(new Integer(classKey));
        if (s == null)
        {
            throw ExceptionBuilder.notFoundException("No profile for user/classKey " +
                       userId + "/" + classKey, 0);
        }
        return s;
    }

    /**
     * Goes through getStructForUser, which refreshes the struct's non-default array before the
     * default is read. Throws NotFoundException if no whole struct is cached for the user.
     */
    public synchronized QuoteRiskManagementProfileStruct getDefaultQuoteRiskStruct(String userId)
            throws NotFoundException, SystemException
    {
            UserQuoteRiskManagementProfileStruct uqrmps = getStructForUser(userId);
            return uqrmps.defaultQuoteRiskProfile;
    }

    /**
     * Returns the cached array, building it on a miss from the class map's values. Example: after
     * the profile for key 9 changes, the array entry is gone, so the next call copies the map's
     * current values into a new array and caches it. The order follows HashMap iteration, and the
     * cached array itself is what the caller gets.
     */
    public synchronized QuoteRiskManagementProfileStruct[] getNonDefaultQuoteRiskStructs(String userId)
            throws NotFoundException
    {
        QuoteRiskManagementProfileStruct[] structArray = (QuoteRiskManagementProfileStruct[])userToStructArrayMap.get(userId);
        if ( structArray == null )
        {
            HashMap classMap = (HashMap)userToProfilesMap.get(userId);
            // Unlike getClassToProfileMap, this read creates no map, so an unknown user gets
            // NotFoundException.
            if (classMap == null)
            {
                throw ExceptionBuilder.notFoundException("No such user id: " + userId, 0);
            }
            structArray = new QuoteRiskManagementProfileStruct[classMap.values().size()];
            classMap.values().toArray(structArray);
            userToStructArrayMap.put(userId, structArray);
        }
        return structArray;
    }

    /**
     * Returns a list of the String user id's for users currently in the cache.
     */

    public synchronized java.util.ArrayList getAllUserIds()
    {
        // Copies the ids into a new list so the caller can iterate after the lock is released. The
        // ids come from userToProfilesMap, which also gains an entry whenever getClassToProfileMap
        // meets an unknown user.
        java.util.Set s = userToProfilesMap.keySet();
        return new java.util.ArrayList(s);
    }

    /**
     * Class key 0 replaces the default profile inside the cached whole struct. If the user has no
     * struct, the NotFoundException is caught and the change is dropped. Any other key is put into
     * the class map, creating the map if needed and replacing any profile with the same key, and
     * the cached array is removed.
     */
    public synchronized void acceptNewProfile(String userId, QuoteRiskManagementProfileStruct newProfile)
    {
        com.norrerex.infrastructureServices.foundationFramework.utilities.Log.information( this, 
                "QRM profile is being changed. userid: classKey: timewindow: Volume: qrmEnabled == " +
                userId + " : " +
                newProfile.classKey + " : " +
                newProfile.timeWindow + " : " +
                newProfile.volumeThreshold + " : " +
                newProfile.quoteRiskManagementEnabled);
         if(newProfile.classKey ==0){         
            try
            {
                // Besides finding the struct, this rewrites its quoteRiskProfiles from the current
                // cache before the default is swapped in.
                UserQuoteRiskManagementProfileStruct uqrmps = getStructForUser(userId);
                uqrmps.defaultQuoteRiskProfile = newProfile;                
            }
            catch (NotFoundException e)
            {
             }           
       } else {
           getClassToProfileMap(userId).put(new Integer(newProfile.classKey), newProfile);
           userToStructArrayMap.remove(userId);
	
        }
    }

    /**
     * Registers or replaces a user: the struct is stored, any stale array is dropped, and a fresh
     * class map is filled from the struct's profiles, discarding any per-class entries held
     * before. If the input has duplicate class keys, the later profile stays in the map.
     */
    public synchronized void acceptNewUser(String userId, UserQuoteRiskManagementProfileStruct userStruct)
    {
        userToStructMap.put(userId, userStruct);
        userToStructArrayMap.remove(userId);
        HashMap profileMap = new HashMap(INITIAL_CLASSKEY_HASHMAP_SIZE);
        userToProfilesMap.put(userId, profileMap);
	// A null profile array is replaced in the caller's struct by an empty one, so the loop and
	// later readers see length 0.
	if(userStruct.quoteRiskProfiles==null){
	   userStruct.quoteRiskProfiles=new QuoteRiskManagementProfileStruct[0];
	}
        for (int i = 0; i < userStruct.quoteRiskProfiles.length; i++)
        {
            profileMap.put(new Integer(userStruct.quoteRiskProfiles[i].classKey), userStruct.quoteRiskProfiles[i]);
        }
    }

    /**
     * This method is used to accept the global quote risk manage status change message.
     * @param userId account.
     * @param status true if the user's global qrm is enabled, false if not.
     */
    public synchronized void acceptNewGlobalStatusEnabled(String userId, boolean status) {
        com.norrerex.infrastructureServices.foundationFramework.utilities.Log.information( this, 
                "Global QRM status is changed. userId : New value == " + userId + " : " + status);
        // Changes the flag in place on the cached struct, so later default-profile reads see it;
        // users not in the cache are only logged.
        UserQuoteRiskManagementProfileStruct userStruct = (UserQuoteRiskManagementProfileStruct)userToStructMap.get(userId);
        if(userStruct!= null) {            
            userStruct.globalQuoteRiskManagementEnabled = status;
        } else {
            com.norrerex.infrastructureServices.foundationFramework.utilities.Log.information( this, 
                "the Global QRM status updated user NOT in cache, the new global QRM status is: " + status + ", the userId:" + userId);
        }
    }
    
    /**
     * Clears the per-class profiles only, leaving the whole struct and its default profile. A user
     * not seen before gains an empty map.
     */
    public synchronized void removeNonDefaultProfiles(String userId) {
        userToStructArrayMap.remove(userId);
        userToProfilesMap.put(userId, new HashMap(INITIAL_CLASSKEY_HASHMAP_SIZE));
    }

    public synchronized void acceptRemoveProfile(String userId, int classKey)
    {
        com.norrerex.infrastructureServices.foundationFramework.utilities.Log.information( this, 
                "QRM profile is being removed. userId : classKey == " + userId + " : " + classKey);
        // Key 0 is ignored, so the default profile can't be removed this way. Other keys are
        // removed from the class map, which is created empty if absent, and the array is dropped.
        if(classKey !=0 ) {
            getClassToProfileMap(userId).remove(new Integer(classKey));
            userToStructArrayMap.remove(userId);
        }
    }

    /**
     * Creates and registers an empty map for a missing user, so callers never receive null.
     */
    protected HashMap getClassToProfileMap(String userId)
    {
        HashMap classToProfileMap = (HashMap)userToProfilesMap.get(userId);
        if (classToProfileMap == null)
        {
            classToProfileMap = new HashMap(INITIAL_CLASSKEY_HASHMAP_SIZE);
            userToProfilesMap.put(userId, classToProfileMap);
        }
        return classToProfileMap;
    }

    /**
     * Overwrites the struct's quoteRiskProfiles with the current non-default array, so a returned
     * struct reflects changes made since loading. Throws NotFoundException if the struct is
     * missing, or if the class map is missing and no array is cached.
     */
    protected UserQuoteRiskManagementProfileStruct getStructForUser(String userId) throws NotFoundException
    {
        UserQuoteRiskManagementProfileStruct uqrmps =
            (UserQuoteRiskManagementProfileStruct)userToStructMap.get(userId);
        if (uqrmps == null)
        {
            throw ExceptionBuilder.notFoundException("User " + userId + " not found in UTPS cache.", 0);
        }
        uqrmps.quoteRiskProfiles = getNonDefaultQuoteRiskStructs(userId);
        return uqrmps;
    }

    /**
     * Maps userId to a map of Integer class key to profile; the per-class data that the arrays are
     * derived from.
     */
    protected HashMap userToProfilesMap = new HashMap(INITIAL_USER_HASHMAP_SIZE);
    protected HashMap userToStructMap = new HashMap(INITIAL_USER_HASHMAP_SIZE);
    /**
     * Maps userId to that user's non-default profile array; it holds only until the class map next
     * changes.
     */
    HashMap userToStructArrayMap = new HashMap(INITIAL_USER_HASHMAP_SIZE);
    
    public static final int INITIAL_USER_HASHMAP_SIZE = 4096 ;
    public static final int INITIAL_CLASSKEY_HASHMAP_SIZE = 256;

    /**
     * Loads the cache from the given profiles of all users.
     */
    public synchronized void initialize(UserAdminQuoteRiskManagementProfileStruct[] allUserStructs)
    {
       // Replaces the two primary maps before loading, so users absent from allUserStructs drop
       // out of them.
       userToProfilesMap = new HashMap(INITIAL_USER_HASHMAP_SIZE);
       userToStructMap = new HashMap(INITIAL_USER_HASHMAP_SIZE);

        for (int i = 0; i < allUserStructs.length; i++)
        {
            userToStructMap.put(allUserStructs[i].userId, allUserStructs[i].userQuoteRiskProfile);

            // A null profile array is replaced by an empty one and written back into the input
            // struct.
            QuoteRiskManagementProfileStruct[] profiles = allUserStructs[i].userQuoteRiskProfile.quoteRiskProfiles;
            if (profiles == null)
            {
                profiles = new QuoteRiskManagementProfileStruct[0];
                allUserStructs[i].userQuoteRiskProfile.quoteRiskProfiles = profiles;
            }

            // Here the array is cached directly in the order received, rather than being built
            // from the map.
            userToStructArrayMap.put(allUserStructs[i].userId, profiles);

            HashMap profileMap = new HashMap(INITIAL_CLASSKEY_HASHMAP_SIZE);

            userToProfilesMap.put(allUserStructs[i].userId, profileMap);

            for (int j = 0; j < profiles.length; j++)
            {
                profileMap.put(new Integer(profiles[j].classKey), profiles[j]);
            }
        }
    }

    /**
     * Removes the user from all caches.
     * @param userId account.
     */
    public synchronized void removeUser( String userId) {
        // Drops the user from all three maps, so reads for this user throw NotFoundException until
        // the user is loaded again.
        userToProfilesMap.remove(userId);
        userToStructMap.remove(userId);
        userToStructArrayMap.remove(userId);
    }
}
