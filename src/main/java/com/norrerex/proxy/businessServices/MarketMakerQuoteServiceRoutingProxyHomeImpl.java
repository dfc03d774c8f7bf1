package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.MarketMakerQuoteServiceHelper;
import com.norrerex.idl.businessServices.POA_MarketMakerQuoteService_tie;
import com.norrerex.interfaces.businessServices.MarketMakerQuoteService;
import com.norrerex.interfaces.businessServices.MarketMakerQuoteServiceHome;

import org.omg.PortableServer.Servant;

/**
 * Home that supplies one shared MarketMakerQuoteServiceRoutingProxy instance and the CORBA servant
 * that exposes it.
 */
public class MarketMakerQuoteServiceRoutingProxyHomeImpl
	extends RoutingProxyHomeBase implements MarketMakerQuoteServiceHome
{
	/**
	 * Used as part of the setup of the RoutingProxy
	 */
	public MarketMakerQuoteService create ()
	{
		return  find ();
	}

	/**
	 * Used as part of the setup of the RoutingProxy
	 */
	public MarketMakerQuoteService create (String name)
	{
		// The name argument is ignored. Every create and find call returns the same proxy from
		// getProxyInstance.
		return find();
	}

	/**
	 * Used as part of the setup of the RoutingProxy, returns the routing proxy instance.
	 */
	public MarketMakerQuoteService find ()
	{
	    return (MarketMakerQuoteService)getProxyInstance();
	}

    @Override
    protected BusinessServiceRoutingProxy createRoutingProxy()
    {
            return new MarketMakerQuoteServiceRoutingProxy();
    }

	@Override
	protected Servant createServant()
	{
		// The servant wraps the same shared proxy, so incoming CORBA calls reach the routing
		// logic.
		return new POA_MarketMakerQuoteService_tie(find());
	}

	@Override
	protected String getServiceName()
	{
		return MarketMakerQuoteServiceHelper.id();
	}
}
