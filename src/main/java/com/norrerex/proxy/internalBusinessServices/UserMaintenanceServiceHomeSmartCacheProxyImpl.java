/*
 * Supplies the user maintenance service by reusing whatever the UserServiceHome's find() returns,
 * cast to UserMaintenanceService. create() and find() return the held instance and call start()
 * only while it is still null. Unlike the cached variant, start() reads no properties and runs no
 * cache initialization. A CBOELoggableException from the home lookup is logged and rethrown as a
 * java.lang.Error.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.interfaces.businessServices.UserServiceHome;
import com.norrerex.interfaces.internalBusinessServices.UserMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.UserMaintenanceServiceHome;

public class UserMaintenanceServiceHomeSmartCacheProxyImpl extends BOHome implements UserMaintenanceServiceHome
{
    private UserMaintenanceService service;

    public UserMaintenanceServiceHomeSmartCacheProxyImpl()
    {
        super();
        setSmaType("GlobalUserMaintenanceService.UserMaintenanceServiceHomeSmartCacheProxyImpl");
    }

    public com.norrerex.interfaces.internalBusinessServices.UserMaintenanceService create()
    {
        return find();
    }

    public com.norrerex.interfaces.internalBusinessServices.UserMaintenanceService find()
    {
        if(service == null)
        {
            start();
        }
        return service;
    }

    private String getConstraint()
    {
        // -- Restrict the query to the remote route name
        return "routename == " + RouteNameHelper.getRemoteRouteName();
    }

    public void start()
    {
        Log.information(this, "Start cached user maintenance service!");
        try
        {
            // The object from UserServiceHome must also implement UserMaintenanceService;
            // otherwise the cast throws a ClassCastException, which this method does not catch.
            service = (UserMaintenanceService)((UserServiceHome)HomeFactory.getInstance().findHome("UserServiceHome")).find();
        }
        catch(CBOELoggableException ex)
        {
            Log.exception(this, ex.toString(), ex);
            throw new Error("Error finding the UserServiceHome: " + ex);
        }
    }
}
