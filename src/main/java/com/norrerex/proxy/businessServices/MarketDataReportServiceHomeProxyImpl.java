/*
 * Supplies one cached MarketDataReportService found through the trader service directory under the
 * remote route name, wrapped in three layers: a decorator, an optional interceptor and an outer
 * proxy. initialize reads the round-trip timeout from configuration, falling back to the parent's
 * property, and that timeout bounds the reference resolution in find. The first find resolves the
 * first directory match, wraps it in a MarketDataReportServiceDecorator, tries to wrap the
 * decorator in an interceptor, and wraps whichever of the two results in a
 * MarketDataReportServiceProxy. Both the decorator and the proxy are added to the container, later
 * calls return the cached proxy, and create delegates to find.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.businessServices.MarketDataReportServiceDecorator;
import com.norrerex.idl.businessServices.MarketDataReportServiceHelper;
import com.norrerex.idl.businessServices.MarketDataReportServiceOperations;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Configuration;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.systemsManagementService.NoSuchPropertyException;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.MarketDataReportService;
import com.norrerex.interfaces.businessServices.MarketDataReportServiceHome;
import com.norrerex.server.util.ObjectResolver;

public class MarketDataReportServiceHomeProxyImpl extends ProxyHomeBase implements MarketDataReportServiceHome
{
    /**
     * Set in initialize; it is still 0 if find runs before initialize.
     */
    private int roundTripTimeoutValue;
    private Configuration config;
    /**
     * Null until the first successful find; a find that throws leaves it null, so the next call
     * repeats the lookup.
     */
    private MarketDataReportServiceProxy marketDataReportService;

    public MarketDataReportServiceHomeProxyImpl()
    {
        super();
        setSmaType("GlobalMarketDataReportServiceHome.MarketDataReportServiceHomeProxyImpl");
        config = new Configuration(this);
        Log.information(this, "Market Data Report Service Proxy set to \"GlobalMarketDataReportServiceHome"
                             + ".MarketDataReportServiceHomeProxyImpl\".");
    }

    protected String getHelperClassName()
    {
        return MarketDataReportServiceHelper.class.getName();
    }

    public MarketDataReportService create()
    {
        return find();
    }

    public MarketDataReportService find()
    {
        if ( marketDataReportService == null)
        {
            FoundationFramework ff = FoundationFramework.getInstance();

            TraderService ts = ff.getTraderService();
            DirectoryQueryResult[] responses = ts.queryDirectory(
                    getServiceTypeName(),
                    getConstraint());

            // No match is fatal, while several matches are only logged and the first entry in the
            // directory's order is used.
            if (responses.length == 0)
            {
                throw new FatalFoundationFrameworkException("Could not find market data report service");
            }
            if (responses.length > 1)
            {
                Log.alarm(this, "Found " + responses.length +
                                " market data report services - using first service");
            }

            com.norrerex.idl.businessServices.MarketDataReportService service = null;
            try
            {
                // Passes the helper class name directly; it is the same value that
                // getHelperClassName returns.
                service = (com.norrerex.idl.businessServices.MarketDataReportService) ObjectResolver.resolveObject(responses[ 0 ].getObjectReference(),
                        MarketDataReportServiceHelper.class.getName(),
                        roundTripTimeoutValue);
            }
            catch (Exception e)
            {
                Log.exception(this, "Could not resolve the object reference.", e);
                throw new FatalFoundationFrameworkException(e,"Could not resolve the object reference.");
            }

            MarketDataReportServiceDecorator delegate =
                    new MarketDataReportServiceDecorator(service);
            MarketDataReportServiceOperations interceptor = null;
            // The decorator is created and registered before the interceptor is built around it,
            // so it is in the container whether or not interception succeeds.
            delegate.create("MarketDataReportServerProxy");
            addToContainer(delegate);

            try
            {
                // A failure in createInterceptor, or a result that is not
                // MarketDataReportServiceOperations, lands in the catch below and falls back to
                // the plain decorator.
                interceptor = (MarketDataReportServiceOperations)createInterceptor(delegate);
            }
            catch (Exception e)
            {
                // log the exception and continue with the delegate
                Log.exception(this,"Failed to create interceptor, continued without one", e);
                interceptor = delegate;
            }

            // The outer proxy wraps the interceptor if one was built, otherwise the decorator.
            marketDataReportService = new MarketDataReportServiceProxy(interceptor);
            addToContainer(marketDataReportService);
        }
        return marketDataReportService;
    }

    private String getConstraint()
    {
        // Trader constraint of the form "routename == X", where X is the remote route name.
        return "routename == " +
                 RouteNameHelper.getRemoteRouteName();
    }
    
    public void initialize()
    {
        super.initialize();
        try
        {
           String timeoutValue = config.getProperty("roundTripTimeoutValue");
           // A value that is not a number makes parseInt throw NumberFormatException, which is not
           // caught here; only a missing property falls back to the parent value.
           roundTripTimeoutValue = Integer.parseInt(timeoutValue);
           Log.information(this, "roundTripTimeoutValue value is :" + roundTripTimeoutValue);
        }
        catch (NoSuchPropertyException nspe)
        {
            roundTripTimeoutValue = super.getRoundTripTimeOutValueProperty();
            Log.information("roundTripTimeoutValue got from parent is: " + roundTripTimeoutValue);
        }
    }
}
