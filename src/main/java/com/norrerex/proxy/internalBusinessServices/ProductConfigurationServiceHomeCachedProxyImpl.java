/*
 * Creates, on first demand, a caching proxy around the remote product-configuration service
 * located through the trader service on the cache remote route. initialize must run first, because
 * it sets the cache directory and basename that create passes to the proxy. create is synchronized
 * and builds the proxy at most once. It queries the trader, resolves the first match, wraps it,
 * registers it in the container and subscribes it to the product-configuration status channel.
 * find is simply create with a fixed name.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.ProductConfigurationService;
import com.norrerex.idl.internalBusinessServices.ProductConfigurationServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.ClientProductConfigurationService;
import com.norrerex.interfaces.internalBusinessServices.ClientProductConfigurationServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.internalEvents.InternalEventHomes;
import com.norrerex.server.util.ObjectResolver;
import com.norrerex.util.ChannelKey;

/**
 * Home that creates a {@link ProductConfigurationServiceCachedProxy ProductConfigurationServiceCachedProxy}
 * around the remote PCS found through the trader service.
 */

public class ProductConfigurationServiceHomeCachedProxyImpl extends ProxyHomeBase implements ClientProductConfigurationServiceHome
{
    private static final String LOGGING_DIR = "LoggingDir";
    private static final String CACHE_DIRECTORY = "cacheDirectory";
    private static final String CACHE_BASENAME = "cacheBasename";

    private ProductConfigurationServiceCachedProxy pcsService;
    /**
     * Filled only by initialize; until then both fields are null and would be passed as null to
     * the cached proxy.
     */
    private String cacheDirectory;
    private String cacheBasename;

	private static final String NO_LOGGING_DIR = ".";



    public ProductConfigurationServiceHomeCachedProxyImpl()
    {
        setSmaType("GlobalProductConfigurationService.ClientProductConfigurationServiceHome");
    }

    public void initialize()
    {
            FoundationFramework.getInstance().getConfigService();
            try
            {
                // "{}" in the configured directory is replaced by the LoggingDir system property,
                // or "." when that is unset. For example, "{}/pcs" becomes "./pcs" without
                // LoggingDir. Any exception here, including a missing property, becomes a
                // FatalFoundationFrameworkException.
                cacheDirectory = getProperty(CACHE_DIRECTORY).replace("{}",System.getProperty(LOGGING_DIR, NO_LOGGING_DIR));
                cacheBasename = getProperty(CACHE_BASENAME);
            }
            catch (Exception e)
            {
                  throw new FatalFoundationFrameworkException(e, "ProductConfigurationService initialization failed.");
            }
    }

    protected String getHelperClassName()
    {
        return ProductConfigurationServiceHelper.class.getName();
    }

    public void activate()
    {

    }



	synchronized public ClientProductConfigurationService create(String name)
	{
		// Only the first successful call builds the proxy; later calls return the stored one. If
		// the lookup found nothing, pcsService stays null, so the next call queries the trader
		// again.
		if ( pcsService == null )
		{
			Log.information(this, "Initializing service");

			// find ProductConfigurationService using Trader Service
			TraderService ts = FoundationFramework.getInstance().getTraderService();
			DirectoryQueryResult[] svcList = ts.queryDirectory(getServiceTypeName(), getConstraint());

			// No match is only logged, not thrown, so this method and find return null to the
			// caller in that case.
			if (svcList.length == 0)
			{
				Log.alarm(this, "ClientProductConfigurationService not found");
			}
			else
			{
				// With several matches, the first directory entry is used and the rest are ignored
				// after an alarm.
				if ( svcList.length > 1 )
					Log.alarm(this, "Found " + svcList.length + " PCS services - using first service");

				ProductConfigurationService service = (ProductConfigurationService) ObjectResolver.resolveObject(
						svcList[0].getObjectReference(), ProductConfigurationServiceHelper.class.getName());

				pcsService = new ProductConfigurationServiceCachedProxy(service, cacheDirectory, cacheBasename);
				// The proxy is added to the container before its own create call runs.
				addToContainer(pcsService);
				pcsService.create(name);

				// add as consumer to PCS cache channel
				try
				{
					ChannelKey key = new ChannelKey(5111, new Integer(0));
					InternalEventHomes.getProductConfigurationStatusConsumerHome().addConsumer(pcsService, key);
				}
				catch (Exception e)
				{
					Log.exception(this, "Unable to connect to ProductConfigurationStatus channel", e);
				}

				Log.information(this, "Initialization complete");
			}
		}

		return pcsService;
	}

    public ClientProductConfigurationService find()
    {
	    return create("ProductConfigurationService");
    }

    public void start()
    {
        Log.information(this, "Starting PCS proxy");
    }

    private String getConstraint()
    {
        // Builds a trader constraint such as "routename == R", where R is the cache remote route
        // name, inserted without quoting.
        return "routename == " + RouteNameHelper.getCacheRemoteRouteName();
    }
}
