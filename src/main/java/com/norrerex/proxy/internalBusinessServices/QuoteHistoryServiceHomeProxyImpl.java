/*
 * Builds and tracks client proxies for quote history servers found through trader offers, and
 * hands callers the proxy picked by a pluggable selection strategy. Each offer is narrowed,
 * wrapped in a proxy that reports failures back to this home, optionally wrapped again by an
 * interceptor, and registered with the strategy under its server route name. The selection
 * strategy, the marshalling strategy class and the trader query constraint are all set from
 * properties in initialize, and createService depends on them. Admin commands let an operator
 * attach or detach a server by route name and view status and statistics.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.idl.internalBusinessServices.QuoteHistoryService;
import com.norrerex.idl.internalBusinessServices.QuoteHistoryServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.CBOELoggableException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.domain.QuoteHistoryServiceHome;
import com.norrerex.interfaces.internalBusinessServices.QuoteHistoryDataMarshallingStrategy;
import com.norrerex.interfaces.internalBusinessServices.QuoteHistoryServiceSelectionStrategy;
import com.norrerex.server.util.HAServiceProxyHome;
import com.norrerex.server.util.QuoteHistoryServiceStatisticsManager;

public class QuoteHistoryServiceHomeProxyImpl extends HAServiceProxyHome implements QuoteHistoryServiceHome {

    /**
     * Also serves as the marker that the service identifier has been read, since
     * initializeServiceIdentifier returns early once it is non-null.
     */
    private String queryConstraintString;
    private QuoteHistoryServiceSelectionStrategy serviceSelectionStrategy;
    private int serviceCallTimeoutParameter;
    /**
     * A fresh marshalling strategy instance is made from this class for each proxy that
     * createService builds.
     */
    private Class dataMarshallingStrategyClass;
    private String serviceIdentifier;

    public QuoteHistoryServiceHomeProxyImpl() {
        super();
        setSmaType("GlobalQuoteHistoryService.QuoteHistoryServiceHomeProxyImpl");
    }

    protected String getServiceHelperClassName() {
        return QuoteHistoryServiceHelper.class.getName();
    }

    private QuoteHistoryServiceSelectionStrategy getServiceSelectionStrategy() {
        return serviceSelectionStrategy;
    }

    /**
     * The proxy gets this home as its BO home so it can call notifyHomeOfServiceFailure. If
     * building the interceptor throws or yields null, the bare proxy is used instead. Whichever
     * object is returned is the one handed to the strategy, so later failure and release calls
     * refer to that same object.
     */
    protected Object createService(String serverRouteName, org.omg.CORBA.Object offer) {
        QuoteHistoryService service = QuoteHistoryServiceHelper.narrow(offer);

        QuoteHistoryServiceProxyImpl proxyImpl = new QuoteHistoryServiceProxyImpl(service);
        proxyImpl.setBOHome(this);
        proxyImpl.create("QuoteHistoryServiceProxyImpl");
        proxyImpl.setServerRouteName(serverRouteName);
        proxyImpl.setDataMarshallingStrategy(getDataMarshallingStrategy());
        addToContainer(proxyImpl);

        com.norrerex.interfaces.domain.QuoteHistoryService proxy = null;
        try {
            proxy = (com.norrerex.interfaces.domain.QuoteHistoryService) createInterceptor(proxyImpl);
        } catch (Exception e) {
            Log.information(this, "Unable to create interceptor for com.norrerex.proxy.internalBusinessServices.QuoteHistoryService. " +
                    "Continuing without one.");
        }

        if (proxy == null) {
            proxy = proxyImpl;
        }

        getServiceSelectionStrategy().addServiceObject(serverRouteName, proxy);
        return proxy;
    }

    private QuoteHistoryDataMarshallingStrategy getDataMarshallingStrategy() {
        try {
            // A new instance on each call, so proxies do not share one. If the class is unset or
            // cannot be instantiated, the exception is logged and null is returned.
            return (QuoteHistoryDataMarshallingStrategy) dataMarshallingStrategyClass.newInstance();
        } catch (Exception e) {
            Log.exception(this, e);
        }
        return null;
    }

    /**
     * When a failure is detected by the QuoteHistoryService proxy it reports to its creator (this class). This class
     * in turn notifies the Strategy.
     * @param failedService
     */
    public void notifyHomeOfServiceFailure(com.norrerex.interfaces.domain.QuoteHistoryService failedService) {
        getServiceSelectionStrategy().serviceFailureNotification(failedService);
    }

    /**
     * Establishes a connection with the server of the given route name if a trader offer exists for it
     * and the server is not already in use.
     * @param historyServerRouteName server route name
     */
    public void notifyHomeOfServiceResumption(String historyServerRouteName) {
        // Nothing happens when the trader has no offer for the route or the strategy is already
        // using that server, so a server is not connected twice.
        org.omg.CORBA.Object offer = super.getTraderOfferForRouteName(historyServerRouteName);
        if (offer != null && !getServiceSelectionStrategy().isServerBeingUsed(historyServerRouteName)) {
            createService(historyServerRouteName, offer);
        }
    }

    /**
     * Delegates to the selection strategy to select the client proxy for the call.
     * @return the selected service object
     */
    public com.norrerex.interfaces.domain.QuoteHistoryService getServiceObject() {
        return getServiceSelectionStrategy().getServiceObject();
    }

    protected String getQueryConstraint() {
        return queryConstraintString;
    }

    @Override
    public void initialize() {
        super.initialize();
        initializeServiceIdentifier();
        initializeServiceSelectionStrategy();
        initializeServiceCallTimeoutParameter();
        initializeDataMarshallingStrategy();
        registerAdminRequestCommands();
    }

    private void initializeDataMarshallingStrategy() {
        // The early return keeps a class that is already set from being replaced by a repeated
        // initialize. An empty property raises an alarm and leaves the class null.
        if(dataMarshallingStrategyClass!=null) return;//already set
        String className = getProperty("datamarshallingstrategyimpl", "");
        if (className.length() > 0) {
            Log.information(this, "datamarshallingstrategyimpl: " + className);
            try {
                dataMarshallingStrategyClass = Class.forName(className);
            } catch (Exception e) {
                Log.exception(this, e);
            }
        }else{
            Log.alarm("datamarshallingstrategyimpl not specified.");
        }

    }

    private void registerAdminRequestCommands() {
        try {
            // The two server commands each take the route name as a single String, matching the
            // parameter of the admin methods they name.
            String[] stringArgs = new String[] {"java.lang.String"};
            String[] argDesc = new String[] {"Route name of history server hosting the Market Data History Service"};

            registerCommand(this, "showQuoteHistoryServiceStatus", "adminShowQuoteHistoryServiceStatus", "Gets Market Data History service details", new String[]{}, new String[]{});
            registerCommand(this, "printQuoteHistoryServiceStatistics", "adminPrintServiceStatistics", "Prints Market Data History service statistics", new String[]{}, new String[]{});
            registerCommand(this, "useQuoteHistoryServer", "adminUseQuoteHistoryServer", "Start using the history server for persisting MDH data", stringArgs, argDesc);
            registerCommand(this, "dontUseQuoteHistoryServer", "adminDontUseQuoteHistoryServer", "Stops using history server for persisting MDH data.", stringArgs, argDesc);
        } catch (CBOELoggableException e) {
            e.printStackTrace();
        }
    }

    /**
     * The report has the identifier, the strategy's own detail, then one line per configured
     * server, marked Connected only if the strategy reports it in use.
     */
    public String adminShowQuoteHistoryServiceStatus() {
        StringBuffer buffer = new StringBuffer(100);
        buffer.append("Service Identifier: ").append(getServiceIdentifier()).append("\n");
        buffer.append(getServiceSelectionStrategy().getServiceDetail()).append("\n");
        String[] servers = super.getListOfConfiguredServers();
        buffer.append("Available servers: ").append(servers.length).append("\n");
        for (int i = 0; i < servers.length; i++) {
            buffer.append("Server: ").append(servers[i]).append("\t\t").append(getServiceSelectionStrategy().isServerBeingUsed(servers[i]) ? "Connected" : "Not connected");
            buffer.append("\n");
        }
        return buffer.toString();
    }

    /**
     * The status report is returned after the change, so the operator sees its effect at once.
     */
    public String adminUseQuoteHistoryServer(String historyServerRouteName) {
        notifyHomeOfServiceResumption(historyServerRouteName);
        return "Service status after completing the command\n" + adminShowQuoteHistoryServiceStatus();
    }

    /**
     * Detaches the server from the strategy only. It can be attached again later with
     * adminUseQuoteHistoryServer.
     */
    public String adminDontUseQuoteHistoryServer(String historyServerRouteName) {
        getServiceSelectionStrategy().removeServer(historyServerRouteName);
        return "Service status after completing the command\n" + adminShowQuoteHistoryServiceStatus();
    }

    public String adminPrintServiceStatistics() {
        return QuoteHistoryServiceStatisticsManager.getInstance().getStats();
    }

    private void initializeServiceIdentifier() {
        // Runs once. With property serviceidentifier set to X, the constraint becomes
        // "serviceidentifier == X". With the property absent it becomes "serviceidentifier == "
        // followed by nothing.
        if (queryConstraintString != null) return;
        serviceIdentifier = getProperty("serviceidentifier", "");
        queryConstraintString = "serviceidentifier == " + serviceIdentifier;
        Log.information(this, "Trader query constraint: " + queryConstraintString);
    }

    private void initializeServiceCallTimeoutParameter() {
        String serviceCallTimeoutValue = getProperty("servicecalltimeoutvalueinmillisecs", "0");
        int timeout = Integer.parseInt(serviceCallTimeoutValue);
        // Negative values collapse to 0, so "-500" becomes 0. A non-numeric value makes parseInt
        // throw NumberFormatException out of initialize.
        if (timeout <= 0) timeout = 0;
        serviceCallTimeoutParameter = timeout;
        Log.information(this, "Service call timeout value set to: " + timeout + " millisecs");
    }

    private void initializeServiceSelectionStrategy() {
        String strategyImpl = getProperty("serviceselectionstrategyimpl", "");
        Class clasz = null;
        try {
            Log.information(this, "Service selection strategy impl class: " + strategyImpl);
            // If the property is empty, or the class cannot be loaded, instantiated or
            // initialized, the exception is only logged. In that case serviceSelectionStrategy is
            // either never assigned or holds an instance whose initialize failed.
            clasz = Class.forName(strategyImpl);
            serviceSelectionStrategy = (QuoteHistoryServiceSelectionStrategy) clasz.newInstance();
            // The strategy receives this home, so it can call back into it.
            serviceSelectionStrategy.initialize(this);
        } catch (Exception e) {
            Log.exception(this, e);
        }

    }

    /**
     * After initialization this is 0 unless a positive value was configured.
     */
    protected int getCallTimeoutInMillisecs() {
        return serviceCallTimeoutParameter;
    }

    /**
     * Returns the service object to the selection strategy.
     * @param serviceObject
     */
    public void releaseServiceObject(com.norrerex.interfaces.domain.QuoteHistoryService serviceObject) {
        // Hands the object back to the strategy that gave it out through getServiceObject.
        getServiceSelectionStrategy().releaseServiceObject(serviceObject);
    }

    public String getServiceIdentifier() {
        return serviceIdentifier;
    }
}
