/*
 * Lazily builds one shared proxy to the remote global trading session service and exposes it as
 * the home's instance. `initialize` reads the optional remote route name and calls `create`, and
 * every `find`/`create` variant returns that same instance. `create` queries the trader service by
 * route name, wraps the resolved object in a decorator plus an optional interceptor, and pairs it
 * with a local client object. `goSlave` ties that client to the POA to get a callback reference.
 * `goMaster` then, on a background thread, re-exports the tie and registers the callback with the
 * global TSMS, so it depends on state set by `create` and `goSlave`.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.businessServices.TradingSessionServiceDecorator;
import com.norrerex.domain.util.GenericName;
import com.norrerex.domain.util.TradingSessionNameHelper;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.idl.businessServices.TradingSessionServiceHelper;
import com.norrerex.idl.businessServices.TradingSessionServiceOperations;
import com.norrerex.idl.cmiUtil.KeyValueStruct;
import com.norrerex.idl.internalBusinessServices.POA_TradingSessionClient_tie;
import com.norrerex.idl.internalBusinessServices.TradingSessionClient;
import com.norrerex.idl.internalBusinessServices.TradingSessionClientHelper;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.POAHelper;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.TradingSessionMaintenanceService;
import com.norrerex.interfaces.businessServices.TradingSessionMaintenanceServiceHome;
import com.norrerex.interfaces.businessServices.TradingSessionService;
import com.norrerex.interfaces.internalBusinessServices.TradingSessionServiceHomeLocal;
import com.norrerex.interfaces.internalBusinessServices.TradingSessionServiceLocal;
import com.norrerex.server.util.ObjectResolver;
import com.norrerex.server.util.TradingSessionClientImpl;

import java.net.InetAddress;
import java.util.Properties;

import org.omg.CORBA.SystemException;

public class TradingSessionServiceHomeInternalProxyImpl extends ProxyHomeBase implements TradingSessionServiceHomeLocal 
{
    /**
     * Single proxy returned by every `create`, `find`, `createLocal` and `findLocal` call; it
     * stays null until a `create` call succeeds.
     */
    private TradingSessionServiceInternalProxy instance;
    /**
     * Local client object built in `create`; `goSlave` wraps it in a tie, and the background
     * worker asks it for the client id used at registration.
     */
    private TradingSessionClientImpl   clientInstance;
    /**
     * Set once in `goSlave`, then passed to `POAHelper.export` when `goMaster` re-exports the
     * client.
     */
    private POA_TradingSessionClient_tie clientTie;
    /**
     * Remote reference obtained by connecting `clientTie` to the POA; it is handed to TSMS as the
     * listener at registration.
     */
    private TradingSessionClient clientCallback;
    /**
     * Read from the `remoteroutename` property in `initialize`; when null, `create` falls back to
     * `RouteNameHelper.getRemoteRouteName()` without storing the result here.
     */
    private String remoteRouteName;
    
    /**
     * Both ids start null and are resolved in the constructor before any query or export reads
     * them.
     */
    private String tradingSessionServiceHelperId;
    private String tradingSessionClientHelperId;

    /**
     * Defaults to the helper's repository id, then replaces it with the generic name only when
     * `GenericName` returns non-null; otherwise the plain id is kept.
     */
    private void setGenericServiceHelperId() {
        if(null == tradingSessionServiceHelperId){
            tradingSessionServiceHelperId = TradingSessionServiceHelper.id();
        }
        String genericServiceName = null;
        genericServiceName = GenericName.getGenericName(tradingSessionServiceHelperId, 58);
        if(null != genericServiceName){
            tradingSessionServiceHelperId = genericServiceName;
        } 
    }

    /**
     * Same resolution as the service id, applied to the client helper id used for withdraw and
     * export.
     */
    private void setGenericClientHelperId() {
        if(null == tradingSessionClientHelperId){
            tradingSessionClientHelperId = TradingSessionClientHelper.id();
        }
        String genericServiceName = null;
        genericServiceName = GenericName.getGenericName(tradingSessionClientHelperId, 58);
        if(null != genericServiceName){
            tradingSessionClientHelperId = genericServiceName;
        } 
    }

    public String getGenericServiceHelperId() {
        return tradingSessionServiceHelperId; 
    }

    public String getGenericClientHelperId() {
        return tradingSessionClientHelperId; 
    }

    /**
     * Resolves both ids first so that `create` and `export` query and publish under the same
     * names.
     */
    public TradingSessionServiceHomeInternalProxyImpl()
    {
        setGenericServiceHelperId();
        setGenericClientHelperId();
        setSmaType("GlobalTradingSessionService.TradingSessionServiceHomeInternalProxyImpl");
    }

    public TradingSessionService create()
    {
        
        // Double-checked lock: the outer test skips locking once the proxy exists, and the inner
        // test stops two racing threads from each building and registering a proxy.
        if(instance == null)
        {
            synchronized(this)
            {
                if (instance == null)
                {
                    // Works on a local copy so the fallback route name is never written back into
                    // the field.
                    String remoteRouteName = this.remoteRouteName;
                    if (remoteRouteName == null)
                    {
                        remoteRouteName = RouteNameHelper.getRemoteRouteName();
                    }

                    TraderService ts = FoundationFramework.getInstance().getTraderService();
                    // A route name R produces the directory constraint `routename==R`, which is
                    // matched against the `routename` property that `export` publishes.
                    String constraint = "routename==" + remoteRouteName;
                    Log.information(this, "- Querying Trader service for the global TradingSession service "
                            + getGenericServiceHelperId() + ":" + constraint);
                    DirectoryQueryResult[] result = ts.queryDirectory(getGenericServiceHelperId(), constraint);
                    // With no match the call throws and `instance` stays null, so a later `create`
                    // call repeats the whole lookup.
                    if (result == null || result.length == 0)
                    {
                        throw new java.lang.NullPointerException("Could not find Trading Session Service for " + constraint);
                    }

                    // Several matches are not an error; an alarm is logged and `result[0]` is
                    // used.
                    if (result.length > 1)
                    {
                        Log.alarm(this, "Found " + result.length + " Trading Session Services, using first one for " + constraint);
                    }

                    Log.information(this, "- Remote proxy for TradingSessionService initialized.");
                    com.norrerex.idl.businessServices.TradingSessionService globalInstance = (com.norrerex.idl.businessServices.TradingSessionService)
                        ObjectResolver.resolveObject(result[0].getObjectReference(), TradingSessionServiceHelper.class.getName());

                    // The decorator wraps the resolved remote object and is named and added to the
                    // container before an interceptor is built around it.
                    TradingSessionServiceDecorator delegate = 
                        new TradingSessionServiceDecorator(globalInstance);
                    TradingSessionServiceOperations interceptor = null;

                    clientInstance = new TradingSessionClientImpl();

                    delegate.setName("TradingSessionServiceInternalProxy");
                    addToContainer(delegate);
                   
                    addToContainer(clientInstance);
                    try 
                    {
                      interceptor = (TradingSessionServiceOperations)createInterceptor(delegate);
                      Log.information(delegate.getName() + " Interceptor created");
                    }
                    catch(Exception e) 
                    {
                        // If building the interceptor throws, calls go straight to the decorator,
                        // so the proxy still reaches the remote service.
                        interceptor = delegate;
                        Log.exception(this, "Failed to create interceptor. Countinuing without one", e);
                    }
                    
                    // The proxy joins the local client with the interceptor, or the decorator,
                    // that forwards calls to the global service.
                    instance = new TradingSessionServiceInternalProxy(clientInstance,
                            interceptor);
                    addToContainer(instance);
                }
            }
        }
        return instance;
    }

    public TradingSessionServiceLocal createLocal()
    {
        // Returns the same shared instance as `create`, cast to the local interface.
        return (TradingSessionServiceLocal)create();
    }

    public TradingSessionService find()
    {
        return create();
    }

    public  TradingSessionServiceLocal findLocal()
    {
        return (TradingSessionServiceLocal)create();
    }

    @Override
    public void goMaster(boolean failover) 
    {
        // The `TSS.exportOrRegisterTssClient` system property can turn off both the export and the
        // TSMS registration.
        if(!isOkToRegisterAndExportClient())
        {
            Log.information(this, "CDXFF - Will not export this TSS CLIENT or register with the GLOBAL TSS, because the system property is defined as such");
            return;
        }
        // export the client and register with the global TSMS off the calling thread
        Thread t = new GoMasterBackgroundWorker(this);
        Log.debug("CDXFF - Launching export and register on a background thread");
        t.start();
        Log.debug("CDXFF - Launched export and register on a background thread");
    }
    
    /**
     * Removes any existing trader entry for this route and process, then exports `clientTie`
     * again. The constraint and the published properties use the same two keys, so a later
     * withdraw under this constraint matches the entry exported here.
     */
    private void export()
    {
        boolean exported = false;
        TraderService ts = FoundationFramework.getInstance().getTraderService();
        String constraint = "routename==" + com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper.getRouteName() + 
            " and processname==" + com.norrerex.infrastructureServices.foundationFramework.FoundationFramework.getInstance().getName();
        String serviceName = getGenericClientHelperId();

        try
        {
            Log.information(this,
                    "CDXFF - withdrawing trading session client:"
                            + constraint);
            ts.withdraw(serviceName, constraint);
            Log.information(this,
                    "CDXFF - withdrew trading session client:"
                            + constraint);

            Properties properties = new java.util.Properties();
            properties.put("routename", com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper.getRouteName());                
            properties.put("processname", com.norrerex.infrastructureServices.foundationFramework.FoundationFramework.getInstance().getName());
            Log.information(this, "CDXFF - Exporting service["+serviceName+"] with constraint["+constraint+"]");
            POAHelper.export(clientTie, getGenericClientHelperId(), properties, this);
            Log.information(this, "CDXFF - Exported service["+serviceName+"] with constraint["+constraint+"]");
        }
        catch(Exception ex)
        {
            // a failed export is only logged, not rethrown
            String errMsg = "CDXFF - service["+serviceName+"] with constraint["+constraint+
            "] not exported caught Exception["+ex.getClass().getName()+"] with Message["+ex.getMessage()+"]";
            Log.alarm ( this, errMsg );
            Log.exception( this, errMsg, ex );
        }
    }

    /**
     * Builds one `hostName` detail, filled from the local host name, and registers the client id
     * and callback for the configured session names. Any failure, including the host lookup, is
     * logged and not rethrown.
     */
    private void registerCallback(String clientId)
    {
        BOHome home = null;
        KeyValueStruct[] registrationDetails = new KeyValueStruct[1]; 
        KeyValueStruct regInfo = new KeyValueStruct();
        regInfo.key = "hostName";
        regInfo.value = "";
        
        Log.information( this, "CDXFF - Registering callback(" + clientId + ") with global TSMS." );
        try
        {
            // The TSMS home is looked up by name and cast to
            // `TradingSessionMaintenanceServiceHome`, then `find()` supplies the service used for
            // registration.
            home = HomeFactory.getInstance().findHome("TradingSessionMaintenanceServiceHome");
            TradingSessionMaintenanceService tsms = ((TradingSessionMaintenanceServiceHome)home).find();
            InetAddress hostAddress = java.net.InetAddress.getLocalHost();
            regInfo.value = hostAddress.getHostName();
            registrationDetails[0] = regInfo;
            tsms.registerClientWithSessions( TradingSessionNameHelper.getConfiguredSessionNames(), clientId, clientCallback, registrationDetails );
        }
        catch(Exception e)
        {
            String errMsg = "CDXFF - Failed to export services for TradingSessionServiceHomeInternalProxyImpl caught Exception["+e.getClass().getName()+
            "] with Message["+e.getMessage()+"]";
            Log.exception(this, errMsg, e);            
        }
        Log.information( this, "CDXFF - Registered callback(" + clientId + ") with global TSMS." );
    }

    @Override
    public void goSlave()
    {
        if(!isOkToRegisterAndExportClient())
        {
            Log.information(this, "Will not export this TSS CLIENT or register with the GLOBAL TSS, because the system property is defined as such");
            return;
        }
        // The tie is built only on the first call; later `goSlave` calls reuse the existing tie
        // and callback. Connect or resolve failures are rethrown as
        // `FatalFoundationFrameworkException`, with CORBA `SystemException` caught ahead of the
        // general case.
        if (clientTie == null) {
            // Wraps the client created by `create`, which `initialize` runs beforehand.
            clientTie = new POA_TradingSessionClient_tie(clientInstance);
            try
            {
                org.omg.CORBA.Object callback = POAHelper.connect(clientTie, this);
                clientCallback = (TradingSessionClient)ObjectResolver.resolveObject(callback, 
                    TradingSessionClientHelper.class.getName());
            }
            catch(SystemException e)
            {
                throw new FatalFoundationFrameworkException(e, "Error on FirmMaintenanceService");
            }
            catch(Exception e)
            {
                throw new FatalFoundationFrameworkException(e, "Unable to connect trading session client to POA");
            }
        }
    }

    @Override
    public void initialize()
    {
        // Reads the route name before `create`, because `create` uses it to build the directory
        // query.
        remoteRouteName = getProperty("remoteroutename", null);
        create();
    }

    private boolean isOkToRegisterAndExportClient()
    {
        // A missing or empty property, or `true` in any letter case, enables export and
        // registration; any other value, such as `false`, disables them.
        String export = System.getProperty("TSS.exportOrRegisterTssClient");
        if(export == null || export.length() == 0 || export.equalsIgnoreCase("true"))
        {
            return true;
        }
        return false;
    }
    
    @Override
    protected String getHelperClassName() {
        // Names the helper class for the base class's use.
        return TradingSessionServiceHelper.class.getName();
    }
    
    /**
     * Exports the trading session client and registers it as a listener
     * with the global TSMS on a background thread.
     */
    private class GoMasterBackgroundWorker extends Thread
    {
        /**
         * Holds the home passed in by `goMaster`, which is the same object the inner class reaches
         * implicitly for `clientInstance` and `registerCallback`.
         */
        TradingSessionServiceHomeInternalProxyImpl tss = null;
        
        public GoMasterBackgroundWorker(TradingSessionServiceHomeInternalProxyImpl tradingSessionService)
        {
            tss = tradingSessionService;
        }
        
        @Override
        public void run()
        {
            Log.information(tss, "CDXFF - Exporting services and registering TSMS listener on a background thread");
            // Export runs before the client id is read, so it has already happened even when a
            // missing id stops the registration below.
            tss.export();
            String clientId = null;
            try
            {
                clientId = clientInstance.getClientId();
                // A null or empty id, or an `AuthorizationException`, logs an alarm and ends the
                // worker without registering with TSMS.
                if(clientId == null || clientId.length() == 0)
                {
                    String errMsg = "CDXFF - Failed to to get a valid clientId, cannot register a null or empty clietn name with TradingSessionServiceHomeInternalProxyImpl";
                    Log.alarm(tss, errMsg);                    
                    return;
                }
                Log.information("CDXFF - Got clientId["+clientId+"] to register with TSMS");
            }
            catch(AuthorizationException e)
            {
                String errMsg = "CDXFF - Failed to to get clientId, services for TradingSessionServiceHomeInternalProxyImpl "+
                "not exported and TSS listener not registeredException["+e.getClass().getName()+"] Message["+e.getMessage()+"]";
                Log.alarm(tss, errMsg);
                Log.exception(tss, errMsg, e);
                return;
            }
            Log.information("CDXFF - Registering clientId["+clientId+"] to TSMS");
            // Registration runs only after a non-empty client id has been obtained.
            registerCallback(clientId);
            Log.information("CDXFF - Registering clientId["+clientId+"] to TSMS");
            Log.information(tss, "CDXFF - Exported services and registered TSMS listener on a background thread");
        }
    }
}
