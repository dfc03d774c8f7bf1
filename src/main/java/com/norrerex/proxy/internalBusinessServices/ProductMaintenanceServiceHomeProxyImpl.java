/*
 * Lazily finds the remote product maintenance service through the trader directory and builds one
 * shared proxy over it. The cached proxy is a static field, so every instance of this home returns
 * the same object once any instance has built it. Zero matches are fatal; several matches only
 * raise an alarm, and the first one is used. The resolved service is wrapped in a decorator that
 * is named and registered, then, if possible, in an interceptor, and finally in the proxy that
 * callers receive.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.ProductMaintenanceServiceHelper;
import com.norrerex.idl.internalBusinessServices.ProductMaintenanceServiceOperations;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.ProductMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.ProductMaintenanceServiceHome;
import com.norrerex.internalBusinessServices.ProductMaintenanceServiceDecorator;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

public class ProductMaintenanceServiceHomeProxyImpl extends ProxyHomeBase implements ProductMaintenanceServiceHome {

    /**
     * Static, so it is shared by all instances of this home; it stays null until a find call
     * completes without an exception.
     */
    private static ProductMaintenanceServiceProxy maintenanceService = null;

    protected String getHelperClassName() {
        return ProductMaintenanceServiceHelper.class.getName();
    }

    public ProductMaintenanceService create() {
        return find();
    }

    public ProductMaintenanceService find() {
        if (maintenanceService == null) {
            com.norrerex.idl.internalBusinessServices.ProductMaintenanceServiceOperations operations = null;
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint());
            if (responses.length == 0) {
                throw new FatalFoundationFrameworkException("Could not find product maintenance service");
            } else if (responses.length > 1) {
                // Duplicates are logged, not rejected; with three matches the alarm reads "Found 3
                // product maintenance services - using first service" and responses[0] is
                // resolved.
                Log.alarm(this, "Found " + responses.length + " product maintenance services - using first service");
            }

            com.norrerex.idl.internalBusinessServices.ProductMaintenanceService service =
                (com.norrerex.idl.internalBusinessServices.ProductMaintenanceService)ObjectResolver.resolveObject(responses[0].getObjectReference(),  ProductMaintenanceServiceHelper.class.getName());

            // The decorator is named and registered before the interceptor is tried, so it exists
            // in the container whether or not an interceptor wraps it.
            ProductMaintenanceServiceDecorator delegate = new ProductMaintenanceServiceDecorator(service);
            delegate.create("ProductMaintenanceService");
            addToContainer(delegate);

            // Any exception from building the interceptor is logged, and the bare decorator is
            // used instead, so a failed interceptor never stops the lookup.
            try {
                operations = (ProductMaintenanceServiceOperations)createInterceptor(delegate);
            } catch(Exception ex) {
                Log.exception(this, "Failed to create interceptor, continuing without one", ex);
                operations = delegate;
            }

            // The proxy wraps either the interceptor or the decorator; assigning the static field
            // only here means an exception thrown earlier leaves it null and a later call starts
            // over.
            maintenanceService = new ProductMaintenanceServiceProxy(operations);
            addToContainer(maintenanceService);
        }
        return maintenanceService;
    }

    /**
     * Builds the same route-name constraint form as the product configuration home, for example
     * "routename == Alpha".
     */
    private String getConstraint() {
        return "routename == " + RouteNameHelper.getRemoteRouteName();
    }
}
