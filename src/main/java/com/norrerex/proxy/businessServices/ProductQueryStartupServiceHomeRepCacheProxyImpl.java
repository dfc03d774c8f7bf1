/*
 * Lazily builds one replicated-cache product query proxy from configured group name, cache
 * directory and cache basename, and hands it out through create and find. find builds that proxy
 * on its first call, then returns the proxy instance held by the base class. start registers the
 * proxy as a consumer on the trading session event channel, so it expects the proxy to exist
 * already. goSlave initializes routing, wraps the proxy in a CORBA tie servant and connects it to
 * the POA. If configured to, goSlave then exports the servant to the trader under the local route
 * name plus "startup", withdrawing any earlier offer first.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.domain.util.GenericName;
import com.norrerex.idl.businessServices.POA_ProductQueryService_tie;
import com.norrerex.idl.businessServices.ProductQueryServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.POAHelper;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.orbService.NoSuchPOAException;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.ProductQueryService;
import com.norrerex.interfaces.businessServices.ProductQueryServiceHome;
import com.norrerex.server.events.EventHomes;
import com.norrerex.util.ChannelKey;

import java.util.Properties;

import org.omg.CORBA.SystemException;
import org.omg.PortableServer.Servant;

public class ProductQueryStartupServiceHomeRepCacheProxyImpl extends RoutingProxyHomeBase
        implements ProductQueryServiceHome
{

    private static final String LOGGING_DIR = "LoggingDir";

    private static final String CACHE_DIRECTORY = "cacheDirectory";

    private static final String CACHE_BASENAME = "cacheBasename";

    private static final String GROUP_NAME = "groupName";

    private ProductQueryStartupServiceRepCacheProxy pqssService;

    private org.omg.PortableServer.Servant tieObject;

    private String cacheDirectory;

    private String cacheBasename;

    private String groupName;

    private static final String NO_LOGGING_DIR = ".";

    public ProductQueryStartupServiceHomeRepCacheProxyImpl()
    {
        super();
        setSmaType("GlobalProductQueryStartupService.ProductQueryStartupServiceHomeRepCacheProxyImpl");
    }

    public void initialize()
    {

        super.initialize();
    }

    protected String getHelperClassName()
    {
        return ProductQueryServiceHelper.class.getName();
    }

    public void activate()
    {

    }

    public ProductQueryService create()
    {
        return find();
    }

    /**
     * The name argument is ignored, so every caller gets the same shared proxy.
     */
    public ProductQueryService create(String name)
    {
        return find();
    }

    public ProductQueryService find()
    {
        createRoutingProxy();  // idempotent method that creates the proxy if needed
        return (ProductQueryService) getProxyInstance();
    }

    protected BusinessServiceRoutingProxy createRoutingProxy() {

        // The proxy is built only once, so later calls reuse it and never reread the properties.
        if (pqssService == null)
        {
            try
            {
                groupName = getProperty(GROUP_NAME);
                // The "{}" placeholder is replaced with the LoggingDir system property, or "."
                // when that is unset; for example "{}/cache" becomes "/var/log/cache" with
                // LoggingDir=/var/log, and "./cache" without it.
                cacheDirectory = getProperty(CACHE_DIRECTORY).replace("{}", System.getProperty(LOGGING_DIR, NO_LOGGING_DIR));
                cacheBasename = getProperty(CACHE_BASENAME);
            }
            catch (Exception e)
            {
                throw new FatalFoundationFrameworkException(e, "ProductQueryStartupService initialization failed.");
            }
            pqssService = new ProductQueryStartupServiceRepCacheProxy(groupName,
                    cacheDirectory,
                    cacheBasename);
        }

        return  pqssService;
    }

    public void start()
    {
        Log.information(this, "Starting PQSS proxy");
        connectToConsumer();
    }

    protected org.omg.PortableServer.Servant createServant() {
        // Calling find here means that creating the servant also creates the proxy if it does not
        // exist yet.
        return new POA_ProductQueryService_tie(find());
    }

    protected String getServiceName()
    {
        return ProductQueryServiceHelper.id();
    }

    private String getConstraint()
    {
        return "routename == "+RouteNameHelper.getRemoteRouteName();
    }

    /**
     *  Withdraws any previous offer and exports the service with the trader service under the
     *  local route name with the "startup" suffix.
     */
    protected void exportService()
    {
        // exportService can run before goSlave has made the servant, so it builds one on demand.
        if(tieObject == null)
        {
            Log.information(this, "In exportService for a routing proxy, the tie object has not been created yet.  Creating it now.");
            tieObject = createServant();
        }
        //export with constraint
        try
        {
            TraderService ts = FoundationFramework.getInstance().getTraderService();
            if (ts == null)
            {
                Log.alarm(this,"Cannot obtain Trader Service - Not started");
            }
            else
            {
                String routeName = RouteNameHelper.getRouteName() + "startup";
                String serviceName = getServiceName();
                String genericServiceName = null;
                // When a generic name comes back, it is used for both the withdraw and the export;
                // otherwise the raw repository id is used for both. The two branches must stay
                // paired so the offer withdrawn is the one that gets replaced.
                genericServiceName = GenericName.getGenericName(serviceName, 58);

                if (null != genericServiceName)
                {
                    // The constraint is written without a space after "==", so route "A" gives
                    // "routename ==Astartup", which matches the routename property exported below.
                    ts.withdraw(genericServiceName,"routename =="+routeName);
                }
                else
                {
                    ts.withdraw(serviceName,"routename =="+routeName);
                }
                Properties svcProperty = new Properties();
                svcProperty.put("routename",routeName);
                if (Log.isDebugOn())
                {
                    Log.debug(this, "Registering Service with Constraint = " + routeName);
                }
                if (null != genericServiceName)
                {
                    POAHelper.export(tieObject,genericServiceName,svcProperty,this);
                }
                else
                {
                    POAHelper.export(tieObject,serviceName,svcProperty,this);
                }
                Log.information(this, "Startup complete");
            }
        }
        catch (SystemException e)
        {
            Log.alarm(this,e.getMessage());
            Log.alarm(this,"Startup failure");
        }
        catch (NoSuchPOAException e)
        {
            Log.exception(this, e);
            Log.alarm(this,"Startup failure");
        }
    }


    /**
     *  Initializes the routing proxy, connects the servant to the ORB and exports it if configured to.
     */
    public void goSlave()
    {
        // The base class's initialized flag is set here; when it is false, no servant is created
        // or connected.
        initialized = initializeRoutingProxy();
        if (!initialized)
        {
            Log.alarm(this, "Cannot go slave, service failed to start");
            return;
        }

        Log.information(this, "Connecting to the ORB.");
        tieObject = createServant();
        Log.information(this, "tieObject created, equals null? "+ (tieObject == null));
        try
        {
            callbackObject = POAHelper.connect(tieObject, this);
        }
        catch (NoSuchPOAException e)
        {
            Log.alarm(this, "Unable to connect routing proxy service to POA: " + tieObject.getClass());
        }

        if (isConfiguredToExport())
        {
            Log.information(this, "goSlave is exporting service.");
            exportService();
        }
        else
        {
            Log.information(this, "goSlave will not export the service, due to the exportingRoutingProxies system property value");
        }
    }

    private void connectToConsumer()
    {
        // This log line shows whether find or goSlave has already created the proxy, which the
        // registration below relies on.
        Log.information(this, "pqssService = null: "+(null == pqssService));
        try
        {
            // The same fixed channel key is used on every call, so each start registers the proxy
            // again under that key.
            ChannelKey key = new ChannelKey(5104, new Integer(0));
            EventHomes.getTradingSessionConsumerHome().addConsumer(pqssService, key);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            throw new FatalFoundationFrameworkException(e, "Unable to connect to event channel consumer");
        }
        catch (com.norrerex.exceptions.SystemException e)
        {
            throw new FatalFoundationFrameworkException(e, "Unable to connect to event channel consumer");
        }
        catch (Exception e)
        {
            throw new FatalFoundationFrameworkException(e, "Unable to connect to event channel consumer");
        }
    }
}
