/*
 * Locates the remote user maintenance service through the trader directory on first use and wraps
 * it for local callers. find() queries the directory with the service type name and a route
 * constraint, then resolves the first match with the IDL helper. It wraps the result in a
 * decorator, tries to wrap that in an interceptor, and finally wraps it in a
 * UserMaintenanceServiceProxy, adding the decorator and the proxy to the container. create() only
 * calls find(), and the built proxy is kept in service, so the lookup runs only while that field
 * is null.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.businessServices.UserMaintenanceServiceDecorator;
import com.norrerex.idl.internalBusinessServices.UserMaintenanceServiceHelper;
import com.norrerex.idl.internalBusinessServices.UserMaintenanceServiceOperations;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.UserMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.UserMaintenanceServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

public class UserMaintenanceServiceHomeProxyImpl extends ProxyHomeBase implements UserMaintenanceServiceHome
{
    private UserMaintenanceServiceProxy service;

    public UserMaintenanceServiceHomeProxyImpl()
    {
    }

    /**
     * Returns the same helper class name that find() passes to ObjectResolver to narrow the
     * directory's object reference.
     */
    protected String getHelperClassName()
    {
        return UserMaintenanceServiceHelper.class.getName();
    }

    public UserMaintenanceService create()
    {
        return find();
    }

    public UserMaintenanceService find()
    {
        if( service == null )
        {
            Log.information(this, "Finding remote interface....");
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService        ts = ff.getTraderService();
            // The constraint keeps only entries on the remote route; for a remote route name R it
            // reads routename == R.
            DirectoryQueryResult[] responses = ts.queryDirectory( getServiceTypeName(), getConstraint() );

            if( responses.length == 0)
            {
                // An empty directory result is reported as a NullPointerException with a message,
                // not as a checked exception, and service stays null so the next find() queries
                // again.
                throw new java.lang.NullPointerException( "Could not find user maintenance service" );
            }
            if( responses.length > 1 )
            {
                // With several matches only responses[0] is used; the others are dropped after the
                // alarm is logged.
                Log.alarm(this, "Found " + responses.length + " user maintenance services - using first service" );
            }

            com.norrerex.idl.internalBusinessServices.UserMaintenanceService corbaService =
            (com.norrerex.idl.internalBusinessServices.UserMaintenanceService)ObjectResolver.resolveObject(responses[0].getObjectReference(), UserMaintenanceServiceHelper.class.getName());

            // The decorator is created under the name UserMaintenanceService and added to the
            // container before interception is tried, so it is registered even if interceptor
            // creation fails.
            UserMaintenanceServiceDecorator delegate = new UserMaintenanceServiceDecorator(corbaService);
            delegate.create( "UserMaintenanceService");
            addToContainer( delegate );

            UserMaintenanceServiceOperations interceptor = null;
            try
            {
                interceptor = (UserMaintenanceServiceOperations) createInterceptor(delegate);
            }
            catch (Exception e)
            {
                // Any exception from createInterceptor is logged and the decorator itself becomes
                // the call target, so calls still reach the remote service, only without
                // interception.
                Log.exception(this,"Fail to create interceptor continuing without one",e);
                interceptor = delegate;
            }
            service = new UserMaintenanceServiceProxy( interceptor );
            addToContainer( service );
        }
        return service;
    }

    private String getConstraint()
    {
        // -- Restrict the query to the remote route name
        return "routename == " + RouteNameHelper.getRemoteRouteName();
    }
}
