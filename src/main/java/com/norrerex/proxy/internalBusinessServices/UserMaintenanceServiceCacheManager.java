/*
 * Keeps an in-memory cache of user definitions, indexed by key, role, type, assigned class,
 * class/assignment type/session, id and acronym, along with user enablements and several DPM
 * lookup maps. setUser adds a user to every user index, and removeUser takes them out again.
 * removeUser reads the cached struct from usersById to find the old role, type, key and acronym,
 * so that map is cleared last. The DPM participants map is changed only through its own setter,
 * removeUserFromParticipantsForClassMap and reSetUserWithDpmParticipantsCache, and the last two
 * depend on noDropParticipantsCacheFlag. Most public methods lock on the instance, so one user
 * change is applied across all maps before a reader sees any of them.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.cmiUser.ExchangeAcronymStruct;
import com.norrerex.idl.user.MarketMakerClassAssignmentStruct;
import com.norrerex.idl.user.SessionProfileUserDefinitionStruct;
import com.norrerex.idl.user.UserEnablementStruct;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.server.util.CheckUserUpdateHelper;

import java.util.HashMap;
import java.util.Iterator;

public class UserMaintenanceServiceCacheManager
{
	/**
	 * Maps an Integer class key to that class's DPM participants array, filled by
	 * setDpmParticipantsForClass.
	 */
	protected HashMap participantsForClass;
	/**
	 * Maps a joint account id to its DPM structs; removeUser drops this map wholesale.
	 */
	protected HashMap dpmsForJointAccount;
	/**
	 * Keyed by the "userId:classKey" string from getMapKey(String, int); removeUser drops this map
	 * wholesale.
	 */
	protected HashMap jointAccountsForClass;
	/**
	 * Keyed like jointAccountsForClass, "userId:classKey", holding arrays; removeUser drops this
	 * map wholesale.
	 */
	protected HashMap dpmsForClass;
	protected HashMap usersByKey;
	/**
	 * Keys are Character roles and values are arrays of users with that role; the array for a role
	 * can become empty after removals and stays in the map.
	 */
	protected HashMap usersByRole;
	protected HashMap usersByType;
	/**
	 * Keyed by Integer class key alone, so a user lands here once for each assignment, whatever
	 * its type or session.
	 */
	protected HashMap usersByAssignedClass;
	/**
	 * Keyed by getMapKey(classKey, type, session), so one class can have several entries, one per
	 * assignment type and session.
	 */
	protected HashMap usersAssignedToClass;
	/**
	 * Primary index, and the only place the remove helpers look up a user's old key, role, type
	 * and acronym.
	 */
	protected HashMap usersById;
	protected HashMap userEnablements;
	protected HashMap usersByAcronym;
	/**
	 * Set only by setAllUserEnablements and reset to null by setUserEnablement; it is not built
	 * from userEnablements.
	 */
	protected UserEnablementStruct[] allEnablements;
	/**
	 * Snapshot passed to initCache; any later setUser or removeUser sets it back to null.
	 */
	protected SessionProfileUserDefinitionStruct[] allUsers;
	protected HashMap newHashMap()
	{
		// Every map starts with room for 10007 entries.
		return new HashMap(10007);
	}

	// when set, the DPM participants cache is updated in place instead of being dropped
	private boolean noDropParticipantsCacheFlag=true;
	
	/**
	 * Read through noDropDpmParticipantsCacheFlag(); when false, reSetUserWithDpmParticipantsCache
	 * does nothing and removeUserFromParticipantsForClassMap empties the whole participants map.
	 */
	public void setNoDropParticipantsCacheFlag(boolean noDropParticipantsCache) {
		this.noDropParticipantsCacheFlag=noDropParticipantsCache;
	}
	
	public UserMaintenanceServiceCacheManager()
	{
		participantsForClass = newHashMap();
		dpmsForJointAccount = newHashMap();
		jointAccountsForClass = newHashMap();
		dpmsForClass = newHashMap();
		usersByKey = newHashMap();
		usersByRole = newHashMap();
		usersByType = newHashMap();
		usersByAssignedClass = newHashMap();
		usersAssignedToClass = newHashMap();
		usersById = newHashMap();
		userEnablements = newHashMap();
		usersByAcronym = newHashMap();
	}

	/**
	 * Builds the usersAssignedToClass key from an assignment's class key, assignment type and
	 * session name.
	 */
	private Object getMapKey(MarketMakerClassAssignmentStruct assignment)
	{
		return getMapKey(assignment.classKey, assignment.assignmentType, assignment.sessionName);
	}

	/**
	 * Picks the key form by session and type: for class 42, type 1 and session "" the key is
	 * Integer 42; for type 3 and "ALL_SESSIONS" it is "42:3"; for type 3 and session "W" it is
	 * "42:3:W". A null session throws on length().
	 */
	private Object getMapKey(int classKey, short type, String session)
	{
		// an empty session or "ALL_SESSIONS" counts as the default session
		boolean defaultSession = (session.length() == 0 || session.equals("ALL_SESSIONS"));
		if (defaultSession)
		{
			if (type == 1) //default
			{
				return new Integer(classKey);
			}
			else
			{
				return String.valueOf(classKey) + ':' + String.valueOf(type);
			}
		}

		return String.valueOf(classKey) + ':' + String.valueOf(type) + ':' + session;
	}

	/**
	 * Key for the per-user, per-class DPM maps: user "u1" with class 7 gives "u1:7".
	 */
	private String getMapKey(String userId, int classKey)
	{
		return userId + ":" + classKey;
	}

	/**
	 * Key for usersByAcronym: acronym "ABC" on exchange "X" gives "ABC:X".
	 */
	private String getMapKey(String userAcronym, String exchange)
	{
		return userAcronym + ":" + exchange;
	}

	/**
	 * Removes the user from every user index and from enablements. The three user-specific DPM
	 * maps are replaced with empty ones rather than searched, and participantsForClass is left
	 * untouched here.
	 */
	public synchronized void removeUser(String userId)
	{
		dpmsForJointAccount = newHashMap();
		jointAccountsForClass = newHashMap();
		dpmsForClass = newHashMap();
		// These lookups need the struct still stored in usersById, so the usersById removal must
		// stay the final step.
		removeUserFromUsersByKeyMap(userId);
		removeUserFromUsersByRoleMap(userId);
		removeUserFromUsersByTypeMap(userId);
		removeUserFromUsersByAssignedClassMap(userId);
		removeUserFromUsersAssignedToClassMap(userId);
		removeUserFromUsersByAcronymMap(userId);
		removeUserFromUserEnablementsMap(userId);
		removeUserFromUsersByIdMap(userId);
		
		// Cleared so getAllUsers no longer returns a list that still holds the removed user.
		allUsers = null;
	}

	private void removeUserFromUsersByKeyMap(String userId)
	{
		SessionProfileUserDefinitionStruct user = (SessionProfileUserDefinitionStruct)usersById.get(userId);
		if (user != null)
		{
			Integer mapKey = new Integer(user.userKey);
			usersByKey.remove(mapKey);
		}
	}

	/**
	 * Searches only the array under the cached user's current role and drops the first entry with
	 * a matching userId; an unknown userId changes nothing.
	 */
	private void removeUserFromUsersByRoleMap(String userId)
	{
		SessionProfileUserDefinitionStruct user = (SessionProfileUserDefinitionStruct)usersById.get(userId);
		if (user == null)
		{
			return;
		}

		Character role = new Character(user.role);
		SessionProfileUserDefinitionStruct[] sameRoleUsers = (SessionProfileUserDefinitionStruct[])usersByRole.get(role);
		if (sameRoleUsers != null)
		{
			for (int i = 0; i < sameRoleUsers.length; i++)
			{
				if (sameRoleUsers[i].userId.equals(userId))
				{
					// removeIndex returns a new, shorter array, so the map value is replaced
					// rather than edited in place.
					usersByRole.put(role, removeIndex(sameRoleUsers, i));
					return;
				}
			}
		}
	}

	private void removeUserFromUsersByTypeMap(String userId)
	{
		SessionProfileUserDefinitionStruct user = (SessionProfileUserDefinitionStruct)usersById.get(userId);
		if (user == null)
		{
			return;
		}

		Short type = new Short(user.userType);
		SessionProfileUserDefinitionStruct[] sameTypeUsers = (SessionProfileUserDefinitionStruct[])usersByType.get(type);
		if (sameTypeUsers != null)
		{
			for (int i = 0; i < sameTypeUsers.length; i++)
			{
				if (sameTypeUsers[i].userId.equals(userId))
				{
					usersByType.put(type, removeIndex(sameTypeUsers, i));
					return;
				}
			}
		}
	}

	/**
	 * Scans every class key instead of only the user's assigned classes, so the user is found even
	 * where the user was added through setUsersByAssignedClass.
	 */
	private void removeUserFromUsersByAssignedClassMap(String userId)
	{
		Iterator iter = usersByAssignedClass.keySet().iterator();
		while (iter.hasNext())
		{
			Object key = iter.next();
			SessionProfileUserDefinitionStruct[] structs = (SessionProfileUserDefinitionStruct[])usersByAssignedClass.get(key);
			int idx = findUser(structs, userId);
			if (idx > -1)
			{
				// Replacing the value of an existing key is not a structural change to a HashMap,
				// so the keySet iterator does not fail here.
				usersByAssignedClass.put(key, removeIndex(structs, idx));
			}
		}
	}

	/**
	 * Works like the assigned-class removal, across all composite class/type/session keys.
	 */
	private void removeUserFromUsersAssignedToClassMap(String userId)
	{
		Iterator iter = usersAssignedToClass.keySet().iterator();
		while (iter.hasNext())
		{
			Object key = iter.next();
			SessionProfileUserDefinitionStruct[] structs = (SessionProfileUserDefinitionStruct[])usersAssignedToClass.get(key);
			int idx = findUser(structs, userId);
			if (idx > -1)
			{
				usersAssignedToClass.put(key, removeIndex(structs, idx));
			}
		}
	}

	private void removeUserFromUsersByAcronymMap(String userId)
	{
		SessionProfileUserDefinitionStruct user = (SessionProfileUserDefinitionStruct)usersById.get(userId);
		if (user != null)
		{
			String mapKey = getMapKey(user.userAcronym.acronym, user.userAcronym.exchange);
			usersByAcronym.remove(mapKey);
		}
	}

	private void removeUserFromUserEnablementsMap(String userId)
	{
		userEnablements.remove(userId);
	}

	private void removeUserFromUsersByIdMap(String userId)
	{
		usersById.remove(userId);
	}

	/**
	 * Returns the index of the first entry whose userId matches, or -1 when none does.
	 */
	protected static int findUser(SessionProfileUserDefinitionStruct[] structs, String userId)
	{
		for (int i = 0; i < structs.length; i++)
		{
			if (structs[i].userId.equals(userId))
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * Expects a valid index into a non-empty array; [A,B,C] with idx 1 copies A, then C, and gives
	 * [A,C].
	 */
	protected static SessionProfileUserDefinitionStruct[] removeIndex(SessionProfileUserDefinitionStruct[] oldArray, int idx)
	{
		SessionProfileUserDefinitionStruct[] newArray = new SessionProfileUserDefinitionStruct[oldArray.length-1];
		// A one-element array gives back an empty array without any copying.
		if (oldArray.length>1)
		{
			System.arraycopy(oldArray, 0, newArray, 0, idx);
			if ((idx+1) < oldArray.length)
			{
				System.arraycopy(oldArray, idx+1, newArray, idx, oldArray.length-idx-1);
			}
		}
		return newArray;
	}

	/**
	 * Resets every map and allUsers, but leaves allEnablements and the no-drop flag as they are.
	 */
	public synchronized void clearCache()
	{
		participantsForClass = newHashMap();
		dpmsForJointAccount = newHashMap();
		jointAccountsForClass = newHashMap();
		dpmsForClass = newHashMap();
		usersByKey = newHashMap();
		usersByRole = newHashMap();
		usersByType = newHashMap();
		usersByAssignedClass = newHashMap();
		usersAssignedToClass = newHashMap();
		usersById = newHashMap();
		usersByAcronym = newHashMap();
		userEnablements = newHashMap();
		allUsers = null;
	}

	/**
	 * Rebuilds the cache from a full user list; setUser sets allUsers to null on each call, so the
	 * snapshot is stored only after the loop.
	 */
	public void initCache(SessionProfileUserDefinitionStruct[] allUsers)
	{
		clearCache();

		for (int i = 0; i < allUsers.length; i++)
		{
			setUser(allUsers[i]);
		}
		this.allUsers = allUsers;
	}

	/**
	 * With the no-drop flag on, applies one user's change to every cached class's participant
	 * list, with CheckUserUpdateHelper choosing the position for each class.
	 */
	public synchronized void reSetUserWithDpmParticipantsCache(SessionProfileUserDefinitionStruct user)
	{
		if (noDropDpmParticipantsCacheFlag()){
			// Keys are copied to an array first, so the map can be updated while looping.
			Integer[] dpmParticipantsMapClassKeys = new Integer[participantsForClass.keySet().size()];
			participantsForClass.keySet().toArray(dpmParticipantsMapClassKeys);
			for (int i = 0; i < dpmParticipantsMapClassKeys.length; i++)
			{
				SessionProfileUserDefinitionStruct[] participantsForTheClass = (SessionProfileUserDefinitionStruct[]) participantsForClass.get(dpmParticipantsMapClassKeys[i]);
				if (participantsForTheClass == null){
					Log.information("Got null here");
					continue;
				}	
/*
 * Only when Class exist and participants not null then interest to this update *
 */
				int index = CheckUserUpdateHelper.checkUpdate(dpmParticipantsMapClassKeys[i],participantsForTheClass,user);
				if (index >=0){
					if (index >=0){
						Log.information("UserMaintenanceServiceCacheManager => Current Dpm Participants After update userId ="+user.userId);
						participantsForTheClass = this.updateParticipantsCacheForClass(participantsForTheClass,index,user);
						participantsForClass.put(dpmParticipantsMapClassKeys[i], participantsForTheClass);
						Log.information("UserMaintenanceServiceCacheManager => Updated cache for Classes( "+dpmParticipantsMapClassKeys[i].intValue()+" )"+printCurrentDpmParticipantsCache(dpmParticipantsMapClassKeys[i]));
					}

				}
			}
		}
	}
	
	/**
	 * Treats preIndex as a position. Inside the array it removes that entry, so [A,B,C] with 1
	 * gives [A,C] and the user is not added back. A value of length or more appends the user, so 3
	 * gives [A,B,C,user].
	 */
	private SessionProfileUserDefinitionStruct[] updateParticipantsCacheForClass(SessionProfileUserDefinitionStruct[] oldParticipantsForTheClass,int preIndex,SessionProfileUserDefinitionStruct user){
		SessionProfileUserDefinitionStruct[] newList=oldParticipantsForTheClass;
		if (preIndex >=0 && preIndex <oldParticipantsForTheClass.length){
			newList = new SessionProfileUserDefinitionStruct[oldParticipantsForTheClass.length-1];
			System.arraycopy(oldParticipantsForTheClass, 0, newList, 0, preIndex);
			System.arraycopy(oldParticipantsForTheClass, preIndex+1, newList, preIndex, oldParticipantsForTheClass.length-preIndex-1);
		}
		
		// Cannot also be true after the removal branch, because that branch needs preIndex below
		// the length.
		if (preIndex >= oldParticipantsForTheClass.length){
			newList= new SessionProfileUserDefinitionStruct[oldParticipantsForTheClass.length+1];
			System.arraycopy(oldParticipantsForTheClass, 0, newList, 0, oldParticipantsForTheClass.length);
			newList[oldParticipantsForTheClass.length]=user;
		}
		return newList;
	}

	/**
	 * Only adds or replaces by userId. It never takes the user out of arrays under a previous
	 * role, type or class; only removeUser does that, using the struct held in usersById.
	 */
	public synchronized void setUser(SessionProfileUserDefinitionStruct user)
	{
		addUserToUsersByKeyMap(user);
		addUserToUsersByRoleMap(user);
		addUserToUsersByTypeMap(user);
		addUserToUsersByAssignedClassMap(user);
		addUserToUsersAssignedToClassMap(user);
		addUserToUsersByIdMap(user);
		addUserToUsersByAcronymMap(user);
		
		// Cleared so getAllUsers does not return a list that is missing this change.
		allUsers = null;
	}

	/**
	 * Checks the debug level first, because the full dump logs one line per cached class.
	 */
	public void logDebugCurrentDpmParticipantsCache()
	{
		if (Log.isDebugOn())
			logCurrentDpmParticipantsCache();
	}

	/**
	 * Logs a header and one line per cached class at information level, and returns the same text
	 * joined together.
	 */
	public synchronized String logCurrentDpmParticipantsCache()
	{
		String preMsg = "UserMaintenanceServiceCacheManager => Current Dpm Participants";
		String returnMsg = preMsg + " lcoal Cache: \n";
		Log.information(returnMsg);

		Integer[] dpmParticipantsMapclassKeys = new Integer[participantsForClass.keySet().size()];
		participantsForClass.keySet().toArray(dpmParticipantsMapclassKeys);
		for (int i = 0; i < dpmParticipantsMapclassKeys.length; i++)
		{
			String dpmsList=preMsg + " For Classes[" + i + "] = "+ dpmParticipantsMapclassKeys[i].intValue()+printCurrentDpmParticipantsCache(dpmParticipantsMapclassKeys[i]);
			Log.information(dpmsList);

			returnMsg = returnMsg + dpmsList;
		}
		return returnMsg;

	}

	/**
	 * Returns "" for a class with no entry, otherwise a list of the participants' userIds in array
	 * order.
	 */
	public synchronized String printCurrentDpmParticipantsCache(Integer classKey)
	{
		String dpmsList = "";
		Object users = participantsForClass.get(classKey);
		if (null != users)
		{
			dpmsList = " DPM participants list (";
			SessionProfileUserDefinitionStruct[] userStructs = (SessionProfileUserDefinitionStruct[]) users;
			for (int j = 0; j < userStructs.length; j++)
			{
				dpmsList = dpmsList + " Participants[" + j + "] = " + userStructs[j].userId + ", ";
			}
			dpmsList = dpmsList + " )\n";
		}
		return dpmsList;

	}
	/**
	 * With the flag on, removes the first entry with this userId from each class's participant
	 * list and keeps the rest of the cache. With the flag off, it empties the whole participants
	 * map.
	 */
	public synchronized void removeUserFromParticipantsForClassMap(String userId)
	{
		boolean changed = false;
		if (noDropDpmParticipantsCacheFlag()){
			Integer[] dpmParticipantsMapClassKeys = new Integer[participantsForClass.keySet().size()];
			participantsForClass.keySet().toArray(dpmParticipantsMapClassKeys);
			for (short i = 0; i < dpmParticipantsMapClassKeys.length; i++)
			{
				boolean preFound = false;
				short preIndex = -1;
				SessionProfileUserDefinitionStruct[] participantsForTheClass = (SessionProfileUserDefinitionStruct[]) participantsForClass.get(dpmParticipantsMapClassKeys[i]);
				if (null != participantsForTheClass)
				{
					for (short j=0; j < participantsForTheClass.length; j++)
					{
						if (userId.equals(participantsForTheClass[j].userId)){
							preFound = true;
							changed = true;
							preIndex = j;
							break;
						}
					}
				}
				SessionProfileUserDefinitionStruct[] newList = null;
				// Builds an array one shorter without the found entry, so a class whose only
				// participant is removed keeps an empty array instead of losing its entry.
				if (preFound){
					newList = new SessionProfileUserDefinitionStruct[participantsForTheClass.length-1];
					System.arraycopy(participantsForTheClass, 0, newList, 0, preIndex);
					System.arraycopy(participantsForTheClass, preIndex+1, newList, preIndex, participantsForTheClass.length-preIndex-1);
					participantsForTheClass=null;
					participantsForClass.put(dpmParticipantsMapClassKeys[i], newList);
				}
			}
			if (changed){
				Log.information("UserMaintenanceServiceCacheManager => Current Dpm Participants After Remove userId ="+userId);
				// The full dump is logged only when debug is on.
				this.logDebugCurrentDpmParticipantsCache();
			}
		}else{
			participantsForClass = newHashMap();
		}
	}

	private void addUserToUsersByKeyMap(SessionProfileUserDefinitionStruct user)
	{
		usersByKey.put(new Integer(user.userKey), user);
	}

	/**
	 * The first user for a role gets a one-element array; later users go through addToArray.
	 */
	private void addUserToUsersByRoleMap(SessionProfileUserDefinitionStruct user)
	{
		Character role = new Character(user.role);
		SessionProfileUserDefinitionStruct[] sameRoleUsers = (SessionProfileUserDefinitionStruct[])usersByRole.get(role);
		if (sameRoleUsers==null)
		{
			sameRoleUsers = new SessionProfileUserDefinitionStruct[] {user};
			usersByRole.put(role, sameRoleUsers);
		}
		else
		{
			usersByRole.put(role, addToArray(sameRoleUsers, user));
		}
	}

	private void addUserToUsersByTypeMap(SessionProfileUserDefinitionStruct user)
	{
		Short type = new Short(user.userType);
		SessionProfileUserDefinitionStruct[] sameTypeUsers = (SessionProfileUserDefinitionStruct[])usersByType.get(type);
		if (sameTypeUsers == null)
		{
			sameTypeUsers = new SessionProfileUserDefinitionStruct[] {user};
			usersByType.put(type, sameTypeUsers);
		}
		else
		{
			usersByType.put(type, addToArray(sameTypeUsers, user));
		}
	}

	/**
	 * Adds the user under each assigned class key; two assignments in the same class hit the same
	 * array, and addToArray keeps a single entry.
	 */
	private void addUserToUsersByAssignedClassMap(SessionProfileUserDefinitionStruct user)
	{
		for (int j = 0; j < user.assignedClasses.length; j++)
		{
			Object key = new Integer(user.assignedClasses[j].classKey);
			SessionProfileUserDefinitionStruct[] users = (SessionProfileUserDefinitionStruct[])usersByAssignedClass.get(key);
			if (users == null)
			{
				users = new SessionProfileUserDefinitionStruct[] {user};
				usersByAssignedClass.put(key, users);
			}
			else
			{
				usersByAssignedClass.put(key, addToArray(users, user));
			}
		}
	}

	private void addUserToUsersAssignedToClassMap(SessionProfileUserDefinitionStruct user)
	{
		for (int j = 0; j < user.assignedClasses.length; j++)
		{
			Object key = getMapKey(user.assignedClasses[j]);
			SessionProfileUserDefinitionStruct[] users = (SessionProfileUserDefinitionStruct[])usersAssignedToClass.get(key);
			if (users == null)
			{
				users = new SessionProfileUserDefinitionStruct[] {user};
				usersAssignedToClass.put(key, users);
			}
			else
			{
				usersAssignedToClass.put(key, addToArray(users, user));
			}
		}
	}

	private void addUserToUsersByIdMap(SessionProfileUserDefinitionStruct user)
	{
		usersById.put(user.userId,user);
	}
	
	private void addUserToUsersByAcronymMap(SessionProfileUserDefinitionStruct user)
	{
		String mapKey = getMapKey(user.userAcronym.acronym, user.userAcronym.exchange);
		usersByAcronym.put(mapKey,user);
	}


	/**
	 * When a struct with the same userId is already present it is replaced in place and the same
	 * array is returned. Otherwise a new array is returned with the user first: [A,B] plus C gives
	 * [C,A,B].
	 */
	protected static SessionProfileUserDefinitionStruct[] addToArray(SessionProfileUserDefinitionStruct[] oldArray, SessionProfileUserDefinitionStruct user)
	{
		for (int i=0; i<oldArray.length; i++)
		{
			if (oldArray[i].userId.equals(user.userId))
			{
				oldArray[i] = user;
				return oldArray;
			}
		}

		// user is not found, copy and add
		SessionProfileUserDefinitionStruct[] newArray = new SessionProfileUserDefinitionStruct[oldArray.length+1];
		System.arraycopy(oldArray, 0, newArray, 1, oldArray.length);
		newArray[0] = user;
		return newArray;
	}

	public synchronized SessionProfileUserDefinitionStruct getUserById(String userId)
	{
		return (SessionProfileUserDefinitionStruct)usersById.get(userId);
	}

	/**
	 * Null after clearCache, setUser or removeUser until initCache runs again.
	 */
	public synchronized SessionProfileUserDefinitionStruct[] getAllUsers()
	{
		return allUsers;
	}

	public synchronized SessionProfileUserDefinitionStruct getUserByKey(int userKey)
	{
		return (SessionProfileUserDefinitionStruct)usersByKey.get(new Integer(userKey));
	}

	public synchronized SessionProfileUserDefinitionStruct[] getUsersByRole(char roleChar)
	{
		return (SessionProfileUserDefinitionStruct[])usersByRole.get(new Character(roleChar));
	}

	public synchronized SessionProfileUserDefinitionStruct[] getUsersByType(short userType)
	{
		return (SessionProfileUserDefinitionStruct[])usersByType.get(new Short(userType));
	}

	/**
	 * Null means the class has never been cached; an empty array means it is cached but has no
	 * participants left.
	 */
	public synchronized SessionProfileUserDefinitionStruct[] getDpmParticipantsForClass(int classKey)
	{
		Object theList = participantsForClass.get(new Integer(classKey));
		if (null==theList){
			Log.information("The class( "+classKey+") is NOT cached by this Server's local UMS cache manager.");
			return null;
		}
		return (SessionProfileUserDefinitionStruct[])theList;
	}

	public synchronized SessionProfileUserDefinitionStruct getDpmJointAccountForClass(String userId, int classKey)
	{
		return (SessionProfileUserDefinitionStruct)jointAccountsForClass.get(getMapKey(userId, classKey));
	}

	public synchronized SessionProfileUserDefinitionStruct[] getDpmsForClass(String userId, int classKey)
	{
		return (SessionProfileUserDefinitionStruct[])dpmsForClass.get(getMapKey(userId, classKey));
	}

	public synchronized SessionProfileUserDefinitionStruct[] getDpmsForJointAccount(String accountId)
	{
		return (SessionProfileUserDefinitionStruct[])dpmsForJointAccount.get(accountId);
	}

	public synchronized SessionProfileUserDefinitionStruct[] getUsersByAssignedClass(int classKey)
	{
		return (SessionProfileUserDefinitionStruct[])usersByAssignedClass.get(new Integer(classKey));
	}

	/**
	 * Uses the same session rule as when storing, so "" and "ALL_SESSIONS" find the same entry.
	 */
	public synchronized SessionProfileUserDefinitionStruct[] getUsersAssignedToClass(int classKey, short asgnType, String session)
	{
		return (SessionProfileUserDefinitionStruct[])usersAssignedToClass.get(getMapKey(classKey, asgnType, session));
	}

	/**
	 * Looks up by the "acronym:exchange" string, so both fields must match exactly.
	 */
	public synchronized SessionProfileUserDefinitionStruct getUserByAcronym(ExchangeAcronymStruct acronym)
	{
		return (SessionProfileUserDefinitionStruct)usersByAcronym.get(getMapKey(acronym.acronym, acronym.exchange));
	}

	public synchronized UserEnablementStruct getUserEnablement(String userId)
	{
		return (UserEnablementStruct)userEnablements.get(userId);
	}

	/**
	 * Null until setAllUserEnablements runs, and again after any setUserEnablement.
	 */
	public synchronized UserEnablementStruct[] getAllUserEnablements()
	{
		return allEnablements;
	}

	/**
	 * Replaces the class's whole participant list, which later no-drop updates then edit.
	 */
	public synchronized void setDpmParticipantsForClass(int classKey, SessionProfileUserDefinitionStruct[] users)
	{
		Log.information("UserMaintenanceServiceCacheManager => setDpmParticipantsForClass is called for classKey("+classKey+").");
		participantsForClass.put(new Integer(classKey), users);
		logDebugCurrentDpmParticipantsCache();
	}

	public synchronized void setDpmsForClass(String userId, int classKey, SessionProfileUserDefinitionStruct[] users)
	{
		dpmsForClass.put(getMapKey(userId, classKey), users);
	}

	public synchronized void setDpmJointAccountForClass(String userId, int classKey, SessionProfileUserDefinitionStruct user)
	{
		jointAccountsForClass.put(getMapKey(userId, classKey), user);
	}

	public synchronized void setDpmsForJointAccount(String accountId, SessionProfileUserDefinitionStruct[] users)
	{
		dpmsForJointAccount.put(accountId, users);
	}

	public synchronized void setUsersByAssignedClass(int classKey, SessionProfileUserDefinitionStruct[] users)
	{
		usersByAssignedClass.put(new Integer(classKey), users);
	}

	public synchronized void setUsersAssignedToClass(int classKey, short asgnType, String session, SessionProfileUserDefinitionStruct[] users)
	{
		usersAssignedToClass.put(getMapKey(classKey, asgnType, session), users);
	}

	public synchronized void setUserEnablement(UserEnablementStruct userEnablement)
	{
		userEnablements.put(userEnablement.userId, userEnablement);
		// The full array would now be out of date, so it is cleared rather than patched.
		allEnablements = null;
	}

	/**
	 * sets all user enablement records at once
	 */
	public synchronized void setAllUserEnablements(UserEnablementStruct[] all)
	{
		// Stores only the array; the per-user userEnablements map is not filled from it.
		allEnablements = all;
	}
	/**
	 * Returns the value set through setNoDropParticipantsCacheFlag, which is true by default.
	 */
	public boolean noDropDpmParticipantsCacheFlag(){
		return noDropParticipantsCacheFlag;
	}


}
