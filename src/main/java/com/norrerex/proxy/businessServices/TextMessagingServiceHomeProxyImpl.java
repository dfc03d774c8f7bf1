/*
 * Server-side home that, during initialize, looks up the remote text messaging service in the
 * trader service by the remote route name and wraps the first result in a
 * TextMessagingServiceProxy. create does the lookup once and caches the proxy. find only returns
 * the cached proxy and never looks anything up, so it returns null until create or initialize has
 * succeeded. A missing trader service leaves the proxy null without an exception, while an empty
 * query result throws.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.TextMessagingServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.TextMessagingService;
import com.norrerex.interfaces.businessServices.TextMessagingServiceHome;
import com.norrerex.server.util.ObjectResolver;

public class TextMessagingServiceHomeProxyImpl extends ProxyHomeBase implements TextMessagingServiceHome
{
    /**
     * Null until a create succeeds; later create calls return it unchanged, whatever name they
     * pass.
     */
    private TextMessagingService textMessagingService;

    protected String getHelperClassName()
	{
		return TextMessagingServiceHelper.class.getName();
	}

	public void activate()
	{
		//Do Nothing
	}

	public TextMessagingService create(java.lang.String name)
	{
		// Locates the remote service through the trader service and wraps it
		// in a TextMessagingServiceProxy named with the given name.

		if (textMessagingService == null)
		{
			Log.information(this, "Initializing service");

			Log.debug(this, "Locating delegate service");

			// When the trader service is absent, create logs the problem and returns null instead
			// of throwing.
			TraderService ts = FoundationFramework.getInstance().getTraderService();

			if (ts != null)
			{
				DirectoryQueryResult[] svcList = ts.queryDirectory(getServiceTypeName(), getConstraint());

				if (svcList.length == 0)
				{
					Log.alarm(this, "Delegate Service not found: with type( " + getServiceTypeName() + "), and Constraint ( " + getConstraint() + ")" );
					Log.information(this, "Initialization failure");
					// Throws NullPointerException and leaves the field null, so a later create
					// tries the lookup again.
					throw new NullPointerException("Could not find query service: with type( " + getServiceTypeName() + "), and Constraint ( " + getConstraint() + ")" );

				}
				else if (svcList.length > 1)
				{
					Log.information(this, "Found " + svcList.length + " delegate services - using first service");
				}
				else
				{
					Log.debug(this, "Found delegate service");
				}

				com.norrerex.idl.businessServices.TextMessagingService service =
						(com.norrerex.idl.businessServices.TextMessagingService)
						ObjectResolver.resolveObject(svcList[0].getObjectReference(), TextMessagingServiceHelper.class.getName());

				textMessagingService = new TextMessagingServiceProxy(service);
				// The cast is needed because the field has the interface type; the proxy is added
				// to the container before it is named.
				addToContainer((BObject)textMessagingService);
				((BObject)textMessagingService).create(name);

				Log.information(this, "Initialization complete");
			}
			else
			{
				Log.information(this, "Trader Service not found - Unable locate delegate service");
				Log.information(this, "Initialization failure");
			}
		}

		return textMessagingService;
	}

	/**
	 * Never triggers a lookup, unlike the client home's find.
	 */
	public TextMessagingService find()
	{
		return textMessagingService;
	}

	/**
	 * Does the lookup at startup with the fixed name TextMessagingService; an exception from
	 * create propagates out of initialize.
	 */
	public void initialize()
	{
		create("TextMessagingService");
	}

	private String getConstraint()
	{
		// Uses the remote route name, whereas the client home uses the cache remote route name.
		return "routename == " + RouteNameHelper.getRemoteRouteName();
	}
}
