/*
 * Builds the client-side product configuration proxy on first request. It queries the trader
 * directory for the service on the remote route, resolves the first hit and wraps it in a
 * ClientProductConfigurationServiceProxy. It then registers the proxy with the container, calls
 * create(name) on it and subscribes it to product configuration status events. The proxy is kept
 * in an instance field, so later create or find calls return it without any lookup. When no
 * service is found, create returns null and the next call tries the lookup again.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.ProductConfigurationService;
import com.norrerex.idl.internalBusinessServices.ProductConfigurationServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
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

public class ClientProductConfigurationServiceHomeProxyImpl extends ProxyHomeBase implements ClientProductConfigurationServiceHome
{
    /**
     * Null until a directory lookup succeeds; every assignment happens inside the synchronized
     * create.
     */
    private ClientProductConfigurationServiceProxy pcsService;

    public ClientProductConfigurationServiceHomeProxyImpl()
    {
        setSmaType("GlobalProductConfigurationService.ClientProductConfigurationServiceHomeProxyImpl");
    }

    public void initialize()
    {
        FoundationFramework ff = FoundationFramework.getInstance();

        ff.getConfigService();
    }
    // initialize

    protected String getHelperClassName()
    {
        return ProductConfigurationServiceHelper.class.getName();
    }

    public void activate()
    {
    }

    /**
     * The name argument is used only on the call that builds the proxy; once the proxy exists,
     * later names are ignored.
     */
    public synchronized ClientProductConfigurationService create(String name)
    {
        if (pcsService == null)
        {
            Log.information(this, "Initializing service");
            // get the remote service
            TraderService ts = FoundationFramework.getInstance().getTraderService();
            DirectoryQueryResult[] svcList = ts.queryDirectory(getServiceTypeName(), getConstraint());
            if (svcList.length == 0)
            {
                Log.alarm(this, "ClientProductConfigurationService not found");
            }
            else
            {
                if (svcList.length > 1)
                    Log.alarm(this, "Found " + svcList.length + " PCS services - using first service");

                ProductConfigurationService service =
                        (ProductConfigurationService) ObjectResolver.resolveObject(svcList[0].getObjectReference(), ProductConfigurationServiceHelper.class.getName());

                // create the local proxy
                pcsService = new ClientProductConfigurationServiceProxy(service);
                // pcsService is already assigned at this point, so if create(name) throws, later
                // calls return this proxy without repeating create, the subscription or the
                // completion log.
                addToContainer(pcsService);
                // get the latest config
                pcsService.create(name);

                // A failed subscription is only logged: the proxy is still stored and returned,
                // but it is not registered as an event consumer.
                try
                {
                    // sign consumer up for events
                    ChannelKey key = new ChannelKey(5111, new Integer(0));
                    InternalEventHomes.getProductConfigurationStatusConsumerHome().addConsumer(pcsService, key);
                }
                catch (Exception e)
                {
                    Log.exception(this, "Unable to connect to ProductConfigurationStatus channel", e);
                }

                Log.information(this, "Initialization complete");
            }  // end else
        }  // end if
        return pcsService;
    }  // end create


    public ClientProductConfigurationService find()
    {
        // Always passes the fixed name "ProductConfigurationService", which matters only on the
        // first call.
        return create("ProductConfigurationService");
    }

    private String getConstraint()
    {
        // Matches on the remote route name, so a remote route named R2 gives "routename == R2".
        return "routename == " + RouteNameHelper.getRemoteRouteName();
    }  // end getConstraint

    public void start()
    {
        Log.information(this, "Starting PCS proxy");
    }  // end start

}
