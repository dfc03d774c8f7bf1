/*
 * Finds the remote TPF product service in the trader service directory on first use and caches a
 * proxy around it. find(), which create() simply calls, queries the directory for this home's
 * service type filtered by the remote route name. It resolves the first match's object reference
 * to the IDL interface and wraps it in TPFProductServiceProxyImpl. Later calls return the cached
 * wrapper without another lookup. All public methods synchronize on this instance, so concurrent
 * first calls perform a single lookup.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.idl.externalIntegrationServices.TPFProductServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.externalIntegrationServices.TPFProductService;
import com.norrerex.interfaces.externalIntegrationServices.TPFProductServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

public class TPFProductServiceHomeProxyImpl extends ProxyHomeBase implements TPFProductServiceHome {

    /**
     * Stays null until a lookup succeeds; a failed lookup leaves it null, so the next call queries
     * the directory again.
     */
    private TPFProductService instance = null;

    /**
     * Supplies the helper class name to the base class; find() passes the same name to
     * ObjectResolver itself.
     */
    protected String getHelperClassName() {
        return TPFProductServiceHelper.class.getName();
    }

    /**
     * Sharing find() means create() never builds a second proxy once one is cached.
     */
    public synchronized TPFProductService create() {
        return find();
    }

    public synchronized TPFProductService find() {
        if (instance != null)
            return instance;

        // With a remote route name of "R1", the filter becomes "routename==R1".
        String query = "routename==" + RouteNameHelper.getRemoteRouteName();
        Log.information(this, "Locating TPF product service with " +  query);

        TraderService ts = FoundationFramework.getInstance().getTraderService();
        DirectoryQueryResult[] responses =
            ts.queryDirectory(getServiceTypeName(), query);

        // With no match, the method logs an alarm and returns null without caching, so callers
        // must handle a null service.
        if (responses.length == 0) {
            Log.alarm(this, "Could not find TPF Product Service for " + query);
            return null;
        }
        // Several matches are not an error: an alarm reports the count and entry zero is used.
        if (responses.length > 1) {
            Log.alarm(this, "Found (" + responses.length +
                ") TPF Product Services, using first one.");
        }

        // The resolved object is cast to the IDL TPFProductService; an object of another type
        // would fail here with a ClassCastException.
        com.norrerex.idl.externalIntegrationServices.TPFProductService service =
            (com.norrerex.idl.externalIntegrationServices.TPFProductService)
                ObjectResolver.resolveObject(responses[0].getObjectReference(),
                                             TPFProductServiceHelper.class.getName());
        instance = new TPFProductServiceProxyImpl(service);
        Log.information(this, "Found TPF product service with " +  query);

        return instance;
    }

    public synchronized void registerImpl(TPFProductService anImpl) {
	    // nothing
	}
}
