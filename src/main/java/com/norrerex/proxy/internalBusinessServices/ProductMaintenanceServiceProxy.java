package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.ProductMaintenanceServiceOperations;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.interfaces.internalBusinessServices.ProductMaintenanceService;

/**
 * Synchronous client-side proxy for the remote product maintenance service; it holds the
 * service (its decorator or interceptor) that its calls go to.
 */
public class ProductMaintenanceServiceProxy extends BObject implements ProductMaintenanceService
{
    private ProductMaintenanceServiceOperations delegate;

    public ProductMaintenanceServiceProxy(ProductMaintenanceServiceOperations delegate)
    {
        this.delegate = delegate;
    }
}
