/*
 * Keeps each user's PreferenceStruct array in a map keyed by user id. Callers replace a user's
 * whole array through setPreferences. The prefix methods either return a new filtered array or
 * store a trimmed copy, and they rely on every struct in the array having a non-null name.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.cmiUser.PreferenceStruct;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Manages in-memory cache of user preferences.
 */

public class UserPreferenceCacheManager
{
	/**
	 * Raw HashMap from user-id String to PreferenceStruct[]; the casts below depend on nothing
	 * else being stored.
	 */
	protected HashMap preferences;

	/**
	 * UserPreferenceCacheManager constructor
	 */
	public UserPreferenceCacheManager(int initialHashSize)
	{
		preferences = new HashMap(initialHashSize);
	}

	/**
	 * UserPreferenceCacheManager constructor
	 */
	public UserPreferenceCacheManager()
	{
		preferences = new HashMap();
	}

	public void clear()
	{
		if(preferences.size() != 0)
		{
			preferences.clear();
		}
	}

	public void removePreferences(String userId)
	{
		preferences.remove(userId);
	}

	public void removePreferencesByPrefix(String userId,  String prefix)
	{
		PreferenceStruct[] prefs = (PreferenceStruct[])preferences.get(userId);
		if( prefs != null && prefs.length > 0 )
		{
		    // This works in two passes. Names starting with "a." in ["a.x","b.y","a.z"] give count
		    // 2, then the second pass builds a length-1 array holding "b.y". With count 0 the
		    // stored array is left untouched.
		    boolean[] remove = new boolean[prefs.length];
		    int count = 0;
		    for(int i=0; i<prefs.length; ++i)
		    {
		        remove[i] = prefs[i].name.startsWith(prefix);
		        if( remove[i] )
		            ++count;
		    }
		    if( count > 0 )
		    {
		        PreferenceStruct[] newPrefs = new PreferenceStruct[prefs.length-count];
		        int pos = 0;
		        for(int i=0; i<prefs.length; ++i)
		        {
		            if( !remove[i] )
		                newPrefs[pos++] = prefs[i];
		        }
		        preferences.put(userId, newPrefs);
		    }
		}
	}

	public void setPreferences(String userId, PreferenceStruct[] newPrefs)
	{
		preferences.put(userId, newPrefs);
	}

	public PreferenceStruct[] getPreferences(String userId)
	{
		// Returns the stored array itself, so changes a caller makes to it change the cache.
		return (PreferenceStruct[])preferences.get(userId);
	}

	public PreferenceStruct[] getPreferencesByPrefix(String userId,  String prefix)
	{
	    PreferenceStruct[] prefs = (PreferenceStruct[])preferences.get(userId);
	    // An unknown user yields null, while a known user with no match yields an empty array.
	    if(prefs != null)
	    {
	        ArrayList prefsList = new ArrayList();
	        for(int i = 0; i < prefs.length; i++)
	        {
	            if(prefs[i].name.startsWith(prefix))
	            {
	                prefsList.add(prefs[i]);
	            }
	        }
	        prefs = new PreferenceStruct[prefsList.size()];
	        prefsList.toArray(prefs);
	    }

	    return prefs;
	}

}
