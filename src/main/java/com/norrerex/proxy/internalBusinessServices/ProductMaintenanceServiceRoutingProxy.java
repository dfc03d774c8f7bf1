package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.interfaces.internalBusinessServices.ProductMaintenanceService;
import com.norrerex.proxy.businessServices.GlobalServiceRoutingProxy;

/**
 * Routing proxy of the product maintenance service: every call goes to the global server on the remote route.
 */
public class ProductMaintenanceServiceRoutingProxy extends GlobalServiceRoutingProxy implements ProductMaintenanceService
{
    protected String getHelperClassName()
    {
        return "com.norrerex.idl.internalBusinessServices.ProductMaintenanceServiceHelper";
    }
}
