/*
 * Routing proxy home for a trade server that must not export its product state service.
 * exportService only logs and start does nothing, while create and find return the routing proxy
 * instance set up on first use.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.internalBusinessServices.ProductStateService;
import com.norrerex.interfaces.internalBusinessServices.ProductStateServiceHome;

/**
 * This routing home is supposed to call when a tradeserver is not supposed to export his Product State Service.
 * 
 */
public class ProductStateServiceNonExportingRoutingProxyHomeImpl extends ProductStateServiceRoutingProxyHomeImpl implements ProductStateServiceHome
{
    private boolean initialized = false;
    
    
    @Override
    public ProductStateService create()
    {
        return find();
    }

    @Override
    public ProductStateService create(String routeName)
    {
        return find();
    }

    @Override
    public ProductStateService find()
    {
        // initialized takes the result of initializeRoutingProxy, so a false result makes the next
        // call try again.
        if (!initialized)
        {
            initialized = initializeRoutingProxy();            
        }
        return (ProductStateService) getProxyInstance();
    }

    @Override
    protected void exportService()
    {
        Log.information("Product State Service is not exported as it is not supposed to be exported.");
    }
    
    @Override
    public void start ()
    {
        // no op
    }
}
