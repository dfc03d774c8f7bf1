/*
 * Manages the life cycle of a routing proxy home. initialize builds the routing proxy through the
 * subclass factory, names it after its simple class name and wraps it in an interceptor when one
 * can be created. The proxy is then initialized either in goSlave or in goMaster; the
 * initializeRoutingProxyOnGoSlave system property picks which, once per JVM. If the
 * exportingRoutingProxies application property is true and the call is not a failover, goMaster
 * connects a servant from createServant to the POA and registers it with the trader service under
 * the current route name. getProxyInstance returns the interceptor when present, otherwise the
 * bare routing proxy.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.domain.startup.ProxyBOHome;
import com.norrerex.domain.util.GenericName;
import com.norrerex.infrastructureServices.foundationFramework.BOInterceptor;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.POAHelper;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.orbService.NoSuchPOAException;
import com.norrerex.infrastructureServices.systemsManagementService.ApplicationPropertyHelper;
import com.norrerex.infrastructureServices.systemsManagementService.NoSuchPropertyException;
import com.norrerex.infrastructureServices.traderService.TraderService;

import java.util.Properties;

import org.omg.CORBA.SystemException;
import org.omg.PortableServer.Servant;

/**
 * Subclasses supply the routing proxy, the servant that wraps it and the service type name used
 * when registering with the trader service.
 */
public abstract class RoutingProxyHomeBase extends ProxyBOHome
{
	/**
	 * Holds the result of the last initializeRoutingProxy call made from goMaster or goSlave; it
	 * stays false if that call never ran or failed.
	 */
	protected boolean initialized = false;
	/**
	 * Null until initialize runs, and also null when createInterceptor failed or returned null, in
	 * which case getProxyInstance falls back to routingProxy. initialize builds the routing proxy
	 * only while this is null.
	 */
	private BOInterceptor interceptor;
	private BusinessServiceRoutingProxy routingProxy;
	/**
	 * Read from exportingRoutingProxies in initialize; goMaster connects and exports the servant
	 * only when it is true.
	 */
	private boolean configuredToExport;
	/**
	 * Servant connected to the POA; goMaster creates it on each non-failover call, and
	 * exportService creates it if it is still null.
	 */
	private Servant theTie;

	/**
	 * CORBA reference returned by POAHelper.connect for theTie in goMaster.
	 */
	protected org.omg.CORBA.Object callbackObject;

	private static final String INITIALIZE_ROUTING_PROXY_ON_GO_SLAVE = "initializeRoutingProxyOnGoSlave";
	private static boolean initializeRoutingProxyOnGoSlave;

	/**
	 * Runs once when the class loads, so every subclass shares the same choice and later changes
	 * to the system property have no effect.
	 */
	static
	{
		// Defaults to true; only the text "false", in any letter case, turns it off, so a missing
		// property or a value such as "no" keeps it true.
		initializeRoutingProxyOnGoSlave = true;
		String initializeRoutingProxyOnGoSlaveProperty = java.lang.System.getProperty(INITIALIZE_ROUTING_PROXY_ON_GO_SLAVE);

		if (initializeRoutingProxyOnGoSlaveProperty != null
			&& initializeRoutingProxyOnGoSlaveProperty.equalsIgnoreCase("false"))
		{
			initializeRoutingProxyOnGoSlave = false;
		}

		Log.information("RoutingProxyHomeBase>> " + INITIALIZE_ROUTING_PROXY_ON_GO_SLAVE + " value is set to: " + initializeRoutingProxyOnGoSlave);
	}

	/**
	 * The Initialize method is called to prepare the object for startup. This
	 * includes creating any other object references that may be needed prior to
	 * going either Master or Slave.
	 */
	public void initialize()
	{
		Log.information(this, "Initializing service");

		try
		{
			// A missing property is fatal here: it is logged and rethrown as
			// IllegalArgumentException, and no routing proxy is built.
			configuredToExport = getConfiguredToExport();
		}
		catch (NoSuchPropertyException nspe)
		{
			Log.alarm(this, "Failed to find property exportingRoutingProxies");
			Log.exception(this, nspe);
			throw new java.lang.IllegalArgumentException("Failed to find property exportingRoutingProxies");
		}

		if (interceptor == null)
		{
			routingProxy = createRoutingProxy();
			this.addToContainer(routingProxy);

			String className = routingProxy.getClass().getName();

			// For example com.x.FooProxy becomes FooProxy; a name with no dot is used unchanged.
			if (className.lastIndexOf(".") > 0)
			{
				className = className.substring(className.lastIndexOf(".") + 1, className.length());
			}

			// the routing proxy is named after its simple class name
			routingProxy.create(className);

			try
			{
				if (Log.isDebugOn())
				{
					Log.debug(this, "Creating Interceptor");
				}

				// createInterceptor may return null, and then callers use the routing proxy
				// directly.
				interceptor = createInterceptor(routingProxy);

				if (interceptor != null)
				{
					manageObject(interceptor);
				}

				Log.information(this, "Initialization complete");
			}
			catch (Exception e)
			{
				// Any failure, including the checked exceptions createInterceptor declares, is
				// non-fatal: the home keeps the routing proxy and works without an interceptor.
				Log.exception(this, "Unable to create interceptor - continuing without one", e);
				interceptor = null;
			}
		}
	}

	/**
	 * Creates the interceptor for the given object, returning null when the
	 * superclass fails with a NullPointerException.
	 *
	 * @exception java.lang.ClassNotFoundException
	 * @exception java.lang.InstantiationException
	 * @exception java.lang.IllegalAccessException
	 */
	public BOInterceptor createInterceptor(BObject obj) throws ClassNotFoundException, IllegalAccessException, InstantiationException, ClassCastException
	{
		BOInterceptor result = null;

		try
		{
			// Only a NullPointerException from the superclass is absorbed here; the declared
			// checked exceptions propagate to initialize.
			result = super.createInterceptor(obj);
		}
		catch (NullPointerException e)
		{
			Log.information("Unable to create interceptor - continuing without one.");
			result = null;
		}

		return result;
	}

	protected boolean getConfiguredToExport() throws NoSuchPropertyException
	{
		String configuredString = ApplicationPropertyHelper.getProperty("exportingRoutingProxies");
		// Boolean.valueOf gives true only for "true" in any letter case; any other text, and null,
		// means the proxy is not exported.
		return (Boolean.valueOf(configuredString)).booleanValue();
	}

	/**
	 * Does nothing; the routing proxy is initialized and exported in goMaster
	 * and goSlave.
	 */
	public void start()
	{
	}

	/**
	 * Returns false when initialize has not yet created the routing proxy, or when the proxy
	 * reports not ready after its own initialize. Callers store the result in initialized.
	 */
	protected boolean initializeRoutingProxy()
	{
		if (routingProxy == null)
		{
			Log.alarm(this, "Cannot start - Not initialized");
			return false;
		}

		Log.information(this, "Starting service");

		if (Log.isDebugOn())
		{
			Log.debug(this, "Sending initialization request to RoutingProxy");
		}

		routingProxy.initialize();

		if (!routingProxy.isReady())
		{
			Log.alarm(this, "Startup failure");
			return false;
		}

		return true;
	}

	protected abstract BusinessServiceRoutingProxy createRoutingProxy();

	protected abstract Servant createServant();

	protected abstract String getServiceName();

	public void goMaster(boolean failover)
	{
		// With the flag false, initialization is deferred to this point, and a failure returns
		// before super.goMaster, so the home does not go master with an unready proxy. With the
		// flag true, nothing is initialized or checked here.
		if (!initializeRoutingProxyOnGoSlave)
		{
			initialized = initializeRoutingProxy();

			if (!initialized)
			{
				Log.alarm(this, "Failed to initialize routing proxy");
				return;
			}
		}

		// now that the initialize has completed successfully, we can proceed to
		// make the service available
		super.goMaster(failover);

		if (isConfiguredToExport())
		{
			// On failover the service is not connected or re-exported; only a normal goMaster does
			// that.
			if (!failover)
			{
				Log.information(this, "Connecting to the ORB.");

				// A new servant is created on each non-failover goMaster and replaces any earlier
				// theTie.
				theTie = createServant();

				try
				{
					// exportService runs only after connect succeeds; a missing POA skips
					// registration, and the failure is only logged.
					callbackObject = POAHelper.connect(theTie, this);

					exportService();
				}
				catch (com.norrerex.infrastructureServices.orbService.NoSuchPOAException e)
				{
					Log.alarm(this, "Unable to connect routing proxy service to POA: " + theTie.getClass());
				}
			}
			else
			{
				Log.information(this, "goMaster will not export the service because it is being called by a failover command");
			}
		}
		else
		{
			Log.information(this, "goMaster will not export the service, due to the exportingRoutingProxies system property value");
		}
	}

	public void goSlave()
	{
		// super.goSlave always runs first. The proxy is then initialized only when the flag is
		// true, and a failure is only logged, leaving initialized false.
		super.goSlave();

		if (initializeRoutingProxyOnGoSlave)
		{
			initialized = initializeRoutingProxy();

			if (!initialized)
			{
				Log.alarm(this, "Failed to initialize routing proxy");
				return;
			}
		}
	}

	protected void exportService()
	{
		com.norrerex.infrastructureServices.foundationFramework.FoundationFramework.getInstance();

		// Covers callers that reach exportService without the servant that goMaster creates.
		if (theTie == null)
		{
			Log.information(this, "In exportService for a routing proxy, the tie object has not been created yet.  Creating it now.");

			theTie = this.createServant();
		}

		try
		{
			TraderService ts = FoundationFramework.getInstance().getTraderService();

			if (ts == null)
			{
				Log.alarm(this, "Cannot obtain Trader Service - Not started");
			}
			else
			{
				String routeName = RouteNameHelper.getRouteName();
				String serviceName = getServiceName();
				String genericServiceName = null;
				// When GenericName yields a name, that name replaces the service name for both the
				// withdrawal and the export, so the two always use the same type.
				genericServiceName = GenericName.getGenericName(serviceName, 58);
				// First remove any entry that partially matches and then re-register
				if(null != genericServiceName)
				{
					ts.withdraw(genericServiceName, "routename ==" + routeName);
				} else
				{
					ts.withdraw(serviceName, "routename ==" + routeName);
				}
				Properties svcProperty = new Properties();
				// The routename property lets trader queries with a routename constraint select
				// this registration.
				svcProperty.put("routename", routeName);

				if (Log.isDebugOn())
				{
					Log.debug(this, "Registering Service with Constraint = " + routeName);
				}

				if(null != genericServiceName)
				{
					// svcType is Name generated from generic name code
					POAHelper.export(theTie, genericServiceName, svcProperty, this);
				} else
				{
					POAHelper.export(theTie, serviceName, svcProperty, this);
				}

				Log.information(this, "Startup complete");
			}
		}
		catch (SystemException e)
		{
			// Trader and ORB failures are logged and not rethrown, so goMaster returns normally
			// even when registration failed.
			Log.alarm(this, e.getMessage());
			Log.alarm(this, "Startup failure");
		}
		catch (NoSuchPOAException e)
		{
			Log.exception(this, e);
			Log.alarm(this, "Startup failure");
		}
	}

	protected boolean isConfiguredToExport()
	{
		return this.configuredToExport;
	}

	/**
	 * Callers go through the interceptor when one exists; the method returns null before
	 * initialize has run.
	 */
	protected Object getProxyInstance()
	{
		if (interceptor != null)
		{
			return interceptor;
		}

		return routingProxy;
	}
}
