package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.idl.businessServices.OrderRoutingServiceV2Helper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.systemsManagementService.ConfigurationService;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.OrderRoutingServiceV2;
import com.norrerex.interfaces.internalBusinessServices.OrderRoutingServiceV2Home;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

/**
 * This is the proxy home implementation for the TPF order routing V2 service.
 * This implementation will consume the TPF mid-tier.
 */

public class TPFOrderRoutingServiceV2HomeProxyImpl extends ProxyHomeBase implements OrderRoutingServiceV2Home
{
	/**
	 * Cached proxy, built once by find and reused under this home's monitor.
	 */
	private OrderRoutingServiceV2 instance = null;

    /**
     * Set only by initialize. Before that it is false, which selects the remote route name.
     */
    private boolean useRouteName;

    public TPFOrderRoutingServiceV2HomeProxyImpl()
    {
        setSmaType("GlobalTpfOrderRoutingServiceV2Home.TpfOrderRoutingServiceV2HomeImpl");
    }


    @Override
    protected String getHelperClassName()
    {
        return OrderRoutingServiceV2Helper.class.getName();
    }


    public synchronized OrderRoutingServiceV2 create()
    {
       return find();
    }

    /**
     * This gets an instance of the proxy impl. The remote reference is
     * looked up through the trader service and wrapped with an
     * OrderRoutingServiceV2ProxyDecoratorInterceptor, which is then used as
     * the delegate of a TPFOrderRoutingServiceV2ProxyImpl. These are the
     * objects and delegation framework that connect these building blocks
     * to the TPF mid-tier.
     */
     public synchronized OrderRoutingServiceV2 find()
     {
         // Filled only after a successful lookup, so a failed find is retried on the next call.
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
         DirectoryQueryResult [] responses = ts.queryDirectory(getServiceTypeName(), query);
         // With no match, this home raises an alarm and throws NullPointerException, whereas the
         // V1 home throws FatalFoundationFrameworkException. Callers of the two homes must catch
         // different types.
         if(responses.length ==0)
         {
             Log.alarm(this, "Could not find TPF Product Service for " + query);
             throw new NullPointerException("Could not find TPF Order Routing Service.");
         }else if(responses.length > 1)
         {
             Log.alarm(this, "Found (" + responses.length + ") TPF Order Routing Services, using first one.");
         }
         // The cast type and the helper class name must both be the V2 interface, or resolution or
         // the cast fails.
         com.norrerex.idl.businessServices.OrderRoutingServiceV2 service = (com.norrerex.idl.businessServices.OrderRoutingServiceV2) ObjectResolver.resolveObject(responses[0].getObjectReference(), OrderRoutingServiceV2Helper.class.getName());
         OrderRoutingServiceV2ProxyDecoratorInterceptor interceptor = new OrderRoutingServiceV2ProxyDecoratorInterceptor(service);
         // The interceptor is wrapped by TPFOrderRoutingServiceV2ProxyImpl, the V2 counterpart of
         // the V1 home's wrapper.
         instance = new TPFOrderRoutingServiceV2ProxyImpl(interceptor);
         Log.information(this, "Found TPFOrderRoutingServiceV2....");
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
	public synchronized void registerImpl(OrderRoutingServiceV2 localImpl)
	{
	}
}
