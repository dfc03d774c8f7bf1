/*
 * A RoutingProxyHomeBase subclass for the intermarket data query service. It has the base build an
 * IntermarketDataQueryServiceRepCacheProxy and names the service by the IDL repository id. Each
 * create variant and find return the base class's proxy instance.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.IntermarketDataQueryServiceHelper;
import com.norrerex.idl.businessServices.POA_IntermarketDataQueryService_tie;
import com.norrerex.interfaces.businessServices.IntermarketDataQueryService;
import com.norrerex.interfaces.businessServices.IntermarketDataQueryServiceHome;

import org.omg.PortableServer.Servant;

public class IntermarketDataQueryServiceRepCacheProxyHomeImpl extends RoutingProxyHomeBase
        implements IntermarketDataQueryServiceHome
{
    public IntermarketDataQueryService create()
    {
        return find();
    }

    /**
     * The name argument is ignored; the result is the same as from the no-argument create.
     */
    public IntermarketDataQueryService create(String name)
    {
        return find();
    }

    public IntermarketDataQueryService find()
    {
        return (IntermarketDataQueryService) getProxyInstance();
    }

    @Override
	protected BusinessServiceRoutingProxy createRoutingProxy()
    {
        return new IntermarketDataQueryServiceRepCacheProxy();
    }

    @Override
	protected Servant createServant()
    {
        // The servant delegates to whatever find returns, so CORBA requests reach the rep-cache
        // routing proxy.
        return new POA_IntermarketDataQueryService_tie(find());
    }

    @Override
	protected String getServiceName()
    {
       return IntermarketDataQueryServiceHelper.id();
    }

    public void registerImpl(IntermarketDataQueryService anImpl)
    {
    }
}
