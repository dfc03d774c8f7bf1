/*
 * Keeps one Opra summary service proxy per session name, each found through the trader directory
 * with the route name configured for that session. initialize reads a comma-separated list of
 * configuration names from remoteServiceRoutenameSessions. For each name it reads a sessionName
 * and a remoteServiceRoutename, filling the session-to-route map. find checks the cache first; on
 * a miss it queries the directory with "routename == <route>", resolves the first match, wraps it
 * in OpraSummaryServiceProxyImpl and caches it under the session name. initialize therefore has to
 * run before any find that should use a configured route.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.idl.externalIntegrationServices.OpraSummaryServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Configuration;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.systemsManagementService.NoSuchPropertyException;
import com.norrerex.infrastructureServices.systemsManagementService.PropertyQuery;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.externalIntegrationServices.OpraSummaryService;
import com.norrerex.interfaces.externalIntegrationServices.OpraSummaryServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;

import java.util.HashMap;

public class OpraSummaryServiceConfiguredRouteProxyHomeImpl extends ProxyHomeBase implements OpraSummaryServiceHome
{
	/**
	 * Maps a session name to its OpraSummaryServiceProxyImpl; only successful finds add entries.
	 */
	private HashMap allInstances;
    /**
     * Maps a session name to its route name; initializeRouteNameConfiguration fills it.
     */
    private HashMap configuredRoutenames;
    /**
     * Property listing the configuration names; initialize splits it on commas.
     */
    private static String remoteServiceRoutenameSessions = "remoteServiceRoutenameSessions";
    /**
     * First argument of each PropertyQuery.from call, paired with one configuration name from the
     * list.
     */
    private static String remoteServiceRoutenameConfiguration = "remoteServiceRoutenameConfiguration";
    private static String sessionNameProperty = "sessionName";
    private static String remoteServiceRoutenameProperty = "remoteServiceRoutename";

	public OpraSummaryServiceConfiguredRouteProxyHomeImpl()
	{
		super();
		// Override of the default SMA type.
		setSmaType("GlobalOpraSummaryService.OpraSummaryServiceHomeImpl");
		// Both maps are created here and again in initialize, which discards anything cached
		// before it runs.
		allInstances = new HashMap();
        configuredRoutenames  = new HashMap();
        Log.information(this, "Opra summary service proxy set to \"GlobalOpraSummaryService.OpraSummaryServiceHomeImpl\".");
	}

	protected String getHelperClassName()
	{
		return OpraSummaryServiceHelper.class.getName();
	}

	public synchronized OpraSummaryService create(String sessionName)
	{
		return find(sessionName);
	}

	public synchronized OpraSummaryService find(String sessionName)
	{
		// A session name that was never cached misses here and goes on to a directory query.
		OpraSummaryService instance = (OpraSummaryService) allInstances.get(sessionName);

		if (instance != null)
		{
			return instance;
		}

		TraderService ts = FoundationFramework.getInstance().getTraderService();
		// For a session with no configured route, getConstraint gives "routename == null".
		DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), getConstraint(sessionName));

		if (responses.length == 0)
		{
			Log.alarm(this, "Could not find Opra Summary Service for " + getConstraint(sessionName));
			// Nothing is cached on a miss, so a later call retries the query.
			return null;
		}
		if (responses.length > 1)
		{
			Log.alarm(this, "Found (" + responses.length + ") Opra summary services, using first one.");
		}

        // Resolution here passes no timeout. Any exception from it propagates and nothing is
        // cached.
        com.norrerex.idl.externalIntegrationServices.OpraSummaryService service = 
         (com.norrerex.idl.externalIntegrationServices.OpraSummaryService)ObjectResolver.
                resolveObject(responses[0].getObjectReference(), OpraSummaryServiceHelper.class.getName());
                
		instance = new OpraSummaryServiceProxyImpl(service);
        // Caching by session name means two sessions that share a route still get separate proxies
        // and separate resolutions.
        allInstances.put(sessionName,instance);
		Log.information(this, "Found Opra Summary Service instance with " + getConstraint(sessionName));
		return instance;
	}

    private String getConfiguredRoutename(String sessionName)
    {
        return (String) configuredRoutenames.get(sessionName);
    }

    private void initializeRouteNameConfiguration( String routeSessionConfigurationName, Configuration config )
											       throws NoSuchPropertyException
    {
	    // Both lookups use the same configuration name. For a list entry cfgA, this reads
	    // sessionName and remoteServiceRoutename from that entry and maps the first to the second.
	    PropertyQuery sessionNameQuery = PropertyQuery.queryFor(sessionNameProperty).from(remoteServiceRoutenameConfiguration,routeSessionConfigurationName);
        String sessionName = config.getProperty(sessionNameQuery.queryString());
        PropertyQuery routeNameQuery = PropertyQuery.queryFor(remoteServiceRoutenameProperty).from(remoteServiceRoutenameConfiguration,routeSessionConfigurationName);
        String routeName = config.getProperty(routeNameQuery.queryString());
        // A later entry with the same session name replaces the earlier route.
        configuredRoutenames.put(sessionName,routeName);
        Log.information(this,"remoteServiceRoutenameConfiguration for session "+sessionName+": "+routeName);
    }


    public void initialize()
    {
        super.initialize();
        // Resetting both maps here means a repeated initialize drops cached proxies as well as
        // routes.
        allInstances = new HashMap();
        configuredRoutenames = new HashMap();
		Configuration config = new Configuration(this);
        try {
            // For a value "a,b" the loop below handles a, then b.
            String[] routeConfigurationNames = config.getPropertyList(remoteServiceRoutenameSessions,",");
		    for( int i = 0; i < routeConfigurationNames.length; i ++ )
		    {
				initializeRouteNameConfiguration(routeConfigurationNames[i], config);
		    }
        }
	    catch (NoSuchPropertyException nspe)
	    {
	     	Log.information(this,"OpraSummaryServiceHome Failed to find property : "+nspe);
 		    Log.exception(this,nspe);
 		    Log.information("OpraSummaryServiceHome initialization on " + remoteServiceRoutenameSessions + " not specified correctly:  " + nspe);
	    }
        if(Log.isDebugOn())
        {
            Log.debug(this,"Done getting the configuration for " + remoteServiceRoutenameSessions);
        }
    }


    private String getConstraint(String sessionName)
    {
        return "routename == " + getConfiguredRoutename(sessionName);
    }


}
