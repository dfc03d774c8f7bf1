// Stands in for the maker's class ProductMaintenanceServiceDecorator: a business object forwarding every call to the product maintenance service.
package com.norrerex.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.ProductMaintenanceServiceOperations;
import com.norrerex.infrastructureServices.foundationFramework.BObject;

public class ProductMaintenanceServiceDecorator extends BObject implements ProductMaintenanceServiceOperations
{
    private final ProductMaintenanceServiceOperations delegate;

    public ProductMaintenanceServiceDecorator(ProductMaintenanceServiceOperations delegate)
    {
        this.delegate = delegate;
    }
}
