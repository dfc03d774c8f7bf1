/*
 * Finds the NBBO agent service published under the remote route name and hands out a local proxy
 * for it. find queries the trader service directory with getConstraint and resolves the first
 * match into a CORBA reference. It then wraps the reference in an NBBOAgentServiceProxy, names it,
 * and adds it to the container. The result is cached in the service field, so later calls return
 * the same object.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.NBBOAgentServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.NBBOAgentService;
import com.norrerex.interfaces.businessServices.NBBOAgentServiceHome;
import com.norrerex.server.util.ObjectResolver;

public class NBBOAgentServiceHomeProxyImpl extends ProxyHomeBase implements NBBOAgentServiceHome {
    /**
     * Null until the first successful find; a failed lookup throws before this is assigned, so the
     * next call tries again.
     */
    private NBBOAgentServiceProxy service;

    protected String getHelperClassName() {
        return NBBOAgentServiceHelper.class.getName();
    }

    public NBBOAgentService create(String name) {
        return find();
    }

    public NBBOAgentService find() {
        if (service == null) {
            // start lookup for service
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint());
            // No match ends the call with a NullPointerException carrying a message rather than a
            // checked exception.
            if (responses.length == 0) {
                throw new NullPointerException("Could not find query service");
            }
            // Several matches only raise an alarm, and the first response is used.
            if (responses.length > 1) {
                Log.alarm(this, "Found " + responses.length + " query services - using first service");
            }
            com.norrerex.idl.businessServices.NBBOAgentService corbaService =
                (com.norrerex.idl.businessServices.NBBOAgentService) ObjectResolver.resolveObject(responses[0].getObjectReference(), NBBOAgentServiceHelper.class.getName());
            service = new NBBOAgentServiceProxy(corbaService);
            service.create("NBBOAgentServiceProxy");
            addToContainer(service);
        }
        return service;
    }

    protected String getConstraint() {
        // A remote route name of A gives the constraint routename == A.
        return "routename == " + RouteNameHelper.getRemoteRouteName();

    }

}
