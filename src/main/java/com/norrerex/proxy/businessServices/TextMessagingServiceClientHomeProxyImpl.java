/*
 * Client-side home that finds a remote text messaging service through the trader service and wraps
 * the first match in a TextMessagingServiceProxy. The first create call builds the proxy and
 * caches it, and every later create or find returns that same proxy. The query is constrained by
 * the cache remote route name.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.TextMessagingServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.TextMessagingService;
import com.norrerex.interfaces.businessServices.TextMessagingServiceHome;
import com.norrerex.server.util.ObjectResolver;

public class TextMessagingServiceClientHomeProxyImpl extends ProxyHomeBase implements TextMessagingServiceHome
{
    /**
     * Built once; the name passed to any later create call is ignored.
     */
    private TextMessagingServiceProxy textMessagingService;

    protected String getHelperClassName()
	{
		return TextMessagingServiceHelper.class.getName();
	}

	public TextMessagingService create(java.lang.String name)
	{
		if (textMessagingService == null)
		{
			TraderService ts = FoundationFramework.getInstance().getTraderService();
			DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint());

			// the query may return more than one entry; the first one is used
			if (responses.length == 0)
			{
				Log.alarm(this, "Delegate Service not found with type " + getServiceTypeName() + ", and Constraint  " + getConstraint() + "");
				// An empty result throws NullPointerException and leaves the field null, so the
				// next create or find repeats the lookup.
				throw new NullPointerException("Could not find query service: with type( " + getServiceTypeName() + "), and Constraint ( " + getConstraint() + ")" );
			}
			// When several services match, only responses[0] is used.
			if (responses.length > 1) Log.information(this, "Found " + responses.length + " Text Messaging services - using first service");
			com.norrerex.idl.businessServices.TextMessagingService corbaService = (com.norrerex.idl.businessServices.TextMessagingService) ObjectResolver.resolveObject(
				responses[0].getObjectReference(), TextMessagingServiceHelper.class.getName());
			textMessagingService = new TextMessagingServiceProxy(corbaService);
			addToContainer(textMessagingService);
			textMessagingService.create(name);
		}
		return textMessagingService;
	}

	public TextMessagingService find()
	{
		// find creates the proxy on demand, using the fixed name TextMessagingService.
		return create("TextMessagingService");
	}

	private String getConstraint()
	{
		// For example, a cache remote route name R gives the constraint "routename == R".
		return  "routename == " + RouteNameHelper.getCacheRemoteRouteName();
	}
}
