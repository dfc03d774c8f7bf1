package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.MarketMakerQuoteServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.MarketMakerQuoteService;
import com.norrerex.interfaces.businessServices.MarketMakerQuoteServiceHome;
import com.norrerex.server.util.ObjectResolver;

/**
 * <b>Description:</b>
 * <p>
 * This home proxy implementation handles server-side routing aspects for Market Maker Quotes.
 * It looks up the location of the remote quote service using the Trader service, resolves
 * the corba object reference with the round trip timeout, and wraps it in a
 * MarketMakerQuoteServiceProxy that is cached for later requests.
 * </p>
 */
public class MarketMakerQuoteServiceHomeProxyImpl extends ProxyHomeBase implements MarketMakerQuoteServiceHome
{
	//cached proxy around the corba service object (and thus, only
	//ever connected to one instance of the corba service).
	private MarketMakerQuoteServiceProxy service;

	///////////////////////////////////////////////////////////////////
	// abstract ProxyBase accessors and mutators
	///////////////////////////////////////////////////////////////////

	/**
	 * Description:
	 * Returns the fully qualified helper class name
	 * of the corba IDL interface to be routed.
	 */
	protected String getHelperClassName()
	{
		return MarketMakerQuoteServiceHelper.class.getName();
	}

	//////////////////////////////////////////////////////////////
	// public API implementation
	/////////////////////////////////////////////////////////////
	public MarketMakerQuoteService create(String arg)
	{
        return find();
	}

	/**
	 * Creates or finds the corba service object reference
	 * and returns the Market Maker Quote service.
	 */
	public MarketMakerQuoteService find()
	{
		Log.information(this, "In find() of MarketMakerQuoteServiceHomeProxyImpl, service is null: " + (service == null));
		// service is assigned only after the lookup and resolve both succeed, so a failed attempt
		// leaves it null and the next call repeats the whole lookup.
		if (service == null)
		{
			com.norrerex.idl.businessServices.MarketMakerQuoteService corbaService = null;
			FoundationFramework ff = FoundationFramework.getInstance();
			TraderService ts = ff.getTraderService();
			DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint());
			// An empty directory result surfaces as NullPointerException, with no alarm logged.
			if(responses.length == 0)
				throw new NullPointerException("Could not find query service");
			if (responses.length > 1)
				Log.alarm(this, "Found " + responses.length + " query services - using first service");
			//Invoke static method to resolve the name.
			try
			{
				// The round trip timeout is passed to the resolver along with the reference and
				// helper class name.
				corbaService = (com.norrerex.idl.businessServices.MarketMakerQuoteService)
						ObjectResolver.resolveObject( responses[0].getObjectReference(),
						MarketMakerQuoteServiceHelper.class.getName(), getRoundTripTimeOutValueProperty());
			}
			catch(Exception ex)
			{
				// Any failure here, including one from getRoundTripTimeOutValueProperty, is logged
				// and turned into NullPointerException, the same exception type as for an empty
				// lookup.
				Log.alarm(this, "ObjectResolver.resolveObject with HelperClassName :"+getHelperClassName()+", Caught exception: "+ex.toString());
				Log.exception(this, ex);
				throw new NullPointerException("Could not resolve query service");
			}

			//Now initialize the synchronous proxy with the corba service object
			service = new MarketMakerQuoteServiceProxy(corbaService);
			//Call its create method directly.
			service.create("MarketMakerQuoteServiceProxy");

			// Registered with the container once, on the call that built the proxy.
			addToContainer(service);
		}
		return service;
	}

   /**
	* Creates a constraint based on the remote route name.
	* @return String - a constraint on routename in the format routename == [routename]
	*/
	private String getConstraint()
	{
		return "routename == " + RouteNameHelper.getRemoteRouteName();
	}
}
