/*
 * Routing home for the product maintenance service: both create overloads and find return the
 * inherited proxy instance, cast to the service interface, and ignore the configuration string.
 * The hooks give the base class a ProductMaintenanceServiceRoutingProxy to route with, a tie
 * servant wrapping that proxy for remote callers, and the service name taken from the generated
 * helper's repository id.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.POA_ProductMaintenanceService_tie;
import com.norrerex.idl.internalBusinessServices.ProductMaintenanceServiceHelper;
import com.norrerex.interfaces.internalBusinessServices.ProductMaintenanceService;
import com.norrerex.interfaces.internalBusinessServices.ProductMaintenanceServiceHome;
import com.norrerex.proxy.businessServices.BusinessServiceRoutingProxy;
import com.norrerex.proxy.businessServices.RoutingProxyHomeBase;

import org.omg.PortableServer.Servant;

public class ProductMaintenanceServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase 
                                                           implements ProductMaintenanceServiceHome
{
    public ProductMaintenanceService create()
    {
        return find();
    }

    public ProductMaintenanceService create( String homeConfiguration )
    {
        return find();
    }

    public ProductMaintenanceService find()
    {
        return (ProductMaintenanceService)getProxyInstance();
    }

    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new ProductMaintenanceServiceRoutingProxy();
    }

    /**
     * Wraps the result of find, so the servant and local callers share one routing proxy.
     */
    protected Servant createServant()
    {
        return new POA_ProductMaintenanceService_tie( find() );
    }

    protected String getServiceName()
    {
        return ProductMaintenanceServiceHelper.id();
    }
}
