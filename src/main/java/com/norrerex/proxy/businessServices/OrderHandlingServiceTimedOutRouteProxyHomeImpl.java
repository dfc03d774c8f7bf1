/*
 * Supplies an OrderHandlingService found through a trader-directory lookup that filters on a route
 * name read from configuration, and resolves it with a configurable round-trip timeout. initialize
 * reads the route name property and registers the admin test-order command. find lazily queries
 * the directory, resolves the first result, wraps it in a proxy and caches it in service, so later
 * calls reuse that proxy. goSlave forces this resolution early, and sendOutBoundTestOrder builds a
 * test order and sends it through the same cached service, rethrowing each of its five caught
 * order failures as a SystemException.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.businessServices.OrderHandlingServiceHelper;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.systemsManagementService.NoSuchPropertyException;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.OrderHandlingService;
import com.norrerex.interfaces.businessServices.OrderHandlingServiceHome;
import com.norrerex.server.logger.MsgBuilder;
import com.norrerex.server.util.ObjectResolver;
import com.norrerex.server.util.TestGenerator;
import com.norrerex.util.ExceptionBuilder;

/**
 * An implementation of OrderHandlingServiceHome
 */
public class OrderHandlingServiceTimedOutRouteProxyHomeImpl extends ProxyHomeBase implements OrderHandlingServiceHome
{

    /**
     * Cached proxy, set only by find; it stays null until a lookup reaches the assignment, and
     * after that find returns it without querying again.
     */
    protected OrderHandlingServiceProxy service;
    /**
     * Read from the remoteServiceRoutename property in initialize and used by getConstraint to
     * filter the directory query.
     */
    protected String configuredRoutename;
    public static final String OHS_ROUNDTRIP_TIMEOUT = "roundTripTimeoutValue";
    /**
     * Timeout cached by getRoundTripTimeOutValueProperty; it stays null after a failed read, so
     * the property is read again on the next call.
     */
    Integer ohsRTTTimeOutValue = null;

	public OrderHandlingServiceTimedOutRouteProxyHomeImpl()
    {
        super();
        if(Log.isDebugOn())
        {
            Log.debug("In OHSTimedOutRouteProxyHomeImpl constructor.");
        }
        
        setSmaType("GlobalLinkageOrderHSTRPHI.OrderHandlingServiceTimedOutRouteProxyHomeImpl");
    }

    @Override
    public void initialize()
    {
        // super.initialize sits outside the try, so its failures propagate. A missing route name
        // property or a failed registration is only logged, and in the first case
        // configuredRoutename stays unset and no command is registered.
        super.initialize();
        try
        {
            String remoteServiceRoutename = getProperty("remoteServiceRoutename");
            setConfiguredRoutename(remoteServiceRoutename);
            registerCallbacks();
        }
        catch(Exception e)
        {
            Log.exception(this, "OHSTimedOutRouteProxy initialization failed.", e);
        }
    }
    
    /**
     * Registers callbacks.
     * 
     * @exception CBOELoggableException
     */
    protected void registerCallbacks() throws CBOELoggableException
    {
        // Exposes sendOutBoundTestOrder as an admin command that takes one string argument, the
        // test name.
        registerCommand(this, "sendOutBoundTestOrder", "sendOutBoundTestOrder", "Send outbound linkage test order", 
			new String[]{"java.lang.String"}, new String[]{"testName"});
    }

    public void sendOutBoundTestOrder(String testName) throws SystemException{
        OrderStruct orderStruct = TestGenerator.createTestOrderStruct(testName);
        try
        {
            // On first use find resolves and caches the remote service, so this call may also
            // throw NullPointerException or FatalFoundationFrameworkException, which pass through
            // without being wrapped.
            find().acceptOrder(orderStruct);
        }
        catch (CommunicationException e)
        {
           // Each checked failure keeps its message and error code but is rethrown as a
           // SystemException, the only checked type this method declares.
           throw ExceptionBuilder.systemException(e.details.message, e.details.error);
        }
        catch (AuthorizationException e)
        {
           throw ExceptionBuilder.systemException(e.details.message, e.details.error);
        }
        catch (DataValidationException e)
        {
            throw ExceptionBuilder.systemException(e.details.message, e.details.error);
        }
        catch (NotAcceptedException e)
        {
            throw ExceptionBuilder.systemException(e.details.message, e.details.error);
        }
        catch (TransactionFailedException e)
        {
            throw ExceptionBuilder.systemException(e.details.message, e.details.error);
        }
    }
    /* (non-Javadoc)
     * 
     * @see com.norrerex.interfaces.businessServices.OrderHandlingServiceHome#create(java.lang.String)
     */
    public OrderHandlingService create(String name)
    {
        // The name is ignored, and every call returns the same cached service from find.
        return find();
    }

    /* (non-Javadoc)
     * 
     * @see com.norrerex.interfaces.businessServices.OrderHandlingServiceHome#find()
     */
    @Override
    public OrderHandlingService find()
    {
        // Only a call that finds service null performs the directory query; once it is set, later
        // calls return the cached proxy.
        if(service == null)
        {
            TraderService ts = FoundationFramework.getInstance().getTraderService();
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint());
            
            if(responses.length == 0)
            {
            	// A query with no matches is reported as a NullPointerException whose message
            	// names the service type and the constraint.
            	throw new NullPointerException("Could not find target service: " + getServiceTypeName() + " with constraint:" + getConstraint());
            }
            
            if(responses.length > 1)
            {
            	// only the first response is resolved
            	Log.alarm(this, "Found " + responses.length + " query services - using first service");
            }
            
            try
            {
                // A missing roundTripTimeoutValue property raises IllegalArgumentException here,
                // and a non-numeric value raises NumberFormatException; the catch below turns
                // either into a FatalFoundationFrameworkException.
                int timeOutValue = getRoundTripTimeOutValueProperty();
                com.norrerex.idl.businessServices.OrderHandlingService corbaService =
                    (com.norrerex.idl.businessServices.OrderHandlingService)ObjectResolver.resolveObject(responses[0].getObjectReference(),
                        OrderHandlingServiceHelper.class.getName(), timeOutValue);
                
                service = new OrderHandlingServiceProxy(corbaService);
                // service is assigned before create and addToContainer run, so if either of them
                // throws, the field still holds the proxy and later find calls return it without
                // repeating those steps.
                service.create("OrderHandlingServiceTimedOutRouteProxy");
                addToContainer(service);
            }
            catch(Exception e){throw new FatalFoundationFrameworkException(MsgBuilder.getInstance().add("Unable to get reference for OrderHandlingService").add(e).end());}
        }

        return service;
    }

   @Override
   public void goSlave()
   {
      // super.goSlave runs before the remote reference is resolved, and any exception from find
      // propagates out of goSlave.
      super.goSlave();
      // Resolve the reference to the remote service
      find();
      assertNotNull(service, "OrderHandlingServiceTimedOutRouteProxyHome");
   }

   /**
    * Validate reference are not equal to null
    * @param p_ref - Object
    * @param p_name - String
    * @exception FatalFoundationFrameworkException
    */
   private void assertNotNull(Object p_ref, String p_name) throws FatalFoundationFrameworkException
   {
      if(p_ref == null)
      {
          throw new FatalFoundationFrameworkException(MsgBuilder.getInstance().add(p_name).add(" reference is null!").end());
      }
   }

    @Override
    protected String getHelperClassName()
    {
        return OrderHandlingServiceHelper.class.getName();
    }

    /**
     * Gets the constraint.
     * 
     * @return a String representing the Constraint.
     */
    protected String getConstraint()
    {
        // Example: with the route name set to R1, the constraint is "routename == R1".
        return "routename == " + getConfiguredRoutename();
    }

    /**
     * Sets the ConfiguredRoutename.
     * 
     * @param aRoutename a String containing the ConfiguredRoutename.
     */
    protected void setConfiguredRoutename(String aRoutename)
    {
        configuredRoutename = aRoutename;
    }

    /**
     * Gets the ConfiguredRoutename.
     * 
     * @return a String containing the ConfiguredRoutename.
     */
    protected String getConfiguredRoutename()
    {
        return configuredRoutename;
    }

    @Override
	public int getRoundTripTimeOutValueProperty()
    {
        if(ohsRTTTimeOutValue == null)
        {
            try
            {
                // A non-numeric value throws NumberFormatException and leaves the cached value
                // null.
                ohsRTTTimeOutValue = Integer.parseInt(getProperty(OHS_ROUNDTRIP_TIMEOUT));
            } 
            catch (NoSuchPropertyException nspe) 
            {
                Log.exception(nspe);
                // A missing property is logged and turned into IllegalArgumentException; no
                // default value is used.
                throw new IllegalArgumentException("Failed to find property " + OHS_ROUNDTRIP_TIMEOUT);
            }
        }
        
        return ohsRTTTimeOutValue.intValue();
    }
}
