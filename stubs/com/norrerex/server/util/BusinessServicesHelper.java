// Stands in for the maker's class BusinessServicesHelper: finds business services through their homes.
package com.norrerex.server.util;

import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.interfaces.businessServices.ProductQueryService;
import com.norrerex.interfaces.businessServices.ProductQueryServiceHome;
import com.norrerex.interfaces.businessServices.TradingSessionService;
import com.norrerex.interfaces.businessServices.TradingSessionServiceHome;

public class BusinessServicesHelper
{
    private static Object findHome(String homeName)
    {
        Object home = HomeFactory.getInstance().findHome(homeName);
        if (home == null)
        {
            throw new FatalFoundationFrameworkException(homeName + " not found");
        }
        return home;
    }

    /** The service of the home registered as ProductQueryServiceHome. */
    public static ProductQueryService getProductQueryService()
    {
        return ((ProductQueryServiceHome) findHome("ProductQueryServiceHome")).find();
    }

    /** The service of the home registered as TradingSessionServiceHome. */
    public static TradingSessionService getTradingSessionService()
    {
        return ((TradingSessionServiceHome) findHome("TradingSessionServiceHome")).find();
    }
}
