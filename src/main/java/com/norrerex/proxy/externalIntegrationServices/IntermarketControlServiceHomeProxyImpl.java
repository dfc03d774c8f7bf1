/*
 * Finds the intermarket control service through the trader service directory, by service type name
 * and a constraint on the remote route name, and wraps the first match in an
 * IntermarketControlServiceProxy. The wrapper is built once and cached in a static field, so later
 * create and find calls return it with no further directory query. The static field is separate
 * from the one in the client home, so each home class keeps its own proxy.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.idl.externalIntegrationServices.IntermarketControlServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.externalIntegrationServices.IntermarketControlService;
import com.norrerex.interfaces.externalIntegrationServices.IntermarketControlServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

public class IntermarketControlServiceHomeProxyImpl extends ProxyHomeBase implements IntermarketControlServiceHome {

    /**
     * Shared by every instance of this home; stays null until a query returns at least one
     * service.
     */
    private static IntermarketControlServiceProxy intermarketControlService;

    protected String getHelperClassName()
    {
        return IntermarketControlServiceHelper.class.getName();
    }

    public IntermarketControlService create() {
        return find();
    }

    public IntermarketControlService find() {
        if (intermarketControlService == null) {
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint());

            if (responses.length == 0) {
                // An empty result throws an unchecked NullPointerException and leaves the cache
                // empty, so the next call repeats the query.
                throw new NullPointerException("Could not find query service");
            }

            if (responses.length > 1) {
                // Extra matches are only reported; the first entry in the trader service's answer
                // is used.
                Log.alarm(this, "Found " + responses.length
                          + " query services - using first service");
            }

            com.norrerex.idl.externalIntegrationServices.IntermarketControlService service =
                (com.norrerex.idl.externalIntegrationServices.IntermarketControlService)
                ObjectResolver.resolveObject(
                    responses[0].getObjectReference(),
                    IntermarketControlServiceHelper.class.getName());
            intermarketControlService = new IntermarketControlServiceProxy(service);
            // Runs once per successful creation, handing the proxy to the container kept by
            // ProxyHomeBase.
            this.addToContainer(intermarketControlService);
        }

        return intermarketControlService;
    }

    private String getConstraint() {
        // Example: a remote route name of R1 gives the constraint "routename == R1".
        return "routename == " + RouteNameHelper.getRemoteRouteName();
    }
}
