package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.idl.businessServices.OrderRoutingServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.systemsManagementService.ConfigurationService;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.OrderRoutingService;
import com.norrerex.interfaces.internalBusinessServices.OrderRoutingServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

/**
 * This is the proxy home implementation for the TPF order routing service.
 * This implementation will consume the TPF mid-tier.
 */

public class TPFOrderRoutingServiceHomeProxyImpl extends ProxyHomeBase implements OrderRoutingServiceHome
{
	/**
	 * Cached proxy. It is built once by find and then reused; access is guarded by this home's
	 * monitor through synchronized create and find.
	 */
	private OrderRoutingService instance = null;

    /**
     * Set only by initialize. Until then it holds Java's default of false, so a find before
     * initialize queries the remote route name.
     */
    private boolean useRouteName;

    public TPFOrderRoutingServiceHomeProxyImpl()
    {
        setSmaType("GlobalTpfOrderRoutingServiceHome.TpfOrderRoutingServiceHomeImpl");
    }


    @Override
    protected String getHelperClassName()
    {
        return OrderRoutingServiceHelper.class.getName();
    }


    public synchronized OrderRoutingService create()
    {
       // create and find share one cached instance; create never builds a second one.
       return find();
    }

    /**
     * This gets an instance of the proxy impl. The remote reference is
     * looked up through the trader service and wrapped with an
     * OrderRoutingServiceProxyDecoratorInterceptor, which is then used as
     * the delegate of a MockTPFOrderRoutingServiceProxyImpl. These are the
     * objects and delegation framework that connect these building blocks
     * to the TPF mid-tier.
     */
    public synchronized OrderRoutingService find()
    {
       // The cache is filled only on success. A failed lookup throws before the assignment, so the
       // next call queries the trader service again.
       if (instance != null) return instance;

       String query = "routename==";
       if (useRouteName)
       {
            query += RouteNameHelper.getRouteName();
       }
       else
       {
            query += RouteNameHelper.getRemoteRouteName();
       }
       Log.information(this, "Querying Trader service for " + query);
       TraderService ts = FoundationFramework.getInstance().getTraderService();
       DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), query);
       // No match is fatal. Several matches only raise an alarm, and the first result is used, so
       // the chosen server follows the order of the trader service's results.
       if(responses.length==0)
       {
           throw new FatalFoundationFrameworkException("Could not find TPF Order Routing Service.");
       }else if(responses.length > 1)
       {
           Log.alarm(this, "Found (" + responses.length + ") TPF Order Routing Services, using first one.");
       }
       // The cast type and the helper class name must both be the V1 OrderRoutingService, or
       // resolution or the cast fails.
       com.norrerex.idl.businessServices.OrderRoutingService service = (com.norrerex.idl.businessServices.OrderRoutingService) ObjectResolver.resolveObject(responses[0].getObjectReference(), OrderRoutingServiceHelper.class.getName());
       OrderRoutingServiceProxyDecoratorInterceptor interceptor = new OrderRoutingServiceProxyDecoratorInterceptor(service);
       instance = new MockTPFOrderRoutingServiceProxyImpl(interceptor);
       Log.information(this, "Found TPFOrderRoutingService....");
       return instance;
    }

    /**
     * Reads the use route name property.
     */
    @Override
    public void initialize()
    {
        ConfigurationService config = FoundationFramework.getInstance().getConfigService();

        String propertyName = getFullName() + ".useRouteName";
        // The key is this home's full name plus ".useRouteName". A missing property yields true,
        // which selects the local route name.
        useRouteName = config.getBoolean(propertyName, true);
    }


    /**
     * Do nothing.
     */
	public synchronized void registerImpl(OrderRoutingService localImpl)
	{

	}
}
