/*
 * Gives out one product query proxy for callers and CORBA: the create methods and find all return
 * getProxyInstance() cast to ProductQueryService, createRoutingProxy builds that proxy once and
 * reuses it, and createServant wraps it so it can be exported.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.POA_ProductQueryService_tie;
import com.norrerex.idl.businessServices.ProductQueryServiceHelper;
import com.norrerex.interfaces.businessServices.ProductQueryService;
import com.norrerex.interfaces.businessServices.ProductQueryServiceHome;

import org.omg.PortableServer.Servant;

/**
 * Routing proxy home for the product query service.
 *
 * @see com.norrerex.interfaces.businessServices.ProductQueryServiceHome
 * @see com.norrerex.proxy.businessServices.ProductQueryServiceRepCacheProxy
 */

public class ProductQueryServiceHomeRepCacheProxyImpl extends RoutingProxyHomeBase implements ProductQueryServiceHome
{
    /**
     * Null until the first createRoutingProxy call; set once and reused after that.
     */
    private ProductQueryServiceRepCacheProxy pqs;
    /**
     * Dummy methods that always return the same object.
     */
    public ProductQueryService create()
    {
        return find();
    }

    public ProductQueryService create(String name)
    {
        // The name argument is ignored.
        return find();
    }

    public ProductQueryService find()
    {
        return (ProductQueryService) getProxyInstance();
    }

    @Override
    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        if( pqs == null )
        {
            pqs = new ProductQueryServiceRepCacheProxy();
        }
        return pqs;
    }

    @Override
    protected Servant createServant()
    {
        // The tie servant passes incoming CORBA calls on to the proxy that find returns.
        return new POA_ProductQueryService_tie( find() );
    }

    @Override
    protected String getServiceName()
    {
        // The service name is the repository id that the generated helper supplies.
        return ProductQueryServiceHelper.id();
    }
}
