/*
 * Looks up the remote user definition service on first use and hands out one cached
 * UserDefinitionServiceProxy after that. find asks the trader service for directory entries of
 * this service type whose route name matches the remote route name. It then resolves the first
 * entry's object reference into the CORBA service and wraps it in a proxy. create simply delegates
 * to find, so both return the same instance.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.UserDefinitionServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.UserDefinitionService;
import com.norrerex.interfaces.internalBusinessServices.UserDefinitionServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

public class UserDefinitionServiceHomeProxyImpl extends ProxyHomeBase implements UserDefinitionServiceHome
{

    /**
     * Null until the first successful find; from then on every create or find returns this same
     * proxy.
     */
    private UserDefinitionServiceProxy service;

    protected String getHelperClassName()
    {
        return UserDefinitionServiceHelper.class.getName();
    }

    public UserDefinitionService create()
    {
        return find();
    }

    public UserDefinitionService find()
    {
        // The lookup runs only while no proxy is cached, so a call that throws leaves service null
        // and the next call queries again.
        if (service == null)
        {
            Log.information(this, "Finding remote interface....");
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService       ts = ff.getTraderService();
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint());
            // No match raises NullPointerException instead of returning null, so callers never
            // receive a null service.
            if (responses.length == 0)
            {
                throw new NullPointerException("Could not find user definition service");
            }
            // With several matches only an alarm is logged and index 0 is used, in whatever order
            // the trader query returned them.
            if (responses.length > 1)
            {
                Log.alarm(this, "Found " + responses.length + " user definition services - using first service");
            }
            com.norrerex.idl.internalBusinessServices.UserDefinitionService corbaService
                    = (com.norrerex.idl.internalBusinessServices.UserDefinitionService)
                        ObjectResolver.resolveObject(responses[0].getObjectReference(), UserDefinitionServiceHelper.class.getName());
            service = new UserDefinitionServiceProxy(corbaService);
            // The proxy is registered through the base class before it is cached and returned.
            addToContainer(service);
        }
        return service;
    }

    private String getConstraint()
    {
        // For a remote route name R the constraint reads "routename==R".
        return "routename==" + RouteNameHelper.getRemoteRouteName();
    }
}
