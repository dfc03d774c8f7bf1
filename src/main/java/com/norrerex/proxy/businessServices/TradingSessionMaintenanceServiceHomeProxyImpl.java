/*
 * Lazily builds one shared trading session maintenance service for the remote route and returns it
 * from both find and create. find queries the trader directory for an offer matching the remote
 * route name and resolves the first offer's object reference to the CORBA service. It wraps that
 * service in a decorator, tries to put an interceptor in front, and wraps the result in the proxy
 * that callers receive. Both the decorator and the proxy are added to the container.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.businessServices.TradingSessionMaintenanceServiceDecorator;
import com.norrerex.idl.businessServices.TradingSessionMaintenanceServiceHelper;
import com.norrerex.idl.businessServices.TradingSessionMaintenanceServiceOperations;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.TradingSessionMaintenanceService;
import com.norrerex.interfaces.businessServices.TradingSessionMaintenanceServiceHome;
import com.norrerex.server.util.ObjectResolver;

public class TradingSessionMaintenanceServiceHomeProxyImpl extends ProxyHomeBase
		implements TradingSessionMaintenanceServiceHome
{

	private TradingSessionMaintenanceServiceProxy service;

	protected String getHelperClassName() {
		return TradingSessionMaintenanceServiceHelper.class.getName();
	}

	public TradingSessionMaintenanceService find()
	{
		// Checked once without the lock as a fast path and again inside it, so only one thread
		// builds the service and later callers skip the directory query.
		if (service == null)
		{
			synchronized (this)
			{
				if (service == null)
				{
					FoundationFramework ff =  FoundationFramework.getInstance();
					TraderService ts = ff.getTraderService();
					// Example: a remote route name of R gives the constraint "routename == R".
					String constraint = "routename == " + RouteNameHelper.getRemoteRouteName();	
					DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), constraint);

					if (responses.length == 0)
					{
						// Thrown as an Error, which catch (Exception) blocks in callers will not
						// intercept.
						throw new Error("Could not find TradingSessionMaintenanceService: Constraint - " + constraint );
					}

					if (responses.length > 1)
					{
						// With several matches, only responses[0] is used; the others are logged
						// and ignored.
						Log.alarm(this, "Found " + responses.length + " trading session services - using first service");
					}

					TradingSessionMaintenanceServiceOperations interceptor = null;
					
					com.norrerex.idl.businessServices.TradingSessionMaintenanceService corbaService =
							(com.norrerex.idl.businessServices.TradingSessionMaintenanceService) ObjectResolver.resolveObject(
							responses[0].getObjectReference(), TradingSessionMaintenanceServiceHelper.class.getName());
					
					TradingSessionMaintenanceServiceDecorator delegate = new TradingSessionMaintenanceServiceDecorator(corbaService);
					delegate.create("TradingSessionMaintenanceServiceProxy");
					addToContainer(delegate);
					
					// Falls back to the undecorated delegate if no interceptor can be created
					Object serviceObject;
					try
					{
						// Failures inside createInterceptor, and a result that is not a
						// TradingSessionMaintenanceServiceOperations (a ClassCastException), both
						// end in the catch below.
						serviceObject = (TradingSessionMaintenanceServiceOperations) createInterceptor(delegate);
					}
					catch (Exception e)
					{
						serviceObject = delegate;
						Log.alarm(this, "Failed to create interceptor, continued without one");
					}
					
					// The proxy wraps either the interceptor or the bare decorator, so callers get
					// the same type in both cases.
					service = new TradingSessionMaintenanceServiceProxy((TradingSessionMaintenanceServiceOperations) serviceObject);
					service.setName("TradingSessionMaintenanceServiceProxy");
					addToContainer(service);
				}
				return service;
			}
		}
		
		return service;
	}

	public TradingSessionMaintenanceService create()
	{
		return find();
	}

	public void initialize()
	{
		// Only fetches the config service; the returned value is not kept.
		FoundationFramework.getInstance().getConfigService();
	}

	public void shutdown() {
		;
	}

	public void start()
	{
		super.start();
	}
}
