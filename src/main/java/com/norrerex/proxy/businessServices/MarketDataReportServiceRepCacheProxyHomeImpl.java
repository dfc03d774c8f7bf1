/*
 * Home that hands out the single routing proxy managed by RoutingProxyHomeBase, using
 * MarketDataReportServiceRepCacheProxy as the routing proxy type. Both create variants and find
 * return getProxyInstance cast to MarketDataReportService, and the servant is a POA tie around
 * that same instance.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.interfaces.businessServices.MarketDataReportService;
import com.norrerex.interfaces.businessServices.MarketDataReportServiceHome;

public class MarketDataReportServiceRepCacheProxyHomeImpl extends RoutingProxyHomeBase implements MarketDataReportServiceHome
{
    /***
     * create method
     */
    public MarketDataReportService create()
    {
        return find();
    }

    /***
     * create method
     */
    public MarketDataReportService create(String venueName)
    {
        return find();
    }

    /***
     * find method
     */
    public MarketDataReportService find()
    {
        return (MarketDataReportService) getProxyInstance();
    }

    /***
     * RoutingProxy extension method
     */
    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new MarketDataReportServiceRepCacheProxy();
    }

    /***
     * RoutingProxy extension method
     */
    protected org.omg.PortableServer.Servant createServant()
    {
        // Calls find, so the tie forwards to the instance from getProxyInstance.
        return new com.norrerex.idl.businessServices.POA_MarketDataReportService_tie(find());
    }

    /***
     * RoutingProxy extension method
     */
    protected String getServiceName()
    {
        // The service name is the CORBA repository id from the helper.
        return com.norrerex.idl.businessServices.MarketDataReportServiceHelper.id();
    }
}
