/*
 * Builds one shared product query proxy from the first directory entry on the remote route. It
 * layers a decorator and, when possible, an interceptor in front of the remote reference. The
 * decorator is named and added to the container, then createInterceptor wraps it, and the proxy
 * delegates to that interceptor. If creating the interceptor throws, the decorator itself is used,
 * so lookup still succeeds. The result is cached in a static field and returned by both create and
 * find.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.businessServices.ProductQueryServiceDecorator;
import com.norrerex.idl.businessServices.ProductQueryServiceHelper;
import com.norrerex.idl.businessServices.ProductQueryServiceOperations;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.ProductQueryService;
import com.norrerex.interfaces.businessServices.ProductQueryServiceHome;
import com.norrerex.server.util.ObjectResolver;

/**
 * This class builds a proxy for RemoteProductQueryService.
 *
 */
public class ProductQueryServiceHomeProxyImpl extends ProxyHomeBase implements ProductQueryServiceHome
{
	/**
	 * The field is static, so every instance of this home returns the same proxy once it has been
	 * built.
	 */
	private static ProductQueryServiceProxy queryService;

	public ProductQueryServiceHomeProxyImpl()
	{
		setSmaType("GlobalProductRoutingServiceHome.ProductRoutingServiceHomeImpl");
	}
	/**
	 * Accessor for the helper class name
	 */
	protected String getHelperClassName()
	{
		return ProductQueryServiceHelper.class.getName();
	}

	/**
	 * Returns the single shared ProductQueryService.
	 */
	public ProductQueryService create()
	{
		return find();
	}

	public ProductQueryService find()
	{
		// The instance is created once and then shared
		if (queryService == null)
		{
			FoundationFramework ff = FoundationFramework.getInstance();
			TraderService ts = ff.getTraderService();
			DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(),getConstraint());
			if(responses.length == 0)
			{
				// No match is treated as fatal to the framework, and queryService stays null, so a
				// later call queries the directory again.
				throw new FatalFoundationFrameworkException("Could not find product query service");
			}
			if(responses.length > 1)
			{
				// With several matches an alarm is logged and the first entry is used; the
				// directory's ordering decides which one that is.
				Log.alarm(this, "Found " + responses.length + " query services - using first service");
			}

			com.norrerex.idl.businessServices.ProductQueryService service = (com.norrerex.idl.businessServices.ProductQueryService)
					ObjectResolver.resolveObject(responses[0].getObjectReference(), ProductQueryServiceHelper.class.getName());
			ProductQueryServiceDecorator delegate = new ProductQueryServiceDecorator(service);
			// The decorator is named before it is added to the container, and both happen before
			// it is wrapped.
			delegate.create("ProductQueryServiceProxy");
			addToContainer(delegate);
			ProductQueryServiceOperations interceptor;
			try
			{
				// The cast relies on createInterceptor returning an object that implements
				// ProductQueryServiceOperations. A ClassCastException is caught by the same
				// handler as any other failure.
				interceptor = (ProductQueryServiceOperations) createInterceptor(delegate);
			}
			catch(Exception e)
			{
				Log.exception(this, "Failed to create interceptor,continuing without one", e);
				// On any failure the decorator stands in for the interceptor, so callers still get
				// a working proxy, just without interception.
				interceptor = delegate;
			}
			// The proxy wraps whichever object was chosen above, the interceptor or the plain
			// decorator.
			queryService = new ProductQueryServiceProxy(interceptor);
			addToContainer(queryService);
		}
		return queryService;
	}

	/**
	 * @return query service constraint for finding product query services
	 */
	private String getConstraint()
	{
		return "routename"+" == "+ RouteNameHelper.getRemoteRouteName();
	}
}
