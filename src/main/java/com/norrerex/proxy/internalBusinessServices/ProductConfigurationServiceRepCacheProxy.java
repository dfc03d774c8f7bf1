/*
 * Caches the answers of a remote product configuration service, so that lookups of group types,
 * groups and product classes are served locally after the first server call. Each read method
 * checks pcsCache first and calls the CORBA delegate only on a miss. It stores any non-null answer
 * under a string key that starts with one prefix letter, and it records the name-to-key pair of
 * every group returned. Write methods pass the change to the delegate and, once it returns, drop
 * the cache entries the change could make stale. initialize must run before any lookup: it sets
 * the delegate, picks either a persistent JCache store or an in-memory Hashtable, and preloads the
 * cache unless a quickstart can reuse persisted data.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.application.jcache.Cache;
import com.norrerex.application.jcache.JCacheManager;
import com.norrerex.domain.util.ClientQuickstart;
import com.norrerex.domain.util.intMaps.IntHashMap;
import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.product.GroupStruct;
import com.norrerex.idl.product.GroupTypeStruct;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationService;
import com.norrerex.proxy.businessServices.GlobalServiceRepCacheRoutingProxy;
import com.norrerex.util.ExceptionBuilder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import javax.cache.CacheException;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

/**
 * In initialize, the inherited serviceProvider becomes the delegate that serves cache misses and
 * all write calls.
 */
public class ProductConfigurationServiceRepCacheProxy extends GlobalServiceRepCacheRoutingProxy implements ProductConfigurationService {

	// Stats
    protected long numCallsGetGroupTypes;
    /**
     * The counters come in pairs. Each numCalls counter is raised by the matching PcsCache getter
     * on every cache lookup, including admin views and internal preload work. Each numServerCalls
     * counter is raised just before a delegate call, even one that then fails. The stats command
     * prints every pair.
     */
    protected long numServerCallsGetGroupTypes;
    
    protected long numServerCallsGetGroupsByType;
    protected long numCallsGetGroupsByType;
    
    protected long numServerCallsGetSuperGroupsForGroupByKey;
    protected long numCallsGetSuperGroupsForGroupByKey;
    
    protected long numServerCallsGetSubGroupsForGroupByKey;
    protected long numCallsGetSubGroupsForGroupByKey;
    
    protected long numServerCallsGetGroupsForProductClass;
    protected long numCallsGetGroupsForProductClass;
    
    protected long numServerCallsGetProductClassesForGroupByKey;
    protected long numCallsGetProductClassesForGroupByKey;
    
    protected long numCallsGetProductClassesForGroupByName;
    protected long numServerCallsGetProductClassesForGroupByName;
    
    /**
     * Both values are passed unchanged to JCachePcsCache as its folder and name each time a cache
     * is created; the Hashtable fallback ignores them.
     */
    protected String cacheDirectory;
    protected String cacheBasename;
    /**
     * Used as the prefix of the fatal error messages raised by preloadCache.
     */
    private static final String CLASS_NAME = "ProductConfigurationServiceRepCacheProxy";
    
    /**
     * initialize and initializeCache replace this whole store. Every lookup and invalidation
     * method dereferences it, so neither may run before one of those methods has run.
     */
    protected PcsCache pcsCache;
    /**
     * Stays null until initialize casts serviceProvider into it; while it is null, preloadCache
     * only raises an alarm.
     */
    private com.norrerex.idl.internalBusinessServices.ProductConfigurationService delegate;

    /*
     * constructor
     * @param cacheDirectory A path to a directory where cache data is persisted. Required.
     * @param cacheBasename A unique name for a cache used to identify a set of persisted data objects. Required.
     */
    public ProductConfigurationServiceRepCacheProxy(String cacheDirectory, String cacheBasename) {
        // Only stores the settings; no store and no delegate exist until initialize runs.
        this.cacheDirectory = cacheDirectory;
        this.cacheBasename = cacheBasename;
    }

	/**
	 * Registers the admin command "pcs", whose callback is the method named pcsCommandArCallback.
	 * A registration failure is only logged, so the proxy keeps working without the command.
	 */
	public void create(String name) {

		// The two type names give the callback's parameter types, the command word and then its
		// argument. The single description string lists the command words that
		// pcsCommandArCallback checks.
		String[] arguments = {"java.lang.String", "java.lang.String"};
		String[] argumentDescriptions = { "types"
				+ " |  typegroups 'groupType'" + " | supergroups groupKey"
				+ " | subgroups groupKey" + " | classes groupKey"
				+ " | classes groupName |classgroups classKey|reload YES" };
		super.create(name);

		try {
			Log.debug("FECache registering command callback");
			getBOHome().registerCommand(this, "pcs", "pcsCommandArCallback",
					"Prints/Reloads PCS Data", arguments, argumentDescriptions);
			Log.debug("FECache registering command callback done ");
		} catch (Exception ex) {
			Log.information(this,
					"Could not register printPCSData admin commands.");
			Log.exception(this,
					"Could not register printPCSData admin commands.", ex);
		}

	}	
	
	/**
	 * Sets up pcsCache the same way initialize does but leaves the delegate alone, so any preload
	 * here uses whatever delegate is already set. Both methods are synchronized on this object, so
	 * they cannot replace the store at the same time.
	 */
	public synchronized void initializeCache() {
		try {
			// If the JCache store cannot be created, for any exception, the code falls back to an
			// in-memory Hashtable that persists nothing.
			pcsCache = new JCachePcsCache(cacheBasename, cacheDirectory);
		}
		catch (Exception e) {
			Log.exception(this, "Cannot create JCachePcsCache, using HashMapPcsCache instead", e);
			pcsCache = new HashMapPcsCache();
		}
		// Preloading is skipped only in quickstart mode, and only when readPersistedData reports
		// usable data.
		if (!ClientQuickstart.isQuickstart() || !pcsCache.readPersistedData()) {
			preloadCache();
		}
	}

	/**
	 * Abstraction of a set of methods that cache pcs data
	 *  
	 *
	 */
	protected abstract class PcsCache {
		/**
		 * A key is one of these letters followed by the decimal int or the raw group name. For
		 * example, super groups of group 42 are stored under C42, and the class list of the group
		 * named Alpha under FAlpha. The clear methods test these single letters with startsWith,
		 * and buildGroupsForProductClasses strips exactly one character, so each prefix must stay
		 * one letter long.
		 */
		private final static String GROUP_TYPES = "A";
		private final static String GROUPS_BY_TYPE = "B";
		private final static String SUPER_GROUPS_FOR_GROUP_BY_KEY = "C";
		private final static String SUB_GROUPS_FOR_GROUP_BY_KEY = "D";
		private final static String GROUP_KEY_FOR_NAME = "E";
		private final static String PRODUCT_CLASSES_FOR_GROUP_BY_NAME = "F";
		private final static String PRODUCT_CLASSES_FOR_GROUP_BY_KEY = "G";
		private final static String GROUPS_FOR_PRODUCT_CLASS = "H";
		
		/**
		 * The backing map that every method here reads and writes; subclasses decide whether it is
		 * persisted.
		 */
		abstract Map<String, Object> getCache();
		
		/**
		 * preloadCache calls this after each loading phase.
		 */
		abstract void persist();
		
		/**
		 * Returns true when the caller may skip preloading; initialize and initializeCache check
		 * it only in quickstart mode.
		 */
		abstract boolean readPersistedData();
		
		/**
		 * Empties every entry kind at once; preloadCache calls this before refilling.
		 */
		void clear() {
			getCache().clear();
		}
		
		/**
		 * Returns the String keys that the regular expression matches in full, because
		 * Matcher.matches is used rather than find. The TreeSet returns them sorted and without
		 * duplicates, so "B.*" yields B1, B2 and so on. An invalid pattern makes Pattern.compile
		 * throw PatternSyntaxException.
		 */
		public String[] getKeys(String pattern) {
			TreeSet<String> result = new TreeSet<String>();
			Pattern p = Pattern.compile(pattern);
			Set keys = getCache().keySet();
			for (Object ko : keys) {
				// Non-String keys are skipped instead of cast.
				if (ko instanceof String) {
					String k = (String)ko;
					if (p.matcher(k).matches()) {
						result.add(k);
					}
				}
			}						
			String[] ra = new String[result.size()];
			return result.toArray(ra);
		}
		
		/**
		 * Explains what each prefix letter stores; the keys command shows this text for the
		 * pattern help.
		 */
		public String getKeyHelp() {
			return "A -> groupTypeKeys" +
			"\nB<groupTypeKey> -> groups" +
			"\nC<groupKey> -> super groups" +
			"\nD<groupKey> -> sub groups" +
			"\nE<groupName> -> groupKey" +
			"\nF<groupName> -> classKeys" +
			"\nG<groupKey> -> classKeys" +
			"\nH<classKey> -> groups";
		}		
		
		/**
		 * Provides a visual representation of the given cache object.
		 * 
		 * @param key
		 * @return a nice String describing the value
		 */
		public String getValueAsString(String key) {
			// Picks the format from the runtime type of the stored value. It covers the four kinds
			// this cache stores: group arrays, group type arrays, class key arrays and the Integer
			// group keys of E entries. An int[] holding 7 and 9 is shown as "int[2] 7 9", and a
			// key with no value gives "(none)".
			Object value = getCache().get(key);
			if (null == value) {
				return "(none)";
			}
			StringBuilder result = new StringBuilder();
			if (value instanceof GroupStruct[]) {
				GroupStruct[] gsa = (GroupStruct[])value;
				result.append("GroupStruct[").append(gsa.length).append("]:");
				int i = 0;
				for (GroupStruct gs : gsa) {
					result.append("\n   [").append(i++).append("] ")
						  .append(gs.groupKey).append('/').append(gs.groupName)
						  .append(",groupType=").append(gs.groupType.groupType).append('/').append(gs.groupType.groupTypeDescription)
						  .append(",exclusiveMembership=").append(gs.groupType.exclusiveMembership);
				}
			}
			else if (value instanceof GroupTypeStruct[]) {
				GroupTypeStruct[] gtsa = (GroupTypeStruct[])value;
				result.append("GroupTypeStruct[").append(gtsa.length).append("]:");
				int i = 0;
				for (GroupTypeStruct gts : gtsa) {
					result.append("\n   [").append(i++).append("] ")
						  .append(gts.groupType).append('/').append(gts.groupTypeDescription)
						  .append(",exclusiveMembership=").append(gts.exclusiveMembership);
				}
			}
			else if (value instanceof int[]) {
				int[] ia = (int[])value;
				result.append("int[").append(ia.length).append(']');
				for (int v : ia) {
					result.append(" ").append(v);
				}
			}
			else if (value instanceof Integer) {
				int i = (Integer)value;
				result.append(i);
			}
			else {
				result.append("(unknown type)");
			}
			return result.toString();
		}
		
		/**
		 * Adds the given GroupStruct[] to cache lookups by the given groupKey.
		 * Note the Map.put interface dictates that we replace any previous data.
		 * 
		 * @param groupKey
		 * @param groups
		 */		
		public void putSuperGroupsForGroupByKey(int groupKey, GroupStruct[] groups) {
	    	// Group key 42 becomes C42; any earlier array under that key is replaced.
	    	String key = SUPER_GROUPS_FOR_GROUP_BY_KEY + Integer.toString(groupKey);
	    	getCache().put(key, groups);
		}
		
		/**
		 * Retrieves any previously put GroupStruct[] by the given groupKey.
		 * 
		 * @param groupKey
		 * @return possibly null GroupStruct[]
		 */
		public GroupStruct[] getSuperGroupsForGroupByKey(int groupKey) {
	    	// The counter is raised here, so every lookup adds to the received-call statistic,
	    	// whether it hits or misses and whoever calls. A null result means nothing is cached,
	    	// and the proxy then asks the server.
	    	numCallsGetSuperGroupsForGroupByKey++;
	    	String key = SUPER_GROUPS_FOR_GROUP_BY_KEY + Integer.toString(groupKey);
			return (GroupStruct[])getCache().get(key);
		}			
		
		/*
		 * Removes any previous value retrieved from the server with the given groupKey 
		 * @param groupKey
		 */
		public void removeSuperGroupsForGroupByKey(int groupKey) {
	    	// Used when a single sub-group link is removed by keys; removing a key that is absent
	    	// is harmless.
	    	String superkey = SUPER_GROUPS_FOR_GROUP_BY_KEY + Integer.toString(groupKey);
			getCache().remove(superkey);
		}						

		/**
		 * Adds the given GroupStruct[] to cache lookups by the given groupKey.
		 * Note the Map.put interface dictates that we replace any previous data.
		 * 
		 * @param groupKey
		 * @param groups
		 */		
	    public void putSubGroupsForGroupByKey(int groupKey, GroupStruct[] groups) {
	    	String key = SUB_GROUPS_FOR_GROUP_BY_KEY + Integer.toString(groupKey);
	    	getCache().put(key, groups);
	    }
	    		
		/**
		 * Retrieves any previously put GroupStruct[] by the given groupKey.
		 * 
		 * @param groupKey
		 * @return possibly null GroupStruct[]
		 */
	    public GroupStruct[] getSubGroupsForGroupByKey(int groupKey) {
	    	// Like the other getters, this raises its received-call counter on every call, cached
	    	// or not.
	    	numCallsGetSubGroupsForGroupByKey++;
	    	String key = SUB_GROUPS_FOR_GROUP_BY_KEY + Integer.toString(groupKey);
	    	return (GroupStruct[]) getCache().get(key); 
	    }
	    
		/*
		 * Removes any previous value retrieved from the server with the given groupKey 
		 * @param groupKey
		 */
	    public void removeSubGroupsForGroupByKey(int groupKey) {
	    	String key = SUB_GROUPS_FOR_GROUP_BY_KEY + Integer.toString(groupKey);
			getCache().remove(key);
	    }
		
		/**
		 * Removes all entries for getSuperGroupsForGroup and getSubGroupsForGroup
		 */
	    public void clearSuperGroupsAndSubGroups() {
			// Copies the keys first, so that removing entries does not disturb iteration over the
			// live key set. Every key starting with C or D is removed, which drops all cached
			// super-group and sub-group lists together.
			Set keys = new HashSet(getCache().keySet());
			for (Object o : keys) {
				if (o instanceof String) {
					String k = (String)o;
					if (k.startsWith(SUPER_GROUPS_FOR_GROUP_BY_KEY) || k.startsWith(SUB_GROUPS_FOR_GROUP_BY_KEY)) {
						getCache().remove(k);
					}
				}
			}	    	
	    }
	    
		/**
		 * Adds the given GroupStruct[] to cache lookups by the given groupType.
		 * Note the Map.put interface dictates that we replace any previous data.
		 * 
		 * @param groupType
		 * @param groups
		 */
		public void putGroupsByType(int groupType, GroupStruct[] groups) {
	    	// Group type 3 becomes B3. buildGroupsForProductClasses later scans all B entries to
	    	// find every known group.
	    	String key = GROUPS_BY_TYPE + Integer.toString(groupType);
	    	getCache().put(key, groups);
		}
		   
		/**
		 * Retrieves any previously put GroupStruct[] by the given groupType.
		 * 
		 * @param groupType
		 * @return possibly null GroupStruct[]
		 */
	    public GroupStruct[] getGroupsByType(int groupType) {
	    	numCallsGetGroupsByType++;
	    	String key = GROUPS_BY_TYPE + Integer.toString(groupType);
	    	return (GroupStruct[]) getCache().get(key);
	    }

		public void removeGroupsByType(int groupType) {
	    	String key = GROUPS_BY_TYPE + Integer.toString(groupType);
			getCache().remove(key);
		}
		   
		/**
		 * Adds the given GroupStruct[] to cache lookups by the given classKey.
		 * Note the Map.put interface dictates that we replace any previous data.
		 * 
		 * @param classKey
		 * @param groups
		 */
	    public void putGroupsForProductClass(int classKey, GroupStruct[] groups) {
	    	// H entries hold both arrays fetched from the server and arrays built by
	    	// buildGroupsForProductClasses.
	    	String key = GROUPS_FOR_PRODUCT_CLASS + Integer.toString(classKey);
	    	getCache().put(key, groups);
	    }
	    
		/**
		 * Retrieves any previously put GroupStruct[] by the given classKey.
		 * 
		 * @param classKey
		 * @return possibly null GroupStruct[]
		 */
	    public GroupStruct[] getGroupsForProductClass(int classKey) {
	    	numCallsGetGroupsForProductClass++;
	    	String key = GROUPS_FOR_PRODUCT_CLASS + Integer.toString(classKey);
	    	return (GroupStruct[]) getCache().get(key);
	    }
	    
		public void removeGroupsForProductClass(int classKey) {
	    	String key = GROUPS_FOR_PRODUCT_CLASS + Integer.toString(classKey);
			getCache().remove(key);
		}
		   
	    /**
		 * Adds the given int[] to cache lookups by the given groupName. 
		 * Note the Map.put interface dictates that we replace any previous data.
		 * 
		 * @param groupName
		 * @param classKeys
		 */
		public void putProductClassesForGroupByName(String groupName, int[] classKeys) {
	    	// The name is appended exactly as given, so names that differ only in case get
	    	// separate entries.
	    	String key = PRODUCT_CLASSES_FOR_GROUP_BY_NAME + groupName;
	    	
	    	getCache().put(key, classKeys);
		}
		
		/**
		 * Retrieves any previously put int[] by the given groupName.
		 * 
		 * @param groupName
		 * @return possibly null int[]
		 */
		public int[] getProductClassesForGroupByName(String groupName) {
	    	numCallsGetProductClassesForGroupByName++;

	    	String key = PRODUCT_CLASSES_FOR_GROUP_BY_NAME + groupName;
	    	return (int[]) getCache().get(key);
		}
		
		public void removeProductClassesForGroupByName(String groupName) {
	    	String key = PRODUCT_CLASSES_FOR_GROUP_BY_NAME + groupName;
			getCache().remove(key);
		}
		   
		/**
		 * Removes all entries for GetProductClassesForGroupByName
		 */
	    public void clearProductClassesForGroupByName() {
			// Copies the keys before removing, as clearSuperGroupsAndSubGroups does; only keys
			// starting with F are removed.
			Set keys = new HashSet(getCache().keySet());
			for (Object o : keys) {
				if (o instanceof String) {
					String k = (String)o;
					if (k.startsWith(PRODUCT_CLASSES_FOR_GROUP_BY_NAME)) {
						getCache().remove(k);
					}
				}
			}	    	
	    }	    
	    
	    /**
		 * Adds the given int[] to cache lookups by the given groupKey. 
		 * Note the Map.put interface dictates that we replace any previous data.
		 * 
		 * @param groupKey
		 * @param classKeys
		 */
		public void putProductClassesForGroupByKey(int groupKey, int[] classKeys) {
	    	// G entries drive buildGroupsForProductClasses: the text after the G is parsed back
	    	// into the group key.
	    	String key = PRODUCT_CLASSES_FOR_GROUP_BY_KEY + Integer.toString(groupKey);
	    	
	    	getCache().put(key, classKeys);
		}
		
		/**
		 * Retrieves any previously put int[] by the given groupKey.
		 * 
		 * @param groupKey
		 * @return possibly null int[]
		 */
		public int[] getProductClassesForGroupByKey(int groupKey) {
	    	numCallsGetProductClassesForGroupByKey++;

	    	String key = PRODUCT_CLASSES_FOR_GROUP_BY_KEY + Integer.toString(groupKey);
	    	return (int[]) getCache().get(key);
		}
		
		/*
		 * Removes any previous value retrieved from the server with the given groupKey 
		 * @param groupKey
		 */
		public void removeProductClassesForGroupByKey(int groupKey) {
	    	String key = PRODUCT_CLASSES_FOR_GROUP_BY_KEY + Integer.toString(groupKey);
			getCache().remove(key);
		}
		   
		/**
		 * Removes all entries for GetProductClassesForGroupByKey
		 */
	    public void clearProductClassesForGroupByKey() {
			// Removes every class list cached by group key, using the same copy-then-remove scan.
			Set keys = new HashSet(getCache().keySet());
			for (Object o : keys) {
				if (o instanceof String) {
					String k = (String)o;
					if (k.startsWith(PRODUCT_CLASSES_FOR_GROUP_BY_KEY)) {
						getCache().remove(k);
					}
				}
			}	    	
	    }
	    
		/**
		 * Save GroupTypeStruct[] for future lookup by getGroupTypes. 
		 * Note the Map.put interface dictates that we replace any previous data.
		 * 
		 * @param groupTypes
		 */
		public void putGroupTypes(GroupTypeStruct[] groupTypes) {
	    	// Group types live under the single key A, so there is only ever one cached list.
	    	getCache().put(GROUP_TYPES, groupTypes);
		}
		
		/**
		 * Retrieves any GroupTypeStruct[] put previously by putGroupTypes.
		 * 
		 * @return possibly null GroupTypeStruct[]
		 */
		public GroupTypeStruct[] getGroupTypes() {
	    	numCallsGetGroupTypes++;

			return (GroupTypeStruct[]) getCache().get(GROUP_TYPES);
		}

		public void removeGroupTypes() {
			getCache().remove(GROUP_TYPES);
		}
		
    	/**
		 * Save a groupKey for future lookup by getGroupKey . 
		 * Note the Map.put interface dictates that we replace any previous data.
		 * 
		 * @param groupName
		 * @param groupKey
		 */
		public void putGroupKeyForName(String groupName, int groupKey) {
	    	// The int is autoboxed to an Integer, which getValueAsString prints as a plain number.
	    	// cacheGroupInfo and getGroupKey both fill these E entries.
	    	String key = GROUP_KEY_FOR_NAME + groupName;
	    	
	    	getCache().put(key, groupKey);
		}
		
		/**
		 * Retrieves any previously put groupKey by the given groupName.
		 * 
		 * @param groupName
		 * @return possibly null Integer 
		 */
		public Integer getGroupKeyForName(String groupName) {
	    	// No counter is raised here, so the stats output never covers group key lookups.
	    	String key = GROUP_KEY_FOR_NAME + groupName;
			return (Integer) getCache().get(key);
		}
		
		public void removeGroupKeyForName(String groupName) {
	    	String key = GROUP_KEY_FOR_NAME + groupName;
			getCache().remove(key);
		}
		
		/**
		 * A linear search that compares group keys only. A null array counts as empty, so a class
		 * that has no H entry yet gets its first group.
		 */
		private boolean containsGroup(GroupStruct[] groups, int groupKey) {
			if( groups != null ) {
				for( GroupStruct g : groups ) {
					if( g.groupKey == groupKey ) {
						return true;
					}
				}
			}
			return false;
		}
		
		/**
		 * Derives class-to-groups (H) entries from data already cached. Every group found in any B
		 * entry is indexed by key. Then, for each G entry, every listed class gets that group
		 * appended to its H array unless the group is already there. For example, if B1 holds
		 * group 5 and G5 lists classes 100 and 101, H100 already holding group 5 stays unchanged,
		 * and a missing H101 becomes a one-element array with group 5.
		 */
		public void buildGroupsForProductClasses() {
			IntHashMap<GroupStruct> groupMap = new IntHashMap<GroupStruct>();
	    	// When the same group key appears in several B entries, the last one read replaces the
	    	// earlier struct in the map.
	    	String[] groupsByType = getKeys(GROUPS_BY_TYPE + ".*");
			for( String groupTypeKey : groupsByType ) {
				GroupStruct[] groups = (GroupStruct[])getCache().get(groupTypeKey);
				if( groups != null ) {
					for( GroupStruct group : groups ) {
						groupMap.put(group.groupKey, group);
					}
				}
			}
			
			// Now iterate over existing GroupsToClasses entries (we
			// should already have them).
			String[] groupToClassesKeys = getKeys(PRODUCT_CLASSES_FOR_GROUP_BY_KEY + ".*");
			// Groups that appear in no B entry give nothing to append, so their classes get no
			// derived entry.
			for( String groupToClassesKey : groupToClassesKeys ) {
				// Drops the single G letter, so G17 yields group key 17.
				int groupKey = Integer.parseInt(groupToClassesKey.substring(1));
				int[] classKeys = (int[])getCache().get(groupToClassesKey);
				for( int classKey : classKeys ) {
					GroupStruct newStruct = groupMap.get(groupKey);
					if( newStruct != null ) {
						// This is the PcsCache getter, so it raises
						// numCallsGetGroupsForProductClass once for each class in each list.
						GroupStruct[] oldGroups = getGroupsForProductClass(classKey);
						if( containsGroup(oldGroups, groupKey) ) {
							continue;
						}
						GroupStruct[] newGroups;
						if( oldGroups == null ) {
							newGroups = new GroupStruct[1];
							newGroups[0] = newStruct;
						} else {
							// The cached array itself is left as it is. A copy one slot longer is
							// filled and stored back under the same key.
							newGroups = new GroupStruct[oldGroups.length+1];
							System.arraycopy(oldGroups, 0, newGroups, 0, oldGroups.length);
							newGroups[oldGroups.length] = newStruct;
						}
						putGroupsForProductClass(classKey, newGroups);
					}
				}
			}
		}
	}

	/**
	 * Implementation of PcsCache using JCache
	 *  
	 *
	 */
	protected class JCachePcsCache extends PcsCache {
		
	   	/**
	   	 * Returned directly as the backing Map by getCache, so the code uses Cache as a
	   	 * String-to-Object map.
	   	 */
	   	protected Cache jcache;
	   	
	    /**
	     * Requests a persistent cache named cacheBasename in cacheDirectory from the JCache
	     * factory. Any failure propagates to the caller, which then falls back to the Hashtable
	     * store.
	     */
	    protected JCachePcsCache(String cacheBasename, String cacheDirectory) throws CacheException {
	    	HashMap cacheParms = new HashMap();
            cacheParms.put("name", cacheBasename);
            cacheParms.put("cacheFolder", cacheDirectory);
            cacheParms.put("persistent", "true");
            jcache = (Cache) JCacheManager.instance().getCacheFactory().createCache(cacheParms);
	    }

		@Override
		public Map<String, Object> getCache() {
			return jcache;
		}		
		
		@Override
		public void persist() {
	    	// Writes the cache out with flush. A failure is logged and swallowed, so loading
	    	// carries on.
	    	try {
	    		jcache.flush();
	    	}
	    	catch (Exception e) {
	    		Log.exception(ProductConfigurationServiceRepCacheProxy.this, "Cannot persist cache to disk. Ignoring exception.", e);
	    	}
		}		
		
		@Override
		public boolean readPersistedData() {
           // An empty cache means the caller must preload. Otherwise refresh reloads the data from
           // disk and the method returns true, which lets quickstart skip preloading. A refresh
           // failure returns false and forces a preload.
           if (jcache.isEmpty()) {
               return false;
           }
           try {
               jcache.refresh();
               return true;
           }
           catch(CacheException e) {
        	   Log.exception(ProductConfigurationServiceRepCacheProxy.this, "Cannot refresh cache from disk. Continuing anyway.", e);
        	   return false;
           }           
		}		
	}
	
	/**
	 * Implementation of a PcsCache using a java.util.Hashtable.
	 *  
	 *
	 */
	protected class HashMapPcsCache extends PcsCache {
		/**
		 * Hashtable rejects null keys and values, so putting a null array here throws
		 * NullPointerException.
		 */
		private Hashtable<String, Object> hash = new Hashtable<String, Object>();   
		
		HashMapPcsCache() {
		}

		@Override
		public Map<String, Object> getCache() {
			return hash;
		}

		/**
		 * Writes nothing anywhere; the contents last only as long as this object.
		 */
		@Override
		public void persist() {
		}
		
		@Override
		public boolean readPersistedData() {
			// Always returns true, so in quickstart mode this store is never preloaded and fills
			// only from cache misses.
			return true;
		}
	}
	
	/**
	 * Read by the string-returning admin views further down.
	 */
	protected PcsCache getPcsCache() {
		return pcsCache;
	}
    
    /**
     * Fills the cache in three phases, each followed by persist. First it loads every group type,
     * the groups of each type, and the classes of each group. Then it loads the groups of each
     * class in the group named by RouteNameHelper.getRouteName. Last it derives the
     * class-to-groups entries. All lookups go through the proxy's own read methods, so they also
     * fill the A, B, E, G and H entries as they run.
     */
    protected void preloadCache()
    {
    	// Clearing first means a reload starts from server data alone; entries that the phases
    	// below do not reach are fetched again when requested.
    	pcsCache.clear();
        if (delegate != null)
        {
            try
            {
                // Class lists are fetched by group key, which fills the G entries, and then copied
                // under the group's name as F entries. The route-group phase below can then find
                // its list without a server call.
                GroupTypeStruct[] groupTypes = getGroupTypes();
                for (GroupTypeStruct gt : groupTypes) {
                	GroupStruct[] groupList = getGroupsByType(gt.groupType);
                	for (GroupStruct g : groupList) {
                		int[] classList = getProductClassesForGroupByKey(g.groupKey);
                		pcsCache.putProductClassesForGroupByName(g.groupName, classList);
                	}
                }
                pcsCache.persist();
                Log.information(this, "Caching PCS data finished.");
            }
            catch (SystemException e)
            {
                // Delegate runtime failures have already passed through translateRuntimeException.
                // A COMM_FAILURE therefore arrives as a CommunicationException and lands in the
                // last catch, while other runtime failures arrive here as SystemException and stop
                // startup. preloadCache declares no checked exceptions, so
                // FatalFoundationFrameworkException must be unchecked.
                throw new FatalFoundationFrameworkException(e, CLASS_NAME + " not available");
            }
            catch (org.omg.CORBA.SystemException e)
            {
                throw new FatalFoundationFrameworkException(e, "Failed on preloadCache");
            }
            catch (Exception e)
            {
                // Other failures leave the cache partly filled; later lookups fetch the rest from
                // the server.
                Log.exception(this, "Ignoring exception, will get PCS info as needed", e);
            }
            
			try {
				// The route name is used as a group name. If no class list is cached or returned
				// for it, this phase does nothing.
				String groupName = RouteNameHelper.getRouteName();
				Log.information(this, "Caching PCS group:" + groupName);
				int[] classes = pcsCache.getProductClassesForGroupByName(groupName);
				if (null != classes) {
					for (int aClass : classes) {
						// The result is thrown away; the call is made only to cache each class's H
						// entry and the names of its groups.
						getGroupsForProductClass(aClass);
					}
				}
				pcsCache.persist();
				Log.information(this, "Completed caching PCS group:" + groupName);
			} catch (SystemException e) {
				Log.exception(this, e);
				throw new FatalFoundationFrameworkException(e,
						CLASS_NAME + " not available");
			} catch (org.omg.CORBA.SystemException e) {
				Log.exception(this, e);
				throw new FatalFoundationFrameworkException(e,
						CLASS_NAME + " not available");
			} catch (Exception e) {
				Log.exception(this, "Ignoring exception, will get PCS info as needed", e);
			}            

			// Runs even if both phases above failed, deriving whatever it can from the B and G
			// entries that exist.
			pcsCache.buildGroupsForProductClasses();
			pcsCache.persist();
			Log.information(this, "Completed building classKey-to-Group map");
            
        }
        else
        {
            Log.alarm(this, "Remote Service not available - Cannot build cached repository");
        }
    }

	private void setDelegate(org.omg.CORBA.Object delegate) {
		// A plain cast: an object that does not implement the service interface throws
		// ClassCastException, and null stays null.
		this.delegate = (com.norrerex.idl.internalBusinessServices.ProductConfigurationService) delegate;
	}
	

	/**
	 * Must run before any lookup. The delegate is set before the store is built because
	 * preloadCache skips all loading while the delegate is null.
	 */
	synchronized public void initialize() {
		super.initialize();

		setDelegate(serviceProvider);

           // Uses the same fallback and quickstart rule as initializeCache.
           try {
               pcsCache = new JCachePcsCache(cacheBasename, cacheDirectory);
           }
           catch (Exception e) {
               Log.exception(this, "Cannot create JCachePcsCache, using HashMapPcsCache instead", e);
               pcsCache = new HashMapPcsCache();
           }
           if (!ClientQuickstart.isQuickstart() || !pcsCache.readPersistedData()) {
        	   preloadCache();
           }

	}
    
	protected String getHelperClassName()
    {
        return "com.norrerex.idl.internalBusinessServices.ProductConfigurationServiceHelper";
    }

	/**
	 * Never returns normally. A COMM_FAILURE becomes a CommunicationException with code 2500,
	 * NO_PERMISSION becomes an AuthorizationException with code 0, and any other runtime exception
	 * becomes a SystemException with code 0; each is logged first. Callers call this in their
	 * catch blocks, so a failed delegate call never reaches the caching code after it.
	 */
	private void translateRuntimeException(RuntimeException rte) throws CommunicationException,
			AuthorizationException, SystemException 

	{
		if (rte instanceof COMM_FAILURE) {
			COMM_FAILURE e = (COMM_FAILURE) rte;
			Log.exception(this, e);
			throw ExceptionBuilder.communicationException(e.toString(),
					2500);
		} else if (rte instanceof NO_PERMISSION) {
			NO_PERMISSION e = (NO_PERMISSION) rte;
			Log.exception(this, e);
			throw ExceptionBuilder
					.authorizationException(e.toString(),	0);
		} else {
			Log.exception(this, rte);
			throw ExceptionBuilder.systemException(rte.toString(), 0);
		}
	}	    
	
	/**
	 * Writes each group as " key/name" for the caching log lines; groups 5/Alpha and 9/Beta give "
	 * 5/Alpha 9/Beta".
	 */
	private static StringBuilder listGroups(GroupStruct[] group) {
		StringBuilder s = new StringBuilder();
		for (GroupStruct g : group) {
			s.append(" ").append(g.groupKey)
			.append("/").append(g.groupName);
		}
		return s;
	}
	
	/**
	 * Writes each type as " type/description" for the log line in getGroupTypes.
	 */
	private static StringBuilder listGroupTypes(GroupTypeStruct[] groupType) {
		StringBuilder s = new StringBuilder();
		for (GroupTypeStruct gt : groupType) {
			s.append(" ").append(gt.groupType)
			.append("/").append(gt.groupTypeDescription);
		}
		return s;
	}
	
	/**
	 * Class keys 7 and 9 give " 7 9"; callers build this only when debug logging is on.
	 */
	private static StringBuilder listClasses(int[] classKey) {
		StringBuilder s = new StringBuilder();
		for (int ck : classKey) {
			s.append(" ").append(ck);
		}
		return s;
	}
	
	/**
	 * Records a name-to-key entry for every group in a server answer, so getGroupKey for any group
	 * seen in an earlier lookup needs no server call. A later group with the same name replaces
	 * the earlier key.
	 */
	private void cacheGroupInfo(GroupStruct[] group) {
		for (GroupStruct g : group) {
			pcsCache.putGroupKeyForName(g.groupName, g.groupKey);
		}
	}
	
	/**
	 * Only the A entry is dropped; cached B entries are kept.
	 */
	private void addedGroupType() {
		pcsCache.removeGroupTypes();
	}
	
	private void changedGroupType() {
		pcsCache.removeGroupTypes();
	}
	
	private void addedGroup() {
		// Nothing is cached yet for a newly created group.
	}
	
	/**
	 * Used when a link is added or removed by name, where the affected keys are not at hand, so
	 * every C and D entry is dropped.
	 */
	private void changedSubGroup() {
		pcsCache.clearSuperGroupsAndSubGroups();
	}
	
	/**
	 * For a removal by keys, only the two affected lists are dropped: the super groups of groupKey
	 * and the sub groups of supergroupKey.
	 */
	private void changedSubGroup(int groupKey, int supergroupKey) {
		pcsCache.removeSuperGroupsForGroupByKey(groupKey);
		pcsCache.removeSubGroupsForGroupByKey(supergroupKey);
	}
	
	/**
	 * Drops the class's H entry and the F entry for that name. The group's key is not looked up,
	 * so every G entry is cleared.
	 */
	private void changedClassInGroups(int classKey, String groupName) {
		pcsCache.removeGroupsForProductClass(classKey);
		pcsCache.removeProductClassesForGroupByName(groupName);
		pcsCache.clearProductClassesForGroupByKey();
	}

	/**
	 * Drops the class's H entry and the G entry for that key. The group's name is not at hand, so
	 * every F entry is cleared.
	 */
	private void changedClassInGroups(int classKey, int groupKey) {
		pcsCache.removeGroupsForProductClass(classKey);
		pcsCache.removeProductClassesForGroupByKey(groupKey);
		pcsCache.clearProductClassesForGroupByName();
	}
	
	/**
	 * Shows raw cache entries. "keys" lists the matching keys with their count first: an empty
	 * pattern means all keys, and "help" prints the prefix legend. "count" gives the total number
	 * of keys. Any other command word is treated as a full cache key, and its value is printed, so
	 * the command C42 prints the super groups cached for group 42.
	 */
	public String pcsCacheArCallback(String command, String pattern) {
		StringBuilder result = new StringBuilder();
		if (command.equalsIgnoreCase("keys")) {
			if (pattern.equalsIgnoreCase("help")) {
				return pcsCache.getKeyHelp();
			}
			if (pattern.equals("")) {
				pattern = ".*";
			}
			String[] somekeys = pcsCache.getKeys(pattern);
			result.append('[').append(somekeys.length).append(']');
			for (String k : somekeys) {
				result.append(' ').append(k);
			}		
		}
		else if (command.equalsIgnoreCase("count")) {
			int count = pcsCache.getKeys(".*").length;
			result.append('[').append(count).append(']');
		}
		else {
			return pcsCache.getValueAsString(command);
		}
		return result.toString();
	}
	
	/**
	 * Only raises an alarm; the reload admin command calls preloadCache instead.
	 */
	public void reInitializeCache()
	{
		Log.alarm(this, "Useless call to reInitializeCache");
	}

	public void acceptCacheReset()
    {
        // The cache is left untouched.
        Log.information(this, "Received cache reset request. Ignoring it.");
    }
	
	/**
	 * Returns a cached C entry as it is. On a miss it asks the delegate, then stores any non-null
	 * answer and records the names of its groups. A null answer is not cached, so every later call
	 * for that key goes to the server again.
	 */
	public GroupStruct[] getSuperGroupsForGroup(int groupKey) throws
			SystemException, CommunicationException, AuthorizationException,
			DataValidationException {
		if (Log.isDebugOn()) {
			Log.debug(this, "Entering getSuperGroupsForGroup:" + groupKey);
		}
		GroupStruct[] result = pcsCache.getSuperGroupsForGroupByKey(groupKey);
		if (null == result) {
			try {
				numServerCallsGetSuperGroupsForGroupByKey++;
				result = delegate.getSuperGroupsForGroup(groupKey);
			} catch (RuntimeException e) {
				// translateRuntimeException always throws, so code after this point runs only with
				// the delegate's answer.
				translateRuntimeException(e);
			}
			if (null != result) {
				Log.information(this, "Caching groupKey:" + groupKey
						+ " nSupergroups:" + result.length
						+ listGroups(result));
				pcsCache.putSuperGroupsForGroupByKey(groupKey, result);

				cacheGroupInfo(result);
			} else if (Log.isDebugOn()) {
				Log.debug(this, "No supergroups found for groupKey:" + groupKey);
			}
		}
		return result;
	}
	
	/**
	 * Follows the same flow as getSuperGroupsForGroup, using D entries.
	 */
	public GroupStruct[] getSubGroupsForGroup(int groupKey) throws
			SystemException, CommunicationException, AuthorizationException, 
			DataValidationException {
		if (Log.isDebugOn()) {
			Log.debug(this, "Entering getSubGroupsForGroup:" + groupKey);
		}
		GroupStruct[] result = pcsCache.getSubGroupsForGroupByKey(groupKey);
		if (null == result) {
			try {
				numServerCallsGetSubGroupsForGroupByKey++;
				result = delegate.getSubGroupsForGroup(groupKey);
			} catch (RuntimeException e) {
				translateRuntimeException(e);
			}
			if (null != result) {
				Log.information(this, "Caching groupKey:" + groupKey
						+ " nSubgroups:" + result.length
						+ listGroups(result));
				pcsCache.putSubGroupsForGroupByKey(groupKey, result);

				cacheGroupInfo(result);
			} else if (Log.isDebugOn()) {
				Log.debug(this, "No subgroups found for groupKey:" + groupKey);
			}
		}
		return result;
	}
	
	/**
	 * Follows the same flow using B entries; preloadCache calls it for every group type.
	 */
	public GroupStruct[] getGroupsByType(int groupType) throws
			SystemException, CommunicationException,
			DataValidationException, AuthorizationException {
		if (Log.isDebugOn()) {
			Log.debug(this, "Entering getGroupsByType:" + groupType);
		}
		GroupStruct[] result = pcsCache.getGroupsByType(groupType);
		if (null == result) {
			try {
				numServerCallsGetGroupsByType++;
				result = delegate.getGroupsByType(groupType);
			} catch (RuntimeException e) {
				translateRuntimeException(e);
			}
			if (null != result) {
				Log.information(this, "Caching groupType:" + groupType
						+ " nGroups:" + result.length
						+ listGroups(result));
				pcsCache.putGroupsByType(groupType, result);
				cacheGroupInfo(result);
			} else if (Log.isDebugOn()) {
				Log.debug(this, "No groups found for groupType:" + groupType);
			}
		}
		return result;
	}

	/**
	 * Turns getGroupsForProductClass into group keys in the same order, so groups 5 and 9 give [5,
	 * 9]. This method has no cache entry of its own, so its traffic is counted under the
	 * class-groups statistic.
	 */
	public int[] getGroupKeysForProductClass(int classKey) throws
			SystemException, CommunicationException, 
			DataValidationException, AuthorizationException {
		if (Log.isDebugOn()) {
			Log.debug(this, "Entering getGroupKeysForProductClass:" + classKey);
		}
		GroupStruct[] groups = getGroupsForProductClass(classKey);
		int[] result = new int[groups.length];
		for (int i = 0; i < result.length; i++) {
			result[i] = groups[i].groupKey;
		}
		return result;
	}

	/**
	 * Follows the same flow using H entries. Arrays built by buildGroupsForProductClasses are
	 * returned without asking the server.
	 */
	public GroupStruct[] getGroupsForProductClass(int classKey) throws 
			SystemException, CommunicationException,
			DataValidationException, AuthorizationException {
		if (Log.isDebugOn()) {
			Log.debug(this, "Entering getGroupsForProductClass:" + classKey);
		}
		GroupStruct[] result = pcsCache.getGroupsForProductClass(classKey);
		if (null == result) {
			try {
				numServerCallsGetGroupsForProductClass++;
				result = delegate.getGroupsForProductClass(classKey);
			} catch (RuntimeException e) {
				translateRuntimeException(e);
			}
			if (null != result) {
				Log.information(this, "Caching productClass:" + classKey
						+ " nGroups:" + result.length
						+ listGroups(result));
				pcsCache.putGroupsForProductClass(classKey, result);
				cacheGroupInfo(result);
			} else if (Log.isDebugOn()) {
				Log.debug(this, "No groups found for classKey:" + classKey);
			}
		}
		return result;
	}

	/**
	 * Follows the same flow using F entries. It records no name-to-key pairs because only class
	 * keys come back. The key list is written out only when debug is on, which keeps the
	 * information log line short.
	 */
	public int[] getProductClassesForGroup(String groupName) throws
			SystemException, CommunicationException,
			DataValidationException, AuthorizationException {
		if (Log.isDebugOn()) {
			Log.debug(this, "Entering getProductClassesForGroup:" + groupName);
		}
		int[] result = pcsCache.getProductClassesForGroupByName(groupName);
		if (null == result) {
			try {
				numServerCallsGetProductClassesForGroupByName++;
				result = delegate.getProductClassesForGroup(groupName);
			} catch (RuntimeException e) {
				translateRuntimeException(e);
			}
			if (null != result) {
				StringBuilder s = Log.isDebugOn() ? listClasses(result)
						: new StringBuilder();
				Log.information(this, "Caching groupName:" + groupName
						+ " nClasses:" + result.length + s);
				pcsCache.putProductClassesForGroupByName(groupName, result);
			} else if (Log.isDebugOn()) {
				Log.debug(this, "No classes found for groupName:" + groupName);
			}
		}
		return result;
	}

	/**
	 * Follows the same flow using G entries; preloadCache calls it for every group it loads.
	 */
	public int[] getProductClassesForGroupByKey(int groupKey) throws
			SystemException, CommunicationException, DataValidationException, 
			AuthorizationException {
		if (Log.isDebugOn()) {
			Log.debug(this, "Entering getProductClassesForGroupByKey:"
					+ groupKey);
		}
		int[] result = pcsCache.getProductClassesForGroupByKey(groupKey);
		if (null == result) {
			try {
				numServerCallsGetProductClassesForGroupByKey++;
				result = delegate.getProductClassesForGroupByKey(groupKey);
			} catch (RuntimeException e) {
				translateRuntimeException(e);
			}
			if (null != result) {
				StringBuilder s = Log.isDebugOn() ? listClasses(result)
						: new StringBuilder();
				Log.information(this, "Caching groupKey:" + groupKey
						+ " nClasses:" + result.length + s);
				pcsCache.putProductClassesForGroupByKey(groupKey, result);
			} else if (Log.isDebugOn()) {
				Log.debug(this, "No classes found for groupKey:" + groupKey);
			}
		}
		return result;
	}

	/**
	 * Applies the same cache-first flow to the single A entry. createGroupType and updateGroupType
	 * drop that entry, so the next call after either fetches again.
	 */
	public GroupTypeStruct[] getGroupTypes() throws SystemException,
			CommunicationException, DataValidationException,
			AuthorizationException {
		if (Log.isDebugOn()) {
			Log.debug(this, "Entering getGroupTypes");
		}
		GroupTypeStruct[] groupTypes = pcsCache.getGroupTypes();
		if( null == groupTypes ) {			
			try {
				numServerCallsGetGroupTypes++;
				groupTypes = delegate.getGroupTypes();
			} catch (RuntimeException e) {
				translateRuntimeException(e);
			}
			Log.information(this, "Caching nGroupTypes:" + groupTypes.length + listGroupTypes(groupTypes));
			pcsCache.putGroupTypes(groupTypes);
		}
		return groupTypes;
	}

	/**
	 * Answers from E entries, which cacheGroupInfo fills while other lookups run; on a miss the
	 * delegate's key is stored. Misses here raise no server-call counter.
	 */
	public int getGroupKey(String groupName) throws SystemException,
			CommunicationException, DataValidationException, NotFoundException,
			AuthorizationException {
		if (Log.isDebugOn()) {
			Log.debug(this, "Entering getGroupKey:" + groupName);
		}
		Integer result =  pcsCache.getGroupKeyForName(groupName);
		if( null == result ) {
			try {
				result = delegate.getGroupKey(groupName);
			} catch (RuntimeException e) {
				translateRuntimeException(e);
			}
			Log.information(this, "Caching groupName:" + groupName + " groupKey:" + result.intValue());
			pcsCache.putGroupKeyForName(groupName, result);
		}
		return result;
	}

	/**
	 * Every write follows one pattern: pass the change to the delegate, and invalidate only after
	 * it returns, so a failed call leaves the cache unchanged. Runtime failures are translated,
	 * and any other exception propagates as declared.
	 */
	public void createGroupType(GroupTypeStruct groupTypeStruct)
			throws SystemException, CommunicationException,
			AuthorizationException, DataValidationException,
			TransactionFailedException, AlreadyExistsException {
		if (Log.isDebugOn()) {
			Log.debug(this, "Entering createGroupType:"
					+ groupTypeStruct.groupType + "/"
					+ groupTypeStruct.groupTypeDescription);
		}
		try {
			delegate.createGroupType(groupTypeStruct);
			addedGroupType();
		} catch (RuntimeException e) {
			translateRuntimeException(e);
		}
	}

	/**
	 * addedGroup changes nothing, so a B entry already cached for groupType keeps its earlier
	 * list.
	 */
	public void createGroup(String groupName, int groupType)
			throws SystemException, CommunicationException,
			AuthorizationException, DataValidationException,
			TransactionFailedException, AlreadyExistsException {
		try {
			delegate.createGroup(groupName, groupType);
			addedGroup();
		} catch (RuntimeException e) {
			translateRuntimeException(e);
		}
	}

	/**
	 * The sub group is given by name and its key is not looked up, so all C and D entries are
	 * cleared rather than only those for superGroupKey.
	 */
	public void addSubGroupByKey(String subGroupName, int superGroupKey)
			throws SystemException, CommunicationException,
			DataValidationException, AuthorizationException,
			TransactionFailedException, AlreadyExistsException {
		try {
			delegate.addSubGroupByKey(subGroupName, superGroupKey);
			changedSubGroup();
		} catch (RuntimeException e) {
			translateRuntimeException(e);
		}
	}

	public void addSubGroup(String subGroupName, String superGroupName)
			throws SystemException, CommunicationException,
			DataValidationException, AuthorizationException,
			TransactionFailedException, AlreadyExistsException {
		try {
			delegate.addSubGroup(subGroupName, superGroupName);
			changedSubGroup();
		} catch (RuntimeException e) {
			translateRuntimeException(e);
		}
		
	}

	/**
	 * Invalidates by name: the class's H entry, the name's F entry, and all G entries.
	 */
	public void addProductClassToGroup(int classKey, String groupName)
			throws SystemException, CommunicationException,
			DataValidationException, TransactionFailedException,
			AuthorizationException, AlreadyExistsException {
		try {
			delegate.addProductClassToGroup(classKey, groupName);
			changedClassInGroups(classKey, groupName);
		} catch (RuntimeException e) {
			translateRuntimeException(e);
		}
	}

	/**
	 * Invalidates by key: the class's H entry, the key's G entry, and all F entries.
	 */
	public void addProductClassToGroupByKey(int classKey, int groupKey)
			throws SystemException, CommunicationException,
			DataValidationException, TransactionFailedException,
			AuthorizationException, AlreadyExistsException {
		try {
			delegate.addProductClassToGroupByKey(classKey, groupKey);
			changedClassInGroups(classKey, groupKey);
		} catch (RuntimeException e) {
			translateRuntimeException(e);
		}
	}

	/**
	 * Uses the same invalidation as adding the class by name.
	 */
	public void removeProductClassFromGroup(int classKey, String groupName)
			throws SystemException, CommunicationException,
			DataValidationException, TransactionFailedException,
			AuthorizationException {
		try {
			delegate.removeProductClassFromGroup(classKey, groupName);
			changedClassInGroups(classKey, groupName);
		} catch (RuntimeException e) {
			translateRuntimeException(e);
		}
		
	}

	/**
	 * Uses the same invalidation as adding the class by key.
	 */
	public void removeProductClassFromGroupByKey(int classKey, int groupKey)
			throws SystemException, CommunicationException,
			DataValidationException, TransactionFailedException,
			AuthorizationException {
		try {
			delegate.removeProductClassFromGroupByKey(classKey, groupKey);
			changedClassInGroups(classKey, groupKey);
		} catch (RuntimeException e) {
			translateRuntimeException(e);
		}
		
	}

	/**
	 * Both groups are given by name, so every C and D entry is cleared.
	 */
	public void removeSubGroup(String groupName, String supergroupName)
			throws SystemException, CommunicationException,
			DataValidationException, TransactionFailedException,
			AuthorizationException {
		try {
			delegate.removeSubGroup(groupName, supergroupName);
			changedSubGroup();
		} catch (RuntimeException e) {
			translateRuntimeException(e);
		}
	}

	/**
	 * Both keys are known, so only the two affected link lists are dropped.
	 */
	public void removeSubGroupByKey(int groupKey, int supergroupKey)
			throws SystemException, CommunicationException,
			DataValidationException, TransactionFailedException,
			AuthorizationException {
		try {
			delegate.removeSubGroupByKey(groupKey, supergroupKey);
			changedSubGroup(groupKey, supergroupKey);
		} catch (RuntimeException e) {
			translateRuntimeException(e);
		}
	}

	/**
	 * Invalidates both groups. The second call removes the class's H entry again, which changes
	 * nothing, and clears all G entries once more.
	 */
	public void moveProductClassToGroup(int classKey, String originGroupName,
			String destGroupName) throws SystemException,
			CommunicationException, DataValidationException,
			TransactionFailedException, AuthorizationException,
			AlreadyExistsException {
		try {
			delegate.moveProductClassToGroup(classKey, originGroupName,
					destGroupName);
			changedClassInGroups(classKey, originGroupName);
			changedClassInGroups(classKey, destGroupName);
		} catch (RuntimeException e) {
			translateRuntimeException(e);
		}
	}

	/**
	 * Invalidates both groups by key; all F entries are cleared twice in the same way.
	 */
	public void moveProductClassToGroupByKey(int classKey, int originGroupKey,
			int destGroupKey) throws SystemException, CommunicationException,
			DataValidationException, TransactionFailedException,
			AuthorizationException, AlreadyExistsException {
		try {
			delegate.moveProductClassToGroupByKey(classKey, originGroupKey,
					destGroupKey);
			changedClassInGroups(classKey, originGroupKey);
			changedClassInGroups(classKey, destGroupKey);
		} catch (RuntimeException e) {
			translateRuntimeException(e);
		}
	}

	/**
	 * Only the A entry is dropped. Cached group arrays in other entries, which hold a
	 * GroupTypeStruct for each group, are left as they are.
	 */
	public void updateGroupType(GroupTypeStruct groupTypeStruct)
			throws SystemException, CommunicationException,
			DataValidationException, TransactionFailedException,
			AuthorizationException {
		try {
			delegate.updateGroupType(groupTypeStruct);
			changedGroupType();
		} catch (RuntimeException e) {
			translateRuntimeException(e);
		}
		
	}

	/**
	 * Runs a full preloadCache on the caller's thread, clearing the cache first. It is not
	 * synchronized, so lookups made in the meantime can see a partly filled cache and go to the
	 * server.
	 */
	public String reloadPCSCache() {
		preloadCache();
		return "PCS Cache reloaded";
	}
	
	/**
	 * Shows a B entry from the cache alone, never the server. Integer.parseInt throws
	 * NumberFormatException for a non-numeric argument. Each of these views reads through a
	 * PcsCache getter, so it adds to that getter's received-call count.
	 */
	public String getGroupsByType(String groupType) {
	 	return formatGroupStructWithoutGroupType(
    			getPcsCache().getGroupsByType(Integer.parseInt(groupType)));
	 			
	}
	
	/**
	 * Shows C entries together with each group's type and description; the sub-group view below
	 * leaves the type out.
	 */
	public String getSuperGroupsForGroupByKey(String groupKey) {
	 	return formatGroupStruct(
    			getPcsCache().getSuperGroupsForGroupByKey(Integer.parseInt(groupKey)));
	}
	
	public String getSubGroupsForGroupByKey(String groupKey) {
		return formatGroupStructWithoutGroupType(
    			getPcsCache().getSubGroupsForGroupByKey(Integer.parseInt(groupKey)));
	}
	
	/**
	 * Shows the H entry for a class, including arrays built by buildGroupsForProductClasses.
	 */
	public String getGroupsForProductClass(String classKey)
	{
		return formatGroupStruct(
    			getPcsCache().getGroupsForProductClass(Integer.parseInt(classKey)));
	}
	
	/**
	 * The classes command picks this view or the by-name one according to whether the argument is
	 * all digits.
	 */
	public String getProductClassesForGroupByKey(String groupKey)
	{
		return formatClassKeys(
    			getPcsCache().getProductClassesForGroupByKey(Integer.parseInt(groupKey)));
	}
	
	public String getProductClassesForGroupByName(String groupName)
	{
		return formatClassKeys(
    			getPcsCache().getProductClassesForGroupByName(groupName));
	}
	
	/**
	 * Lists the types from the A entry, numbered from 1, one per line.
	 */
	public String getPCSGroupTypes() {
    	GroupTypeStruct[] groupTypes = getPcsCache().getGroupTypes();
    	StringBuilder result = new StringBuilder();
    	result.append("GroupTypes[" + groupTypes.length + "]" + "\n");
    	int groupIdx = 1;
    	for (GroupTypeStruct groupType : groupTypes) {
    		result.append("       " + groupIdx++ + ". GroupType:" + groupType.groupType + " ")
    		.append("Description:" + groupType.groupTypeDescription + "\n");
    	}
    	return result.toString();
	}
	
	/**
	 * 10 received calls and 3 server calls print "callsReceived:10 callsToServer:3".
	 */
	private String printStats(long numCallsRcvd, long numServerCalls) {
		StringBuilder result = new StringBuilder();
		result.append("callsReceived:").append(numCallsRcvd).append(" callsToServer:").append(numServerCalls);
		return result.toString();
	}
	
	/**
	 * Every key is followed by a comma, the last one too, so keys 7 and 9 give "Number of
	 * Classes:2" followed by "7,9,".
	 */
	private String formatClassKeys(int[] classKeys) {
    	StringBuilder result = new StringBuilder();
    	result.append("Number of Classes:" + classKeys.length + "\n");
		for (int classKey : classKeys) {
			result.append(classKey + ",");
		}
    	return result.toString();
	}

	/**
	 * Numbers the groups from 1, one per line.
	 */
	private String formatGroupStruct(GroupStruct[] groupStructs) {
    	StringBuilder result = new StringBuilder();
    	int groupIdx = 1;
    	for (GroupStruct grpStruct : groupStructs) {
    		result.append(groupIdx++ + ". GroupKey:" + grpStruct.groupKey)
    		.append(" GroupName:" + grpStruct.groupName)
    		.append(" GroupType:" + grpStruct.groupType.groupType)
    		.append(" GroupTypeDesc:" + grpStruct.groupType.groupTypeDescription + "\n");
    	}
    	return result.toString();
	}
	
	private String formatGroupStructWithoutGroupType(GroupStruct[] groupStructs) {
    	StringBuilder result = new StringBuilder();
    	int groupIdx = 1;
    	for (GroupStruct grpStruct : groupStructs) {
    		result.append(groupIdx++ + ". GroupKey:" + grpStruct.groupKey)
    		.append(" GroupName:" + grpStruct.groupName + "\n");
    	}
    	return result.toString();
	}
	
	/**
	 * Callback for the registered "pcs" command. The command word is matched without regard to
	 * case and picks a cache-only view, the reload, or the stats report. A missing argument
	 * returns a usage message, and an unknown command returns "Invalid input parameters" followed
	 * by the argument.
	 */
	public String pcsCommandArCallback(String command,String arg) {		

		if(command.equalsIgnoreCase("types")) {
			return getPCSGroupTypes();
		}
		else if (command.equalsIgnoreCase("typegroups")) {
			if(null == arg || arg.trim().length() == 0) {
			  	return " getGroupsByType requires the group type ";	
			}
			else {
				return getGroupsByType(arg);
			}			
		}
		else if (command.equalsIgnoreCase("supergroups")) {
			if(null == arg || arg.trim().length() == 0) {
			  	return " getSuperGroupsForGroupByKey requires the group key ";	
			}
			else {
				return getSuperGroupsForGroupByKey(arg);
			}						
		}
		else if (command.equalsIgnoreCase("subgroups")) {
			if(null == arg || arg.trim().length() == 0) {
			  	return " getSubGroupsForGroupByKey requires the group key ";	
			}
			else {
				return getSubGroupsForGroupByKey(arg);
			}									
		}
		else if (command.equalsIgnoreCase("classgroups")) {
			if(null == arg || arg.trim().length() == 0) {
			  	return " getGroupsForProductClass requires the classKey ";	
			}
			else {
				return getGroupsForProductClass(arg);
			}						
		}
		else if (command.equalsIgnoreCase("classes")) {
			if(null == arg || arg.trim().length() == 0) {
				  	return " getProductClassesForGroup requires the group key or group Name";	
			}
			else {
				// String.matches needs the whole argument to be digits. So "123" is read as a
				// group key, while "Alpha", or " 123" with a leading space, is read as a group
				// name.
				if (arg.matches("\\d*"))
					return getProductClassesForGroupByKey(arg);
				else
					return getProductClassesForGroupByName(arg);
			}						
		}
		else if (command.equalsIgnoreCase("reload")) {
			// The command word is matched without regard to case, but the confirmation must be
			// exactly YES; "yes" is refused.
			if(null == arg || arg.trim().length() == 0 || !arg.equals("YES")) {
				return " reload requires YES argument";	
			}
			else {
				return reloadPCSCache();
			}							
		}
		else if (command.equalsIgnoreCase("stats")) {
			// Prints seven lines, each pairing the received and server counts for one lookup kind;
			// group key lookups have no counters and so get no line.
			StringBuilder result = new StringBuilder();
			result.append("GroupType: " + printStats(numCallsGetGroupTypes, numServerCallsGetGroupTypes) + "\n")
				  .append("Typegroups: " + printStats(numCallsGetGroupsByType, numServerCallsGetGroupsByType) + "\n")
				  .append("Supergroups: " + printStats(numCallsGetSuperGroupsForGroupByKey, numServerCallsGetSuperGroupsForGroupByKey) + "\n")
				  .append("Subgroups: " + printStats(numCallsGetSubGroupsForGroupByKey, numServerCallsGetSubGroupsForGroupByKey) + "\n")
				  .append("ClassGroups: " + printStats(numCallsGetGroupsForProductClass, numServerCallsGetGroupsForProductClass) + "\n")
				  .append("GroupByKey: " + printStats(numCallsGetProductClassesForGroupByKey, numServerCallsGetProductClassesForGroupByKey) + "\n")
				  .append("GroupByName: " + printStats(numCallsGetProductClassesForGroupByName, numServerCallsGetProductClassesForGroupByName) + "\n");
			return result.toString();				
		}
		return "Invalid input parameters " + arg;
	} 	
}
