/*
 * Routing home for the product configuration service: both create overloads and find return the
 * object from the inherited getProxyInstance, cast to the service interface, and ignore any
 * configuration string. The three protected hooks give the base class its routing proxy type, a
 * CORBA tie servant wrapping that same proxy, and the repository id from the generated helper.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.POA_ProductConfigurationService_tie;
import com.norrerex.idl.internalBusinessServices.ProductConfigurationServiceHelper;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationService;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationServiceHome;
import com.norrerex.proxy.businessServices.BusinessServiceRoutingProxy;
import com.norrerex.proxy.businessServices.RoutingProxyHomeBase;

import org.omg.PortableServer.Servant;

public class ProductConfigurationServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase
                                                               implements ProductConfigurationServiceHome
{
    public ProductConfigurationService create()
    {
        return find();
    }

    public ProductConfigurationService create( String homeConfiguration )
    {
        return find();
    }

    public ProductConfigurationService find()
    {
        return (ProductConfigurationService) getProxyInstance();
    }

    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new ProductConfigurationServiceRoutingProxy();
    }

    /**
     * The tie wraps the result of find, so remote callers reach the same routing proxy that local
     * callers get.
     */
    protected Servant createServant()
    {
        return new POA_ProductConfigurationService_tie( find() );
    }

    protected String getServiceName()
    {
        return ProductConfigurationServiceHelper.id();
    }
}
