package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.domain.marketData.MarketDataHistoryEntryImpl;
import com.norrerex.domain.util.MarketDataHistoryServiceStatisticsManager;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiMarketData.CurrentMarketStruct;
import com.norrerex.idl.cmiMarketData.ExchangeIndicatorStruct;
import com.norrerex.idl.cmiMarketData.ExpectedOpeningPriceStruct;
import com.norrerex.idl.cmiMarketData.NBBOStruct;
import com.norrerex.idl.internalBusinessServices.MarketDataHistoryEntriesStruct;
import com.norrerex.idl.marketData.InternalTickerDetailStruct;
import com.norrerex.infrastructureServices.foundationFramework.BOHome;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.domain.Price;
import com.norrerex.interfaces.domain.marketData.MarketDataHistoryEntry;
import com.norrerex.interfaces.domain.marketData.MarketDataHistoryService;
import com.norrerex.interfaces.internalBusinessServices.HistoryServiceStatisticsManager;
import com.norrerex.interfaces.internalBusinessServices.MarketDataHistoryDataMarshallingStrategy;
import com.norrerex.interfaces.internalBusinessServices.MarketDataHistoryServiceBaseImpl;
import com.norrerex.util.ExceptionBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Proxy implementation of the MarketDataHistoryService interface.
 * 
 */
public class MarketDataHistoryServiceProxyImpl extends MarketDataHistoryServiceBaseImpl implements MarketDataHistoryService {
    /**
     * Remote CORBA reference that every createEntries and createBlockedEntries call goes through.
     * It is set once, in the constructor.
     */
    private com.norrerex.idl.internalBusinessServices.MarketDataHistoryService delegate;
    /**
     * Must be set through setDataMarshallingStrategy before any create*Entry or commitTransaction
     * call, because those use it without a null check.
     */
    private MarketDataHistoryDataMarshallingStrategy dataMarshallingStrategy;

    /**
     * Per-thread buffer of marshalled entries. The ThreadLocal is an instance field, so each
     * thread has its own list for each proxy, and entries added on one thread are never committed
     * by another.
     */
    private static class MarketDataHistoryEntryTLS extends ThreadLocal {
        /**
         * Returns the list associated with the <code>MarketDataHistoryEntryTLS</code> object
         * @return List List of MarketDataHistoryEntries
         */
        public List getList() {
            return (List) super.get();
        }

        /**
         * Default value for MarketDataHistoryEntryTLS
         * @return Object ArrayList
         */
        protected Object initialValue() {
            // Runs once per thread on its first access. The 50 is only the starting capacity, and
            // the list grows past it.
            return new ArrayList(50);
        }

        /**
         * Adds the <code>entry</code> to the list
         * @param entry MarketDataHistoryEntry
         */
        public void add(Object entry) {
            getList().add(entry);
        }

        /**
         * Clears the list
         */
        public void clear() {
            // Clears only the calling thread's list.
            getList().clear();
        }
    }

    private MarketDataHistoryEntryTLS threadLocalStorage = new MarketDataHistoryEntryTLS();

    public MarketDataHistoryServiceProxyImpl(org.omg.CORBA.Object corbaDelegate) {
        // The reference must already be of the IDL service type, or this cast fails with a
        // ClassCastException.
        delegate = (com.norrerex.idl.internalBusinessServices.MarketDataHistoryService) corbaDelegate;
    }

    /**
     * Creates the <code>entry</code>
     * @param entry List of entries to hand to the marshalling strategy
     */
    private void create(List entry) throws SystemException, CommunicationException,
            AuthorizationException, DataValidationException {
        // The whole buffered list is handed over in one call, together with this proxy.
        getDataMarshallingStrategy().create(this, entry);
    }

    /**
     * Logs information to the Log with the thread name
     * @param msg Message string
     */
    private void logInformation(String msg) {
        Log.information(this, Thread.currentThread().getName() + " - " + msg);
    }

    /**
     * Returns the Service Identifier of the remote MarketDataHistoryService
     *
     * @return String Service identifier for this route
     */
    public String getRemoteServiceIdentifier() throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        try {
            // This is the remote side's identifier. createEntries and createBlockedEntries send
            // the local super.getServiceIdentifier() instead.
            return delegate.getServiceIdentifier();
        } catch (org.omg.CORBA.TIMEOUT e) {
            // Timeouts become a SystemException with code 2530, communication failures a
            // CommunicationException with code 2500, and permission failures an
            // AuthorizationException with code 0.
            throw ExceptionBuilder.systemException("Timeout on CORBA call", 2530);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw ExceptionBuilder.communicationException(e.toString(), 2500);
        } catch (org.omg.CORBA.NO_PERMISSION e) {
            throw ExceptionBuilder.authorizationException(e.toString(), 0);
        } catch (java.lang.RuntimeException e) {
            throw ExceptionBuilder.systemException(e.toString(), 0);
        }
    }

    /**
     * Clears the Thread Local Storage List
     */
    private void clearThreadLocalStorage() {
        threadLocalStorage.clear();
    }

    /**
     * Start the transaction
     */
    public void startTransaction() {
        // Starting a transaction discards anything this thread buffered but did not commit.
        clearThreadLocalStorage();
    }

    /**
     * Rollback the transaction
     */
    public void rollbackTransaction() {
        // Nothing has been sent yet, so rollback only has to drop this thread's buffer.
        clearThreadLocalStorage();
    }

    private MarketDataHistoryDataMarshallingStrategy getDataMarshallingStrategy() {

        return dataMarshallingStrategy;
    }

    /**
     * Commit the MarketDataHistoryEntries that are in the MarketDataHistoryTLS Object to the MarketDataHistoryService
     * @return boolean Value for successful operation
     */
    public boolean commitTransaction() {
        boolean rval = true;
        int numEntries = getThreadLocalStorage().getList().size();

        // An empty buffer commits as success without touching the statistics or the remote
        // service.
        if (numEntries == 0) {
            return true;
        }

        try {
            // Input is counted before the send and forwarding only after it succeeds. Entries from
            // a failed send therefore appear in the input count but not in the forward count.
            incrementInputCount(numEntries);
            sendDataToHistoryService();
        } catch (Exception e) {
            // Any failure is logged and reported as false instead of being thrown.
            Log.exception(this, e);

            return false;
        } finally {
            // The buffer is cleared on success and on failure alike, so entries from a failed
            // commit are dropped, not retried.
            clearThreadLocalStorage();
        }
        return rval;
    }

    /**
     * Increment the number of entries that have been forwarded to the MarketDataHistoryService
     * @param length Integer representing the number of new entries
     */
    private void incrementForwardCount(int length) {
        HistoryServiceStatisticsManager manager = MarketDataHistoryServiceStatisticsManager.getInstance();
        manager.incrementCount(1, length);
    }

    /**
     * Increment the number of entries that have been added to the Thread Local Storage List
     * @param length Integer representing the number of new entries
     */
    private void incrementInputCount(int length) {
        HistoryServiceStatisticsManager manager = MarketDataHistoryServiceStatisticsManager.getInstance();
        manager.incrementCount(0, length);
    }

    /**
     * Send the MarketDataHistoryEntries that are in the MarketDataHistoryTLS Object to the MarketDataHistoryService
     */
    private void sendDataToHistoryService() throws Exception {
        List entries = getThreadLocalStorage().getList();

        this.create(entries);
        // Reached only when create returned normally.
        incrementForwardCount(entries.size());
    }

    /**
     * Sets the BOHome for this proxy by passing it on to the parent implementation
     *
     * @param home BOHome of this proxy
     */
    public void setBOHome( BOHome home) {
        super.setBOHome( home);
    }

    /**
     * Creates the MarketDataHistoryServiceEntries to the MarketDataHistoryService
     * @param id String representing the ID of the object
     * @param entry MarketDataHistoryServiceEntry Object
     * @exception SystemException
     * @exception  CommunicationException: Problem on remote route.
     * @exception  AuthorizationException
     * @exception  DataValidationException
     */
    private void createEntries(java.lang.String id, com.norrerex.idl.internalBusinessServices.MarketDataHistoryEntriesStruct[] entry) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        try {
            // Failures are translated the same way as in getRemoteServiceIdentifier.
            delegate.createEntries(id, entry);
            return;
        } catch (org.omg.CORBA.TIMEOUT e) {
            throw ExceptionBuilder.systemException("Timeout on CORBA call", 2530);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw ExceptionBuilder.communicationException(e.toString(), 2500);
        } catch (org.omg.CORBA.NO_PERMISSION e) {
            throw ExceptionBuilder.authorizationException(e.toString(), 0);
        } catch (java.lang.RuntimeException e) {
            throw ExceptionBuilder.systemException(e.toString(), 0);
        }
    }

    public void setDataMarshallingStrategy(MarketDataHistoryDataMarshallingStrategy dataMarshallingStrategy) {

        this.dataMarshallingStrategy = dataMarshallingStrategy;
    }

    /**
     * Creates the MarketDataHistoryServiceEntries to the MarketDataHistoryService
     * @param id String representing the ID of the object
     * @param blockId String representing the blockId of the object
     * @param entry MarketDataHistoryServiceEntriesStruct Object
     * @exception SystemException
     * @exception  CommunicationException: Problem on remote route.
     * @exception  AuthorizationException
     * @exception  DataValidationException
     */
    private void createBlockedEntries(java.lang.String id, java.lang.String blockId, com.norrerex.idl.internalBusinessServices.MarketDataHistoryEntriesStruct[] entry) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        try {
            delegate.createBlockedEntries(id, blockId, entry);
            return;
        } catch (org.omg.CORBA.TIMEOUT e) {
            throw ExceptionBuilder.systemException("Timeout on CORBA call", 2530);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            throw ExceptionBuilder.communicationException(e.toString(), 2500);
        } catch (org.omg.CORBA.NO_PERMISSION e) {
            throw ExceptionBuilder.authorizationException(e.toString(), 0);
        } catch (java.lang.RuntimeException e) {
            throw ExceptionBuilder.systemException(e.toString(), 0);
        }
    }

    /**
     * Creates a current market entry in the MarketDataHistoryService
     * @param bestMarket
     * @param bestLimitMarket
     * @param bestPublicMarket
     * @param nbboStruct
     * @param botrStruct
     * @param exchangeIndicatorStruct
     * @param underlyingPrice
     * @param productState
     * @param entryTime
     * @param location
     */
    public void createCurrentMarketEntry(CurrentMarketStruct bestMarket, CurrentMarketStruct bestLimitMarket, CurrentMarketStruct bestPublicMarket, NBBOStruct nbboStruct, NBBOStruct botrStruct, ExchangeIndicatorStruct[] exchangeIndicatorStruct, Price underlyingPrice, short productState, long entryTime, String location) {
        // This only marshals the entry and buffers it on the calling thread. Nothing reaches the
        // remote service until commitTransaction runs on the same thread.
        Object entry = getDataMarshallingStrategy().createCurrentMarketEntry(bestMarket, bestLimitMarket, bestPublicMarket, nbboStruct, botrStruct, exchangeIndicatorStruct, underlyingPrice, productState, entryTime, location);
        getThreadLocalStorage().add(entry);
    }

    /**
     * Creates an EOP transaction in the MarketDataHistoryService
     * @param expectedOpenPrice
     * @param underlyingPrice
     * @param productState
     * @param entryTime
     */
    public void createEOPEntry(ExpectedOpeningPriceStruct expectedOpenPrice, Price underlyingPrice, short productState, long entryTime) {
        // Buffered the same way as in createCurrentMarketEntry.
        Object entry = getDataMarshallingStrategy().createEOPEntry(expectedOpenPrice, underlyingPrice, productState, entryTime);
        getThreadLocalStorage().add(entry);
    }

    /**
     * Creates a ticker entry in the MarketDataHistoryService
     * @param lastSale
     * @param underlyingPrice
     * @param productState
     * @param entryTime
     */
    public void createTickerEntry(InternalTickerDetailStruct lastSale, Price underlyingPrice, short productState, long entryTime) {
        // Buffered the same way as in createCurrentMarketEntry.
        Object entry = getDataMarshallingStrategy().createTickerEntry(lastSale, underlyingPrice, productState, entryTime);
        getThreadLocalStorage().add(entry);
    }

    /**
     * Creates a product state change entry in the MarketDataHistoryService
     * @param sessionName
     * @param productKey
     * @param underlyingPrice
     * @param productState
     */
    public void createProductStateChangeEntry(String sessionName, int productKey, Price underlyingPrice, short productState) {
        // Buffered the same way as in createCurrentMarketEntry.
        Object entry = getDataMarshallingStrategy().createProductStateChangeEntry(sessionName, productKey, underlyingPrice, productState);
        getThreadLocalStorage().add(entry);
    }

    /**
     * Creates the MarketDataHistoryServiceEntries to the MarketDataHistoryService
     * @param blockId String representing the blockId of the object
     * @param entries MarketDataHistoryServiceEntriesStruct Object
     * @exception SystemException
     * @exception  CommunicationException: Problem on remote route.
     * @exception  AuthorizationException
     * @exception  DataValidationException
     */
    public void createBlockedEntries(String blockId, MarketDataHistoryEntriesStruct[] entries) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        // Sends immediately with the local service identifier, bypassing the thread-local buffer
        // and the statistics.
        createBlockedEntries(super.getServiceIdentifier(), blockId, entries);
    }

    public MarketDataHistoryEntryTLS getThreadLocalStorage() {

        return threadLocalStorage;
    }

    /**
     * Creates the MarketDataHistoryServiceEntries to the MarketDataHistoryService
     * @param entries MarketDataHistoryServiceEntriesStruct Object
     * @exception SystemException
     * @exception  CommunicationException: Problem on remote route.
     * @exception  AuthorizationException
     * @exception  DataValidationException
     */
    public void createEntries(MarketDataHistoryEntriesStruct[] entries) throws SystemException, CommunicationException, AuthorizationException, DataValidationException {
        // Sends immediately with the local service identifier, bypassing the thread-local buffer
        // and the statistics.
        createEntries(super.getServiceIdentifier(), entries);
    }

    /**
     * Creates the <code>entry</code> the MarketDataHistoryService
     * @param entry MarketDataHistoryEntry
     */
    public void createEntry(MarketDataHistoryEntry entry) {
        // A single entry is sent at once as a one-element array, without going through the buffer.
        MarketDataHistoryEntriesStruct[] structs = new MarketDataHistoryEntriesStruct[1];
        // Only MarketDataHistoryEntryImpl instances are accepted. Other implementations fail here
        // with a ClassCastException.
        structs[0] = ((MarketDataHistoryEntryImpl) entry).toMarketDataHistoryEntriesStruct();
        try {
            this.createEntries(structs);
        } catch (Exception e) {
            Log.exception(this, "Method createEntry() called on proxy impl. Recovery failed.", e);
            // createEntry declares no checked exceptions, so remote failures are logged and
            // rethrown as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
