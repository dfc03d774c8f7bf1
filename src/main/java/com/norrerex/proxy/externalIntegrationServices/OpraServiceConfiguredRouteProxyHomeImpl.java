/*
 * Locates one Opra service through the trader directory and hands out a single cached proxy around
 * it. initialize reads a timeout and a route name from properties. find builds a "routename ==
 * <name>" constraint from that route name, queries the trader service, resolves the first match
 * with the configured timeout and wraps it in OpraServiceProxyImpl. The wrapper is stored in
 * instance, so later calls to create or find return it without another query. initialize must run
 * before the first find, because find reads both values it sets.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.idl.externalIntegrationServices.OpraServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.externalIntegrationServices.OpraService;
import com.norrerex.interfaces.externalIntegrationServices.OpraServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

public class OpraServiceConfiguredRouteProxyHomeImpl extends ProxyHomeBase implements OpraServiceHome
{
	/**
	 * Cached proxy: null until the first successful find, then returned to each later caller.
	 */
	private OpraService instance;
    private String configuredRoutename;
    /**
     * Timeout passed to ObjectResolver when resolving the directory entry; only initialize sets
     * it, from the proxyTimeout property.
     */
    private int proxyTimeout;

	public OpraServiceConfiguredRouteProxyHomeImpl()
	{
		super();
		// Override of the default SMA type.
		setSmaType("GlobalOpraService.OpraServiceHomeImpl");
        Log.information(this, "Opra service proxy set to \"GlobalOpraService.OpraServiceHomeImpl\".");
	}

	protected String getHelperClassName()
	{
		return OpraServiceHelper.class.getName();
	}

	/**
	 * Creating and finding are the same operation here: both go through find and share its cache.
	 */
	public synchronized OpraService create()
	{
		return find();
	}

	/**
	 * Synchronized, so concurrent first calls query and resolve once, and a caller that arrives
	 * later sees the cached instance.
	 */
	public synchronized OpraService find()
	{
		if (instance != null)
		{
			return instance;
		}

		TraderService ts = FoundationFramework.getInstance().getTraderService();
		DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint());

		// No match returns null without caching, so the next call queries the directory again.
		if (responses.length == 0)
		{
			Log.alarm(this, "Could not find Opra service for " + getConstraint());
			return null;
		}
		// With several matches the directory's order decides, because only responses[0] is used.
		if (responses.length > 1)
		{
			Log.alarm(this, "Found (" + responses.length + ") Opra services, using first one.");
		}

        com.norrerex.idl.externalIntegrationServices.OpraService service = null;

		try
        {
            service = (com.norrerex.idl.externalIntegrationServices.OpraService)
                ObjectResolver.resolveObject(responses[0].getObjectReference(), OpraServiceHelper.class.getName(), proxyTimeout);
        }
        catch(Exception e)
        {
            Log.exception(this, "Could not resolve the object reference.", e);
            // A resolution failure is logged and rethrown as fatal, and instance stays null.
            throw new FatalFoundationFrameworkException(e, "Could not resolve the object reference.");
        }
        instance = new OpraServiceProxyImpl(service);
		Log.information(this, "Found Opra service instance with " + getConstraint());
		return instance;
	}

    private void setConfiguredRoutename(String aRoutename)
    {
        configuredRoutename = aRoutename;
    }

    private String getConfiguredRoutename()
    {
        return configuredRoutename;
    }

    public void initialize()
    {
        super.initialize();

        try
        {
            // A missing or non-numeric value makes parseInt throw, and the catch below only logs
            // it. The route name is read after the timeout, so it is then not set either.
            String timeoutValue = getProperty("proxyTimeout");
            proxyTimeout = Integer.parseInt(timeoutValue);
            Log.information(this, "proxyTimeout value is :" + proxyTimeout);

            String remoteServiceRoutename = getProperty("remoteServiceRoutename");
            setConfiguredRoutename(remoteServiceRoutename);
        }
        catch(Exception e)
        {
            Log.exception(this, "OpraServiceConfiguredRouteProxyHomeImpl initialization failed.", e);
        }

    }

    private String getConstraint()
    {
        // With route name R1 this yields "routename == R1", spaces included.
        return "routename == " + getConfiguredRoutename();
    }

}
