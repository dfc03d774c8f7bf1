/*
 * Locates the order maintenance service whose route name matches a configured property and hands
 * out one cached proxy to it. initialize reads that route name, so it must run before find, which
 * builds the Trader constraint from it; create ignores its argument and defers to find. The first
 * successful find resolves the CORBA reference, wraps it in a proxy, names and registers that
 * proxy with the container and keeps it for every later call.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

import org.omg.CORBA.SystemException;

/**
 * GlobalLinkageOrderMaintenanceServiceProxy Home
 */
public class OrderMaintenanceServiceConfiguredRouteProxyHomeImpl extends ProxyHomeBase
                                implements OrderMaintenanceServiceHome {

    /**
     * Cached proxy; null until the first successful find, after which every create or find returns
     * this same instance.
     */
    private OrderMaintenanceServiceProxy service;
    /**
     * Route name read from the remoteServiceRoutename property in initialize; until then it is
     * null, and string concatenation would make the constraint read routename == null.
     */
    private String configuredRoutename;

    public OrderMaintenanceServiceConfiguredRouteProxyHomeImpl() {
        super();

        if (Log.isDebugOn())
            Log.debug("In OMSConfiguredRouteProxyHomeImpl constructor.");

        setSmaType("GlobalLinkageOrderMaintenanceServiceProxy.OrderMaintenanceServiceConfiguredRouteProxyHomeImpl");

    }

    /**
     * Reads the configured remote route name; any failure is fatal.
     */
    public void initialize(){
        super.initialize();

        // CORBA system exceptions are caught ahead of other exceptions but both become the same
        // fatal exception with the same message, so any failure reading or storing the property
        // stops initialization.
        try {
            String remoteServiceRoutename = getProperty( "remoteServiceRoutename" );
            setConfiguredRoutename(remoteServiceRoutename);
        }
        catch (SystemException se) {
            throw new FatalFoundationFrameworkException(se,
                      "OMSConfiguredRouteProxy initialization failed.");
        }
        catch (java.lang.Exception e){
            throw new FatalFoundationFrameworkException(e,
                      "OMSConfiguredRouteProxy initialization failed.");
        }

    }

    /**
     * Home create ignores name and calls find.
     */
    public OrderMaintenanceService create(String name){

            return find();
    }

    /**
     * Return remote object reference.
     */
    public OrderMaintenanceService find(){

        // Lookup runs only while no proxy is cached; a failed lookup throws before service is
        // assigned, so the next call tries again.
        if (service == null) {
            // Construct GlobalLinkageOrderMaintenanceService.
            TraderService ts = FoundationFramework.getInstance().getTraderService();
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(),getConstraint());
            if (responses.length == 0) {
                throw new FatalFoundationFrameworkException("OrderMaintenanceService: Could not find target service.");
            }
            // Several matches only raise an alarm and the first result is used, e.g. three matches
            // log Found 3 query services.
            if (responses.length > 1)
            {
                Log.alarm(this,"Found " + responses.length + " query services - using first service");
            }

            com.norrerex.idl.internalBusinessServices.OrderMaintenanceService corbaService = (com.norrerex.idl.internalBusinessServices.OrderMaintenanceService)
                ObjectResolver.resolveObject(responses[0].getObjectReference(),
                                            OrderMaintenanceServiceHelper.class.getName());

            service = new OrderMaintenanceServiceProxy(corbaService);

            // Gives the new proxy a fixed name before it is registered and cached.
            service.create("OrderMaintenanceServiceConfiguredRouteProxy");

            addToContainer(service);

        }
        return service;
    }

    protected String getHelperClassName(){
        return OrderMaintenanceServiceHelper.class.getName();
    }

    /**
     * Lets Trader find the remote service by its configured route name.
     */
    private String getConstraint(){
        // E.g. a configured route name R yields the Trader constraint routename == R.
        return "routename == " + getConfiguredRoutename();
    }

    private void setConfiguredRoutename(String aRoutename) {
        configuredRoutename = aRoutename;
    }

    private String getConfiguredRoutename() {
        return configuredRoutename;
    }

}
