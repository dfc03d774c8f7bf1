package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.POA_ProductStateService_tie;
import com.norrerex.idl.internalBusinessServices.ProductStateServiceHelper;
import com.norrerex.interfaces.internalBusinessServices.ProductStateService;
import com.norrerex.interfaces.internalBusinessServices.ProductStateServiceHome;
import com.norrerex.proxy.businessServices.BusinessServiceRoutingProxy;
import com.norrerex.proxy.businessServices.RoutingProxyHomeBase;

import org.omg.PortableServer.Servant;

/**
 * Proxy routing home for product state.
 *
 */

public class ProductStateServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase implements ProductStateServiceHome
{
    /**
     * @return the routing proxy instance
     *
     * Implementation of {@link ProductStateServiceHome#create}
     */
    public ProductStateService create() {
        // Both create variants delegate to find, so callers get whatever getProxyInstance returns
        // rather than a new object.
        return find();
    }

    /**
     * @param name - is being ignored
     * @return the routing proxy instance
     *
     * Implementation of {@link ProductStateServiceHome#create}
     */
    public ProductStateService create(String name){
        // The name argument is never read.
        return find();
    }

    /**
     * @return the routing proxy instance
     *
     * Implementation of {@link ProductStateServiceHome#find}
     */
    public ProductStateService find(){
        return (ProductStateService)getProxyInstance();
    }

    /**
     * @return a new product state routing proxy
     */
    @Override
    protected BusinessServiceRoutingProxy createRoutingProxy(){
        return new ProductStateServiceRoutingProxy();
    }

    /**
     * @return a tie servant wrapping the routing proxy
     */
    @Override
    protected Servant createServant(){
        // The tie servant forwards incoming CORBA requests to the routing proxy returned by find.
        return new POA_ProductStateService_tie(find());
    }

    /**
     * @return the repository id of the product state service
     */
    @Override
    protected String getServiceName(){
        // Repository id of the IDL ProductStateService.
        return ProductStateServiceHelper.id();
    }
}
