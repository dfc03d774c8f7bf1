/*
 * A RoutingProxyHomeBase subclass for the intermarket data service. It has the base build an
 * IntermarketDataServiceRoutingProxy, which routes per product or class, and names the service by
 * the IDL repository id. Each create variant and find return the base class's proxy instance.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.IntermarketDataServiceHelper;
import com.norrerex.idl.businessServices.POA_IntermarketDataService_tie;
import com.norrerex.interfaces.businessServices.IntermarketDataService;
import com.norrerex.interfaces.businessServices.IntermarketDataServiceHome;

import org.omg.PortableServer.Servant;

public class IntermarketDataServiceRoutingProxyHomeImpl extends RoutingProxyHomeBase
        implements IntermarketDataServiceHome
{
    public IntermarketDataService create()
    {
        return find();
    }

    public IntermarketDataService create(String name)
    {
        // The name is ignored, so every create call gives the same result as find.
        return find();
    }

    public IntermarketDataService find()
    {
        return (IntermarketDataService) getProxyInstance();
    }

    @Override
	protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new IntermarketDataServiceRoutingProxy();
    }

    @Override
	protected Servant createServant()
    {
        // The servant delegates to the routing proxy from find, so CORBA calls are routed per
        // product or class.
        return new POA_IntermarketDataService_tie(find());
    }

    @Override
	protected String getServiceName()
    {
       return IntermarketDataServiceHelper.id();
    }
}
