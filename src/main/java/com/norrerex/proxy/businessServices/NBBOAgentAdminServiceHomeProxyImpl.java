/*
 * Provides the NBBO agent admin service by locating one remote instance through the trader service
 * directory and wrapping it in a local proxy. find resolves lazily on first use and caches the
 * proxy in a field, so create and later finds return that same object. The directory lookup is
 * narrowed by a constraint on the remote route name.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.NBBOAgentAdminServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.NBBOAgentAdminService;
import com.norrerex.interfaces.businessServices.NBBOAgentAdminServiceHome;
import com.norrerex.server.util.ObjectResolver;

public class NBBOAgentAdminServiceHomeProxyImpl extends ProxyHomeBase implements NBBOAgentAdminServiceHome
{
	private NBBOAgentAdminServiceProxy service;

	@Override
	protected String getHelperClassName ()
	{
		return NBBOAgentAdminServiceHelper.class.getName();
	}

	public NBBOAgentAdminService create ()
	{
		return find();
	}

	public NBBOAgentAdminService find ()
	{
	    if (service == null)
	    {
    		FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(),
                        getConstraint());
    		// An empty directory result is reported as a NullPointerException with a message, not
    		// as a checked exception.
    		if (responses.length == 0)
    		{
                throw new NullPointerException("Could not find query service");
    		}

            if (responses.length > 1)
            {
                // With several matches an alarm is logged and the first entry, in the order the
                // query returned, is used.
                Log.alarm(this, "Found " + responses.length + " query services - using first service");
            }

            com.norrerex.idl.businessServices.NBBOAgentAdminService corbaService =
                (com.norrerex.idl.businessServices.NBBOAgentAdminService)
                    ObjectResolver.resolveObject(responses[0].getObjectReference(),
                            							 NBBOAgentAdminServiceHelper.class.getName());

            // The proxy is named and added to the container before find returns it; if resolution
            // or creation throws first, the field stays null and the next find repeats the lookup.
            service = new NBBOAgentAdminServiceProxy(corbaService);
		    service.create("NBBOAgentAdminServiceProxy");
		    addToContainer(service);
	    }

	    return service;
	}

    protected String getConstraint ()
    {
        return "routename == " + RouteNameHelper.getRemoteRouteName();
    }
}
