/*
 * Routing home for the product-configuration service backed by a replicated-cache proxy. find
 * lazily builds that proxy through createRoutingProxy, which first reads the cache directory and
 * basename from configuration, then returns the instance held by the RoutingProxyHomeBase. create
 * just delegates to find, and the servant tie wraps the same find result for inbound CORBA calls.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.POA_ProductConfigurationService_tie;
import com.norrerex.idl.internalBusinessServices.ProductConfigurationServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationService;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationServiceHome;
import com.norrerex.proxy.businessServices.BusinessServiceRoutingProxy;
import com.norrerex.proxy.businessServices.RoutingProxyHomeBase;

import org.omg.PortableServer.Servant;

/**
 * Routing home that provides access to the {@link ProductConfigurationService ProductConfigurationService}
 * through a {@link ProductConfigurationServiceRepCacheProxy ProductConfigurationServiceRepCacheProxy}.
 */

public class ProductConfigurationServiceHomeRepCacheProxyImpl extends RoutingProxyHomeBase implements ProductConfigurationServiceHome
{
	private static final String LOGGING_DIR = "LoggingDir";
	private static final String CACHE_DIRECTORY = "cacheDirectory";
	private static final String CACHE_BASENAME = "cacheBasename";

	/**
	 * Built once by createRoutingProxy and reused; nothing resets it.
	 */
	private ProductConfigurationServiceRepCacheProxy pcsService;
	private String cacheDirectory;
	private String cacheBasename;

    private static final String NO_LOGGING_DIR = ".";

	public ProductConfigurationServiceHomeRepCacheProxyImpl()
	{
		setSmaType("GlobalProductConfigurationService.ProductConfigurationServiceHomeRepCacheProxyImpl");
	}

	public void initialize()
	{
		super.initialize();
	}

	protected String getHelperClassName()
	{
		return ProductConfigurationServiceHelper.class.getName();
	}

	public void activate()
	{
	}

    /**
     * Calls createRoutingProxy directly and ignores its return value; the returned object comes
     * from the base's getProxyInstance.
     */
    public ProductConfigurationService find()
    {
        createRoutingProxy();

        return (ProductConfigurationService) getProxyInstance();
    }

	/**
	 * Only create is synchronized. A direct call to find or createRoutingProxy from several
	 * threads is not serialized here.
	 */
	public BusinessServiceRoutingProxy createRoutingProxy()
	{
		if (pcsService == null)
		{
			try
			{
                // "{}" is replaced by the LoggingDir system property, or "." if unset. For
                // example, "{}/cache" becomes "./cache". Failure to read either property is fatal,
                // and the proxy is not built.
                cacheDirectory = getProperty(CACHE_DIRECTORY).replace("{}",System.getProperty(LOGGING_DIR, NO_LOGGING_DIR));
				cacheBasename = getProperty(CACHE_BASENAME);
			}
			catch ( Exception e )
			{
				throw new FatalFoundationFrameworkException(e, "ProductConfigurationService initialization failed.");
			}
			pcsService = new ProductConfigurationServiceRepCacheProxy(cacheDirectory, cacheBasename);
		}

		return pcsService;
	}

	/**
	 * The name is ignored; all callers get the result of find.
	 */
	synchronized public ProductConfigurationService create(String name)
	{
        return find();
	}

	public void start()
	{
		Log.information(this, "Starting PCS proxy");
	}

	private String getConstraint()
	{
		// use the route name to find PCS
		return "routename == " + RouteNameHelper.getRemoteRouteName();
	}

    protected Servant createServant()
    {
        // Inbound CORBA calls are tied to the same object that find returns to local callers.
        return new POA_ProductConfigurationService_tie(find());
    }

    protected String getServiceName()
    {
        return ProductConfigurationServiceHelper.id();
    }
}
