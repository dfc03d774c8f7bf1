/*
 * Finds the remote product state service of the trade server named by the remote route name,
 * through the trader service directory, and hands out a proxy for it. find does the lookup on
 * first use and wraps the resolved object in ProductStateServiceProxy. It registers the proxy with
 * addToContainer and keeps it in a static field, so later calls on any instance return that same
 * proxy. create simply delegates to find.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.ProductStateServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.internalBusinessServices.ProductStateService;
import com.norrerex.interfaces.internalBusinessServices.ProductStateServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

/**
 * This remote home is used to find the remote Product State Service on the host tradeserver
 *
 */
public class ProductStateServiceHomeProxyImpl extends ProxyHomeBase implements ProductStateServiceHome
{
    /**
     * Static, so one proxy is shared by every instance of this home once any of them has found it.
     */
    private static ProductStateServiceProxy productStateService;

    /**
     * The name of the helper class
     *
     * @return  the name of the helper class associated with this home
     */
    @Override
    protected String getHelperClassName()
    {
        return ProductStateServiceHelper.class.getName();
    }

    public ProductStateService create() {
        return find();
    }

    public ProductStateService find() {
        if (null == productStateService ) {
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();

            DirectoryQueryResult[] responses = ts.queryDirectory( getServiceTypeName(), getConstraint() );

            // No match fails with NullPointerException; several matches raise an alarm, and the
            // first response is used.
            if ( responses.length == 0 ) {
                throw new NullPointerException( "Could not find ProductStateService" );
            } else if ( responses.length > 1  ) {
                Log.alarm(this, "Found " + responses.length + " ProductStateServices - using first service" );
            }

            // Resolve the remote service and wrap it in a proxy
            com.norrerex.idl.internalBusinessServices.ProductStateService service = (com.norrerex.idl.internalBusinessServices.ProductStateService) ObjectResolver.resolveObject(responses[0].getObjectReference(), ProductStateServiceHelper.class.getName());
            productStateService = new ProductStateServiceProxy(service);

            addToContainer(productStateService);
        }
        return productStateService;
    }

    private String getConstraint() {
        // Directory constraint, for example routename == X when the remote route name is X.
        return "routename == " + RouteNameHelper.getRemoteRouteName();
    }

}
