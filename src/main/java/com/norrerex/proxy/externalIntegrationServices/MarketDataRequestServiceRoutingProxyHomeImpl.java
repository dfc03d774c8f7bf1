/*
 * Owns the single market data request routing proxy and supplies its configuration. find creates
 * the proxy on its first call and adds it to the container. initialize creates it, reads the
 * required proxyRequestTimeout setting that the proxy later pulls through
 * getProxyRequestTimeoutPeriod, and then initializes the proxy. goMaster rebuilds the proxy's
 * route map after the base class has switched.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.systemsManagementService.ConfigurationService;
import com.norrerex.interfaces.externalIntegrationServices.MarketDataRequestService;
import com.norrerex.interfaces.externalIntegrationServices.MarketDataRequestServiceHome;

public class MarketDataRequestServiceRoutingProxyHomeImpl extends BOHome implements MarketDataRequestServiceHome
{

    /**
     * Created once by find and returned by both find and create.
     */
    private MarketDataRequestServiceRoutingProxyImpl mdRequestService;
    //Timeout  for resolving MDRequestService Reference
    private int proxyRequestTimeout;


    public MarketDataRequestService create()
    {
        return find();
    }
    public MarketDataRequestServiceRoutingProxyHomeImpl()
    {
        super();
        setSmaType("GlobalMarketDataRequestServiceHome.MarketDataRequestServiceHomeImpl");
    }


    public MarketDataRequestService find()
    {
        if (mdRequestService == null)
        {
            mdRequestService = new MarketDataRequestServiceRoutingProxyImpl();
            addToContainer(mdRequestService);
        }
        return mdRequestService;
    }
    public void goSlave()
    {

        super.goSlave();
    }
    public void goMaster(boolean failover)
    {
        super.goMaster(failover);
        // Relies on mdRequestService having been created by find or initialize before the home
        // goes master.
        mdRequestService.buildRoutingMap();
    }

    public void initialize()
    {
        super.initialize();
        find();
        ConfigurationService config = FoundationFramework.getInstance().getConfigService();
        try
        {


            // The key is the home's full name followed by .proxyRequestTimeout. A missing or
            // unreadable value stops startup with a fatal exception before the proxy is
            // initialized.
            proxyRequestTimeout =
                    config.getInt(getFullName() + "." + "proxyRequestTimeout");

            Log.information(this, "proxyRequestTimeout value is :" + proxyRequestTimeout);


        }
        catch(Exception e)
        {
            Log.exception(this,"Could not find the defined properties.",e);
            throw new FatalFoundationFrameworkException(e, "Could not find the defined properties for MarketDataRequestServiceHome.");


        }
        // Runs only after the timeout has been read, so the proxy can fetch it from this home
        // later.
        mdRequestService.initialize();
    }

    /**
     * Gets the timeout for resolving MDRequstServer references
     * @return  timeout
     */
    public int getProxyRequestTimeoutPeriod()
    {
        return proxyRequestTimeout;
    }



}
