/*
 * Serves the trading parameter interface from the cached user service proxy that UserServiceHome
 * supplies, and loads its trading parameter cache the first time it is needed. find is
 * synchronized and calls start only while the field is null. start fetches the proxy, reads the
 * noCacheInit property to decide whether the cache is loaded, and turns lookup or initialization
 * failures into Error. The same object therefore answers both user service and trading parameter
 * calls.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.SystemException;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.systemsManagementService.NoSuchPropertyException;
import com.norrerex.interfaces.businessServices.UserServiceHome;
import com.norrerex.interfaces.businessServices.UserTradingParameterService;
import com.norrerex.interfaces.businessServices.UserTradingParameterServiceHome;

import org.omg.CORBA.UserException;

public class UserTradingParameterServiceHomeCachedProxyImpl extends BOHome
                                           implements UserTradingParameterServiceHome
{

	/**
	 * Property name; a value read as true turns off the initial cache load.
	 */
	public static final String NO_CACHE_INIT = "noCacheInit";

	/**
	 * Set by start to the object that UserServiceHome.find returns, cast to
	 * UserServiceCachedProxy; a different type would fail that cast.
	 */
	private UserServiceCachedProxy userTradingParameterService;

    public UserTradingParameterServiceHomeCachedProxyImpl()
    {
        super();
        // The SMA type is "GlobalUserTradingParameterService." followed by this class's simple
        // name.
        setSmaType("GlobalUserTradingParameterService."
                + UserTradingParameterServiceHomeCachedProxyImpl.class.getSimpleName());
    }

    public UserTradingParameterService create()
    {
        return find();
    }

	public synchronized UserTradingParameterService find() 
    {
        if (userTradingParameterService == null)
        {
            start();
        }
        return userTradingParameterService;
    }

	/**
	 * initialize and shutdown only log; all setup happens in start.
	 */
	public void initialize()
	{
        Log.information(this, "Start of Initialization....");
        Log.information(this, "Initialized!");
	}

	public void shutdown()
	{
        Log.information(this, "Shutdown!");
	}

    /**
     * start does not check the field itself, so a direct call repeats the lookup and the cache
     * initialization.
     */
    public void start()
    {
        Log.information(this, "Start!");
        try
        {
            HomeFactory homeFactory = HomeFactory.getInstance();

            userTradingParameterService = (UserServiceCachedProxy)((UserServiceHome)
                               homeFactory.findHome("UserServiceHome")).find();
			// Loading the cache is the default whenever the property cannot be read.
			boolean initCache = true;
			try
			{
				// The value is inverted: if Boolean.valueOf reads it as true, the load is skipped;
				// any other value leaves initCache true.
				initCache = !Boolean.valueOf(getProperty(NO_CACHE_INIT));
			}
			catch (NoSuchPropertyException ex)
			{
				// if the cache initialization property is not found we assume that the
				// cache load is the default behavior and support that at the moment
			}
			catch (Exception ex)
			{
				// Any other failure while reading the property is logged, and the default of true
				// is kept.
				Log.exception(this, "Error check property " + getFullName() + NO_CACHE_INIT, ex); 
			}
            // If this throws, the field is already assigned, so later find calls return the proxy
            // without running start again.
            userTradingParameterService.initializeUserTradingParameterServiceCache(initCache);
        }
        catch (CBOELoggableException ex)
        {
            // Checked failures become Error, which callers of find do not have to declare.
            throw new Error("Error finding the UserServiceHome: "+ex);
        }
        catch (SystemException ex)
        {
            throw new Error("Do'h: "+ex.details.message);
        }
        catch (UserException ux)
        {
            throw new Error("Error initializing the Cached Proxy "+ux);
        }
    }
}
