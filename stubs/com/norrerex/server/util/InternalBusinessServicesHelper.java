// Stands in for the maker's class InternalBusinessServicesHelper: finds internal business services through their homes.
package com.norrerex.server.util;

import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationService;
import com.norrerex.interfaces.internalBusinessServices.ProductConfigurationServiceHome;

public class InternalBusinessServicesHelper
{
    /** The service of the home registered as ProductConfigurationServiceHome. */
    public static ProductConfigurationService getProductConfigurationService()
    {
        ProductConfigurationServiceHome home = (ProductConfigurationServiceHome) HomeFactory.getInstance().findHome("ProductConfigurationServiceHome");
        if (home == null)
        {
            throw new FatalFoundationFrameworkException("ProductConfigurationServiceHome not found");
        }
        return home.find();
    }
}
