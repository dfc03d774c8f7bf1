/*
 * Implements the routing service interface without real routing data. It keeps one route name per
 * class key and per product key in two Hashtables, but initialize() fills them from an empty class
 * array, so every lookup ends in DataValidationException. initialize() first looks up the product
 * configuration service through HomeFactory and only goes on when one is found, though the service
 * is passed along without being queried. The strategy and session product requests only log at
 * debug level.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.DataValidationException;
import com.norrerex.idl.cmiSession.SessionStrategyStruct;
import com.norrerex.idl.product.ProductClassStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationService;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationServiceHome;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingService;
import com.norrerex.util.ExceptionBuilder;

import java.util.HashSet;

import org.omg.CORBA.SystemException;

/**
 * ProductRoutingService provides a
 * routing name associated with product class key and/or product keys.
 *
 * ProductRoutingService is initialized
 * to get its inputs from ProductConfigurationService. Therefore, 
 * ProductConfigurationService must be initialized before 
 * initialize() is called on ProductRoutingService.
 */
public class ProductRoutingServiceNullImpl extends BObject implements ProductRoutingService
{
    /**
     * Maps an Integer product key to one route String; the lookup wraps it in a set.
     */
    private java.util.Hashtable productRoute;
    /**
     * Maps an Integer class key to one route String.
     */
    private java.util.Hashtable productClassRoute;

    public ProductRoutingServiceNullImpl()
    {
        super();        
        productRoute = new java.util.Hashtable();
        productClassRoute = new java.util.Hashtable();
    }
    
    /**
     * process data from the Product Configuration Service
     */    
    private void createRouteMap(ProductClassStruct[] data, String route)
    {
        Log.debug(this, "Creating Route Map for " + route);
        // With no classes there is nothing to store, and the maps are left unchanged.
        if(data.length == 0)
        {
            Log.debug(this, "Route Map for " + route + " is empty");
        }
        else
        {
            Log.debug(this, "* CLASS ELEMENTS: " + Integer.toString(data.length));
            for(int i = 0; i < data.length; i++)
            {
                Log.debug(this, "* Adding Class Element: " + Integer.toString(data[i].info.classKey));
                // Hashtable.put replaces an existing entry, so a class key seen under a second
                // route keeps only the last route.
                productClassRoute.put(new Integer(data[i].info.classKey), route);
                Log.debug(this, "** PRODUCT ELEMENTS : " + Integer.toString(data[i].products.length));
                for(int j = 0; j < data[i].products.length; j++)
                {
                    Log.debug(this, "** Adding Product Element: " + Integer.toString(data[i].products[j].productKeys.productKey));
                    // The same overwrite rule holds for product keys: each key holds exactly one
                    // route.
                    productRoute.put( new Integer(data[i].products[j].productKeys.productKey), route );
                }
            }
            Log.debug(this, "Route Map for " + route + " created");
        }
    }

    /**
     * Finds and returns a ProductConfigurationService object.
     *
     * @return a ProductConfigurationService objects
     */
    private ProductConfigurationService getProductConfigurationService()
    {
        ProductConfigurationService pcs = null;

        try
        {
            // Looks the home up by its registered name; a CBOELoggableException from the lookup is
            // only logged, leaving pcs null.
            ProductConfigurationServiceHome pcsHome =
                (ProductConfigurationServiceHome)HomeFactory.getInstance().findHome("ProductConfigurationServiceHome");
            pcs = pcsHome.find();
        }
        catch(CBOELoggableException e)
        {
            Log.exception(this, e);
        }
        // Null is returned both when the lookup failed and when the home's find() returned null.
        if(pcs == null)
        {
            Log.information(this, "Could not get the ProductConfigurationService");
        }
        return pcs;
    }    

    public HashSet getRouteNamesByClass(int classKey) throws DataValidationException
    {
    	HashSet result = null;
        // Keys are boxed to Integer to match how createRouteMap stored them.
        String value = (String) productClassRoute.get(new Integer(classKey));

        if (value == null)
        {
            throw ExceptionBuilder.dataValidationException("Class Key (" + Integer.toString(classKey) + ") not found", 0);
        }
        // A fresh one-element set is built on each call, so callers can change it without touching
        // the stored route.
        result = new HashSet();
        result.add(value);
        return result;
    }

    public HashSet getRouteNamesByProduct(int productKey) throws DataValidationException
    {
    	HashSet result = null;
        String value = (String) productRoute.get(new Integer(productKey));

        if (value == null)
        {
            throw ExceptionBuilder.dataValidationException("Product Key (" + Integer.toString(productKey) + ") not found", 0);
        }
        result = new HashSet();
        result.add(value);
        return result;
        }

    /**
     * Looks up the ProductConfigurationService and builds the route maps.
     */
    public void initialize()
    {
        ProductConfigurationService svc;

        Log.information(this, "Initializing ");
        svc = getProductConfigurationService();

        // Without the configuration service no maps are built, and the failure is reported through
        // alarms; no exception is thrown.
        if(svc == null)
        {
            Log.alarm(this, " No Product Configuration Service defined");
            Log.alarm(this, " Initialization failure");
        }
        else
        {
            queryProductConfigurationService(svc);

            Log.information(this, "Initialization complete");
        }
    }
    
    
    /**
     *  Builds the route map from an empty class list; the service itself is not queried.
     */    
     private void queryProductConfigurationService(ProductConfigurationService productConfigurationService)
     {
         ProductClassStruct[] productData;
         String routeName = null;

         // routeName is still null at this point, so the message ends in null.
         Log.debug(this, "Querying Product Configuration Service on " + routeName);

         try
         {
             // An empty class array with an empty route name makes createRouteMap take its empty
             // branch, so both maps stay empty.
             productData = new ProductClassStruct[0];
             routeName = "";
             createRouteMap(productData, routeName);
         }
         catch(SystemException e)
         {
             // CORBA failures are only logged at debug level, and initialize() still reports
             // completion.
             Log.debug(this, "CORBA Failure (" + e.getMessage() + ") on " + routeName);
         }
      }

      @Override
      public void saveStrategyProduct(SessionStrategyStruct sessionStrategy) {
    	  
          // The strategy is ignored; only a debug message is written.
          if(Log.isDebugOn()){
          	Log.debug(this, "Nothing is done for saveStrategyProduct in this null impl.");
          }
      }
      
  	@Override
  	public void requestProductBySessionForKey(String sessionName, int productKey){
          if(Log.isDebugOn()){
          	Log.debug(this, "Nothing is done for requestProductBySessionForKey in this null impl.");
          }
       }
    }
