/*
 * Builds one product routing service instance for the container and exposes three admin commands
 * on it. initialize() creates the instance and registers the commands, whose callbacks delegate to
 * that instance. start() then has the instance build its routing caches and subscribes it to
 * trading session events. Every method shares the one instance field, so create or initialize must
 * run before start or any admin callback. Subclasses choose the implementation by overriding
 * createInstance().
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.DataValidationException;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingService;
import com.norrerex.interfaces.internalBusinessServices.ProductRoutingServiceHome;
import com.norrerex.util.ChannelKey;

import java.util.HashSet;

public class ProductRoutingServiceHomeImpl extends BOHome implements ProductRoutingServiceHome
{
    /**
     * Null until create() runs, and set at most once, because create() skips when it is already
     * set.
     */
    protected ProductRoutingServiceImpl productRoutingServiceInstance;

    public ProductRoutingServiceHomeImpl()
    {
        setSmaType("GlobalProductRoutingServiceHome.ProductRoutingServiceHomeImpl");
    }

    public void create(String name)
    {   
        // Repeated calls are ignored, including their name argument, so the first name wins.
        if (productRoutingServiceInstance == null)
        {
            Log.information(this, "Initializing service");
            productRoutingServiceInstance = createInstance();
            productRoutingServiceInstance.setName(name);
            addToContainer(productRoutingServiceInstance);
            Log.information(this, "Initialization complete");
        }
    }

    /**
     * Factory hook used only by create(); subclasses override it to return a subclass of the
     * service.
     */
    protected ProductRoutingServiceImpl createInstance()
    {
        return new ProductRoutingServiceImpl();
    }

    /**
     * Returns null if create() has not run yet.
     */
    public ProductRoutingService find()
    {
        return productRoutingServiceInstance;
    }

    public void initialize()
    {        
        create("ProductRoutingService");
        try
        {
            final String jls = "java.lang.String"; 
            // The arguments are the target object, the command name, the name of the method on
            // this home that handles it, a description, then the parameter type names and
            // parameter names. The handler names must match the admin methods below.
            registerCommand(this, "rebuildProductRouting", "adminRebuildProductRouting", "Reset the cached product routing tables", new String[]{}, new String[]{}); 

            registerCommand(this, "getRoutesForClass", "adminGetRoutesForClass", "Gets the route name for a given class", new String[]{jls}, new String[]{"classKey"});
            registerCommand(this, "getRoutesForProduct", "adminGetRoutesForProduct", "Gets the route name for a given product", new String[]{jls}, new String[]{"productKey"});
        }
        catch (Exception ex) { Log.exception("Failed to register all callbacks", ex); }
    }
    /**
     * Whether rerouting to buddy groups is allowed; this implementation never allows it.
     */
    public boolean allowToRerouteToBuddyGroups(){
    	return false;
    }

    
    /** Admin callback method for rebuilding product routing. */
    public String adminRebuildProductRouting() throws Exception
    {
        productRoutingServiceInstance.resetCache();        
        return "Rebuilt product routing.";
    }
    
    /** Admin callback to get routes for a given class. */
    public String adminGetRoutesForClass(String classKeyStr) throws Exception
    {
        try
        {
            // A non-numeric key makes parseInt throw NumberFormatException, which is not caught
            // here and leaves through the throws clause.
            HashSet routes = productRoutingServiceInstance.getRouteNamesByClass(Integer.parseInt(classKeyStr));
            return routes.toString();
        }
        catch(DataValidationException e)
        {
            // An unknown class key arrives as DataValidationException from the service and is
            // turned into a readable reply instead of an error.
            return "No routes for class key " + Integer.parseInt(classKeyStr);
        }
    }

    /** Admin callback to get routes for a given product.*/
    public String adminGetRoutesForProduct(String productKeyStr) throws Exception
    {
        try
        {
            HashSet routes = productRoutingServiceInstance.getRouteNamesByProduct(Integer.parseInt(productKeyStr));
            return routes.toString();
        }
        catch(DataValidationException e)
        {
            return "No routes for product key " + Integer.parseInt(productKeyStr);
        }
    }

    /**
     * Order matters: the instance builds its routing tables before it is attached as an event
     * consumer, and create() must already have set the instance.
     */
    public void start()
    {
        // Initialize the service
        productRoutingServiceInstance.initialize();
        // Connect to the registered events
        connectToConsumer();
        Log.information(this, "Startup complete");
    }

    private void connectToConsumer()
    {
        try
        {
                // Add the classes for which the consumer wants the events
                ChannelKey key;
                // Add the TradingSessionConsumer
                key = new ChannelKey(5104, new Integer(0));
                // The service instance itself is registered as the consumer, so trading session
                // callbacks go straight to it.
                com.norrerex.server.events.EventHomes.getTradingSessionConsumerHome().addConsumer(productRoutingServiceInstance, key);
        }
        catch (org.omg.CORBA.SystemException se)
        {
            throw new com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException(se, "Unable to connect to event channel consumer");
        }
        catch (com.norrerex.exceptions.SystemException e)
        {
            throw new com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException(e, "Unable to connect to event channel consumer");
        }
        catch (Exception e)
        {
            // Each failure becomes a FatalFoundationFrameworkException, whether it is a CORBA
            // system exception, an application SystemException or anything else, so start() cannot
            // complete without the subscription.
            throw new com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException(e, "Unable to connect to event channel consumer");
        }
    }
}
