/*
 * Locates an order routing service through the trader service, using the route name configured for
 * this home, and hands it out as an OrderRoutingServiceProxy. initialize must run before the first
 * find, because it stores the remoteServiceRoutename property that getConstraint puts into the
 * directory query. find resolves and wraps the service on its first successful call and returns
 * the kept instance on later calls.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.externalIntegrationServices.stock.its.itsadapter.ItsOrderRoutingServiceHome;
import com.norrerex.idl.businessServices.OrderRoutingServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.proxy.businessServices.OrderRoutingServiceProxy;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

public class ItsOrderRoutingServiceConfiguredRouteProxyHomeImpl extends ProxyHomeBase implements ItsOrderRoutingServiceHome
{
    private OrderRoutingServiceProxy service;
    /**
     * Set only by initialize; it stays null if reading the property fails.
     */
    private String configuredRoutename;

    public void startImpl()
    {
    }

    public ItsOrderRoutingServiceConfiguredRouteProxyHomeImpl()
    {
        super();
        setSmaType("GlobalItsOrderRoutingProxyService.ItsOrderRoutingServiceConfiguredRouteProxyHomeImpl");
    }

    public void stopImpl()
    {
    }

    public com.norrerex.interfaces.internalBusinessServices.OrderRoutingService create() {
        return find();
    }

    public com.norrerex.interfaces.internalBusinessServices.OrderRoutingService find() {
        if (service == null) {
            TraderService ts = FoundationFramework.getInstance().getTraderService();
            // The constraint has the form routename == name; with a stored name R1 the query text
            // is routename == R1, and if no name was stored the string concatenation gives
            // routename == null.
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint());
            if (responses.length == 0) {
                // No matching offer throws NullPointerException and leaves service null, so the
                // next call to find queries the directory again.
                throw new NullPointerException("Could not find target service.");
            } else {
                if (responses.length > 1) {
                    // Several matching offers only raise an alarm; the first offer in the result
                    // array is used.
                    Log.alarm(this, "Found " + responses.length + " query services - using first service");
                }
                com.norrerex.idl.businessServices.OrderRoutingService corbaService =
                        (com.norrerex.idl.businessServices.OrderRoutingService) ObjectResolver.
                                resolveObject(responses[0].getObjectReference(),
                                        OrderRoutingServiceHelper.class.getName());
                service = new OrderRoutingServiceProxy(corbaService);
                // service is assigned before create and addToContainer run, so if either throws,
                // later calls return this instance without repeating those steps.
                service.create("OrderRoutingServiceConfiguredRouteProxy");
                addToContainer(service);
            }
        }
        return service;
    }

    public void registerImpl(com.norrerex.interfaces.internalBusinessServices.OrderRoutingService orderRoutingService) {
    }

    protected String getHelperClassName() {
        return OrderRoutingServiceHelper.class.getName();
    }

    private void setConfiguredRoutename(String aRoutename) {
        configuredRoutename = aRoutename;
    }

    private String getConfiguredRoutename() {
        return configuredRoutename;
    }

    public void initialize() {
        super.initialize();
        try {
            String remoteServiceRoutename = getProperty("remoteServiceRoutename");
            setConfiguredRoutename(remoteServiceRoutename);
        } catch (Exception e) {
            // A failure is only logged; the home keeps starting without a route name.
            Log.exception(this, "ITSConfiguredRouteProxy initialization failed.", e);
        }
    }
    private String getConstraint() {
        return "routename == " + getConfiguredRoutename();
    }
}
