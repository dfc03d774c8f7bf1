/*
 * Lazily builds one UserServiceCachedProxy over the remote user, trading parameter and user
 * maintenance services, each found in the trader directory on the remote route. find does the work
 * under the instance lock and keeps the result, so create and every later find return the same
 * proxy. Registration for cache updates is tried once; a failure is logged and the proxy is still
 * returned.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.domain.util.GenericName;
import com.norrerex.idl.businessServices.UserServiceHelper;
import com.norrerex.idl.businessServices.UserTradingParameterServiceHelper;
import com.norrerex.idl.internalBusinessServices.UserMaintenanceServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.UserService;
import com.norrerex.interfaces.businessServices.UserServiceHome;
import com.norrerex.server.events.EventHomes;
import com.norrerex.server.util.ObjectResolver;
import com.norrerex.util.ChannelKey;

/**
 * Builds the cached user service (UserServiceCachedProxy) over the remote user, user trading parameter and
 * user maintenance services, and registers it for the cache update events. The cached homes of the trading
 * parameter and user maintenance services reach it through this home.
 */
public class UserServiceHomeCachedProxyImpl extends BOHome implements UserServiceHome
{
    /**
     * Null until the first find completes; it is set only after all three lookups have succeeded.
     */
    private UserServiceCachedProxy service;

    public UserServiceHomeCachedProxyImpl()
    {
        super();
        setSmaType("GlobalUserService.UserServiceHomeCachedProxyImpl");
    }

    public UserService create()
    {
        return find();
    }

    public synchronized UserService find()
    {
        // If any lookup throws, service stays null and the next call repeats all three lookups.
        if (service == null)
        {
            Log.information(this, "Finding remote user services....");
            com.norrerex.idl.businessServices.UserService userService =
                (com.norrerex.idl.businessServices.UserService) findRemoteService(UserServiceHelper.class.getName(), UserServiceHelper.id());
            com.norrerex.idl.businessServices.UserTradingParameterService userTradingParameterService =
                (com.norrerex.idl.businessServices.UserTradingParameterService) findRemoteService(UserTradingParameterServiceHelper.class.getName(), UserTradingParameterServiceHelper.id());
            com.norrerex.idl.internalBusinessServices.UserMaintenanceService userMaintenanceService =
                (com.norrerex.idl.internalBusinessServices.UserMaintenanceService) findRemoteService(UserMaintenanceServiceHelper.class.getName(), UserMaintenanceServiceHelper.id());

            UserServiceCachedProxy cachedProxy = new UserServiceCachedProxy(userService, userTradingParameterService, userMaintenanceService);
            addToContainer(cachedProxy);
            try
            {
                // The proxy itself is registered as the consumer on the channel key used for cache
                // updates.
                EventHomes.getCacheUpdateConsumerHome().addConsumer(cachedProxy, new ChannelKey(5116, ""));
            }
            catch (Exception e)
            {
                Log.exception(this, "failed to register as a consumer for cache updates.", e);
            }
            service = cachedProxy;
        }
        return service;
    }

    /**
     * The first offer of the service on the remote route, as a typed reference.
     */
    protected org.omg.CORBA.Object findRemoteService(String helperClassName, String helperId)
    {
        String serviceType = GenericName.getGenericName(helperId, 58);
        // When the helper id yields no generic name, the raw helper id is used as the directory
        // service type.
        if (serviceType == null)
        {
            serviceType = helperId;
        }
        TraderService ts = FoundationFramework.getInstance().getTraderService();
        // The query only matches offers whose routename equals the remote route name.
        DirectoryQueryResult[] responses = ts.queryDirectory(serviceType, getConstraint());
        // Finding no offer is reported as a NullPointerException naming the service type, and that
        // exception escapes find.
        if (responses.length == 0)
        {
            throw new NullPointerException("Could not find " + serviceType);
        }
        // With several offers an alarm is logged and the first one wins, so the choice depends on
        // the order the directory returns.
        if (responses.length > 1)
        {
            Log.alarm(this, "Found " + responses.length + " " + serviceType + " services - using first service");
        }
        // The reference is resolved against the helper class so that callers can cast it to the
        // IDL interface.
        return ObjectResolver.resolveObject(responses[0].getObjectReference(), helperClassName);
    }

    private String getConstraint()
    {
        // A remote route name R1 gives the constraint "routename == R1".
        return "routename == " + RouteNameHelper.getRemoteRouteName();
    }
}
