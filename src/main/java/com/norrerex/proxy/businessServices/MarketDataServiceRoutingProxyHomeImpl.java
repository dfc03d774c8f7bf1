/*
 * Home that hands out the single routing proxy managed by RoutingProxyHomeBase, using
 * MarketDataServiceRoutingProxy as the routing proxy type. Both create variants and find return
 * getProxyInstance cast to MarketDataService, and the servant is a POA tie around that same
 * instance.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.interfaces.businessServices.MarketDataService;
import com.norrerex.interfaces.businessServices.MarketDataServiceHome;

public class MarketDataServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase implements MarketDataServiceHome
{
    /***
     * create method
     */
    public MarketDataService create()
    {
        return find();
    }

    /***
     * create method
     */
    public MarketDataService create(String venueName)
    {
        return find();
    }

    /***
     * find method
     */
    public MarketDataService find()
    {
        return (MarketDataService ) getProxyInstance();
    }

    /***
     * RoutingProxy extension method
     */
    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new MarketDataServiceRoutingProxy();
    }

    /***
     * RoutingProxy extension method
     */
    protected org.omg.PortableServer.Servant createServant()
    {
        // Calls find, so the tie forwards to the instance from getProxyInstance.
        return new com.norrerex.idl.businessServices.POA_MarketDataService_tie(find());
    }

    /***
     * RoutingProxy extension method
     */
    protected String getServiceName()
    {
        // The service name is the CORBA repository id from the helper.
        return com.norrerex.idl.businessServices.MarketDataServiceHelper.id();
    }
}
