package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.domain.eventInstrumentation.EventInstrumentationImpl;
import com.norrerex.domain.util.SessionStrategyStructHelper;
import com.norrerex.domain.util.intMaps.ConcurrentIntHashMap;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.idl.cmiProduct.ProductStruct;
import com.norrerex.idl.cmiSession.ClassStateStruct;
import com.norrerex.idl.cmiSession.ProductStateStruct;
import com.norrerex.idl.cmiSession.SessionClassStruct;
import com.norrerex.idl.cmiSession.SessionProductStruct;
import com.norrerex.idl.cmiSession.SessionStrategyStruct;
import com.norrerex.idl.cmiSession.TradingSessionStateStruct;
import com.norrerex.idl.cmiStrategy.StrategyLegStruct;
import com.norrerex.idl.cmiStrategy.StrategyStruct;
import com.norrerex.idl.product.GroupStruct;
import com.norrerex.idl.product.ProductClassStruct;
import com.norrerex.idl.session.BusinessDayStruct;
import com.norrerex.idl.session.TradingSessionElementStruct;
import com.norrerex.idl.session.TradingSessionElementStructV2;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.systemsManagementService.NoSuchPropertyException;
import com.norrerex.interfaces.businessServices.ProductQueryService;
import com.norrerex.interfaces.businessServices.TradingSessionService;
import com.norrerex.interfaces.domain.eventInstrumentation.EventInstrumentation;
import com.norrerex.interfaces.domain.eventInstrumentation.InstrumentedConsumer;
import com.norrerex.interfaces.events.TradingSessionConsumer;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationService;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingService;
import com.norrerex.server.util.BusinessServicesHelper;
import com.norrerex.server.util.InternalBusinessServicesHelper;
import com.norrerex.util.ExceptionBuilder;
import com.norrerex.util.MathExtensions;

import java.util.HashSet;
import java.util.Vector;

import org.omg.CORBA.SystemException;

/**
 * The ProductRoutingService provides
 * the capability to lookup routing names given
 * product class key and/or product keys.
 *
 * ProductRoutingService is initialized
 * to get its inputs from ProductConfigurationService. Therefore, 
 * ProductConfigurationService must be initialized before 
 * initialize() is called on ProductRoutingService.
 */
public class ProductRoutingServiceImpl extends BObject
        implements ProductRoutingService, TradingSessionConsumer, InstrumentedConsumer
{
    /**
     * Both tables are replaced as a whole by resetCache, never cleared in place. Volatile makes
     * each new reference visible to reading threads.
     */
    protected volatile ConcurrentIntHashMap<HashSet<String>> productRoute;
    protected volatile ConcurrentIntHashMap<HashSet<String>> productClassRoute;
    // during 'reset' tables new product adds are queued up to be processed at the end of the reset
    protected volatile Vector<ProductStruct> pendingAdds = null;
    // one reset of the routing tables at a time
    private final Object resetLock = new Object();

    protected ProductQueryService productQueryService;
    protected ProductConfigurationService productConfigurationService;

    /**
     * One counter, incremented by every consumer callback that counts events.
     */
    protected EventInstrumentation[] instrumentation = new EventInstrumentation[1];

    public ProductRoutingServiceImpl()
    {
        super();        
        productRoute = new ConcurrentIntHashMap<HashSet<String>>();
        productClassRoute = new ConcurrentIntHashMap<HashSet<String>>();
        instrumentation[0] = new EventInstrumentationImpl("ProductRoutingService");
    }
    
    /**
     * Adds the route to the class entry and to every product of the class. Sets accumulate, so a
     * class listed in groups "A" and "B" maps to {"A", "B"}. In this class it is only reached from
     * resetCache, under resetLock, on maps not yet published, so the check-then-put needs no
     * further locking.
     */
    protected void createRouteMapForClass(ConcurrentIntHashMap<HashSet<String>> productClassRouteParam,
            ConcurrentIntHashMap<HashSet<String>> productRouteParam, ProductClassStruct data, String route)
    {
        if(productClassRouteParam.get(data.info.classKey) == null){
        	productClassRouteParam.put(data.info.classKey, new HashSet<String>());
        }
        productClassRouteParam.get(data.info.classKey).add(route);
        for(int j = 0; j < data.products.length; j++)
        {
        	int productKey = data.products[j].productKeys.productKey;
        	if(productRouteParam.get(productKey)==null){
        		productRouteParam.put(productKey, new HashSet<String>());
        	}
        	productRouteParam.get(productKey).add(route);
        }
        Log.debug(this, "* Adding Class Element: " + Integer.toString(data.info.classKey));

    }

    /**
     * Returns the set held in the table, not a copy. An unknown class raises
     * DataValidationException code 1090 and logs an alarm.
     */
    public HashSet getRouteNamesByClass(int classKey) throws DataValidationException
    {
        HashSet routes = productClassRoute.get(classKey);

        if (routes == null)
        {
            Log.alarm(this, "Route not found for class (" + classKey + ")");
            throw ExceptionBuilder.dataValidationException("Class Key (" + Integer.toString(classKey) + ") not found", 1090);
        }

        return routes;
    }

    /**
     * Same contract as getRouteNamesByClass, but a missing product is only logged at debug level.
     */
    public HashSet getRouteNamesByProduct(int productKey) throws DataValidationException
    {
    	HashSet routes = productRoute.get(productKey);

        if (routes == null)
        {
            if(Log.isDebugOn())
            {
                Log.debug(this, "Route not found for productKey=" + productKey);
            }
            throw ExceptionBuilder.dataValidationException("Product Key (" + Integer.toString(productKey) +") not found",
                1090);
        }

        return routes;
    }
    /**
     * Looks up the services this one depends on and builds the routing caches.
     */
    public void initialize()
    {
        Log.information(this, "Initializing ProductRoutingServiceImpl");
        productConfigurationService = InternalBusinessServicesHelper.getProductConfigurationService();
        productQueryService = BusinessServicesHelper.getProductQueryService();
        resetCache();

        Log.information(this, "ProductRoutingServiceImpl Initialization complete");
    }

    /**
     * Each group of the configured type yields two routes, its name and its name plus
     * ".underlyingProducts". For example, group "X" also yields "X.underlyingProducts" for the
     * underlying classes.
     */
    protected void buildRoutingTables(ConcurrentIntHashMap<HashSet<String>> productClassRouteParam,
            ConcurrentIntHashMap<HashSet<String>> productRouteParam)
    {
        int validGroupType = 0;
        int tmpClassList[];
        GroupStruct[] validGroups = null;

        Log.debug(this, "Querying Product Configuration Service");

        try
        {
            validGroupType = getValidGroupType();
            Log.debug(this, "Locating groups of group type (" + validGroupType + ")");
            validGroups = productConfigurationService.getGroupsByType(validGroupType);
            for(int j = 0;j < validGroups.length;j++)
            {
                tmpClassList = productConfigurationService.getProductClassesForGroupByKey(validGroups[j].groupKey);
                buildRoutingTablesForClasses(productClassRouteParam, productRouteParam, tmpClassList, validGroups[j].groupName);
                Log.debug(this, "Route Map for " + validGroups[j].groupName + " created");

                String underlyingGroupName = validGroups[j].groupName + ".underlyingProducts";
                int underlyingClassList[] = productConfigurationService.getProductClassesForGroup(underlyingGroupName);
                buildRoutingTablesForClasses(productClassRouteParam, productRouteParam, underlyingClassList, underlyingGroupName);
                Log.debug(this, "Route Map for " + underlyingGroupName + " created");
            }
        }
        catch (SystemException se)
        {
            // A CORBA failure becomes FatalFoundationFrameworkException, not the
            // IllegalStateException that resetCache handles by keeping the current tables.
            throw new FatalFoundationFrameworkException(se, "Failed to build routing tables for group type " + validGroupType);
        }
        catch (Exception e)
        {
            Log.information(this, "Failed to build routing tables for group type " + validGroupType);
            Log.exception(this, e);
            // This also covers a missing or non-numeric groupType property. resetCache catches it
            // and keeps the current tables.
            throw new IllegalStateException("Failed to build routing tables for group type " + validGroupType, e);
        }
    }

    /**
     * Classes whose lookup fails come back null and are skipped, so one bad class does not abort
     * the build.
     */
    protected void buildRoutingTablesForClasses(ConcurrentIntHashMap<HashSet<String>> productClassRouteParam,
            ConcurrentIntHashMap<HashSet<String>> productRouteParam, int classKeys[], String routeName)
    {
        for(int m = 0; m < classKeys.length; m++)
        {
            ProductClassStruct productClass = getProductClassForKey(classKeys[m]);
            if(productClass != null)
            {
                createRouteMapForClass(productClassRouteParam, productRouteParam, productClass, routeName);
            }
        }
    }

    /**
     * A present groupType must parse as an int, and a null value yields 0. A missing property
     * raises IllegalArgumentException.
     */
    protected int getValidGroupType() throws DataValidationException, com.norrerex.exceptions.SystemException
    {
    	int groupTypeKey = 0;
        String groupTypeString = null;

        try
        {
            groupTypeString = getBOHome().getProperty("groupType");
        }
        catch (NoSuchPropertyException nspe)
        {
            Log.alarm(this, "Failed to get property groupType");            
            Log.exception(this, nspe);
            throw new java.lang.IllegalArgumentException("Failed to get property groupType");
        }
        
        if (groupTypeString != null)
        {
        	try
        	{
        		groupTypeKey = Integer.parseInt(groupTypeString);
        	}
        	catch (NumberFormatException e)
        	{
        		Log.information(this, "Invalid group type specfied - Must be group type id");
        		throw ExceptionBuilder.dataValidationException("Invalid group type id specified", 0);
        	}
        }

        return groupTypeKey;
    }

   /**
    * Returns null after logging any query failure, so callers must check.
    */
   private ProductClassStruct getProductClassForKey(int classKey)
   {
        Log.debug(this, "* Querying ProductQueryService for class: " + classKey);
        ProductClassStruct productClass = null;
        try
        {
            productClass = productQueryService.getProductClassByKey(classKey, false, true, false);
        }
        catch (Exception e)
        {
            Log.debug(this, "* Error on getting ProductClass for key " + classKey);
            Log.exception(this,"* Error on getting ProductClass for key " + classKey, e);
        }
        return productClass;
    }

   /**
    * Returns null after logging any query failure.
    */
   protected ProductClassStruct[] getProductClassesByKey(int[] classKeys, String groupName)
   {
       Log.debug(this, "* Querying ProductQueryService for classes for Group: " + groupName);
       ProductClassStruct[] productClass = null;
       try
       {
           productClass = productQueryService.getProductClassesByKey(classKeys, false, true, false);
       }
       catch (Exception e)
       {
           Log.debug(this, "* Error on getting ProductClasses for group " + groupName);
           Log.exception(this,"* Error on getting ProductClass for group " + groupName, e);
       }
       return productClass;
   }

   /**
    * Adds product to product route, keyed by product key.
    * If cache is being rebuilt, add is deferred until after cache rebuild complete.
    */
   protected synchronized void addProduct(ProductStruct product)
   {
       // Synchronized on this, the monitor resetCache holds while swapping tables and replaying
       // deferred adds.
       if (pendingAdds != null)
       {
           // A rebuild is in progress; defer this add until cache rebuild complete.
           Log.information(this, "addProduct: rebuild in progress; defer adding product "
                   + product.productKeys.productKey + " until after rebuild.");
           pendingAdds.add(product);
           return;
       }
       Log.debug(this, "addProduct called productKey=" + product.productKeys.productKey);
       int productKey = product.productKeys.productKey;
       int classKey = product.productKeys.classKey;

       // first see if product is already in the routing table
       if(productRoute.containsKey(productKey))
       {
           if(Log.isDebugOn()){
               Log.debug(this, "Product " + classKey + "-" + productKey + " is already in routing table. Igonre it.");
           }
           return;
       }
       try{
    	   HashSet<String> routeNames = getRouteNamesByClass(classKey);
    	   //always print this message in summary log
    	   Log.information(this, "New product " + classKey + "-" + productKey + " is added to the routing table");
    	   //if in debug mode, print it again in verbose log
    	   if(Log.isDebugOn()){
    		   Log.debug(this, "New product " + classKey + "-" + productKey + " is added to the routing table");
    	   }
    	   
    	   // The product maps to the very set held for its class, so later changes to that set
    	   // show through here as well.
    	   productRoute.put(productKey, routeNames);

       }catch (DataValidationException e) {
           // A product whose class has no route is dropped here and is not queued or retried.
           Log.alarm(this, "No routeName defined for class " + classKey);
       }
   }
      
   private void addStrategy(StrategyStruct strategy)
   {
       Log.debug(this, "====addStrategy called");
       addProduct(strategy.product);
   }
   
   /**
    * Adds a newly announced product to the product route.
    */
   @Override
   public void updateProduct(SessionProductStruct product)
   {
       // We only care about new products added to the system; we don't route on product status.
       addProduct(product.productStruct);

       instrumentation[0].increment();
   }

   /**
    * Counts a product class update; nothing else is done with it.
    */
   @Override
   public void updateProductClass(SessionClassStruct productClass)
   {
        // Updating product class status; we don't care about product class status for routing.
       instrumentation[0].increment();
   }

   /**
    * Adds the product of an updated strategy to the product route.
    */
   @Override
   public void updateProductStrategy(SessionStrategyStruct updatedStrategy)
   {
       instrumentation[0].increment();
       if(Log.isDebugOn())
       {
           Log.debug(this, "updateProductStrategy called");
       }
       StrategyStruct aStrategy = SessionStrategyStructHelper.toStrategyStruct(updatedStrategy);
       addStrategy(aStrategy);
   }

    /**
    * Rebuilds product route and product class route caches on receipt of a new business day.
    */
   @Override
   public void acceptBusinessDayEvent(BusinessDayStruct currentDay)
   {
       instrumentation[0].increment();
       Log.information(this, "Received business day event - rebuilding product route and product class route caches.");
       // Runs the whole rebuild on the thread that delivered the event.
       resetCache();
       Log.information(this, "Product route and product class route cache rebuilds complete.");
   }

   /**
    * Counts a trading session state update; nothing else is done with it.
    */
   @Override
   public void acceptTradingSessionState(TradingSessionStateStruct stateStruct)
   {
        // Updating trading session status; we don't care about trading session status for routing.
       instrumentation[0].increment();
   }

   /**
    * Counts a product states update; nothing else is done with it.
    */
   @Override
   public void setProductStates(int classKey, String underlyingSymbol, ProductStateStruct[] states)
   {
        // Updating product states; we don't care about product states for routing.
       instrumentation[0].increment();
   }

   /**
    * Counts a class state update; nothing else is done with it.
    */
   @Override
   public void setClassState(ClassStateStruct state)
   {
        // Updating class states; we don't care about class states for routing.
       instrumentation[0].increment();
   }
    
    @Override
    public void acceptTradingSessionElementUpdate(TradingSessionElementStruct struct) { }

    @Override
    public String getConsumerName()
    {
        return "ProductRoutingService";
    }

    @Override
    public EventInstrumentation[] getEventInstrumentation()
    {
        return instrumentation;
    }

	/**
	 * Resets product route and product class route caches when called; allows for immediate use of newly defined product classes and products.
	 */
	public void resetCache() {
		// Lock order is resetLock, then this. addProduct takes only this, so adds arriving during
		// the build are queued rather than blocked.
		synchronized (resetLock) {
		// Keep temporary copies of the product route and product class route objects so we can replace the actual data
	    // structures with new objects when done.
	    int hashBase = 5000;
	    final int listInitialSize = 50;
	    
		// Capacities come from nextPrime: 5000 for classes and 50 * 5000 = 250000 for products.
		ConcurrentIntHashMap<HashSet<String>> productClassRouteParam = new ConcurrentIntHashMap<HashSet<String>>(MathExtensions.nextPrime(hashBase));
		ConcurrentIntHashMap<HashSet<String>> productRouteParam = new ConcurrentIntHashMap<HashSet<String>>(MathExtensions.nextPrime((listInitialSize * hashBase)));
			
        // during rebuild queue up new product adds
        pendingAdds = new Vector<ProductStruct>();
        boolean built = true;
        try
        {
		    buildRoutingTables(productClassRouteParam, productRouteParam);
        }
        catch (IllegalStateException ise)
        {
            // The new maps are discarded and readers keep the current tables.
            built = false;
            Log.alarm(this, "Routing tables not rebuilt; keeping the current routing tables");
        }
				
        // The swap and replay run under this, so no addProduct can slip in between the swap and
        // clearing pendingAdds.
        synchronized (this)
        {
            // Now that we have created new objects we can replace the actual data structures with them.
            if (built)
            {
                productClassRoute = productClassRouteParam;
                productRoute = productRouteParam;
            }
            // process delayed adds, if any, against the current tables
            Vector<ProductStruct> addThese = pendingAdds;
            // Cleared before the replay so the addProduct calls below apply directly instead of
            // queuing again.
            pendingAdds = null;
            for (int i = 0; i < addThese.size(); i++)
            {
                ProductStruct prodStruct = addThese.get(i);
                Log.information(this, "Processing addProduct(" + prodStruct.productKeys.productKey
                        + " that was delayed due to cache rebuild");
                // The monitor on this is reentrant. If the build failed, these adds go to the
                // tables that were kept.
                addProduct(prodStruct);
            }
        }
		}
	}
	
	/** 
	 * Adds the strategy's product to the product route; the add is deferred
	 * while a cache rebuild is in progress.
	 */	
	@Override
	public void saveStrategyProduct(SessionStrategyStruct sessionStrategy){
        if(Log.isDebugOn()){
        	Log.debug(this, "saveStrategyProduct called");
        }
        StrategyStruct strategy = SessionStrategyStructHelper.toStrategyStruct(sessionStrategy);
		this.addStrategy(strategy);
	}
	/**
	 * call TradingSessionService to get product for key
	 * and then add the product to productRoute
	 */
	@Override
	public void requestProductBySessionForKey(String sessionName, int productKey){
        if(Log.isDebugOn()){
        	Log.debug(this, "requestProductBySessionForKey for sessionName=" + sessionName + " productKey=" + productKey);
        }
        // Any failure is logged and swallowed, and the product then stays unrouted.
        TradingSessionService tradingSessionService = BusinessServicesHelper.getTradingSessionService();
        try {
			SessionProductStruct sessionProduct = tradingSessionService.getProductBySessionForKey(sessionName, productKey);
			this.addProduct(sessionProduct.productStruct);
	        if(Log.isDebugOn()){
	        	Log.debug(this, "Completed requestProductBySessionForKey ");
	        }
		} catch (Exception e) {
			Log.debug(this, "Failed to requestProductForKey sessionName=" + sessionName + " productKey=" + productKey);
			Log.exception(e);
		}
	}
		
	private void printStrategry(StrategyStruct aStrategy)
	{
		StrategyLegStruct[] legs = aStrategy.strategyLegs;
		Log.debug(this, "===== aStrategy product=" + aStrategy.product.productKeys.productKey + " classKey=" + aStrategy.product.productKeys.classKey + " strategyType=" + aStrategy.strategyType);
		for(int i=0; i<legs.length; i++){
			Log.debug(this, "===== product-ratio-side Leg["+ i + "]=" + legs[i].product + "-" + legs[i].ratioQuantity + "-" + legs[i].side);
		}
	}
	
	private void printSessionProduct(SessionProductStruct aSessionProduct){
		ProductStruct product = aSessionProduct.productStruct;
		String sessionName = aSessionProduct.sessionName;
		Log.debug(this, "===== sessionName=" + sessionName + " product=" + product.productKeys.productKey + " classKey=" + product.productKeys.classKey);
	}

	@Override
	public void acceptTradingSessionElementUpdateV2(
			TradingSessionElementStructV2 tradingSessionElementStructV2) {
	}
}
