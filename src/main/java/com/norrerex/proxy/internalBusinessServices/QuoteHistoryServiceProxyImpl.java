/*
 * Records quote history entries for the calling thread as a transaction and sends them to a remote
 * history service over CORBA. Callers begin with startTransaction, add entries through create or
 * the createHistory* methods, and finish with commitTransaction or rollbackTransaction. Each of
 * these reads or clears a list that is held per thread in thread-local storage. The createHistory*
 * methods and commit depend on the data marshalling strategy: it builds each history object and
 * receives the list on commit. A commit also bumps input and forward counts in a shared statistics
 * manager, while the remote calls go through the CORBA delegate and turn CORBA failures into the
 * domain exceptions declared on each method.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiOrder.BustReportStruct;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.idl.internalBusinessServices.QuoteHistoryEntriesStruct;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.domain.Quote;
import com.norrerex.interfaces.domain.QuoteHistory;
import com.norrerex.interfaces.domain.QuoteHistoryService;
import com.norrerex.interfaces.domain.QuoteHistoryServiceBaseImpl;
import com.norrerex.interfaces.internalBusinessServices.HistoryServiceStatisticsManager;
import com.norrerex.interfaces.internalBusinessServices.QuoteHistoryDataMarshallingStrategy;
import com.norrerex.server.util.QuoteHistoryServiceStatisticsManager;
import com.norrerex.util.ExceptionBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * This implements the client proxy class for the Quote history service.
 */
public class QuoteHistoryServiceProxyImpl extends QuoteHistoryServiceBaseImpl implements QuoteHistoryService
{
    /**
     * The constructor sets this with a plain cast, so a CORBA object that does not implement the
     * IDL interface fails there with ClassCastException.
     */
    private com.norrerex.idl.internalBusinessServices.QuoteHistoryService delegate;

    /**
     * Initializes the proxy with the CORBA object.
     */
    public QuoteHistoryServiceProxyImpl(org.omg.CORBA.Object corbaDelegate)
    {
        super();
        delegate = (com.norrerex.idl.internalBusinessServices.QuoteHistoryService) corbaDelegate;
    }

    /**
     * Use IDL interfaces to call the server's valid implementation.
     */
    public String    getRemoteServiceIdentifier() throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        String rval = null;
        try
        {
            // Every remote call in this class maps failures the same way: TIMEOUT becomes a system
            // exception with code 2530, COMM_FAILURE becomes a communication exception with code
            // 2500, NO_PERMISSION becomes an authorization exception, and any other runtime error
            // becomes a system exception with code 0.
            rval = delegate.getServiceIdentifier();
        }
        catch( org.omg.CORBA.TIMEOUT e)
        {
            throw ExceptionBuilder.systemException( "Timeout on CORBA call", 2530);
        }
        catch( org.omg.CORBA.COMM_FAILURE e)
        {
            throw ExceptionBuilder.communicationException(e.toString(), 2500);
        }
        catch (org.omg.CORBA.NO_PERMISSION ex)
        {
            throw ExceptionBuilder.authorizationException(ex.toString(), 0);
        }
        catch (RuntimeException ex)
        {
            // Only runtime exceptions other than the three CORBA types above reach this branch,
            // because those types are RuntimeException subclasses and are caught first.
            throw ExceptionBuilder.systemException(ex.toString(), 0);
        }

        return rval;
    }

    /*
     * Since there can be multiple threads using a single instance of the proxy, we must
     * use thread local storage
     */
    private static class QuoteHistoryTLS extends ThreadLocal
    {
        public List getList()
        {
            // Returns the calling thread's own list; on the thread's first access ThreadLocal
            // builds it through initialValue.
            return (List) super.get();
        }

        protected Object initialValue()
        {
            // The capacity of 50 only sizes the list at the start, and the list grows past it as
            // more entries are added.
            return new ArrayList(50);
        }

        public void add(Object entry)
        {
            getList().add(entry);
        }

        public void clear()
        {
            // Empties the list but keeps the same ArrayList for the thread, so the next
            // transaction on that thread reuses it.
            getList().clear();
        }
    }

    /**
     * Each proxy instance has its own ThreadLocal, so every thread sharing this proxy sees only
     * its own pending entries, and a commit on one thread never sends another thread's entries.
     */
    private QuoteHistoryTLS threadLocalStorage = new QuoteHistoryTLS();
    /**
     * Set this through setDataMarshallingStrategy before calling commitTransaction or any
     * createHistory* method, because those methods dereference it without a null check.
     */
    private QuoteHistoryDataMarshallingStrategy dataMarshallingStrategy;

    private QuoteHistoryTLS getThreadLocalStorage()
    {
        return this.threadLocalStorage;
    }

    /**
     * Allows the service to create new QuoteHistory objects that will be saved to the data store.
     * The QuoteHistory is prepared and saved to this proxy's thread local item list.
     * Complete the transaction with commitTransaction.
     * @param entry QuoteHistory object that will be saved to the data store.
     */
    public void create(QuoteHistory entry)
    {
        // The entry is prepared before it is queued, so commitTransaction hands on objects that
        // are already prepared.
        entry.prepare();
        getThreadLocalStorage().add(entry);
    }

    private void clearThreadLocalStorage()
    {
        getThreadLocalStorage().clear();
    }

    public void startTransaction()
    {
        // Throws away any entries this thread left from an earlier transaction that was neither
        // committed nor rolled back.
        clearThreadLocalStorage();
    }

    public void rollbackTransaction()
    {
        // Drops the queued entries without sending them and without touching the statistics
        // counts.
        clearThreadLocalStorage();
    }

    /**
     * Sends the history entries collected in thread local storage for this transaction
     * through the data marshalling strategy. After this method, the thread local storage
     * is cleared and the QuoteHistoryServiceProxyImpl is ready for the next transaction.
     *
     * @return boolean - tells the calling QuoteHistoryService of success
     */
    public boolean commitTransaction()
    {
        List list = getThreadLocalStorage().getList();
        int history_count = list.size();
        boolean rval = true;
        // An empty transaction succeeds without calling the strategy or changing any counts.
        if ( history_count == 0 ) return rval;

        if ( history_count > 0 )
            try
            {
                // The input count is bumped before sending, so a failed send still raises it but
                // not the forward count; for example, with 3 queued entries and a strategy that
                // throws, input rises by 3, forward by 0, and the method returns false.
                incrementInputCount(history_count);
                sendDataToHistoryService(list);
            }
            catch ( Exception e )
            {
                // Any exception, checked or unchecked, stops here, and the caller learns of the
                // failure only from the false return value.
                rval = false;
                Log.exception(this, "Retrying after receiving the following exception", e );
            }
            finally
            {
                // needed to clear out the thread local storage list immediately
                clearThreadLocalStorage();
            }

        // The finally block clears the list on both paths, so entries from a failed commit are
        // discarded rather than kept for another attempt.
        return rval;
    }

    private void incrementForwardCount(int aCount)
    {
        HistoryServiceStatisticsManager manager =  QuoteHistoryServiceStatisticsManager.getInstance();
        // The forward count goes in slot 1 of the shared statistics manager, while
        // incrementInputCount uses slot 0.
        manager.incrementCount(1, aCount);
    }

    private void incrementInputCount(int aCount)
    {
        HistoryServiceStatisticsManager manager =  QuoteHistoryServiceStatisticsManager.getInstance();
        manager.incrementCount(0, aCount);
    }

    private void sendDataToHistoryService(List aList) throws Exception
    {
        // Passes this proxy along with the list, and raises the forward count by the list size
        // only if create returns normally.
        getDataMarshallingStrategy().create(this, aList);
        incrementForwardCount(aList.size());
    }

    /**
     * This overload takes an explicit first argument; the public one-argument createEntries fills
     * that argument with the base class's service identifier.
     */
    private void createEntries( String userId, QuoteHistoryEntriesStruct[] blocks )
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try {
            delegate.createEntries( userId, blocks);
        }
        catch( org.omg.CORBA.TIMEOUT e)
        {
            throw ExceptionBuilder.systemException( "Timeout on CORBA call", 2530);
        }
        catch( org.omg.CORBA.COMM_FAILURE e)
        {
            throw ExceptionBuilder.communicationException(e.toString(), 2500);
        }
        catch (org.omg.CORBA.NO_PERMISSION ex)
        {
            throw ExceptionBuilder.authorizationException(ex.toString(), 0);
        }
        catch (RuntimeException ex)
        {
            throw ExceptionBuilder.systemException(ex.toString(), 0);
        }
    }

    public QuoteHistoryDataMarshallingStrategy getDataMarshallingStrategy()
    {
        return dataMarshallingStrategy;
    }

    public void setDataMarshallingStrategy(QuoteHistoryDataMarshallingStrategy dataMarshallingStrategy)
    {
        this.dataMarshallingStrategy = dataMarshallingStrategy;
    }

    /**
     * The public two-argument createBlockedEntries calls this form with the base class's service
     * identifier as serviceId.
     */
    private void createBlockedEntries( String serviceId, String userId, QuoteHistoryEntriesStruct[] blocks )
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try {
            delegate.createBlockedEntries( serviceId, userId, blocks);
        }
        catch( org.omg.CORBA.TIMEOUT e)
        {
            throw ExceptionBuilder.systemException( "Timeout on CORBA call", 2530);
        }
        catch( org.omg.CORBA.COMM_FAILURE e)
        {
            throw ExceptionBuilder.communicationException(e.toString(), 2500);
        }
        catch (org.omg.CORBA.NO_PERMISSION ex)
        {
            throw ExceptionBuilder.authorizationException(ex.toString(), 0);
        }
        catch (RuntimeException ex)
        {
            throw ExceptionBuilder.systemException(ex.toString(), 0);
        }
    }

    public void createHistoryMaintainQuote(Quote newQuote, short type, long timestamp)
    {
        // Every createHistory* method works this way: the strategy builds the history object and
        // it is queued for the current thread's transaction, and nothing reaches the remote
        // service until commitTransaction.
        Object obj = getDataMarshallingStrategy().createHistoryMaintainQuote(newQuote, type, timestamp);
        getThreadLocalStorage().add( obj );
    }

    public void createHistoryCancelQuote(Quote newQuote, short type, short reason, long timestamp)
    {
        Object obj = getDataMarshallingStrategy().createHistoryCancelQuote(newQuote, type, reason, timestamp);
        getThreadLocalStorage().add( obj );
    }

    public void createHistoryFillQuote(Quote updatedQuote, FilledReportStruct fillInfo, long fillTime)
    {
        Object obj = getDataMarshallingStrategy().createHistoryFillQuote(updatedQuote, fillInfo, fillTime);
        getThreadLocalStorage().add( obj );
    }

    public void createHistoryFillQuoteLeg(Quote updatedQuote, FilledReportStruct fillInfo, long fillTime)
    {
        Object obj = getDataMarshallingStrategy().createHistoryFillQuoteLeg(updatedQuote, fillInfo, fillTime);
        getThreadLocalStorage().add( obj );
    }

    public void createHistoryBustQuote(Quote bustQuote, BustReportStruct bustInfo, long bustTime)
    {
        Object obj = getDataMarshallingStrategy().createHistoryBustQuote(bustQuote, bustInfo, bustTime);
        getThreadLocalStorage().add( obj );
    }

    public void createHistoryBustQuoteLeg(Quote bustQuote, BustReportStruct bustInfo, long bustTime)
    {
        Object obj = getDataMarshallingStrategy().createHistoryBustQuoteLeg(bustQuote, bustInfo, bustTime);
        getThreadLocalStorage().add( obj );
    }

    /**
     * Sends the blocks to the remote service under this service's identifier.
     * @param blocks struct of message blocks
     * @throws SystemException
     * @throws CommunicationException
     * @throws AuthorizationException
     * @throws DataValidationException
     **/
    public void createBlockedEntries( String userId, QuoteHistoryEntriesStruct[] blocks )
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        createBlockedEntries( super.getServiceIdentifier(), userId, blocks);
    }

    public void createEntries( QuoteHistoryEntriesStruct[] blocks )
        throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        // The base class's service identifier is passed as the userId argument of the private
        // overload.
        createEntries( super.getServiceIdentifier(), blocks);
    }

    /**
     * Sends a single entry to the remote service; any failure is logged and
     * rethrown as a RuntimeException.
     */
    public void createEntry( QuoteHistory entry )
    {
        // Unlike create, this sends the entry at once through the remote call and skips the
        // thread-local list, the marshalling strategy and the statistics counts.
        QuoteHistoryEntriesStruct[] entries = new QuoteHistoryEntriesStruct[1];
        entries[0] = entry.toQuoteHistoryEntriesStruct();
        try {
            createEntries( entries );
        } catch ( Exception e ) {
            Log.exception( this, "Method createEntry () must not be called on QuoteHistoryServiceProxyImpl. Failed recovering.", e);
            throw new RuntimeException(e);
        }
    }

}
