/*
 * Manages market data history service proxies over several history servers, using the HA proxy
 * home base and a pluggable selection strategy. initialize reads configuration properties in a
 * fixed order: the trader query constraint, the strategy class, the call timeout and the data
 * marshalling class. It then registers the admin commands. For each trader offer the base passes
 * to createService, the code builds a proxy for that server route. It gives the proxy a new
 * marshalling strategy, optionally wraps it in an interceptor, and adds it to the selection
 * strategy. Callers obtain and release service objects through the strategy, and failure and
 * resumption notices add or drop servers from it.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.domain.util.MarketDataHistoryServiceStatisticsManager;
import com.norrerex.idl.internalBusinessServices.MarketDataHistoryService;
import com.norrerex.idl.internalBusinessServices.MarketDataHistoryServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.domain.marketData.MarketDataHistoryServiceHome;
import com.norrerex.interfaces.internalBusinessServices.MarketDataHistoryDataMarshallingStrategy;
import com.norrerex.interfaces.internalBusinessServices.MarketDataHistoryServiceSelectionStrategy;
import com.norrerex.server.util.HAServiceProxyHome;

public class MarketDataHistoryServiceHomeProxyImpl extends HAServiceProxyHome implements MarketDataHistoryServiceHome
{
	/** Holds service query constraint. */
	private String queryConstraintString;

	/** Object used by the home for service selection.*/
	private MarketDataHistoryServiceSelectionStrategy serviceSelectionStrategy;

	/** Service call timeout in milliseconds. */
	private int serviceCallTimeoutParameter;

	/** Class for the data marshalling strategy object. */
	private Class dataMarshallingStrategyClass;

	//
	// Constructor(s)
	//
	public MarketDataHistoryServiceHomeProxyImpl()
	{
		// The SMA type string is set in the constructor, before initialize runs.
		setSmaType("GlobalMarketDataHistoryService.MarketDataHistoryServiceHomeProxyImpl");
	}

	//
	// Methods overridden from the super-class. 
	//
	protected String getServiceHelperClassName()
	{
		return MarketDataHistoryServiceHelper.class.getName();
	}

	private MarketDataHistoryServiceSelectionStrategy getServiceSelectionStrategy()
	{
		return serviceSelectionStrategy;
	}

	/**
	 * The order of steps matters: the proxy gets its home, name, route and marshalling strategy
	 * and is added to the container before it is handed to the selection strategy. Whichever
	 * object is returned, interceptor or plain proxy, is the one the strategy stores.
	 */
	protected Object createService(String serverRouteName, org.omg.CORBA.Object offer)
	{
		MarketDataHistoryService service = MarketDataHistoryServiceHelper.narrow(offer);
		MarketDataHistoryServiceProxyImpl proxyImpl = new MarketDataHistoryServiceProxyImpl(service);
		proxyImpl.setBOHome(this);
		proxyImpl.create("MarketDataHistoryServiceProxyImpl");
		proxyImpl.setServerRouteName(serverRouteName);
		// Each proxy receives its own newly created marshalling strategy, or null when one cannot
		// be created.
		proxyImpl.setDataMarshallingStrategy(getDataMarshallingStrategy());
		addToContainer(proxyImpl);
		com.norrerex.interfaces.domain.marketData.MarketDataHistoryService proxy = null;
		try
		{
			proxy = (com.norrerex.interfaces.domain.marketData.MarketDataHistoryService)createInterceptor(proxyImpl);
		}
		catch(Exception e)
		{
			Log.information(this, "Unable to create interceptor for com.norrerex.interfaces.domain.marketData.MarketDataHistoryService. Continuing without one.");
		}

		// This covers both a thrown exception and an interceptor call that returns null.
		if(proxy == null)
		{
			proxy = proxyImpl;
		}
		
		// The object is filed under serverRouteName, which is how isServerBeingUsed and
		// removeServer later find it.
		getServiceSelectionStrategy().addServiceObject(serverRouteName, proxy);
		
		return proxy;
	}

	private MarketDataHistoryDataMarshallingStrategy getDataMarshallingStrategy()
	{
		try
		{
			// A new instance is made on every call through the no-argument constructor. If the
			// class was never loaded, the call fails inside the try, is logged, and null is
			// returned.
			return (MarketDataHistoryDataMarshallingStrategy)dataMarshallingStrategyClass.newInstance();
		}
		catch(Exception e)
		{
			Log.exception(this, e);
		}
		return null;
    }

	//
	// Methods implemented from the MarketDataHistoryServiceHome interface.
	//

	public void notifyHomeOfServiceFailure(com.norrerex.interfaces.domain.marketData.MarketDataHistoryService failedService)
	{
		getServiceSelectionStrategy().serviceFailureNotification(failedService);
	}
	
	public void notifyHomeOfServiceResumption(String historyServerRouteName)
	{
		// The offer is fetched by route name from the base class.
		org.omg.CORBA.Object offer = super.getTraderOfferForRouteName(historyServerRouteName);
		// A server is reconnected only if the trader still has an offer for it and the strategy is
		// not already using that route, so repeated notices do not add duplicates.
		if(offer != null && !getServiceSelectionStrategy().isServerBeingUsed(historyServerRouteName))
		{
			createService(historyServerRouteName, offer);
		}		
	}
	
	public com.norrerex.interfaces.domain.marketData.MarketDataHistoryService getServiceObject()
	{
		return getServiceSelectionStrategy().getServiceObject();
	}

	//
	// Methods implemented / overriden from the super-class.
	//
	protected String getQueryConstraint()
	{
		return queryConstraintString;
	}
	
	public void initialize()
	{
		// The superclass is initialized first, then the constraint, strategy, timeout and
		// marshalling class, and the admin commands are registered last.
		super.initialize();
		initializeServiceIdentifier();
		initializeServiceSelectionStrategy();
		initializeServiceCallTimeoutParameter();
		initializeDataMarshallingStrategy();
		registerAdminRequestCommands();
	}

	private void initializeDataMarshallingStrategy()
	{
		// Once loaded, the class is never replaced by later initialize calls.
		if(dataMarshallingStrategyClass != null)
		{
			return;
		}

		String className = getProperty("datamarshallingstrategyimpl", "");
		// An empty or missing property logs an alarm and leaves the class null, so later proxies
		// get a null marshalling strategy.
		if(className.length() > 0)
		{
			Log.information(this, "datamarshallingstrategyimpl: " + className);
			try
			{
				dataMarshallingStrategyClass = Class.forName(className);
			}
			catch(Exception e)
			{
				Log.exception(this, e);
			}
		}
		else
		{
			Log.alarm("datamarshallingstrategyimpl not specified.");
		}
	}
	
	private void registerAdminRequestCommands()
	{
		try
		{
			// One String argument, the history server route name, is shared by the use and
			// don't-use commands, while the two report commands take none.
			String argTypes[] = new String[1];
			argTypes[0] = "java.lang.String";
			String argHelp[] = new String[1];
			argHelp[0] = "Route name of history server hosting the Market Data History Service";
			// Each call pairs a command name with the admin method of this class named by the
			// second string.
			registerCommand(this, "showMarketDataHistoryServiceStatus","adminShowMarketDataHistoryServiceStatus",
			    "Gets Market Data History service details",
			     new String[0], new String[0]);
			registerCommand(this, "printMarketDataHistoryServiceStatistics","adminPrintServiceStatistics",
			    "Prints Market Data History service statistics",
			     new String[0], new String[0]);
			registerCommand(this, "useMarketDataHistoryServer","adminUseMarketDataHistoryServer",
				"Start using the history server for persisting MDH data", argTypes, argHelp);
			registerCommand(this, "dontUseMarketDataHistoryServer","adminDontUseMarketDataHistoryServer",
				"Stops using history server for persisting MDH data.", argTypes, argHelp);
		}
		catch (CBOELoggableException e)
		{
			// If one registration fails, the commands after it in this block are not registered,
			// and the trace goes to standard error.
			e.printStackTrace();
		}
	}
	
	public String adminShowMarketDataHistoryServiceStatus()
	{
		// The report lists the service identifier, the strategy's detail text, the count of
		// configured servers and one line per server. For example, one server named hs1 in use
		// prints "Available servers: 1" followed by "Server: hs1" and "Connected".
		StringBuffer buffer = new StringBuffer(100);
		buffer.append("Service Identifier: ").append(getServiceIdentifier()).append("\n");
		buffer.append(getServiceSelectionStrategy().getServiceDetail()).append("\n");
		String[] servers = super.getListOfConfiguredServers();
		buffer.append("Available servers: ").append(servers.length).append("\n");
		for(int i = 0; i < servers.length; ++i)
		{
			buffer.append("Server: ").append(servers[i]).append("\t\t");
			buffer.append(getServiceSelectionStrategy().isServerBeingUsed(servers[i]) ? "Connected" : "Not connected");
			buffer.append("\n");
		}
		return buffer.toString();
	}
	
	public String adminUseMarketDataHistoryServer(String historyServerRouteName)
	{
		// This takes the same path as an automatic resumption, so a route with no offer, or one
		// already in use, is left unchanged, but the status report is still returned.
		notifyHomeOfServiceResumption(historyServerRouteName);
		return "Service status after completing the command\n" + adminShowMarketDataHistoryServiceStatus();
	}

	public String adminDontUseMarketDataHistoryServer(String historyServerRouteName)
	{
		// Only the selection strategy is told to drop the route, and the trader offer is left
		// alone.
		getServiceSelectionStrategy().removeServer(historyServerRouteName);
		return "Service status after completing the command\n" + adminShowMarketDataHistoryServiceStatus();
	}

	public String adminPrintServiceStatistics()
	{
		return MarketDataHistoryServiceStatisticsManager.getInstance().getStats();
	}

	private void initializeServiceIdentifier()
	{
		// A constraint that is already set is kept, so repeated initialize calls do not rebuild
		// it.
		if(queryConstraintString != null)
		{
			return;
		}

		String serviceIdentifierProperty = getProperty("serviceidentifier", "");
		// For example, a serviceidentifier property of mdh1 yields "serviceidentifier == mdh1".
		queryConstraintString = "serviceidentifier == "	+ serviceIdentifierProperty;
		Log.information(this, "Trader query constraint: "+queryConstraintString);
	}

	private void initializeServiceCallTimeoutParameter()
	{
		String serviceCallTimeoutValue = getProperty("servicecalltimeoutvalueinmillisecs", "0");
		// A non-numeric value makes parseInt throw NumberFormatException, which leaves initialize
		// before the marshalling class and admin commands are set up.
		int timeout = Integer.parseInt(serviceCallTimeoutValue);
		// Negative values are clamped to zero, so "-5" becomes 0 and "2500" stays 2500.
		if(timeout <= 0)
		{
			timeout = 0;
		}
		serviceCallTimeoutParameter = timeout;
		Log.information(this, "Service call timeout value set to: "+timeout + " millisecs");
	}
	
	private void initializeServiceSelectionStrategy()
	{
		String strategyImpl = getProperty("serviceselectionstrategyimpl", "");
		try
		{
			Log.information(this, "Service selection strategy impl class: " + strategyImpl);
			// The class is loaded by name and built with its no-argument constructor. Any failure,
			// including an empty property, is only logged, which leaves the strategy unset.
			Class clasz = Class.forName(strategyImpl);
			serviceSelectionStrategy = (MarketDataHistoryServiceSelectionStrategy)clasz.newInstance();
			// The strategy receives this home during its own initialization.
			serviceSelectionStrategy.initialize(this);
		}
		catch(Exception e)
		{
			Log.exception(this, e);
		}
	}

	protected int getCallTimeoutInMillisecs()
	{
		// A value of zero means no positive timeout was configured.
		return serviceCallTimeoutParameter;
	}
	
	public void releaseServiceObject(com.norrerex.interfaces.domain.marketData.MarketDataHistoryService serviceObject)
	{
		getServiceSelectionStrategy().releaseServiceObject(serviceObject);
	}
	
	public String getServiceIdentifier()
	{
		// The identifier comes from whatever service object the strategy currently hands out, so
		// it needs at least one connected server.
		return getServiceObject().getServiceIdentifier();
	}
}
