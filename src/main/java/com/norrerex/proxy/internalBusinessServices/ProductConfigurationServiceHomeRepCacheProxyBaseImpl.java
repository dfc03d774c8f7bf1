/*
 * Same lookup-and-wrap lifecycle as the plain proxy home, but it selects the service on the cache
 * remote route. The local ProductConfigurationServiceProxy wraps the resolved remote reference
 * directly, with no decorator or interceptor layer. initialize builds the proxy through the
 * synchronized create, find returns it without building, and start subscribes it to the status
 * channel. Any build failure surfaces as a FatalFoundationFrameworkException, and start fails if
 * the proxy was never built.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.ProductConfigurationServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationService;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.internalEvents.InternalEventHomes;
import com.norrerex.server.util.ObjectResolver;
import com.norrerex.util.ChannelKey;

import org.omg.CORBA.SystemException;

/**
 * This implements logic to provide access to the remote {@link ProductConfigurationService ProductConfigurationService}
 * found through the trader service on the cache remote route.
 */

public class ProductConfigurationServiceHomeRepCacheProxyBaseImpl extends ProxyHomeBase implements ProductConfigurationServiceHome
{
	private ProductConfigurationServiceProxy pcsService;

	public ProductConfigurationServiceHomeRepCacheProxyBaseImpl()
	{
		setSmaType("GlobalProductConfigurationService.ProductConfigurationServiceHomeRepCacheProxyBaseImpl");
	}

	protected String getHelperClassName()
	{
		return ProductConfigurationServiceHelper.class.getName();
	}

	public void activate()
	{
	}

	/**
	 * Fatal exceptions pass through unchanged. CORBA system exceptions and all other exceptions
	 * are wrapped into a new fatal exception with the same message.
	 */
	synchronized public ProductConfigurationService create(String name)
	{
		try
		{
			return thisCreate(name);
		}
		catch ( FatalFoundationFrameworkException ffe )
		{
			throw ffe;
		}
		catch ( SystemException e )
		{
			throw new FatalFoundationFrameworkException(e, "ProductConfigurationService could not be created");
		}
		catch ( Exception e )
		{
			throw new FatalFoundationFrameworkException(e, "ProductConfigurationService could not be created");
		}
	}

	/**
	 * The trader lookup happens only while pcsService is null; afterwards the same proxy is
	 * returned.
	 */
	protected ProductConfigurationService thisCreate(String name)
	{
		if ( pcsService == null )
		{
			Log.information(this, "Initializing service");

			// create the remote PCS decorator (using trader service)
			TraderService ts = FoundationFramework.getInstance().getTraderService();
			DirectoryQueryResult[] svcList = ts.queryDirectory(getServiceTypeName(), getConstraint());

			// No matching service stops start-up with a fatal exception instead of leaving the
			// field null.
			if ( svcList.length == 0 )
			{
			    throw new FatalFoundationFrameworkException("ProductConfigurationService not found");
			}
			else
			{
				if ( svcList.length > 1 )
					Log.alarm(this, "Found " + svcList.length + " PCS services - using first service");

				com.norrerex.idl.internalBusinessServices.ProductConfigurationService service = (com.norrerex.idl.internalBusinessServices.ProductConfigurationService)ObjectResolver.resolveObject(
						svcList[0].getObjectReference(), ProductConfigurationServiceHelper.class.getName());

				// initialize the local PCS proxy
				pcsService = new ProductConfigurationServiceProxy(service);
				addToContainer(pcsService);
				pcsService.create(name);

				Log.information(this, "Initialization complete");
			}
		}

		return pcsService;
	}

	/**
	 * Returns null until initialize or create has built the proxy.
	 */
	public ProductConfigurationService find()
	{
		return pcsService;
	}

	public void initialize()
	{
		create("ProductConfigurationService");
	}

	/**
	 * Must follow initialize. A missing proxy or a failed channel subscription is fatal here.
	 */
	public void start()
	{
		Log.information(this, "Starting PCS proxy");

		// add as consumer to PCS cache channel
		if ( pcsService != null )
		{
			try
			{
				ChannelKey key = new ChannelKey(5111, new Integer(0));
				InternalEventHomes.getProductConfigurationStatusConsumerHome().addConsumer(pcsService, key);
			}
			catch ( Exception e )
			{
				throw new FatalFoundationFrameworkException(e, "Unable to connect to ProductConfigurationStatus channel");
			}
		}
		else
		{
			throw new FatalFoundationFrameworkException("ProductConfigurationService not initialized, initialize it before starting PCS");
		}
	}

	/**
	 * Selects the service whose route name equals the cache remote route name.
	 */
	private String getConstraint()
	{
		return "routename == " + RouteNameHelper.getCacheRemoteRouteName();
	}
}
