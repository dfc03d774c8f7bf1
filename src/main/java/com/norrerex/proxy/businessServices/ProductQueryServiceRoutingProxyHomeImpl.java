/*
 * Serves the product query service through a routing proxy: both create methods and find return
 * the proxy from getProxyInstance, and the factory hooks build that proxy, wrap it in a CORBA POA
 * tie servant, and name it by the helper's repository id.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.POA_ProductQueryService_tie;
import com.norrerex.idl.businessServices.ProductQueryServiceHelper;
import com.norrerex.interfaces.businessServices.ProductQueryService;
import com.norrerex.interfaces.businessServices.ProductQueryServiceHome;

import org.omg.PortableServer.Servant;

public class ProductQueryServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase implements ProductQueryServiceHome
{
    public ProductQueryService create()
    {
        return find();
    }

    /**
     * The name argument is ignored; the result is whatever find returns.
     */
    public ProductQueryService create(String name)
    {
        return find();
    }

    public ProductQueryService find()
    {
        return (ProductQueryService)getProxyInstance();
    }

    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new ProductQueryServiceRoutingProxy();
    }

    protected Servant createServant()
    {
        return new POA_ProductQueryService_tie(find());
    }

    protected String getServiceName()
    {
        return ProductQueryServiceHelper.id();
    }
}
