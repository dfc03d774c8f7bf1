/*
 * Supplies one cached MarketDataReportService proxy, found through the trader service directory
 * under the cache remote route name. initialize reads the round-trip timeout from this home's
 * configuration, falling back to the parent's property when the key is absent, and find uses that
 * timeout when resolving the remote reference. The first find queries the directory, resolves the
 * first match, wraps it in a MarketDataReportServiceProxy and adds it to the container. Later
 * calls return the same instance, and create simply delegates to find.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.MarketDataReportServiceHelper;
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

public class MarketDataReportServiceClientHomeProxyImpl extends ProxyHomeBase implements MarketDataReportServiceHome
{
    /**
     * Set in initialize; it is still 0 if find runs before initialize.
     */
    private int roundTripTimeoutValue;
    private Configuration config;
    /**
     * Null until the first successful find; after that, find returns it without another directory
     * query.
     */
    private MarketDataReportServiceProxy service;

    public MarketDataReportServiceClientHomeProxyImpl()
    {
        super();
        setSmaType("GlobalMarketDataReportServiceHome.MarketDataReportServiceClientHomeProxyImpl");
        config = new Configuration(this);
        Log.information(this, "Market Data Report Service Proxy set to \"GlobalMarketDataReportServiceHome"
                             + ".MarketDataReportServiceClientHomeProxyImpl\".");
    }

    protected String getHelperClassName()
    {
        return MarketDataReportServiceHelper.class.getName();
    }


    /**
     * @return MarketDataReportService
     */
    public MarketDataReportService create()
    {
        return find();
    }

    /**
     * @return MarketDataReportService
     */
    public MarketDataReportService find()
    {
        // A lookup that throws leaves the field null, so the next call queries the directory
        // again.
        if(service == null) {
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

            com.norrerex.idl.businessServices.MarketDataReportService corbaService = null;
            try
            {
                // Resolution failures are logged and rethrown as fatal exceptions with the cause
                // attached, so no proxy is cached.
                corbaService = (com.norrerex.idl.businessServices.MarketDataReportService) ObjectResolver.resolveObject(responses[ 0 ].getObjectReference(),
                        getHelperClassName(),
                        roundTripTimeoutValue);
            }
            catch (Exception e)
            {
                Log.exception(this, "Could not resolve the object reference.", e);
                throw new FatalFoundationFrameworkException(e,"Could not resolve the object reference.");
            }
            service= new MarketDataReportServiceProxy(corbaService);
            addToContainer(service);
        }
        return service;
    }

    private String getConstraint()
    {
        // Trader constraint of the form "routename == X", where X is the cache remote route name.
        return "routename == " +
                 RouteNameHelper.getCacheRemoteRouteName();
    }
    
    public void initialize()
    {
        // Parent setup runs first; the timeout is read afterwards.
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
