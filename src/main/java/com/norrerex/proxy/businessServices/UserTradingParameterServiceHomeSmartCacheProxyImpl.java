/*
 * Provides the trading parameter service by taking the object returned by UserServiceHome.find and
 * casting it to UserTradingParameterService. No cache is initialized and nothing is wrapped. find
 * is synchronized and calls start only while the field is null, so the home is looked up once.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.businessServices.UserServiceHome;
import com.norrerex.interfaces.businessServices.UserTradingParameterService;
import com.norrerex.interfaces.businessServices.UserTradingParameterServiceHome;

public class UserTradingParameterServiceHomeSmartCacheProxyImpl extends BOHome
                                           implements UserTradingParameterServiceHome
{
    /**
     * Null until start succeeds; if the cast fails, it stays null.
     */
    private UserTradingParameterService userTradingParameterService;

    public UserTradingParameterServiceHomeSmartCacheProxyImpl()
    {
        super();
        // The SMA type is "GlobalUserTradingParameterService." followed by this class's simple
        // name.
        setSmaType("GlobalUserTradingParameterService."
                + UserTradingParameterServiceHomeSmartCacheProxyImpl.class.getSimpleName());
    }

    public UserTradingParameterService create()
    {
        return find();
    }

	/**
	 * A null result from the user service home would make every later call repeat start.
	 */
	public synchronized UserTradingParameterService find() 
    {
        if (userTradingParameterService == null)
        {
            start();
        }
        return userTradingParameterService;
    }

    /**
     * Public and unguarded, so a direct call looks up the home again and replaces the field.
     */
    public void start()
    {
        Log.information(this, "Start UserTradingParameterServiceHomeSmartCacheProxyImpl");
        try
        {
            HomeFactory homeFactory = HomeFactory.getInstance();

            // The object from UserServiceHome.find must implement UserTradingParameterService, or
            // this cast throws ClassCastException.
            userTradingParameterService = (UserTradingParameterService)((UserServiceHome)
                               homeFactory.findHome("UserServiceHome")).find();
        }
        catch (CBOELoggableException ex)
        {
            // A failed home lookup becomes an Error, an unchecked throwable that callers of find
            // do not declare.
            throw new Error("Error finding the UserServiceHome: "+ex);
        }

    }
}
