/*
 * Answers product-query requests by forwarding them to a remote product query service, except that
 * single product-class lookups by key are answered first from a local cache of ProductClassStruct
 * objects. On initialize the proxy takes its remote delegate and a product configuration service,
 * builds a disk-backed JCache store (or an in-memory Hashtable store when that fails), and then
 * preloads the cache unless quickstart mode finds usable stored data. Preloading resolves the
 * configured group name to a group type, walks each group of that type plus each group's
 * ".underlyingProducts" companion group, and fetches and stores every class key found. All other
 * query methods pass straight through, and no trading-session event changes the cache, so it
 * changes only when preloading runs again.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.application.jcache.Cache;
import com.norrerex.application.jcache.JCacheManager;
import com.norrerex.domain.util.ClientQuickstart;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiSession.ClassStateStruct;
import com.norrerex.idl.cmiSession.ProductStateStruct;
import com.norrerex.idl.cmiSession.SessionClassStruct;
import com.norrerex.idl.cmiSession.SessionProductStruct;
import com.norrerex.idl.cmiSession.SessionStrategyStruct;
import com.norrerex.idl.cmiSession.TradingSessionStateStruct;
import com.norrerex.idl.product.GroupStruct;
import com.norrerex.idl.product.GroupTypeStruct;
import com.norrerex.idl.product.ProductClassStruct;
import com.norrerex.idl.session.BusinessDayStruct;
import com.norrerex.idl.session.TradingSessionElementStruct;
import com.norrerex.idl.session.TradingSessionElementStructV2;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.businessServices.ProductQueryService;
import com.norrerex.interfaces.events.TradingSessionConsumer;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationService;
import com.norrerex.server.util.InternalBusinessServicesHelper;
import com.norrerex.util.ExceptionBuilder;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.cache.CacheException;

/**
 * This caching proxy caches the product classes of the configured group. The key
 * method is getProductClassByKey. This proxy caches the entire
 * ProductClassStruct object.
 */
public class ProductQueryStartupServiceRepCacheProxy extends GlobalServiceRepCacheRoutingProxy implements ProductQueryService, TradingSessionConsumer
{
    /**
     * Description of the group type whose groups are preloaded. getValidGroupType compares it
     * exactly, case-sensitive and untrimmed, against each group type's description, and a null or
     * blank value makes getValidGroupType throw a FatalFoundationFrameworkException.
     */
    protected String groupName;
    /**
     * Folder handed to the JCache factory under the "cacheFolder" parameter when the persistent
     * store is built; only the three-argument constructor sets it, so after the no-argument
     * constructor it is null.
     */
    protected String cacheDirectory;
    /**
     * Name handed to the JCache factory under "name"; together with cacheDirectory it picks the
     * store that readPersistedData reloads in quickstart mode. Like cacheDirectory, it is set only
     * by the three-argument constructor.
     */
    protected String cacheBasename;

    /**
     * Appears in the fatal message raised when no group type description matches groupName.
     */
    private static final String CLASS_NAME = "ProductQueryStartupServiceRepCacheProxy";

    /**
     * Active store; null until initialize or initializeCache assigns it, and replaced by a fresh
     * instance each time either runs. preloadCache, reloadPQSCache and getProductClassByKey all
     * dereference it, so none of them may run before one of those two.
     */
    protected PqsCache pqsCache;

    /**
     * Typed reference to the remote service, taken from serviceProvider in initialize. It answers
     * cache misses in getProductClassByKey, and while it is null preloadCache only clears the
     * store and loads nothing.
     */
    private com.norrerex.idl.businessServices.ProductQueryService delegate;
    /**
     * Source of group types, groups and the class keys of each group during preloading; it is
     * fetched from InternalBusinessServicesHelper in initialize, so preloadCache depends on
     * initialize having run first.
     */
    protected ProductConfigurationService productConfigurationService;
    /**
     *  Constructor
     */
    public ProductQueryStartupServiceRepCacheProxy(){
    }

    /**
     * Constructor
     * @param groupName
     * @param cacheDirectory
     * @param cacheBasename
     *
     */
    public ProductQueryStartupServiceRepCacheProxy(String groupName, String cacheDirectory, String cacheBasename)
    {
        // Only stores the settings; no store is built and no remote call is made until initialize
        // or initializeCache runs.
        this.groupName = groupName;
        this.cacheDirectory = cacheDirectory;
        this.cacheBasename = cacheBasename;
    }

    /**
     *
     * @param name
     */
    public void create(String name)
    {
        // Only hands the name to the superclass; the cache is built later, in initialize.
        super.create(name);
    }

    /**
     * Fully qualified name of the IDL helper class for the remote product query service, given as
     * a plain string; it must match that class's name exactly, as nothing here checks it.
     */
    protected String getHelperClassName() {
        return "com.norrerex.idl.businessServices.ProductQueryServiceHelper";
    }

    /**
     * Builds a fresh store and decides whether to preload it, as initialize does, but without
     * setting the delegate or the configuration service. Called before initialize, the delegate is
     * still null, so a preload here only empties the new store. It is synchronized on the proxy,
     * as initialize is, so the two never interleave their assignments to pqsCache.
     */
    public synchronized void initializeCache()
    {
        try {
          // Any failure while building the JCache store, checked or unchecked, falls back to the
          // Hashtable store, so lookups still work, only without anything kept on disk.
          pqsCache = new JCachePqsCache(cacheBasename, cacheDirectory);
        } catch ( Exception e ) {
          Log.exception( this, "Cannot create JCachePqsCache, using HashMapPqsCache instead", e );
          pqsCache = new HashMapPqsCache();
        }
        // Outside quickstart the first operand is true, so readPersistedData is never called and
        // the cache is always rebuilt from the remote services. In quickstart mode a preload
        // happens only when stored data can't be used: an empty or unrefreshable JCache store
        // returns false and triggers it, while the Hashtable store always returns true, so a
        // quickstart run that fell back to it starts empty and sends every key to the delegate.
        if ( !ClientQuickstart.isQuickstart() || !pqsCache.readPersistedData() ) {
          preloadCache();
        }
    }

    /**
     * Rebuilds the cache on demand, clearing it first, and returns the same fixed text whatever
     * happened inside: errors that preloadCache logs and ignores still yield this message, while
     * fatal ones propagate. It is not synchronized, so it can overlap initialize or running
     * lookups.
     */
    public String reloadPQSCache()
    {
        preloadCache();
        return "PQS Cache reloaded";
    }

    /**
     * Store abstraction over a map from decimal-text class keys to product class structs;
     * subclasses supply the map and say how it is flushed and reloaded. As an inner class each
     * instance belongs to one proxy, and put and get lock on the store instance itself, not on the
     * proxy.
     */
    protected abstract class PqsCache
    {
      /**
       * Returns the live backing map, not a copy; clear, put and get all act on it directly.
       */
      abstract Map<String, Object> getCache();

      /**
       * Saves the current contents; preloadCache calls it once, after all groups have been loaded.
       */
      abstract void persist();

      /**
       * True when contents from an earlier run may be used in place of a preload; it is consulted
       * only in quickstart mode.
       */
      abstract boolean readPersistedData();

      /**
       * Takes no lock of its own, unlike put and get, so during a clear it is only the backing map
       * that decides what a concurrent lookup sees.
       */
      void clear() { getCache().clear(); }

      public void putProductClassByKey( int classKey, ProductClassStruct productClass )
      {
              // Keys are the decimal text of the class key, so 4711 is stored as "4711" and -3 as
              // "-3"; put and get must build keys the same way for an entry to be found.
              String key = Integer.toString(classKey);
              synchronized( this ) {
                // Replaces any struct already stored for this key, so when a class key appears in
                // more than one group the last load wins.
                getCache().put(key, productClass);
              }
      }

      public ProductClassStruct getProductClassByKey(int classKey) {
              // A key never stored gives null from the map, which getProductClassByKey treats as a
              // miss.
              String key = Integer.toString(classKey);
              synchronized( this ) {
                // The cast assumes only ProductClassStruct values are stored in this map, which
                // holds as long as entries arrive only through putProductClassByKey.
                return (ProductClassStruct)getCache().get(key);
              }
      }
    }

    /**
     * Persistent store built by the JCache factory; the cache object itself serves as the backing
     * map, so no entries are copied between a map and the cache.
     */
    protected class JCachePqsCache extends PqsCache
    {
      /**
       * Cache built once per store instance; getCache returns it as Map<String, Object>, which
       * needs Cache to be usable as such a map.
       */
      protected Cache jcache;

      protected JCachePqsCache( String cacheBasename, String cacheDirectory )
              throws CacheException
      {
        // Raw HashMap because the factory takes untyped parameters; the three entries name the
        // store, set its folder and request persistence. A CacheException from createCache
        // propagates, and the callers react by falling back to the Hashtable store.
        HashMap cacheParms = new HashMap();
        cacheParms.put( "name", cacheBasename );
        cacheParms.put( "cacheFolder", cacheDirectory );
        cacheParms.put( "persistent", "true" );
        jcache = JCacheManager.instance().getCacheFactory().createCache( cacheParms );
      }
      
      /**
       * Returns the cache itself, so writes through clear, put and get go straight into it.
       */
      public Map<String, Object> getCache() { return jcache; }

      public void persist() {
        try {
          // Writes the contents out; a failure is logged and ignored, so the entries stay usable
          // in memory but a later quickstart run may find nothing it can reload.
          jcache.flush();
        } catch ( Exception e ) {
          Log.exception( ProductQueryStartupServiceRepCacheProxy.this, "Cannot persist cache to disk. Ignoring exception.", e );
        }
      }

      public boolean readPersistedData() {
        // An empty store holds nothing from an earlier run, so false makes the caller preload
        // instead.
        if ( jcache.isEmpty() ) return false; // nothing persisted
        try {
          // Reloads the stored contents from disk; on CacheException the method reports false, so
          // the caller preloads rather than using whatever the store now holds.
          jcache.refresh();
        } catch ( CacheException e ) {
          Log.exception( ProductQueryStartupServiceRepCacheProxy.this, "Cannot refresh cache from disk. Continuing anyway.", e );
          return false;
        }
        return true;
      }
    }

    protected class HashMapPqsCache extends PqsCache
    {
      /**
       * Hashtable methods are synchronized and reject null keys and null values, so a null struct
       * handed to putProductClassByKey throws NullPointerException.
       */
      private Hashtable<String, Object> hash = new Hashtable<String, Object>();

      HashMapPqsCache() { }

      public Map<String, Object> getCache() { return hash; }
      /**
       * Nothing is kept past the proxy's lifetime, so there is nothing to flush.
       */
      public void persist() { }
      /**
       * Reports usable data although it holds nothing from before; in quickstart mode this skips
       * the preload and leaves the store empty until reloadPQSCache runs.
       */
      public boolean readPersistedData() { return true; }
    }

    protected PqsCache getPqsCache()
    {
        // Whichever store the most recent initialize or initializeCache built; null before either
        // has run.
        return pqsCache;
    }

    /**
     * preloadCache populates the cache with all the product classes of the groups
     * of the configured group type.
     *
     */
    protected void preloadCache()
    {
        // Clearing first means a reload drops classes no longer found in any group, and when
        // delegate is null the store simply ends up empty.
        pqsCache.clear();

        if ( delegate != null )
        {
            try
            {
                int validGroupType = 0;
                GroupStruct[] validGroups = null;
                
                if ( Log.isDebugOn() )
                    Log.debug(this, "Querying Product Configuration Service");

                // Resolved again on every preload, so a change of group types on the configuration
                // side takes effect at the next reload.
                validGroupType = getValidGroupType();

                if ( Log.isDebugOn() )
                    Log.debug(this, "Locating groups of group type (" + validGroupType + ")");

                // An empty array means no groups are loaded, but persist still runs and saves an
                // empty store.
                validGroups = productConfigurationService.getGroupsByType(validGroupType);

                for ( GroupStruct aValidGroup : validGroups )
                {
                    // Loads the classes held directly by the group, each fetched through this
                    // proxy's own getProductClassByKey.
                    loadCache( productConfigurationService.getProductClassesForGroupByKey( aValidGroup.groupKey ) );

                    // the group named <groupName>.underlyingProducts holds the underlying products
                    String underlyingGroupName = aValidGroup.groupName + ".underlyingProducts";
                    // For a group named "IDX" the companion group is looked up by the name
                    // "IDX.underlyingProducts", by name rather than by key; its classes go into
                    // the same store.
                    loadCache( productConfigurationService.getProductClassesForGroup( underlyingGroupName ) );
                }

                // Reached only when no exception left the loop; errors that loadCache logs and
                // ignores do not prevent it.
                pqsCache.persist();

                Log.information(this, "Caching PQS data finished.");

            }
            catch (com.norrerex.exceptions.SystemException se)
            {
                // A framework SystemException from the configuration service is treated as
                // unrecoverable and ends the preload with a FatalFoundationFrameworkException.
                throw new FatalFoundationFrameworkException(se, "ProductQueryStartupServiceRepCacheProxy not available");
            }
            catch (org.omg.CORBA.SystemException cbse)
            {
                // CORBA system exceptions from the configuration calls end the preload the same
                // way.
                throw new FatalFoundationFrameworkException(cbse, "Failed on preloadCache");
            }
            catch ( Exception e )
            {
                // Any other failure stops the preload where it happened and leaves the store
                // partly filled; classes never stored are later fetched from the delegate on
                // demand by getProductClassByKey.
                Log.exception(this, "Ignoring exception, will get PQS info as needed", e);
            }
        }
    }

    /**
     *
     * @param classKeys
     */
    private void loadCache(int[] classKeys)
    {
        try
        {
            // An empty array loads nothing. The first ignored exception ends the loop, so the
            // remaining keys of this array stay unstored while preloadCache goes on with later
            // groups.
            for (int aClassKey : classKeys)
            {
               // Goes through the caching getProductClassByKey, not the delegate directly; because
               // the store was just cleared, this reaches the delegate unless an earlier group
               // already loaded the key. The fixed flags (no reporting classes, with products, not
               // active only) decide the content that every later cache hit returns, whatever
               // flags that caller passes.
               ProductClassStruct productClass = getProductClassByKey(aClassKey, false, true, false);

               pqsCache.putProductClassByKey(aClassKey, productClass);
            }
        }
        catch (com.norrerex.exceptions.SystemException se)
        {
            // Delegate runtime failures arrive here already translated by getProductClassByKey:
            // COMM_FAILURE as CommunicationException and NO_PERMISSION as AuthorizationException,
            // which both fall to the last catch and are ignored, while any other runtime exception
            // arrives as the framework SystemException and is fatal here.
            throw new FatalFoundationFrameworkException(se, "ProductQueryStartupServiceRepCacheProxy not available");
        }
        catch (org.omg.CORBA.SystemException cbse)
        {
            throw new FatalFoundationFrameworkException(cbse, "Failed on loadCache");
        }
        catch ( Exception e )
        {
            // Ignored failures leave the affected keys to be fetched one at a time on first use.
            Log.exception(this, "Ignoring exception, will get PQS info as needed", e);
        }
    }

    /**
     *
     * @param delegate
     */
    private void setDelegate(org.omg.CORBA.Object delegate)
    {
        // The cast throws ClassCastException if the object is not the IDL product query service
        // type; a null argument gives a null delegate, which makes preloadCache skip loading.
        this.delegate = (com.norrerex.idl.businessServices.ProductQueryService) delegate;
    }

    public synchronized void initialize()
    {
        // serviceProvider is read only after this call has run.
        super.initialize();
        // delegate and productConfigurationService must both be set before the store is built
        // below, because the preload uses them.
        setDelegate(serviceProvider);
        productConfigurationService = InternalBusinessServicesHelper.getProductConfigurationService();

        // now that delegate is initialized, refresh the cache
        try {
          // Same build-and-decide steps as initializeCache, so the two must be kept in step; here
          // the delegate is already set, so a preload really fetches classes.
          pqsCache = new JCachePqsCache(cacheBasename, cacheDirectory);
        } catch ( Exception e ) {
          Log.exception( this, "Cannot create JCachePqsCache, using HashMapPqsCache instead", e );
          pqsCache = new HashMapPqsCache();
        }
        // As in initializeCache, quickstart mode with usable stored data skips the remote preload
        // altogether.
        if ( !ClientQuickstart.isQuickstart() || !pqsCache.readPersistedData() ) {
          preloadCache();
        }
    }
    
    /**
     *
     * @return
     * @throws  com.norrerex.exceptions.DataValidationException
     * @throws  com.norrerex.exceptions.SystemException
     */
    private int getValidGroupType() throws com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.SystemException
    {
        // -1 means no match yet; it is the value tested after the loop.
        int groupTypeKey = -1;

        try
        {
            GroupTypeStruct[] validGroupTypes = null;

            // Fetched before groupName is checked, so a remote failure here is reported even when
            // groupName is blank.
            validGroupTypes = productConfigurationService.getGroupTypes();

            // Only the emptiness test trims; the comparison below uses groupName as given, so "
            // X" does not match a description "X".
            if ( groupName == null || groupName.trim().length() == 0 )
                throw new FatalFoundationFrameworkException("Failed to get System property VALID_GROUP_TYPE");

            // No break: when several group types share the description, the last one in the array
            // wins, so matching types 3 and then 7 give 7.
            for ( GroupTypeStruct validGroupType : validGroupTypes )
            {
                // A null groupTypeDescription throws NullPointerException here, which the catch
                // below wraps like any other failure.
                if ( validGroupType.groupTypeDescription.equals(groupName) )
                    groupTypeKey = validGroupType.groupType;
            }

            // No description matched groupName, so there is no group type to preload.
            if ( groupTypeKey == -1 )
                throw new FatalFoundationFrameworkException("Failed to get a valid group type needed for " + CLASS_NAME);

            return groupTypeKey;
        }
        catch (org.omg.CORBA.SystemException cse)
        {
            throw new FatalFoundationFrameworkException(cse, "Failed to get Valid Group Type key from name " + groupName);
        }
        catch (Exception e)
        {
            // Any failure in this method reaches the caller as a FatalFoundationFrameworkException
            // whose message names groupName.
            throw new FatalFoundationFrameworkException(e, "Failed to get Valid Group Type key from name " + groupName);
        }
    }

    /**
     * @param rte
     * @exception CommunicationException
     * @exception AuthorizationException
     * @exception SystemException
     */
    private void translateRuntimeException(RuntimeException rte) throws CommunicationException, AuthorizationException,
            SystemException
    {
        // Always ends by throwing, so callers never continue past it; each case logs the exception
        // first. COMM_FAILURE becomes CommunicationException, NO_PERMISSION becomes
        // AuthorizationException, and the checks run in that order.
        if (rte instanceof org.omg.CORBA.COMM_FAILURE)
        {
            org.omg.CORBA.COMM_FAILURE e = (org.omg.CORBA.COMM_FAILURE) rte;
            Log.exception(this, e);
            throw ExceptionBuilder.communicationException(e.toString(), 2500);
        }
        else if (rte instanceof org.omg.CORBA.NO_PERMISSION)
        {
            org.omg.CORBA.NO_PERMISSION e = (org.omg.CORBA.NO_PERMISSION) rte;
            Log.exception(this, e);
            throw ExceptionBuilder.authorizationException(e.toString(), 0);
        }
        // Every other runtime exception, CORBA or not, is reported as the framework
        // SystemException built from its text.
        Log.exception(this, rte);
        throw ExceptionBuilder.systemException(rte.toString(), 0);
    }

    /**
     *
     * @param aStruct
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.AuthorizationException
     * @throws com.norrerex.exceptions.DataValidationException
     */
    public com.norrerex.idl.cmiStrategy.StrategyStruct acceptStrategy(com.norrerex.idl.cmiStrategy.StrategyRequestStruct aStruct) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException
    {
        // Passed straight to the remote service without touching the cache; serviceProvider is
        // cast on each call, so a provider of another type fails here with ClassCastException
        // rather than at startup.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).acceptStrategy(aStruct);
    }

    /**
     *
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public short getSpreadNormalizationStrategyType() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        // Not cached; each call goes to the remote service.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getSpreadNormalizationStrategyType();
    }

    /**
     *
     * @param strategyType
     * @param anchorProduct
     * @param priceIncrement
     * @param monthIncrement
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     * @throws com.norrerex.exceptions.CommunicationException
     */
    public com.norrerex.idl.cmiStrategy.StrategyRequestStruct buildStrategyRequestByName(short strategyType, com.norrerex.idl.cmiProduct.ProductNameStruct anchorProduct,
        com.norrerex.idl.cmiUtil.PriceStruct priceIncrement, short monthIncrement) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.CommunicationException
    {
        // Forwarded as given; the product name is not resolved to a class key here, so no cached
        // class data is used.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).buildStrategyRequestByName(strategyType, anchorProduct, priceIncrement, monthIncrement);
	}

    /**
     *
     * @param strategyType
     * @param anchorProductKey
     * @param priceIncrement
     * @param monthIncrement
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     * @throws com.norrerex.exceptions.CommunicationException
     */
    public com.norrerex.idl.cmiStrategy.StrategyRequestStruct buildStrategyRequestByProductKey(short strategyType, int anchorProductKey,
        com.norrerex.idl.cmiUtil.PriceStruct priceIncrement, short monthIncrement) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.CommunicationException
    {
        // Also forwarded as given; pqsCache is not consulted even when the anchor product's class
        // is stored.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).buildStrategyRequestByProductKey(strategyType, anchorProductKey, priceIncrement, monthIncrement);
	}

    /**
     *
     * @param description
     * @param activeOnly
     * @param includeReportingClasses
     * @param includeProducts
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStruct[] getProductClassesByDescription(String description, boolean activeOnly, boolean includeReportingClasses,
        boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // Description searches always go remote, since the store is keyed only by class key and
        // cannot answer them.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesByDescription(description, activeOnly, includeReportingClasses, includeProducts);
    }

    /**
     *
     * @param description
     * @param activeOnly
     * @param includeReportingClasses
     * @param includeProducts
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStructV2[] getProductClassesByDescriptionV2(String description, boolean activeOnly, boolean includeReportingClasses,
        boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // ProductClassStructV2 values are never stored, so this always reaches the remote service.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesByDescriptionV2(description, activeOnly, includeReportingClasses, includeProducts);
    }

    /**
     *
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public com.norrerex.idl.cmiProduct.ProductDescriptionStruct[] getProductDescriptions() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // Not cached; the remote service answers each call.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductDescriptions();
    }

    /**
     *
     * @param classKey
     * @param includeComponentsByMaturity
     * @return
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public com.norrerex.idl.cmiStrategy.StrategyStruct[] getStrategiesByClass(int classKey, boolean includeComponentsByMaturity)
            throws CommunicationException, com.norrerex.exceptions.SystemException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // Unlike getProductClassByKey, CORBA runtime exceptions from this call reach the caller
        // untranslated.
        return ((com.norrerex.idl.businessServices.ProductQueryService) serviceProvider).getStrategiesByClass(classKey, includeComponentsByMaturity);
    }

    /**
     *
     * @param componentKey
     * @return
     * @throws CommunicationException
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public com.norrerex.idl.cmiStrategy.StrategyStruct[] getStrategiesByComponent(int componentKey)
            throws CommunicationException, com.norrerex.exceptions.SystemException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // Same pass-through; component keys are not product class keys and are never looked up in
        // the store.
        return ((com.norrerex.idl.businessServices.ProductQueryService) serviceProvider).getStrategiesByComponent(componentKey);
    }

    /**
     *
     * @param strategyKey
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws CommunicationException
     * @throws com.norrerex.exceptions.AuthorizationException
     * @throws DataValidationException
     * @throws NotFoundException
     */
    public com.norrerex.idl.cmiStrategy.StrategyStruct getStrategyByKey(int strategyKey)
            throws com.norrerex.exceptions.SystemException, CommunicationException, AuthorizationException,
            DataValidationException, NotFoundException
    {
        // A NotFoundException from the remote side passes straight to the caller.
        return ((com.norrerex.idl.businessServices.ProductQueryService) serviceProvider).getStrategyByKey(strategyKey);
    }

    /**
     *
     * @param underlyingProduct
     * @param activeOnly
     * @param includeReportingClasses
     * @param includeProducts
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStruct[] getDerivativesForProduct(int underlyingProduct, boolean activeOnly, boolean includeReportingClasses,
        boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // Derivatives are found remotely; classes returned here are not added to the store.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getDerivativesForProduct(underlyingProduct, activeOnly, includeReportingClasses, includeProducts);
    }

    /**
     *
     * @param underlyingProduct
     * @param activeOnly
     * @param includeReportingClasses
     * @param includeProducts
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStructV2[] getDerivativesForProductV2(int underlyingProduct, boolean activeOnly, boolean includeReportingClasses,
        boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // V2 variant of the same remote search, also bypassing the store.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getDerivativesForProductV2(underlyingProduct, activeOnly, includeReportingClasses, includeProducts);
	}

    /**
     *
     * @param classKeys
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public com.norrerex.idl.cmiProduct.PendingAdjustmentStruct[] getPendingAdjustmentInfo(int[] classKeys) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // The key array goes out unchanged; an empty array is not checked locally.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getPendingAdjustmentInfo(classKeys);
    }

    /**
     *
     * @param classKey
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public com.norrerex.idl.cmiProduct.PendingNameStruct[] getPendingAdjustmentNameByClass(int classKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getPendingAdjustmentNameByClass(classKey);
    }

    /**
     *
     * @param pendingProductKey
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     * @throws com.norrerex.exceptions.NotFoundException
     */
    public com.norrerex.idl.cmiProduct.PendingNameStruct getPendingAdjustmentNameByProduct(int pendingProductKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException,  com.norrerex.exceptions.NotFoundException
    {
        // A NotFoundException from the remote side passes through unchanged.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getPendingAdjustmentNameByProduct(pendingProductKey);
    }

    /**
     *
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public com.norrerex.idl.cmiProduct.PendingAdjustmentStruct[] getPendingAdjustments() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        // Not cached; each call reaches the remote service.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getPendingAdjustments();
    }

    /**
     *
     * @param classKey
     * @param includeReportingClasses
     * @param includeProducts
     * @param includeActiveOnly
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.NotFoundException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public com.norrerex.idl.product.ProductClassStruct getProductClassByKey(int classKey,
            boolean includeReportingClasses, boolean includeProducts, boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException, com.norrerex.exceptions.AuthorizationException
    {
        // A hit returns the stored struct without contacting the delegate and ignores all three
        // flags, so class 4711 preloaded with products comes back with products even when
        // includeProducts is false.
        ProductClassStruct result = pqsCache.getProductClassByKey( classKey );
        // On a miss the delegate's result is returned but not stored, so repeated misses for the
        // same key each go to the remote service.
        if ( null == result ) {
          try
          {
              result = delegate.getProductClassByKey(classKey, includeReportingClasses, includeProducts, includeActiveOnly);
          }
          catch ( RuntimeException e )
          {
              // translateRuntimeException always throws, so a failed remote call never returns the
              // null result; checked exceptions from the delegate pass through unchanged.
              translateRuntimeException( e );
         }
        }
        return result;
    }

    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStruct[] getProductClasses(boolean activeOnly, boolean includeReportingClasses, boolean includeProducts)
        throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // The full class list bypasses the store even where it holds many of the same classes.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClasses(activeOnly, includeReportingClasses, includeProducts);
    }

    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStruct[] getProductClassesByKey(int[] classKeys, boolean includeReportingClasses, boolean includeProducts,
        boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // Keys asked for in bulk are neither looked up in nor added to the store, so once stored
        // classes change remotely a bulk result can differ from what getProductClassByKey returns
        // for the same key.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesByKey(classKeys, includeReportingClasses, includeProducts, includeActiveOnly);
	}

    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStruct[] getProductClassesBySymbol(String[] symbols, short type, boolean activeOnly, boolean includeReportingClasses,
        boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // Symbol searches go remote; the store cannot answer them.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesBySymbol(symbols, type, activeOnly, includeReportingClasses, includeProducts);
	}

    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStruct[] getProductClassesByType(short[] types, boolean activeOnly, boolean includeReportingClasses, boolean includeProducts
        ) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // Type searches are forwarded unchanged.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesByType(types, activeOnly, includeReportingClasses, includeProducts);
    }

    /**
     *
     * @param classKey
     * @param includeReportingClasses
     * @param includeProducts
     * @param includeActiveOnly
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.NotFoundException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStructV2 getProductClassByKeyV2(int classKey, boolean includeReportingClasses, boolean includeProducts,
        boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.NotFoundException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // The V2 single-key lookup goes remote every time; only the plain ProductClassStruct form
        // is stored.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassByKeyV2(classKey, includeReportingClasses, includeProducts, includeActiveOnly);
    }

    /**
     *
     * @param activeOnly
     * @param includeReportingClasses
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStructV2[] getProductClassesV2(boolean activeOnly, boolean includeReportingClasses) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        // Forwarded unchanged; no local data is involved.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesV2(activeOnly, includeReportingClasses);
    }

    /**
     *
     * @param classKeys
     * @param includeReportingClasses
     * @param includeActiveOnly
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStructV2[] getProductClassesByKeyV2(int[] classKeys, boolean includeReportingClasses,
        boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // Bulk V2 lookup by key, also bypassing the store.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesByKeyV2(classKeys, includeReportingClasses, includeActiveOnly);
    }

    /**
     *
     * @param symbols
     * @param type
     * @param includeReportingClasses
     * @param includeActiveOnly
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStructV2[] getProductClassesBySymbolV2(String[] symbols, short type, boolean includeReportingClasses,
        boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesBySymbolV2(symbols, type, includeReportingClasses, includeActiveOnly);
    }

    /**
     *
     * @param types
     * @param activeOnly
     * @param includeReportingClasses
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStructV2[] getProductClassesByTypeV2(short[] types, boolean activeOnly, boolean includeReportingClasses
        ) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // Forwarded unchanged to the remote service.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesByTypeV2(types, activeOnly, includeReportingClasses);
    }

    /**
     *
     * @param productKey
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.NotFoundException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public com.norrerex.idl.cmiProduct.ProductKeysStruct getProductKeys(int productKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException, com.norrerex.exceptions.AuthorizationException
    {
        // Product-level lookups have no local store and always go remote.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductKeys(productKey);
    }

    /**
     *
     * @param classKey
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public com.norrerex.idl.cmiProduct.ProductStruct[] getProductsByClass(int classKey) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductsByClass(classKey);
    }

    /**
     *
     * @param productKeys
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public com.norrerex.idl.cmiProduct.ProductStruct[] getProductsByKey(int[] productKeys) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // Forwarded unchanged; an empty key array is passed on as is.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductsByKey(productKeys);
    }

    /**
     *
     * @param productKeys
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public com.norrerex.idl.product.ProductStructV2[] getProductsByKeyV2(int[] productKeys) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductsByKeyV2(productKeys);
    }

    /**
     *
     * @param productNames
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public com.norrerex.idl.cmiProduct.ProductStruct[] getProductsByName(com.norrerex.idl.cmiProduct.ProductNameStruct[] productNames
        ) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // Name lookups are resolved by the remote service only.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductsByName(productNames);
    }

    /**
     *
     * @param symbol
     * @param type
     * @param activeOnly
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public com.norrerex.idl.cmiProduct.ProductStruct[] getProductsForClass(String symbol, short type, boolean activeOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductsForClass(symbol, type, activeOnly);
    }

    /**
     *
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public com.norrerex.idl.cmiProduct.ProductTypeStruct[] getProductTypes() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductTypes();
    }

    /**
     *
     * @param classKeys
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public com.norrerex.idl.cmiProduct.ReportingClassStruct[] getReportingClassesByKey(int[] classKeys) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // Reporting classes are not stored locally, so this always goes remote.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getReportingClassesByKey(classKeys);
    }

    /**
     *
     * @param symbols
     * @param type
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public com.norrerex.idl.cmiProduct.ReportingClassStruct[] getReportingClassesBySymbol(String[] symbols, short type) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getReportingClassesBySymbol(symbols, type);
    }

    /**
     *
     * @param types
     * @param activeOnly
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public com.norrerex.idl.cmiProduct.ReportingClassStruct[] getReportingClassesByType(short[] types, boolean activeOnly
        ) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getReportingClassesByType(types, activeOnly);
    }

    /**
     *
     * @param type
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public com.norrerex.idl.cmiProduct.ClassStruct[] getClassesByType(short type) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getClassesByType(type);
    }

    /**
     *
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public com.norrerex.idl.cmiProduct.ClassStruct[] getClasses() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException
    {
        // The full class list always comes from the remote service.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getClasses();
    }

    /**
     *
     * @param classSymbol
     * @param productType
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public boolean isValidProductClass(String classSymbol, short productType) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // Validation is decided remotely; the stored classes are not consulted.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).isValidProductClass(classSymbol, productType);
    }

    /**
     *
     * @param productName
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public boolean isValidProductName(com.norrerex.idl.cmiProduct.ProductNameStruct productName) throws com.norrerex.exceptions.SystemException, CommunicationException,
            com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // The name check is also decided remotely; runtime exceptions from the call are not
        // translated.
        return ((com.norrerex.idl.businessServices.ProductQueryService) serviceProvider).isValidProductName(productName);
    }
    /**
     *
     * @param classSymbol
     * @param productType
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    public boolean isValidReportingClass(String classSymbol, short productType) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).isValidReportingClass(classSymbol, productType);
    }

    /**
     *
     * @param productClassKey
     * @param includeReportingClasses
     * @param includeProducts
     * @param includeActiveOnly
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.NotFoundException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStructV3 getProductClassByKeyV3(int productClassKey, boolean includeReportingClasses, boolean includeProducts,
        boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.NotFoundException, com.norrerex.exceptions.AuthorizationException
    {
        // The V3 struct form is never stored, so this single-key lookup goes remote even for
        // stored class keys.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassByKeyV3(productClassKey, includeReportingClasses, includeProducts, includeActiveOnly);
    }

    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStructV3[] getProductClassesByDescriptionV3(String descriptionName, boolean activeOnly, boolean includeReportingClasses,
        boolean includeProducts) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesByDescriptionV3(descriptionName, activeOnly, includeReportingClasses, includeProducts);
    }

    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStructV3[] getProductClassesByKeyV3(int[] productClassKeys, boolean includeReportingClasses, boolean includeActiveOnly
        ) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // Bulk V3 lookup by key, bypassing the store like the other bulk variants.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesByKeyV3(productClassKeys, includeReportingClasses, includeActiveOnly);
    }

    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStructV3[] getProductClassesBySymbolV3(String[] productClassSymbols, short productType, boolean includeReportingClasses,
        boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesBySymbolV3(productClassSymbols, productType, includeReportingClasses, includeActiveOnly);
	}

    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStructV3[] getProductClassesByTypeV3(short[] productTypes, boolean activeOnly, boolean includeReportingClasses
        ) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // Type search in V3 form, forwarded unchanged.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesByTypeV3(productTypes, activeOnly, includeReportingClasses);
    }

    /**
     *
     * @param activeOnly
     * @param includeReportingClasses
     * @param includeProducts
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     */
    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStructV3[] getProductClassesV3(boolean activeOnly, boolean includeReportingClasses, boolean includeProducts
        ) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // Full V3 class list, always from the remote service.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesV3(activeOnly, includeReportingClasses, includeProducts);
    }

    /**
     *
     * @param productClassKeys
     * @param includeReportingClasses
     * @param includeProducts
     * @param includeActiveOnly
     * @return
     * @throws com.norrerex.exceptions.SystemException
     * @throws com.norrerex.exceptions.CommunicationException
     * @throws com.norrerex.exceptions.DataValidationException
     * @throws com.norrerex.exceptions.AuthorizationException
     * @throws com.norrerex.exceptions.NotFoundException
     */
    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStructV4[] getProductClassesByKeyV4(int[] productClassKeys, boolean includeReportingClasses, boolean includeProducts,
        boolean includeActiveOnly) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.NotFoundException
    {
        // Bulk V4 lookup; a NotFoundException from the remote side passes through unchanged.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesByKeyV4(productClassKeys, includeReportingClasses, includeProducts, includeActiveOnly);
    }

    @SuppressWarnings("deprecation")
	public com.norrerex.idl.product.ProductClassStructV5[] getProductClassesV5(boolean activeOnly, boolean includeReportingClasses, boolean includeProducts
        ) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        // Full V5 class list, forwarded unchanged; none of the versioned forms ever read from or
        // write to the store.
        return ((com.norrerex.idl.businessServices.ProductQueryService)serviceProvider).getProductClassesV5(activeOnly, includeReportingClasses, includeProducts);
    }

    /**
     *
     * @param sessionProductStruct
     */
    public void updateProduct(SessionProductStruct sessionProductStruct)
    {
    }

    /**
     *
     * @param businessDayStruct
     */
    public void acceptBusinessDayEvent(BusinessDayStruct businessDayStruct)
    {
    }

    /**
     *
     * @param tradingSessionStateStruct
     */
    public void acceptTradingSessionState(TradingSessionStateStruct tradingSessionStateStruct)
    {
    }

    /**
     *
     * @param sessionClassStruct
     */
    public void updateProductClass(SessionClassStruct sessionClassStruct)
    {
    }

    /**
     *
     * @param sessionStrategyStruct
     */
    public void updateProductStrategy(SessionStrategyStruct sessionStrategyStruct)
    {
    }

    /**
     *
     * @param sessionKey
     * @param sessionName
     * @param productStateStructs
     */
    public void setProductStates(int sessionKey, String sessionName, ProductStateStruct[] productStateStructs)
    {
    }

    /**
     *
     * @param classStateStruct
     */
    public void setClassState(ClassStateStruct classStateStruct)
    {
    }

    /**
     *
     * @param sessionElement
     */
    public void acceptTradingSessionElementUpdate(TradingSessionElementStruct sessionElement)
    {
    }

    /**
     *
     * @param sessionElement
     */
    public void acceptTradingSessionElementUpdateV2(TradingSessionElementStructV2 sessionElement)
    {
    }
}
