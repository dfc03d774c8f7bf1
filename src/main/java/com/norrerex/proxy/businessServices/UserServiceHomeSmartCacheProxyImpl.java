/*
 * Replaces the parent's find. Each of the three remote references is wrapped in a synchronous
 * proxy, and those proxies feed a UserServiceSmartCacheProxy. A separate UserUpdateConsumerImpl
 * receives the update events. The work runs once under the instance lock, and the smart cache is
 * kept in this class's own field; the parent's cached proxy is never built here.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.UserServiceHelper;
import com.norrerex.idl.businessServices.UserTradingParameterServiceHelper;
import com.norrerex.idl.internalBusinessServices.UserMaintenanceServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.businessServices.UserService;
import com.norrerex.proxy.internalBusinessServices.UserMaintenanceServiceProxy;
import com.norrerex.server.events.EventHomes;
import com.norrerex.util.ChannelKey;

/**
 * Builds the smart cache user service (UserServiceSmartCacheProxy) over the remote user, user trading parameter
 * and user maintenance services: registers its admin commands, initializes its caches and registers a
 * UserUpdateConsumerImpl for the cache update and quote risk profile events. The smart cache homes of the
 * trading parameter and user maintenance services reach it through this home.
 */
public class UserServiceHomeSmartCacheProxyImpl extends UserServiceHomeCachedProxyImpl
{
    /**
     * Shadows the parent's private field. It stays null until all lookups and setup calls have
     * returned without throwing.
     */
    private UserServiceSmartCacheProxy service;

    public UserServiceHomeSmartCacheProxyImpl()
    {
        super();
        setSmaType("GlobalUserService.UserServiceHomeSmartCacheProxyImpl");
    }

    public synchronized UserService find()
    {
        if (service == null)
        {
            Log.information(this, "Finding remote user services for the smart cache....");
            // User service calls reach the remote service through UserServiceProxy, which passes
            // runtime failures through convert.
            UserServiceProxy userService = new UserServiceProxy(
                (com.norrerex.idl.businessServices.UserService) findRemoteService(UserServiceHelper.class.getName(), UserServiceHelper.id()));
            UserTradingParameterServiceProxy userTradingParameterService = new UserTradingParameterServiceProxy(
                (com.norrerex.idl.businessServices.UserTradingParameterService) findRemoteService(UserTradingParameterServiceHelper.class.getName(), UserTradingParameterServiceHelper.id()));
            UserMaintenanceServiceProxy userMaintenanceService = new UserMaintenanceServiceProxy(
                (com.norrerex.idl.internalBusinessServices.UserMaintenanceService) findRemoteService(UserMaintenanceServiceHelper.class.getName(), UserMaintenanceServiceHelper.id()));
            addToContainer(userService);
            addToContainer(userTradingParameterService);
            addToContainer(userMaintenanceService);

            UserServiceSmartCacheProxy smartCache = new UserServiceSmartCacheProxy(userService, userTradingParameterService, userMaintenanceService);
            addToContainer(smartCache);
            smartCache.registerAdminCommands();
            // Caches are initialized before the consumer exists, so no update event reaches the
            // smart cache through that consumer during initialization.
            smartCache.initializeCaches();

            // The consumer is named with this home's full name.
            UserUpdateConsumerImpl consumer = new UserUpdateConsumerImpl(smartCache, getFullName());
            try
            {
                // Both registrations sit in one try. If the second one fails, the consumer keeps
                // its cache update registration but gets no quote risk profile events.
                EventHomes.getCacheUpdateConsumerHome().addConsumer(consumer, new ChannelKey(5116, ""));
                EventHomes.getQuoteRiskManagementProfileConsumerHome().addConsumer(consumer, new ChannelKey(5101, ""));
            }
            catch (Exception e)
            {
                Log.exception(this, "failed to register as a consumer for user updates.", e);
            }
            service = smartCache;
        }
        return service;
    }
}
