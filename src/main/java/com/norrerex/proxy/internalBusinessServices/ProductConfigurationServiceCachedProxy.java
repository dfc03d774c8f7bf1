/*
 * Puts a read-through cache in front of a remote product configuration service: each lookup first
 * checks a keyed map, and on a miss calls the remote delegate, stores any non-null answer and
 * returns it. The cache is a PcsCache, backed by a persistent JCache when one can be created and
 * by an in-memory Hashtable otherwise. All entries share one map and are told apart by a
 * one-letter table prefix on the key. create must run before any lookup, since it builds the cache
 * and, unless quickstart data can be reused, preloads it from the delegate. Write operations go
 * straight to the delegate and then drop the cache entries the change could affect.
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
import com.norrerex.idl.internalBusinessServices.ProductConfigurationService;
import com.norrerex.idl.product.GroupStruct;
import com.norrerex.idl.product.GroupTypeStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.interfaces.internalBusinessServices.ClientProductConfigurationService;
import com.norrerex.interfaces.internalEvents.ProductConfigurationStatusConsumer;
import com.norrerex.util.ExceptionBuilder;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import javax.cache.CacheException;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

public class ProductConfigurationServiceCachedProxy extends BObject implements ClientProductConfigurationService, ProductConfigurationStatusConsumer
{
	// statistics
	protected long numCallsGetGroupTypes;
	/**
	 * Call counters, bumped without locking. The numCalls fields go up in the PcsCache lookup
	 * methods on every cache read, including reads made inside buildGroupsForProductClasses. The
	 * numServerCalls fields go up in the proxy just before each delegate call on a miss. For reads
	 * that come through the proxy getters, the difference is the number answered from the cache:
	 * 10 calls and 3 server calls means 7 hits. getGroupKey has no counter.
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

	private static final String CLASS_NAME = "ProductConfigurationServiceCachedProxy";

	/**
	 * Cache of service data.  The key is a String of the table identifier concatenated with
	 * the logical key of the item in the table; the value is an object appropriate for the table.
	 */
	protected PcsCache pcsCache;

	/**
	 * The remote ProductConfigurationService that uncached calls are passed to.
	 */
	private ProductConfigurationService delegate;

	/**
	 * Folder and base name handed to JCachePcsCache; initialize and runTests are the only places
	 * that read them.
	 */
	protected String cacheDirectory;
	protected String cacheBasename;

	// test values
	static final int GROUP_STRUCT_KEY_1 = 1;
	/**
	 * Fixed, distinct keys and names that runTest stores and reads back; the proxy's service
	 * methods don't use them.
	 */
	static final int GROUP_STRUCT_KEY_2 = 2;
	static final int GROUP_STRUCT_KEY_3 = 3;
	static final int GROUP_TYPE_STRUCT_KEY_1 = 101;
	static final int GROUP_TYPE_STRUCT_KEY_2 = 102;
	static final int GROUP_TYPE_STRUCT_KEY_3 = 103;
	static final int GROUP_KEY_1 = 201;
	static final int GROUP_KEY_2 = 202;
	static final int GROUP_KEY_3 = 203;
	static final int GROUP_TYPE_KEY_1 = 301;
	static final int GROUP_TYPE_KEY_2 = 302;
	static final int GROUP_TYPE_KEY_3 = 303;
	static final int CLASS_KEY_1 = 401;
	static final int CLASS_KEY_2 = 402;
	static final int CLASS_KEY_3 = 403;
	static final String GROUP_NAME_1 = "estivate";
	static final String GROUP_NAME_2 = "hamburger";
	static final String GROUP_NAME_3 = "colorlessly";

	/**
	 * Base class for the cache.
	 */
	protected abstract class PcsCache
	{
		/* Table identifiers */
		private static final String GROUP_TYPES = "A";
		/**
		 * Each table's entries live in the one shared map under a key made of this letter followed
		 * by the decimal int key or the group name. For example, the sub groups of group 201 sit
		 * under D201, and the group key for a name sits under E plus that name.
		 * buildGroupsForProductClasses strips exactly one character to recover an int key, so
		 * every prefix must stay one character long.
		 */
		private static final String GROUPS_BY_TYPE = "B";
		private static final String SUPER_GROUPS_FOR_GROUP_BY_KEY = "C";
		private static final String SUB_GROUPS_FOR_GROUP_BY_KEY = "D";
		private static final String GROUP_KEY_FOR_NAME = "E";
		private static final String PRODUCT_CLASSES_FOR_GROUP_BY_NAME = "F";
		private static final String PRODUCT_CLASSES_FOR_GROUP_BY_KEY = "G";
		private static final String GROUPS_FOR_PRODUCT_CLASS = "H";

		/**
		 * Returns the single map that holds every table; subclasses decide its storage. All
		 * helpers below read and write through it, so the key prefix is the only thing keeping the
		 * tables apart.
		 */
		abstract Map<String, Object> getCache();

		/**
		 * Writes the current contents to durable storage where the backing supports it;
		 * preloadCache calls it after each loading phase.
		 */
		abstract void persist();

		/**
		 * Reports whether existing data may be used instead of a fresh preload. initialize
		 * consults it only in quickstart mode and preloads when it returns false.
		 */
		abstract boolean readPersistedData();

		/**
		 * Drops every entry of every table at once; preloadCache calls it first so a preload never
		 * mixes with older data.
		 */
		void clear()
		{
			getCache().clear();
		}

		/**
		 * Returns the keys that match the whole regular expression, not just part of one, sorted
		 * as strings, so B302 sorts before B41. Non-string keys are skipped. An invalid pattern
		 * throws from Pattern.compile, and no match gives an empty array.
		 */
		public String[] getKeys(String pattern)
		{
			TreeSet<String> result = new TreeSet<String>();
			Pattern p = Pattern.compile(pattern);
			Set keys = getCache().keySet();
			for (Object ko : keys)
			{
				if (ko instanceof String)
				{
					String k = (String) ko;
					if (p.matcher(k).matches())
					{
						result.add(k);
					}
				}
			}
			String[] ra = new String[result.size()];
			return result.toArray(ra);
		}

		/**
		 * Text for the console command's HELP option; it has to follow the table letters above to
		 * stay accurate.
		 */
		public String getKeyHelp()
		{
			return "A -> groupTypeKeys\n" +
					"B<groupTypeKey> -> groups\n" +
					"C<groupKey> -> super groups\n" +
					"D<groupKey> -> sub groups\n" +
					"E<groupName> -> groupKey\n" +
					"F<groupName> -> classKeys\n" +
					"G<groupKey> -> classKeys\n" +
					"H<classKey> -> groups";
		}

		/**
		 * Formats the raw value under a full key for the console command, choosing the layout by
		 * runtime type. Group arrays list key/name and type, and group type arrays list
		 * type/description. A class key array prints its length and values, so {401, 402} gives
		 * int[2] 401 402. The Integer of a name-to-key entry prints as a plain number, and a
		 * missing key gives (none).
		 */
		public String getValueAsString(String key)
		{
			Object value = getCache().get(key);
			if (null == value)
			{
				return "(none)";
			}
			StringBuilder result = new StringBuilder();
			if (value instanceof GroupStruct[])
			{
				GroupStruct[] gsa = (GroupStruct[]) value;
				result.append("GroupStruct[").append(gsa.length).append("]:");
				int i = 0;
				for (GroupStruct gs : gsa)
				{
					result.append("\n   [").append(i++).append("] ").append(gs.groupKey).append('/').append(gs.groupName);
					result.append(",groupType=").append(gs.groupType.groupType).append('/').append(gs.groupType.groupTypeDescription);
					result.append(",exclusiveMembership=").append(gs.groupType.exclusiveMembership);
				}
			}
			else if (value instanceof GroupTypeStruct[])
			{
				GroupTypeStruct[] gtsa = (GroupTypeStruct[]) value;
				result.append("GroupTypeStruct[").append(gtsa.length).append("]:");
				int i = 0;
				for (GroupTypeStruct gts : gtsa)
				{
					result.append("\n   [").append(i++).append("] ").append(gts.groupType).append('/').append(gts.groupTypeDescription);
					result.append(",exclusiveMembership=").append(gts.exclusiveMembership);
				}
			}
			else if (value instanceof int[])
			{
				int[] ia = (int[]) value;
				result.append("int[").append(ia.length).append(']');
				for (int v : ia)
				{
					result.append(" ").append(v);
				}
			}
			else if (value instanceof Integer)
			{
				int i = (Integer) value;
				result.append(i);
			}
			else
			{
				result.append("(unknown type)");
			}
			return result.toString();
		}

		/**
		 * Stores the super groups of groupKey in the C table; a later put for the same key
		 * replaces the earlier array.
		 */
		public void putSuperGroupsForGroupByKey(int groupKey, GroupStruct[] groups)
		{
			String key = SUPER_GROUPS_FOR_GROUP_BY_KEY + Integer.toString(groupKey);
			getCache().put(key, groups);
		}

		/**
		 * Returns the cached array, or null on a miss; null is what tells the proxy to ask the
		 * delegate. Each call counts toward numCallsGetSuperGroupsForGroupByKey, hit or miss.
		 */
		public GroupStruct[] getSuperGroupsForGroupByKey(int groupKey)
		{
			++numCallsGetSuperGroupsForGroupByKey;
			String key = SUPER_GROUPS_FOR_GROUP_BY_KEY + Integer.toString(groupKey);
			return (GroupStruct[]) getCache().get(key);
		}

		public void removeSuperGroupsForGroupByKey(int groupKey)
		{
			String superkey = SUPER_GROUPS_FOR_GROUP_BY_KEY + Integer.toString(groupKey);
			getCache().remove(superkey);
		}

		public void putSubGroupsForGroupByKey(int groupKey, GroupStruct[] groups)
		{
			String key = SUB_GROUPS_FOR_GROUP_BY_KEY + Integer.toString(groupKey);
			getCache().put(key, groups);
		}

		public GroupStruct[] getSubGroupsForGroupByKey(int groupKey)
		{
			++numCallsGetSubGroupsForGroupByKey;
			String key = SUB_GROUPS_FOR_GROUP_BY_KEY + Integer.toString(groupKey);
			return (GroupStruct[]) getCache().get(key);
		}

		public void removeSubGroupsForGroupByKey(int groupKey)
		{
			String key = SUB_GROUPS_FOR_GROUP_BY_KEY + Integer.toString(groupKey);
			getCache().remove(key);
		}

		/**
		 * Removes every C and D entry. The key set is copied to an array first, so removing
		 * entries during the loop doesn't change the collection being walked. The name-based sub
		 * group changes use this, since they don't know the affected group keys.
		 */
		public void clearSuperGroupsAndSubGroups()
		{
			Object[] keys = getCache().keySet().toArray();
			for (Object o : keys)
			{
				if (o instanceof String)
				{
					String k = (String) o;
					if (k.startsWith(SUPER_GROUPS_FOR_GROUP_BY_KEY) || k.startsWith(SUB_GROUPS_FOR_GROUP_BY_KEY))
					{
						getCache().remove(k);
					}
				}
			}
		}

		/**
		 * Groups of one group type, keyed by the type number, e.g. B301.
		 * buildGroupsForProductClasses reads all of these to find group structs by key.
		 */
		public void putGroupsByType(int groupType, GroupStruct[] groups)
		{
			String key = GROUPS_BY_TYPE + Integer.toString(groupType);
			getCache().put(key, groups);
		}

		public GroupStruct[] getGroupsByType(int groupType)
		{
			++numCallsGetGroupsByType;
			String key = GROUPS_BY_TYPE + Integer.toString(groupType);
			return (GroupStruct[]) getCache().get(key);
		}

		public void removeGroupsByType(int groupType)
		{
			String key = GROUPS_BY_TYPE + Integer.toString(groupType);
			getCache().remove(key);
		}

		/**
		 * Groups a product class belongs to, keyed by class key under H. These are filled either
		 * from the delegate or by buildGroupsForProductClasses.
		 */
		public void putGroupsForProductClass(int classKey, GroupStruct[] groups)
		{
			String key = GROUPS_FOR_PRODUCT_CLASS + Integer.toString(classKey);
			getCache().put(key, groups);
		}

		public GroupStruct[] getGroupsForProductClass(int classKey)
		{
			++numCallsGetGroupsForProductClass;
			String key = GROUPS_FOR_PRODUCT_CLASS + Integer.toString(classKey);
			return (GroupStruct[]) getCache().get(key);
		}

		public void removeGroupsForProductClass(int classKey)
		{
			String key = GROUPS_FOR_PRODUCT_CLASS + Integer.toString(classKey);
			getCache().remove(key);
		}

		/**
		 * Class keys for a group name under F. The name is appended as is, so names that differ
		 * only in case get separate entries.
		 */
		public void putProductClassesForGroupByName(String groupName, int[] classKeys)
		{
			String key = PRODUCT_CLASSES_FOR_GROUP_BY_NAME + groupName;
			getCache().put(key, classKeys);
		}

		public int[] getProductClassesForGroupByName(String groupName)
		{
			++numCallsGetProductClassesForGroupByName;
			String key = PRODUCT_CLASSES_FOR_GROUP_BY_NAME + groupName;
			return (int[]) getCache().get(key);
		}

		public void removeProductClassesForGroupByName(String groupName)
		{
			String key = PRODUCT_CLASSES_FOR_GROUP_BY_NAME + groupName;
			getCache().remove(key);
		}

		/**
		 * Removes every F entry. The key-based class change handler uses it because that handler
		 * knows only the group key, not the name.
		 */
		public void clearProductClassesForGroupByName()
		{
			Object[] keys = getCache().keySet().toArray();
			for (Object o : keys)
			{
				if (o instanceof String)
				{
					String k = (String) o;
					if (k.startsWith(PRODUCT_CLASSES_FOR_GROUP_BY_NAME))
					{
						getCache().remove(k);
					}
				}
			}
		}

		/**
		 * Class keys for a group key under G. These entries and the B entries are the inputs to
		 * buildGroupsForProductClasses.
		 */
		public void putProductClassesForGroupByKey(int groupKey, int[] classKeys)
		{
			String key = PRODUCT_CLASSES_FOR_GROUP_BY_KEY + Integer.toString(groupKey);
			getCache().put(key, classKeys);
		}

		public int[] getProductClassesForGroupByKey(int groupKey)
		{
			++numCallsGetProductClassesForGroupByKey;
			String key = PRODUCT_CLASSES_FOR_GROUP_BY_KEY + Integer.toString(groupKey);
			return (int[]) getCache().get(key);
		}

		public void removeProductClassesForGroupByKey(int groupKey)
		{
			String key = PRODUCT_CLASSES_FOR_GROUP_BY_KEY + Integer.toString(groupKey);
			getCache().remove(key);
		}

		/**
		 * Removes every G entry. The name-based class change handler uses it because that handler
		 * knows only the group name.
		 */
		public void clearProductClassesForGroupByKey()
		{
			Object[] keys = getCache().keySet().toArray();
			for (Object o : keys)
			{
				if (o instanceof String)
				{
					String k = (String) o;
					if (k.startsWith(PRODUCT_CLASSES_FOR_GROUP_BY_KEY))
					{
						getCache().remove(k);
					}
				}
			}
		}

		/**
		 * The whole group type list is one entry under the bare letter A, so any group type change
		 * drops it as a single unit.
		 */
		public void putGroupTypes(GroupTypeStruct[] groupTypes)
		{
			getCache().put(GROUP_TYPES, groupTypes);
		}

		public GroupTypeStruct[] getGroupTypes()
		{
			++numCallsGetGroupTypes;
			return (GroupTypeStruct[]) getCache().get(GROUP_TYPES);
		}

		public void removeGroupTypes()
		{
			getCache().remove(GROUP_TYPES);
		}

		/**
		 * Stores the key as a boxed Integer; getGroupKeyForName returns null on a miss rather than
		 * a default number. Unlike the other lookups, reading this table touches no counter.
		 */
		public void putGroupKeyForName(String groupName, int groupKey)
		{
			String key = GROUP_KEY_FOR_NAME + groupName;
			getCache().put(key, groupKey);
		}

		public Integer getGroupKeyForName(String groupName)
		{
			String key = GROUP_KEY_FOR_NAME + groupName;
			return (Integer) getCache().get(key);
		}

		public void removeGroupKeyForName(String groupName)
		{
			String key = GROUP_KEY_FOR_NAME + groupName;
			getCache().remove(key);
		}

		/**
		 * Matches by groupKey, not by object identity, so a struct from another source with the
		 * same key counts as already present.
		 */
		private boolean containsGroup(GroupStruct[] groups, int groupKey)
		{
			for (GroupStruct g : groups)
			{
				if (g.groupKey == groupKey)
				{
					return true;
				}
			}
			return false;
		}

		/**
		 * Builds the class-to-groups entries from the cached groups-by-type entries and
		 * the cached classes-by-group-key entries.
		 */
		public void buildGroupsForProductClasses()
		{
			// First pass: index every group found in any B entry by its group key. Keys come back
			// sorted, so a group listed under several types keeps the struct from the last one.
			IntHashMap<GroupStruct> groupMap = new IntHashMap();
			String[] groupsByType = getKeys(GROUPS_BY_TYPE+".*");
			for (String groupTypeKey : groupsByType)
			{
				GroupStruct[] groups = (GroupStruct[])getCache().get(groupTypeKey);
				if (groups!=null)
				{
					for (GroupStruct group : groups)
					{
						groupMap.put(group.groupKey, group);
					}
				}
			}
			// Second pass: for each G entry, parse the group key from the text after the
			// one-letter prefix (G201 gives 201), then add that group to the H entry of each class
			// it lists. Groups that never appeared in a B entry are skipped.
			String[] groupToClassesKeys = getKeys(PRODUCT_CLASSES_FOR_GROUP_BY_KEY+".*");
			for (String groupToClassesKey : groupToClassesKeys)
			{
				int groupKey = Integer.parseInt(groupToClassesKey.substring(1));
				int[] classKeys = (int[])getCache().get(groupToClassesKey);
				for (int classKey : classKeys)
				{
					GroupStruct newStruct  = groupMap.get(groupKey);
					if (newStruct!=null)
					{
						// Reads this cache only, never the delegate, though the read still counts
						// toward numCallsGetGroupsForProductClass. Example: if G201 and G202 both
						// list class 401, H401 becomes [201] and then [201, 202]. A second run
						// leaves it unchanged because containsGroup finds both keys.
						GroupStruct[] oldGroups = getGroupsForProductClass(classKey);
						GroupStruct[] newGroups;
						if (oldGroups==null)
						{
							newGroups = new GroupStruct[1];
							newGroups[0] = newStruct;
						}
						else if (containsGroup(oldGroups, newStruct.groupKey))
						{
							newGroups = oldGroups;
						}
						else
						{
							// Builds a new array one longer rather than writing into the stored
							// one, so arrays already handed out by earlier lookups are not
							// modified by this step.
							newGroups = new GroupStruct[1+oldGroups.length];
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
	 * PcsCache backed by a persistent JCache built from the given name and folder; the Cache
	 * object itself serves as the Map of entries.
	 */
	protected class JCachePcsCache extends PcsCache
	{
		protected Cache jcache;
		/**
		 * Throws CacheException when the factory can't build the cache; initialize catches it and
		 * falls back to HashMapPcsCache.
		 */
		protected JCachePcsCache(String cacheBasename, String cacheDirectory) throws CacheException
		{
			HashMap cacheParms = new HashMap();
			cacheParms.put("name", cacheBasename);
			cacheParms.put("cacheFolder", cacheDirectory);
			cacheParms.put("persistent", "true");
			jcache = (Cache) JCacheManager.instance().getCacheFactory().createCache(cacheParms);
		}

		@Override
		public Map<String, Object> getCache()
		{
			return jcache;
		}

		@Override
		public void persist()
		{
			try
			{
				// A flush failure is logged and swallowed, so a disk problem never stops loading
				// or a write operation.
				jcache.flush();
			}
			catch (Exception e)
			{
				Log.exception(ProductConfigurationServiceCachedProxy.this, "Cannot persist cache to disk. Ignoring exception.", e);
			}
		}

		@Override
		public boolean readPersistedData()
		{
			// An empty cache means nothing was persisted, so returning false makes initialize
			// preload. Otherwise the cache is refreshed from disk; a refresh failure also returns
			// false and leads to a preload.
			if (jcache.isEmpty())
			{
				return false;
			}
			try
			{
				jcache.refresh();
				return true;
			}
			catch (CacheException e)
			{
				Log.exception(ProductConfigurationServiceCachedProxy.this, "Cannot refresh cache from disk. Continuing anyway.", e);
				return false;
			}
		}
	}

	/**
	 * In-memory PcsCache on a Hashtable, used when JCache can't be created. It keeps nothing
	 * across restarts and, being a Hashtable, rejects null keys and values.
	 */
	protected class HashMapPcsCache extends PcsCache
	{
		private Hashtable<String, Object> hash;

		HashMapPcsCache()
		{
			hash = new Hashtable<String, Object>();
		}

		@Override
		public Map<String, Object> getCache()
		{
			return hash;
		}

		@Override
		public void persist()
		{
			// Nothing
		}

		@Override
		public boolean readPersistedData()
		{
			// Reports true even though nothing was read. In quickstart mode initialize therefore
			// skips the preload and starts from this empty table, which the getters then fill on
			// demand.
			return true;
		}
	}

	/**
	 * Constructor.
	 *
	 * @param delegate ProductConfigurationService (the real implementation) to defer non-cached calls to.
	 */
	ProductConfigurationServiceCachedProxy(org.omg.CORBA.Object delegate, String cacheDirectory, String cacheBasename)
	{
		// The delegate is cast, not wrapped. An object that doesn't implement
		// ProductConfigurationService fails with ClassCastException here. Null passes the cast and
		// is checked later by preloadCache. The cache itself isn't built until create calls
		// initialize.
		setDelegate(delegate);
		this.cacheDirectory = cacheDirectory;
		this.cacheBasename = cacheBasename;
	}

	protected PcsCache getPcsCache()
	{
		return pcsCache;
	}

	/**
	 * Preload the cache with information for all product groups and their classes.
	 */
	protected void preloadCache()
	{
		// Runs in three phases against the delegate. First it loads every group type, its groups
		// and each group's class keys, also storing the class keys under the group name. Then it
		// fetches the groups of each class in the group named by the route name. Finally it
		// derives class-to-group entries for the rest with buildGroupsForProductClasses. Each
		// phase persists what it built.
		pcsCache.clear();
		if(delegate != null)
		{
			try
			{
				// The proxy getters fill the cache as a side effect, so this loop loads the A, B,
				// G and E entries; only the F entries are written directly.
				GroupTypeStruct[] groupTypes = getGroupTypes();
	            for (GroupTypeStruct gt : groupTypes)
	            {
	                GroupStruct[] groupList = getGroupsByType(gt.groupType);
	                for (GroupStruct g : groupList)
	                {
		                int[] classList = getProductClassesForGroupByKey(g.groupKey);
						pcsCache.putProductClassesForGroupByName(g.groupName, classList);
	                }
	            }
				pcsCache.persist();
				Log.information(this, "Caching PCS data finished.");
			}
			catch (SystemException e)
			{
				// Service-level failures in this phase abort startup with a fatal exception. Any
				// other exception is only logged, and the data is fetched on demand later.
				throw new FatalFoundationFrameworkException(e, "ProductConfigurationServiceCachedProxy not available");
			}
			catch (org.omg.CORBA.SystemException e)
			{
				throw new FatalFoundationFrameworkException(e, "Failed on preloadCache");
			}
			catch (Exception e)
			{
	            Log.exception(this, "Ignoring exception, will get PCS info as needed", e);
			}

			try
			{
				// Only the route's own group gets its class-to-group entries from the delegate.
				// Its class keys come from the F entry written in the first phase, so if that
				// phase failed the lookup misses and nothing is fetched.
				String groupName = RouteNameHelper.getRouteName();
				Log.information(this, "Caching PCS group:"+groupName);
				int[] classes = pcsCache.getProductClassesForGroupByName(groupName);
				if (null != classes)
				{
					for (int aClass : classes)
					{
						getGroupsForProductClass(aClass);
					}
				}
				pcsCache.persist();
				Log.information(this, "Completed caching PCS group:"+groupName);
			}
			catch (SystemException e)
			{
				Log.exception(this, e);
				throw new FatalFoundationFrameworkException(e,
				                                            "ProductConfigurationServiceCachedProxy not available");
			}
			catch (org.omg.CORBA.SystemException e)
			{
				Log.exception(this, e);
				throw new FatalFoundationFrameworkException(e,
	                                                     "ProductConfigurationServiceCachedProxy not available");
			}
			catch (Exception e)
			{
				Log.exception(this, "Ignoring exception, will get PCS info as needed", e);
			}

			// Runs even when both phases above hit an ignored exception, building from whatever B
			// and G entries were cached. H entries fetched for the route's group are kept and
			// extended.
			pcsCache.buildGroupsForProductClasses();
			pcsCache.persist();
			Log.information(this, "Completed building classKey-to-Group map");
		}
		else
		{
			// With no delegate nothing is fetched, and the clear above leaves the cache empty.
			Log.alarm(this, "Remote Service not available - Cannot build cached repository");
		}
	}

	private void setDelegate(org.omg.CORBA.Object delegate)
	{
		this.delegate = (ProductConfigurationService) delegate;
	}

	/**
	 * Initialize the instance fields.
	 */
	protected synchronized void initialize()
	{
		// Prefers the persistent JCache. Any failure while creating it switches to the Hashtable
		// version, so the proxy still runs without disk storage.
		try
		{
			pcsCache = new JCachePcsCache(cacheBasename,cacheDirectory);
		}
		catch (Exception e)
		{
			Log.exception(this, "Cannot create JCachePcsCache, using HashMapPcsCache instead", e);
			pcsCache = new HashMapPcsCache();
		}
		// Outside quickstart the cache is always reloaded from the delegate. In quickstart mode,
		// persisted data is reused when readPersistedData accepts it, such as a non-empty JCache
		// that refreshes cleanly.
		if (!ClientQuickstart.isQuickstart() || !pcsCache.readPersistedData())
		{
			preloadCache();
		}
		try
		{
			// Registers the console command that calls pcsCacheArCallback by name with two string
			// arguments; renaming that method or changing its parameters has to be matched here. A
			// registration failure is logged and doesn't stop startup.
			getBOHome().registerCommand(this,
			                            "pcsCache",
			                            "pcsCacheArCallback",
			                            "Get information from PCS cache",
			                            new String[] {String.class.getName(), String.class.getName()},
			                            new String[] {"KEYS | COUNT | key", "(KEYS) [ HELP | regex (ex: B.*) ]"});
		}
		catch (Exception e)
		{
			Log.exception(this, "Cannot register ar command. Ignoring exception", e);
		}
	}

	/**
	 * Translate a CORBA runtime exception to an appropriate OPTN exception and throw it.
	 *
	 * @param rte RuntimeException (part of the CORBA exception)
	 * @throws CommunicationException on a communication failure
	 * @throws AuthorizationException on a permission failure
	 * @throws SystemException otherwise
	 */
	private void translateRuntimeException(RuntimeException rte) throws CommunicationException, AuthorizationException, SystemException
	{
		// Always ends by throwing, so a caller that invokes it inside a catch never falls through
		// to use an unset result. COMM_FAILURE becomes a CommunicationException and NO_PERMISSION
		// an AuthorizationException. Every other runtime exception becomes a SystemException. Each
		// is logged first and carries the original exception's text.
		if (rte instanceof COMM_FAILURE)
		{
			COMM_FAILURE e = (COMM_FAILURE) rte;
			Log.exception(this, e);
			throw ExceptionBuilder.communicationException(e.toString(), 2500);
		}
		if (rte instanceof NO_PERMISSION)
		{
			NO_PERMISSION e = (NO_PERMISSION) rte;
			Log.exception(this, e);
			throw ExceptionBuilder.authorizationException(e.toString(), 0);
		}
		Log.exception(this, rte);
		throw ExceptionBuilder.systemException(rte.toString(), 0);
	}

	/**
	 * Utility to create a string listing of groups.
	 *
	 * @param group GroupStruct[] representing group list
	 * @return StringBuilder
	 */
	private static StringBuilder listGroups(GroupStruct[] group)
	{
		// Builds the suffix for log lines as a space before each key/name pair, e.g. groups 201
		// and 202 give " 201/name 202/name". An empty array gives an empty builder.
		StringBuilder s = new StringBuilder();
		for (GroupStruct g : group)
		{
			s.append(" ").append(g.groupKey).append("/").append(g.groupName);
		}
		return s;
	}

	/**
	 * Utility to create a string listing of group types.
	 *
	 * @param groupType GroupTypeStruct[] representing type list
	 * @return StringBuilder
	 */
	private static StringBuilder listGroupTypes(GroupTypeStruct[] groupType)
	{
		// Same layout as listGroups, with type/description pairs.
		StringBuilder s = new StringBuilder();
		for (GroupTypeStruct gt : groupType)
		{
			s.append(" ").append(gt.groupType).append("/").append(gt.groupTypeDescription);
		}
		return s;
	}

	/**
	 * Utility to create a string listing of classes.
	 *
	 * @param classKey int[] representing class keys
	 * @return StringBuilder
	 */
	private static StringBuilder listClasses(int[] classKey)
	{
		// Lists the class keys, each with a leading space; callers build this only when debug
		// logging is on.
		StringBuilder s = new StringBuilder();
		for (int ck : classKey)
		{
			s.append(" ").append(ck);
		}
		return s;
	}

	/**
	 * Add mapping of group-name-to-group-key from all provided GroupStructs.
	 *
	 * @param group GroupStruct[]
	 */
	private void cacheGroupInfo(GroupStruct[] group)
	{
		// Each group returned by the delegate also gives the cache its name-to-key mapping, so
		// later getGroupKey calls for those names don't reach the server. A name seen again
		// overwrites its earlier key.
		for (GroupStruct g : group)
		{
			pcsCache.putGroupKeyForName(g.groupName, g.groupKey);
		}
	}

	/**
	 * This method is called when a new group type is added.
	 */
	private void addedGroupType()
	{
		// Clear all GroupTypes
		pcsCache.removeGroupTypes();
	}

	/**
	 * This method is called when a group type is changed.
	 */
	private void changedGroupType()
	{
		// Clear all GroupTypes
		pcsCache.removeGroupTypes();
	}

	/**
	 * This method is called when a new group is added.  Nothing is cleared.
	 */
	private void addedGroup()
	{
	}

	/**
	 * This method is called when a sub-group is added or removed.
	 */
	private void changedSubGroup()
	{
		// Clear all super-group and sub-group entries
		pcsCache.clearSuperGroupsAndSubGroups();
	}

	/**
	 * This method is called when a sub-group is removed.
	 * @param groupKey int
	 * @param supergroupKey int
	 */
	private void changedSubGroup(int groupKey, int supergroupKey)
	{
		// A removal named by keys affects exactly two cached lists: the super groups of the sub
		// group and the sub groups of the super group. Only those two entries are dropped, instead
		// of every C and D entry.
		pcsCache.removeSuperGroupsForGroupByKey(groupKey);
		pcsCache.removeSubGroupsForGroupByKey(supergroupKey);
	}

	/**
	 * This method is called when a product class is added or removed to a group.
	 * @param classKey int
	 * @param groupName String
	 */
	private void changedClassInGroups(int classKey, String groupName)
	{
		// Drops the class's own group list and the named group's class list. The group's key isn't
		// looked up, so every class-by-key list is cleared to make sure the changed group's entry
		// goes too.
		pcsCache.removeGroupsForProductClass(classKey);
		pcsCache.removeProductClassesForGroupByName(groupName);
		pcsCache.clearProductClassesForGroupByKey();    // Clear all
	}

	/**
	 * This method is called when a product class is added or removed to a group.
	 * @param classKey int
	 * @param groupKey int
	 */
	private void changedClassInGroups(int classKey, int groupKey)
	{
		// Mirror of the name version: the G entry for groupKey goes, and because the group's name
		// isn't known here, every F entry is cleared.
		pcsCache.removeGroupsForProductClass(classKey);
		pcsCache.removeProductClassesForGroupByKey(groupKey);
		pcsCache.clearProductClassesForGroupByName();    // Clear all
	}

	/**
	 * Command callback to list or count the cache keys, or to show the value cached for a key.
	 */
	public String pcsCacheArCallback(String command, String pattern)
	{
		// Handles the pcsCache console command. With KEYS, pattern is a regular expression matched
		// against whole keys; HELP shows the key layout and an empty pattern means every key. The
		// reply is the count in brackets followed by the keys, e.g. [2] B301 B302 for B.*. COUNT
		// gives the total number of keys. Any other command is taken as a full key and its value
		// is formatted by getValueAsString. Command words ignore case, but keys don't.
		StringBuilder result = new StringBuilder();
		if (command.equalsIgnoreCase("keys"))
		{
			if (pattern.equalsIgnoreCase("help"))
			{
				return pcsCache.getKeyHelp();
			}
			if (pattern.equals(""))
			{
				pattern = ".*";
			}
			String[] somekeys = pcsCache.getKeys(pattern);
			result.append('[').append(somekeys.length).append(']');
			for (String k : somekeys)
			{
				result.append(' ').append(k);
			}
		}
		else if (command.equalsIgnoreCase("count"))
		{
			int count = pcsCache.getKeys(".*").length;
			result.append('[').append(count).append(']');
		}
		else
		{
			return pcsCache.getValueAsString(command);
		}
		return result.toString();
	}

	@Override
	public void create(String name)
	{
		// The base object is created first and the cache built afterwards; the service getters
		// must not be called before create returns.
		super.create(name);
		initialize();
	}

	public void reInitializeCache(){
		// The cache is not rebuilt here; preloadCache runs only from initialize.
		Log.alarm(this, "Useless call to reInitializeCache");
	}

	public void acceptCacheReset()
	{
		// Reset requests leave every cached entry in place.
		Log.information(this, "Received cache reset request. Ignoring it.");
	}

	public GroupStruct[] getSuperGroupsForGroup(int groupKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
	{
		if (Log.isDebugOn())
		{
			Log.debug(this, "Entering getSuperGroupsForGroup:"+groupKey);
		}
		// Read-through lookup shared by the getters below. A cache hit returns at once. A miss
		// counts a server call and asks the delegate; a non-null answer is stored, and the
		// name-to-key pairs of the returned groups are recorded. A null answer isn't stored, so
		// the next call asks the delegate again.
		GroupStruct[] result = pcsCache.getSuperGroupsForGroupByKey(groupKey);
		if (null == result)
		{
			try
			{
				++numServerCallsGetSuperGroupsForGroupByKey;
				result = delegate.getSuperGroupsForGroup(groupKey);
			}
			catch (RuntimeException e)
			{
				// translateRuntimeException always throws, so the code below runs only when the
				// delegate returned normally. Checked exceptions from the delegate pass straight
				// to the caller, and nothing is cached.
				translateRuntimeException(e);
			}
			if (null != result)
			{
				Log.information(this, "Caching groupKey:"+groupKey+" nSupergroups:"+result.length+listGroups(
						result));
				pcsCache.putSuperGroupsForGroupByKey(groupKey, result);
				cacheGroupInfo(result);
			}
			else
			{
				if (Log.isDebugOn())
				{
					Log.debug(this, "No supergroups found for groupKey:"+groupKey);
				}
			}
		}
		return result;
	}

	public GroupStruct[] getSubGroupsForGroup(int groupKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
	{
		if (Log.isDebugOn())
		{
			Log.debug(this, "Entering getSubGroupsForGroup:"+groupKey);
		}
		// Same read-through pattern as getSuperGroupsForGroup, using the D table.
		GroupStruct[] result = pcsCache.getSubGroupsForGroupByKey(groupKey);
		if (null == result)
		{
			try
			{
				++numServerCallsGetSubGroupsForGroupByKey;
				result = delegate.getSubGroupsForGroup(groupKey);
			}
			catch (RuntimeException e)
			{
				translateRuntimeException(e);
			}
			if (null != result)
			{
	            Log.information(this, "Caching groupKey:" + groupKey + " nSubgroups:" + result.length + listGroups(
			            result));
				pcsCache.putSubGroupsForGroupByKey(groupKey, result);
				cacheGroupInfo(result);
			}
			else
			{
				if (Log.isDebugOn())
				{
					Log.debug(this, "No subgroups found for groupKey:" + groupKey);
				}
			}
		}
		return result;
	}

	public GroupStruct[] getGroupsByType(int groupType) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		if (Log.isDebugOn())
		{
			Log.debug(this, "Entering getGroupsByType:"+groupType);
		}
		// B entries filled here are also the group source for buildGroupsForProductClasses during
		// preload.
		GroupStruct[] result = pcsCache.getGroupsByType(groupType);
		if (null == result)
		{
			try
			{
				++numServerCallsGetGroupsByType;
				result = delegate.getGroupsByType(groupType);
			}
			catch (RuntimeException e)
			{
				translateRuntimeException(e);
			}
			if (null != result)
			{
				Log.information(this, "Caching groupType:"+groupType+" nGroups:"+result.length+listGroups(result));
				pcsCache.putGroupsByType(groupType, result);
				cacheGroupInfo(result);
			}
			else
			{
				if (Log.isDebugOn())
				{
					Log.debug(this, "No groups found for groupType:"+groupType);
				}
			}
		}
		return result;
	}

 	public int[] getGroupKeysForProductClass(int classKey)
            throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        if (Log.isDebugOn())
        {
            Log.debug(this, "Entering getGroupKeysForProductClass:"+classKey);
        }
        // Derives the keys from the cached group list, so it shares that cache entry and server
        // counter with getGroupsForProductClass. The keys keep the order of that list.
        GroupStruct[] groups = getGroupsForProductClass(classKey);
        int[] result = new int[groups.length];
        for (int i=0;i<result.length;++i)
        {
            result[i] = groups[i].groupKey;
        }
        return result;
    }

	public GroupStruct[] getGroupsForProductClass(int classKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		if (Log.isDebugOn())
		{
			Log.debug(this, "Entering getGroupsForProductClass:"+classKey);
		}
		// Checks H entries, which may have been derived from B and G entries during preload rather
		// than fetched from the delegate for this class.
		GroupStruct[] result = pcsCache.getGroupsForProductClass(classKey);
		if (null == result)
		{
			try
			{
				++numServerCallsGetGroupsForProductClass;
				result = delegate.getGroupsForProductClass(classKey);
			}
			catch (RuntimeException e)
			{
				translateRuntimeException(e);
			}
			if (null != result)
			{
		        Log.information(this, "Caching productClass:" + classKey + " nGroups:" + result.length + listGroups(
				        result));
		        pcsCache.putGroupsForProductClass(classKey, result);
		        cacheGroupInfo(result);
			}
			else
			{
		        if (Log.isDebugOn())
		        {
			        Log.debug(this, "No groups found for classKey:"+classKey);
		        }
			}
		}
		return result;
	}

	public int[] getProductClassesForGroup(String groupName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		if (Log.isDebugOn())
		{
			Log.debug(this, "Entering getProductClassesForGroup:"+groupName);
		}
		// The group name is used as given. This getter records no name-to-key pair, since the
		// answer holds only class keys.
		int[] result = pcsCache.getProductClassesForGroupByName(groupName);
		if (null == result)
		{
			try
			{
				++numServerCallsGetProductClassesForGroupByName;
				result = delegate.getProductClassesForGroup(groupName);
			}
			catch (RuntimeException e)
			{
				translateRuntimeException(e);
			}
			if (null != result)
			{
		        // The class list text is built only with debug logging on; otherwise the
		        // information line shows just the count.
		        StringBuilder s = Log.isDebugOn() ? listClasses(result) : new StringBuilder();
		        Log.information(this, "Caching groupName:"+groupName+" nClasses:"+result.length+s);
		        pcsCache.putProductClassesForGroupByName(groupName, result);
			}
			else
			{
		        if (Log.isDebugOn())
		        {
			        Log.debug(this, "No classes found for groupName:"+groupName);
		        }
			}
		}
		return result;
	}

    public int[] getProductClassesForGroupByKey(int groupKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        if (Log.isDebugOn())
        {
            Log.debug(this, "Entering getProductClassesForGroupByKey:"+groupKey);
        }
        // G entries cached here also feed buildGroupsForProductClasses.
        int[] result = pcsCache.getProductClassesForGroupByKey(groupKey);
        if (null == result)
        {
            try
            {
                ++numServerCallsGetProductClassesForGroupByKey;
                result = delegate.getProductClassesForGroupByKey(groupKey);
            }
            catch (RuntimeException e)
            {
                translateRuntimeException(e);
            }
            if (null != result)
            {
                StringBuilder s = Log.isDebugOn() ? listClasses(result) : new StringBuilder();
                Log.information(this, "Caching groupKey:"+groupKey+" nClasses:"+result.length+s);
                pcsCache.putProductClassesForGroupByKey(groupKey, result);
            }
            else
            {
                if (Log.isDebugOn())
                {
                    Log.debug(this, "No classes found for groupKey:"+groupKey);
                }
            }
        }
        return result;
    }

	public GroupTypeStruct[] getGroupTypes() throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		if (Log.isDebugOn())
		{
			Log.debug(this, "Entering getGroupTypes");
		}
		// All group types share one entry, so a single miss fetches and caches the full list.
		GroupTypeStruct[] groupTypes = pcsCache.getGroupTypes();
		if (null == groupTypes)
		{
			try
			{
				++numServerCallsGetGroupTypes;
				groupTypes = delegate.getGroupTypes();
			}
			catch (RuntimeException e)
			{
				translateRuntimeException(e);
			}
			Log.information(this, "Caching nGroupTypes:"+groupTypes.length+listGroupTypes(groupTypes));
			pcsCache.putGroupTypes(groupTypes);
		}
		return groupTypes;
	}

    public int getGroupKey(String groupName) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        if (Log.isDebugOn())
        {
            Log.debug(this, "Entering getGroupKey:"+groupName);
        }
        // Checks the name-to-key table, which cacheGroupInfo also fills from any group list
        // fetched earlier, so a name often resolves without a server call.
        Integer result = pcsCache.getGroupKeyForName(groupName);
        if (null == result)
        {
            try
            {
                result =  delegate.getGroupKey(groupName);
            }
            catch (RuntimeException e)
            {
                translateRuntimeException(e);
            }
            Log.information(this, "Caching groupName:"+groupName+" groupKey:"+result.intValue());
            pcsCache.putGroupKeyForName(groupName, result);
        }
        return result;
    }


    public void createGroupType(GroupTypeStruct groupTypeStruct)
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, AlreadyExistsException {
        if (Log.isDebugOn())
        {
            Log.debug(this, "Entering createGroupType:"
                    + groupTypeStruct.groupType + "/"
                    + groupTypeStruct.groupTypeDescription);
        }
        // Each write below calls the delegate first and clears cache entries only after it returns
        // normally. If the delegate throws, the cache is left as it was and the exception reaches
        // the caller, translated when it is a runtime one. Here the single group type entry is
        // dropped so the next getGroupTypes reloads the list.
        try {
            delegate.createGroupType(groupTypeStruct);
            addedGroupType();
        } catch (RuntimeException e) {
            translateRuntimeException(e);
        }
    }

    public void createGroup(String groupName, int groupType)
            throws SystemException, CommunicationException, AuthorizationException, DataValidationException,
            TransactionFailedException, AlreadyExistsException {
        try {
            delegate.createGroup(groupName, groupType);
            addedGroup();
        } catch (RuntimeException e) {
            translateRuntimeException(e);
        }
    }

    public void addSubGroupByKey(String subGroupName, int superGroupKey)
            throws SystemException, CommunicationException, DataValidationException, AuthorizationException,
            TransactionFailedException, AlreadyExistsException {
        try {
            // Only names are given, so every super-group and sub-group entry is cleared instead of
            // just the affected ones.
            delegate.addSubGroupByKey(subGroupName, superGroupKey);
            changedSubGroup();
        } catch (RuntimeException e) {
            translateRuntimeException(e);
        }
    }

    public void addSubGroup(String subGroupName, String superGroupName)
            throws SystemException, CommunicationException, DataValidationException, AuthorizationException,
            TransactionFailedException, AlreadyExistsException {
        try {
            delegate.addSubGroup(subGroupName, superGroupName);
            changedSubGroup();
        } catch (RuntimeException e) {
            translateRuntimeException(e);
        }
    }

    public void addProductClassToGroup(int classKey, String groupName)
            throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException, AlreadyExistsException {
        try {
            // The name-based handler drops the class's group list, this group's class list by
            // name, and every class list by key.
            delegate.addProductClassToGroup(classKey, groupName);
            changedClassInGroups(classKey, groupName);
        } catch (RuntimeException e) {
            translateRuntimeException(e);
        }
    }

    public void addProductClassToGroupByKey(int classKey, int groupKey)
            throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException, AlreadyExistsException {
        try {
            delegate.addProductClassToGroupByKey(classKey, groupKey);
            changedClassInGroups(classKey, groupKey);
        } catch (RuntimeException e) {
            translateRuntimeException(e);
        }
    }

    public void removeProductClassFromGroup(int classKey, String groupName) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException {
        try {
            delegate.removeProductClassFromGroup(classKey, groupName);
            changedClassInGroups(classKey, groupName);
        } catch (RuntimeException e) {
            translateRuntimeException(e);
        }
    }

    public void removeProductClassFromGroupByKey(int classKey, int groupKey) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException {
        try {
            delegate.removeProductClassFromGroupByKey(classKey, groupKey);
            changedClassInGroups(classKey, groupKey);
        } catch (RuntimeException e) {
            translateRuntimeException(e);
        }
    }

    public void removeSubGroup(String groupName, String supergroupName) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException {
        try {
            // Names only, so as with addSubGroup, all C and D entries are cleared.
            delegate.removeSubGroup(groupName, supergroupName);
            changedSubGroup();
        } catch (RuntimeException e) {
            translateRuntimeException(e);
        }
    }

    public void removeSubGroupByKey(int groupKey, int supergroupKey) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException {
        try {
            // Both keys are known here, so only the two affected entries go.
            delegate.removeSubGroupByKey(groupKey, supergroupKey);
            changedSubGroup(groupKey, supergroupKey);
        } catch (RuntimeException e) {
            translateRuntimeException(e);
        }
    }

    public void moveProductClassToGroup(int classKey, String originGroupName, String destGroupName)
            throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException, AlreadyExistsException {
        try {
            // Invalidates for the origin group and then the destination group. The second call
            // drops the class's entry again, which changes nothing, and clears the G entries once
            // more.
            delegate.moveProductClassToGroup(classKey, originGroupName, destGroupName);
            changedClassInGroups(classKey, originGroupName);
            changedClassInGroups(classKey, destGroupName);
        } catch (RuntimeException e) {
            translateRuntimeException(e);
        }
    }

    public void moveProductClassToGroupByKey(int classKey, int originGroupKey, int destGroupKey)
            throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException, AlreadyExistsException {
        try {
            delegate.moveProductClassToGroupByKey(classKey, originGroupKey, destGroupKey);
            changedClassInGroups(classKey, originGroupKey);
            changedClassInGroups(classKey, destGroupKey);
        } catch (RuntimeException e) {
            translateRuntimeException(e);
        }
    }

    public void updateGroupType(GroupTypeStruct groupTypeStruct) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException {
        try {
            // Updating a type drops the whole group type list, just as creating one does.
            delegate.updateGroupType(groupTypeStruct);
            changedGroupType();
        } catch (RuntimeException e) {
            translateRuntimeException(e);
        }
    }

	/**
	 * Place to test.
	 *
	 * @param p to test
	 * @return boolean true on success, false on failure
	 */
	private boolean runTest(PcsCache p)
	{
		// Exercises put, get, remove and the bulk clears on each table of the given cache. Every
		// failed check prints a numbered line and the run carries on, so one run reports all
		// failures; the result is false if any check failed. The cache is cleared first, so a
		// persistent cache loses its contents. Lookups here also move the numCalls counters.
		boolean success = true;
		GroupTypeStruct gts1 = new GroupTypeStruct(GROUP_TYPE_STRUCT_KEY_1, "GroupType101", false);
		GroupTypeStruct gts2 = new GroupTypeStruct(GROUP_TYPE_STRUCT_KEY_2, "GroupType102", false);
		GroupTypeStruct gts3 = new GroupTypeStruct(GROUP_TYPE_STRUCT_KEY_3, "GroupType103", false);
		GroupStruct gs1 = new GroupStruct(GROUP_STRUCT_KEY_1, "GroupStruct1", gts1);
		GroupStruct gs2 = new GroupStruct(GROUP_STRUCT_KEY_2, "GroupStruct2", gts2);
		GroupStruct gs3 = new GroupStruct(GROUP_STRUCT_KEY_3, "GroupStruct3", gts3);
		// A failed persistence read is only reported; the checks run anyway.
		if (!p.readPersistedData()){
			System.out.println("Bad persistence");
		}
		p.clear();
		// SUPER_GROUPS_FOR_GROUP_BY_KEY
		GroupStruct[] gsa = new GroupStruct[2];
		gsa[0] = gs1;
		gsa[1] = gs2;
		p.putSuperGroupsForGroupByKey(GROUP_KEY_1, gsa);
		// A key never stored must miss: a put for 201 is not visible under 202.
		gsa = p.getSuperGroupsForGroupByKey(GROUP_KEY_2);
		if (gsa != null)
		{
			System.out.println("Failed #1");
			success = false;
		}
		gsa = p.getSuperGroupsForGroupByKey(GROUP_KEY_1);
		if (null == gsa)
		{
			System.out.println("Failed #2a");
			success = false;
		}
		else if (gsa.length != 2)
		{
			System.out.println("Failed #2b");
			success = false;
		}
		else if (gsa[0] != gs1)
		{
			System.out.println("Failed #2c");
			success = false;
		}
		else if (gsa[1] != gs2)
		{
			System.out.println("Failed #2d");
			success = false;
		}
		p.removeSuperGroupsForGroupByKey(GROUP_KEY_1);
		gsa = p.getSuperGroupsForGroupByKey(GROUP_KEY_1);
		if (gsa != null)
		{
			System.out.println("Failed #3");
			success = false;
		}
		// SUB_GROUPS_FOR_GROUP_BY_KEY
		gsa = new GroupStruct[2];
		gsa[0] = gs1;
		gsa[1] = gs3;
		// Two D entries are stored so that removing one can be shown to leave the other in place,
		// and the bulk clear can then be shown to remove the survivor.
		p.putSubGroupsForGroupByKey(GROUP_KEY_1, gsa);
		gsa = new GroupStruct[1];
		gsa[0] = gs2;
		p.putSubGroupsForGroupByKey(GROUP_KEY_2, gsa);
		gsa = p.getSubGroupsForGroupByKey(GROUP_KEY_3);
		if (gsa != null)
		{
			System.out.println("Failed #4");
			success = false;
		}
		gsa = p.getSubGroupsForGroupByKey(GROUP_KEY_2);
		if (null == gsa)
		{
			System.out.println("Failed #5a");
			success = false;
		}
		else if (gsa.length != 1)
		{
			System.out.println("Failed #5b");
			success = false;
		}
		else if (gsa[0] != gs2)
		{
			System.out.println("Failed #5c");
			success = false;
		}
		p.removeSubGroupsForGroupByKey(GROUP_KEY_2);
		gsa = p.getSubGroupsForGroupByKey(GROUP_KEY_2);
		if (null != gsa)
		{
			System.out.println("Failed #6");
			success = false;
		}
		gsa = p.getSubGroupsForGroupByKey(GROUP_KEY_1);
		if (null == gsa)
		{
			System.out.println("Failed #6a");
			success = false;
		}
		else if (gsa.length != 2)
		{
			System.out.println("Failed #6b");
			success = false;
		}
		else if (gsa[0] != gs1)
		{
			System.out.println("Failed #6c");
			success = false;
		}
		else if (gsa[1] != gs3)
		{
			System.out.println("Failed #6d");
			success = false;
		}
		p.clearSuperGroupsAndSubGroups();
		gsa = p.getSubGroupsForGroupByKey(GROUP_KEY_1);
		if (null != gsa)
		{
			System.out.println("Failed #7");
			success = false;
		}
		// GROUPS_BY_TYPE
		gsa = new GroupStruct[2];
		gsa[0] = gs3;
		gsa[1] = gs2;
		p.putGroupsByType(GROUP_TYPE_KEY_2, gsa);
		gsa = p.getGroupsByType(GROUP_TYPE_KEY_1);
		if (null != gsa)
		{
			System.out.println("Failed #8");
			success = false;
		}
		gsa = p.getGroupsByType(GROUP_TYPE_KEY_2);
		if (null == gsa)
		{
			System.out.println("Failed #9a");
			success = false;
		}
		else if (gsa.length != 2)
		{
			System.out.println("Failed #9b");
			success = false;
		}
		else if (gsa[0] != gs3)
		{
			System.out.println("Failed #9c");
			success = false;
		}
		else if (gsa[1] != gs2)
		{
			System.out.println("Failed #9d");
			success = false;
		}
		p.removeGroupsByType(GROUP_TYPE_KEY_2);
		gsa = p.getGroupsByType(GROUP_TYPE_KEY_2);
		if (null != gsa)
		{
			System.out.println("Failed #10");
			success = false;
		}
		// GROUPS_FOR_PRODUCT_CLASS
		gsa = new GroupStruct[1];
		gsa[0] = gs1;
		p.putGroupsForProductClass(CLASS_KEY_1, gsa);
		gsa = p.getGroupsForProductClass(CLASS_KEY_3);
		if (null != gsa)
		{
			System.out.println("Failed #11");
			success = false;
		}
		gsa = p.getGroupsForProductClass(CLASS_KEY_1);
		if (null == gsa)
		{
			System.out.println("Failed #12a");
			success = false;
		}
		else if (gsa.length != 1)
		{
			System.out.println("Failed #12b");
			success = false;
		}
		else if (gsa[0] != gs1)
		{
			System.out.println("Failed #12c");
			success = false;
		}
		p.removeGroupsForProductClass(CLASS_KEY_1);
		gsa = p.getGroupsForProductClass(CLASS_KEY_1);
		if (null != gsa)
		{
			System.out.println("Failed #13");
			success = false;
		}
		// PRODUCT_CLASSES_FOR_GROUP_BY_NAME
		int[] cka = new int[2];
		cka[0] = CLASS_KEY_1;
		cka[1] = CLASS_KEY_2;
		// Two names are stored so the bulk F clear can be checked on the one that remains after
		// the single removal.
		p.putProductClassesForGroupByName(GROUP_NAME_1, cka);
		cka = new int[1];
		cka[0] = CLASS_KEY_3;
		p.putProductClassesForGroupByName(GROUP_NAME_2, cka);
		cka = p.getProductClassesForGroupByName(GROUP_NAME_1);
		if (null == cka)
		{
			System.out.println("Failed #14a");
			success = false;
		}
		else if (cka.length != 2)
		{
			System.out.println("Failed #14b");
			success = false;
		}
		else if (cka[0] != CLASS_KEY_1)
		{
			System.out.println("Failed #14c");
			success = false;
		}
		else if (cka[1] != CLASS_KEY_2)
		{
			System.out.println("Failed #14d");
			success = false;
		}
		p.removeProductClassesForGroupByName(GROUP_NAME_1);
		cka = p.getProductClassesForGroupByName(GROUP_NAME_1);
		if (null != cka)
		{
			System.out.println("Failed #15a");
			success = false;
		}
		cka = p.getProductClassesForGroupByName(GROUP_NAME_2);
		if (null == cka)
		{
			System.out.println("Failed #16a");
			success = false;
		}
		else if (cka.length != 1)
		{
			System.out.println("Failed #16b");
			success = false;
		}
		else if (cka[0] != CLASS_KEY_3)
		{
			System.out.println("Failed #16c");
			success = false;
		}
		p.clearProductClassesForGroupByName();
		cka = p.getProductClassesForGroupByName(GROUP_NAME_2);
		if (null != cka)
		{
			System.out.println("Failed #17");
			success = false;
		}
		// PRODUCT_CLASSES_FOR_GROUP_BY_KEY
		cka = new int[1];
		cka[0] = CLASS_KEY_3;
		// Same pattern for the G table, with group keys 203 and 201.
		p.putProductClassesForGroupByKey(GROUP_KEY_3, cka);
		cka = new int[1];
		cka[0] = CLASS_KEY_1;
		p.putProductClassesForGroupByKey(GROUP_KEY_1, cka);
		cka = p.getProductClassesForGroupByKey(GROUP_KEY_3);
		if (null == cka)
		{
			System.out.println("Failed #18a");
			success = false;
		}
		else if (cka.length != 1)
		{
			System.out.println("Failed #18b");
			success = false;
		}
		else if (cka[0] != CLASS_KEY_3)
		{
			System.out.println("Failed #18c");
			success = false;
		}
		p.removeProductClassesForGroupByKey(GROUP_KEY_3);
		cka = p.getProductClassesForGroupByKey(GROUP_KEY_3);
		if (null != cka)
		{
			System.out.println("Failed #19");
			success = false;
		}
		cka = p.getProductClassesForGroupByKey(GROUP_KEY_1);
		if (null == cka)
		{
			System.out.println("Failed #20a");
			success = false;
		}
		else if (cka.length != 1)
		{
			System.out.println("Failed #20b");
			success = false;
		}
		else if (cka[0] != CLASS_KEY_1)
		{
			System.out.println("Failed #20c");
			success = false;
		}
		p.clearProductClassesForGroupByKey();
		cka = p.getProductClassesForGroupByKey(GROUP_KEY_1);
		if (null != cka)
		{
			System.out.println("Failed #21");
			success = false;
		}
		// GROUP_TYPES
		GroupTypeStruct[] gtsa = new GroupTypeStruct[3];
		gtsa[0] = gts1;
		gtsa[1] = gts2;
		gtsa[2] = gts3;
		p.putGroupTypes(gtsa);
		gtsa = p.getGroupTypes();
		if (null == gtsa)
		{
			System.out.println("Failed #22a");
			success = false;
		}
		else if (gtsa.length != 3)
		{
			System.out.println("Failed #22b");
			success = false;
		}
		else if (gtsa[0] != gts1)
		{
			System.out.println("Failed #22c");
			success = false;
		}
		else if (gtsa[1] != gts2)
		{
			System.out.println("Failed #22d");
			success = false;
		}
		else if (gtsa[2] != gts3)
		{
			System.out.println("Failed #22e");
			success = false;
		}
		p.removeGroupTypes();
		gtsa = p.getGroupTypes();
		if (null != gtsa)
		{
			System.out.println("Failed #23");
			success = false;
		}
		// GROUP_KEY_FOR_NAME
		p.putGroupKeyForName(GROUP_NAME_1, GROUP_KEY_1);
		Integer gk = p.getGroupKeyForName(GROUP_NAME_2);
		if (null != gk)
		{
			System.out.println("Failed #24");
			success = false;
		}
		gk = p.getGroupKeyForName(GROUP_NAME_1);
		if (gk != GROUP_KEY_1)
		{
			System.out.println("Failed #25");
			success = false;
		}
		p.removeGroupKeyForName(GROUP_NAME_1);
		gk = p.getGroupKeyForName(GROUP_NAME_1);
		if (null != gk)
		{
			System.out.println("Failed #26");
			success = false;
		}
		return success;
	}

	private boolean runTests()
	{
		// Runs the same checks on both cache kinds. Failing to create the JCache counts as a
		// failed run, but the Hashtable run still happens.
		boolean result;
		try
		{
			System.out.println("---------- Running JCache tests ----------");
			result = runTest(new JCachePcsCache(cacheDirectory, cacheBasename));
		}
		catch (Exception e)
		{
			Log.exception(this, "Can't create JCachePcsCache", e);
			result = false;
		}
		boolean success = result;
		System.out.println("---------- Running HashMap tests ----------");
		result = runTest(new HashMapPcsCache());
		success = success && result;
		System.out.println("---------- Ending with success="+success+" ----------");
		return success;
	}

	public static void main(String[] args)
	{
		// Built with no delegate and without create, so no preload or console command happens and
		// only the cache self-checks run. The exit status is 0 when all pass and 1 otherwise.
		ProductConfigurationServiceCachedProxy here = new ProductConfigurationServiceCachedProxy(null, "pcs.cache", "/tmp");
		System.exit(here.runTests() ? 0 : 1);
	}
}
