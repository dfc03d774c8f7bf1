/*
 * Finds the remote group service through the trader directory on the first call and resolves the
 * first match to its CORBA type. It wraps that object in a GroupServiceProxy and caches it, so
 * later create or find calls return the same proxy without another query. The query pairs the
 * service type name from ProxyHomeBase with a route-name constraint built by getConstraint. create
 * and find share the one service field, so only a successful lookup stops further directory
 * queries.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.internalBusinessServices.GroupServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.GroupService;
import com.norrerex.interfaces.internalBusinessServices.GroupServiceHome;
import com.norrerex.proxy.internalBusinessServices.GroupServiceProxy;
import com.norrerex.server.util.ObjectResolver;

public class GroupServiceClientHomeProxyImpl extends ProxyHomeBase implements GroupServiceHome
{
    /**
     * Null until find resolves an object; after that it is returned on every call and never
     * cleared here.
     */
    private GroupServiceProxy service;

    protected String getHelperClassName()
    {
        return GroupServiceHelper.class.getName();
    }

    public GroupService create()
    {
    	return find();
    }

    public GroupService find()
    {
        if (service == null) 
        {
        	// The debug message is built only when debug logging is on, so a normal lookup costs
        	// no string work.
        	if (Log.isDebugOn())
        	{
        	    Log.debug(this, "<<GroupServiceClientHomeProxyImpl.find>> Finding remote interface....");
        	}
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();
            // Each element is one directory entry whose type and route name both match; an empty
            // array means nothing is registered for the cache remote route.
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint());
            if (responses.length == 0) 
            {
                // An empty result surfaces as a NullPointerException with a message, and service
                // stays null, so the next find queries the directory again.
                throw new NullPointerException("Could not find group service");
            }
            else 
            {
                // Several matches only raise an alarm; the code goes on with responses[0] in
                // whatever order the directory returned.
                if (responses.length > 1) 
                {    Log.alarm(this, "Found " + responses.length + " group services - using first service");
                }
                com.norrerex.idl.internalBusinessServices.GroupService corbaService  = (com.norrerex.idl.internalBusinessServices.GroupService)ObjectResolver.resolveObject(responses[0].getObjectReference(),GroupServiceHelper.class.getName());
                service = new GroupServiceProxy(corbaService);
                // Registered through addToContainer only after the wrap succeeds, so a failed
                // resolve leaves nothing in the container.
                this.addToContainer(service);
            }
        }
        return service;
    }

    private String getConstraint()
    {
        // Gives a trader constraint of the form routename == X, where X is the cache remote route
        // name, so entries on other routes do not match.
        return "routename == " + RouteNameHelper.getCacheRemoteRouteName();
    }
}
