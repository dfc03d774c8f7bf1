/*
 * Finds the remote trading parameter service in the trader directory by the remote route name and
 * wraps it in a UserTradingParameterServiceProxy registered with the container. It then tries to
 * wrap that proxy in an interceptor, falling back to the plain proxy on failure. find is
 * synchronized and caches both objects. Later calls return the cached service without a new
 * lookup.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.UserTradingParameterServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.UserTradingParameterService;
import com.norrerex.interfaces.businessServices.UserTradingParameterServiceHome;
import com.norrerex.server.util.ObjectResolver;

public class UserTradingParameterServiceHomeProxyImpl extends ProxyHomeBase implements UserTradingParameterServiceHome
{
    /**
     * The plain proxy; its nullness is the test for whether the lookup still has to run.
     */
    private UserTradingParameterServiceProxy serviceProxy;
    /**
     * The object that callers get: the interceptor, or serviceProxy when the interceptor could not
     * be built.
     */
    private UserTradingParameterService service;

    protected String getHelperClassName()
    {
        return UserTradingParameterServiceHelper.class.getName();
    }

    public UserTradingParameterService create()
    {
        return find();
    }

    public synchronized UserTradingParameterService find()
    {
        if (serviceProxy == null)
        {
            Log.information(this, "Finding remote interface....");
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();
            // Matches only entries whose routename equals the remote route name.
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint());
            // If nothing matches, an exception is thrown, both fields stay null and the next find
            // retries.
            if (responses.length == 0)
            {
                throw new NullPointerException("Could not find User Service");
            }
            // When there are several matches, an alarm is logged and entry zero is used.
            if (responses.length > 1)
            {
                Log.alarm(this, "Found " + responses.length + " user services, using first one");
            }
            com.norrerex.idl.businessServices.UserTradingParameterService corbaService = (com.norrerex.idl.businessServices.UserTradingParameterService) ObjectResolver.resolveObject(responses[0].getObjectReference(), UserTradingParameterServiceHelper.class.getName());
            serviceProxy = new UserTradingParameterServiceProxy(corbaService);
            serviceProxy.create(UserTradingParameterServiceProxy.class.getSimpleName());
            addToContainer(serviceProxy);

            // serviceProxy is already set at this point, so a failure here is never retried; the
            // fallback makes sure service is not left null.
            try
            {
                // create everything necessary to return the interceptor
                service = (UserTradingParameterService) createInterceptor(serviceProxy);
            }
            catch (Exception ex)
            {
                Log.alarm("UserTradingParameterServiceProxyInterceptor Failed to create interceptor: " + ex);
                // something went wrong, fall back to the plain proxy
                service = serviceProxy;
            }
        }
        return service;
    }

    /**
     * Uses getRemoteRouteName, while the client home uses getCacheRemoteRouteName.
     */
    private String getConstraint()
    {
        return "routename == " + RouteNameHelper.getRemoteRouteName();
    }
}
