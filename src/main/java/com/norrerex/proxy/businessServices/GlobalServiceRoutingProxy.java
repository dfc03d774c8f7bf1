/*
 * On initialize, queries the trader for offers of the subclass's service type on the remote route
 * and narrows the first offer into serviceProvider. It marks the proxy ready only if narrowing
 * gave a non-null object.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;

/**
 * Routing proxy of a global service: every call goes to the one server offered on the remote route.
 */
public abstract class GlobalServiceRoutingProxy extends BusinessServiceRoutingProxy
{
    protected org.omg.CORBA.Object serviceProvider;

    public void initialize()
    {
        // With a remote route R1 this yields "routename == R1".
        String constraint = RouteName + " == " + RouteNameHelper.getRemoteRouteName();
        DirectoryQueryResult[] svcList = getBusinessServicesFor(getServiceTypeName(), constraint);
        if (svcList == null)
        {
            // Leaves serviceProvider and serviceState untouched, so after a first failed call
            // isReady stays false.
            Log.alarm(this, "No services available for " + constraint + " - Initialization failure");
            return;
        }
        if (svcList.length > 1)
        {
            // Extra offers are only logged; the offer at index 0 is used.
            Log.alarm(this, "Found " + svcList.length + " services for " + constraint + " - using first service");
        }
        serviceProvider = narrow(svcList[0].getObjectReference());
        serviceState = serviceProvider != null;
    }
}
