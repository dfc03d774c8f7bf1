/*
 * Looks up the remote order maintenance service through the trader service and wraps it in a
 * TPFOrderMaintenanceServiceProxy. The lookup runs on the first call to find or create. The
 * resulting proxy is cached in a field and added to the container, so later calls return that same
 * object. The directory query uses the service type name plus a constraint built from the remote
 * route name and the first configured external trading session.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.domain.util.TradingSessionNameHelper;
import com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

public class TPFOrderMaintenanceServiceHomeProxyImpl extends ProxyHomeBase implements OrderMaintenanceServiceHome
{
	/**
	 * Stays null until find first succeeds; after that it is returned without another directory
	 * query.
	 */
	private TPFOrderMaintenanceServiceProxy service;

	protected String getHelperClassName()
	{
		return OrderMaintenanceServiceHelper.class.getName();
	}

	public OrderMaintenanceService create (String userId)
	{
		// userId is ignored, and every caller gets the one cached proxy.
		return find();
	}


	public OrderMaintenanceService find()
	{
		if (service == null)
		{
			Log.information(this, "Finding remote interface....");
			FoundationFramework ff = FoundationFramework.getInstance();
			TraderService ts = ff.getTraderService();

			DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), this.getConstraint());
			if (responses.length == 0)
			{
				// If the query finds nothing, the lookup ends with this exception and service
				// stays null, so the next call queries again.
				throw new NullPointerException("Could not find Order maintenance service");
			}
			else if (responses.length > 1)
			{
				// With several matches only the first is used, and the number found is raised as
				// an alarm.
				Log.alarm(this, "Found " + responses.length + " order maintenance services - using first service");
			}

			com.norrerex.idl.internalBusinessServices.OrderMaintenanceService corbaService = (com.norrerex.idl.internalBusinessServices.OrderMaintenanceService)ObjectResolver.resolveObject(responses[0].getObjectReference(), OrderMaintenanceServiceHelper.class.getName());
			service =  new TPFOrderMaintenanceServiceProxy(corbaService);
			addToContainer(service);

		}
		return service;

	}
	/**
	 * Return the constraint string for trader query based on Route name and external session name
	 * @return String
	 */
	private String getConstraint()
	{
		String routeName = RouteNameHelper.getRemoteRouteName();
		// If no external session is configured, the session name is null and is concatenated as
		// the text null, giving for example routename == R1 and sessionname == null.
		String sessionName = findExternalSessionName();

		// Form: "routename == <route> and sessionname == <session>"
		return "routename" + " == " + routeName + " and " + "sessionname" + " == " + sessionName;
	}

	private String findExternalSessionName()
	{
		// Returns the first configured session that is external, or null if none is.
		String externalSessionName = null;
		String []sessions = TradingSessionNameHelper.getConfiguredSessionNames();
		for (int i = 0; i < sessions.length; i++)
		{
			// The loop stops at the first external session in configured order, so any later
			// external sessions are never used.
			if (TradingSessionNameHelper.isExternalSession(sessions[i] ))
			{
				externalSessionName = sessions[i];
				break;
			}
		}
		return externalSessionName;
	}


}
