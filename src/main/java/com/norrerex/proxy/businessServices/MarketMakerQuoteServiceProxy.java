/*
 * Forwards market maker quote operations to one remote quote service. These cover lookups, single
 * and per-class quote entry in several struct versions, manual quote entry and cancel, and cancels
 * by user, product or class. They also cover requests for quote and per-user cancel and count
 * requests. Every method calls the delegate's same-named method with its arguments unchanged;
 * methods with a result return the delegate's value. A RuntimeException from any call goes to
 * convert, and what it returns is thrown.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiQuote.ClassQuoteResultStruct;
import com.norrerex.idl.cmiQuote.ClassQuoteResultStructV3;
import com.norrerex.idl.cmiQuote.QuoteStruct;
import com.norrerex.idl.cmiQuote.QuoteStructV3;
import com.norrerex.idl.cmiQuote.QuoteStructV4;
import com.norrerex.idl.cmiQuote.RFQStruct;
import com.norrerex.idl.cmiUtil.CboeIdStruct;
import com.norrerex.idl.cmiUtil.DateTimeStruct;
import com.norrerex.idl.cmiUtil.KeyValueStruct;
import com.norrerex.idl.quote.InternalQuoteStruct;
import com.norrerex.idl.quote.ManualQuoteStruct;
import com.norrerex.idl.util.RoutingParameterStruct;
import com.norrerex.idl.util.ServerResponseStruct;

import com.norrerex.interfaces.businessServices.MarketMakerQuoteService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote market maker quote service
 */
public class MarketMakerQuoteServiceProxy extends ProxyBaseImpl implements MarketMakerQuoteService
{
    /**
     * Single remote quote service; every method goes through it.
     */
    private com.norrerex.idl.businessServices.MarketMakerQuoteService delegate;

    public MarketMakerQuoteServiceProxy(com.norrerex.idl.businessServices.MarketMakerQuoteService delegate)
    {
        this.delegate = delegate;
    }

    public InternalQuoteStruct getQuoteForProduct(String sessionName, int productKey, CboeIdStruct cboeId) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        try
        {
            // cboeId is sent along with session and product to the lookup.
            return delegate.getQuoteForProduct(sessionName, productKey, cboeId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public ClassQuoteResultStruct[] acceptQuotesForClass(int classKey, QuoteStruct[] quotes) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException
    {
        try
        {
            // The whole quote array goes in one call for the class key, and the delegate's result
            // array is returned.
            return delegate.acceptQuotesForClass(classKey, quotes);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public ClassQuoteResultStructV3[] acceptQuotesForClassV3(int classKey, QuoteStructV3[] quotes, int sessionKey) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException
    {
        try
        {
            // The V3 batch carries an int session key rather than a session name.
            return delegate.acceptQuotesForClassV3(classKey, quotes, sessionKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public ClassQuoteResultStructV3[] acceptQuotesForClassV4(int classKey, QuoteStructV4[] quotes, int sessionKey) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException
    {
        try
        {
            // Takes V4 quote structs but returns the same V3 result struct as
            // acceptQuotesForClassV3.
            return delegate.acceptQuotesForClassV4(classKey, quotes, sessionKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void acceptQuote(QuoteStruct quote) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        try
        {
            // Void call: success shows only as the absence of an exception.
            delegate.acceptQuote(quote);
        }
        catch (RuntimeException e)
        {
            // Checked exceptions are not caught here, so callers see them as the delegate threw
            // them.
            throw convert(e);
        }
    }

    public void acceptQuoteV4(QuoteStructV4 quote) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        try
        {
            // V4 form of single quote entry; no result comes back.
            delegate.acceptQuoteV4(quote);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void acceptManualQuote(ManualQuoteStruct manualQuote) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        try
        {
            // Manual quote entry is a separate remote operation from acceptQuote.
            delegate.acceptManualQuote(manualQuote);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void cancelManualQuote(ManualQuoteStruct manualQuote) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException, NotFoundException
    {
        try
        {
            // Cancel may also raise NotFoundException, which the entry calls do not declare.
            delegate.cancelManualQuote(manualQuote);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void cancelManualQuoteWithReason(ManualQuoteStruct manualQuote, char cancelReason) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException, NotFoundException
    {
        try
        {
            // cancelReason is a single char passed through without a check.
            delegate.cancelManualQuoteWithReason(manualQuote, cancelReason);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void cancelAllQuotes(String userId, String sessionName) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        try
        {
            // userId and sessionName set the scope of the cancel; nothing is checked in the proxy.
            delegate.cancelAllQuotes(userId, sessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void cancelQuote(String userId, String sessionName, int productKey) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, TransactionFailedException, AuthorizationException
    {
        try
        {
            // Narrows the cancel to one product key.
            delegate.cancelQuote(userId, sessionName, productKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void systemCancelQuotesByClass(String userId, String sessionName, int[] classKeys) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException, NotFoundException
    {
        try
        {
            // System cancel and plain cancel by class take the same arguments but are separate
            // remote operations.
            delegate.systemCancelQuotesByClass(userId, sessionName, classKeys);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void cancelQuotesByClass(String userId, String sessionName, int[] classKeys) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException, NotFoundException
    {
        try
        {
            // The class keys array is sent whole in one call, not split per class.
            delegate.cancelQuotesByClass(userId, sessionName, classKeys);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public RFQStruct[] getRFQ(String sessionName, int[] classKeys) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            // Returns the delegate's request-for-quote entries for the given classes and session.
            return delegate.getRFQ(sessionName, classKeys);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void requestForQuote(RFQStruct rfqStruct, String memberKey) throws SystemException, CommunicationException, TransactionFailedException, NotAcceptedException, AuthorizationException, DataValidationException
    {
        try
        {
            // Sends the RFQ struct with the member key; void like the other entry calls.
            delegate.requestForQuote(rfqStruct, memberKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public ServerResponseStruct[] cancelQuotesForUsers(RoutingParameterStruct routingParams, String userIdRequestingCancel, String[] userIds, String transactionId, DateTimeStruct timestamp, KeyValueStruct[] properties) throws DataValidationException, CommunicationException, SystemException, AuthorizationException
    {
        try
        {
            // All six arguments go through unchanged, and the delegate's ServerResponseStruct
            // array is returned.
            return delegate.cancelQuotesForUsers(routingParams, userIdRequestingCancel, userIds, transactionId, timestamp, properties);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public ServerResponseStruct[] getQuoteCountForUsers(RoutingParameterStruct routingParams, String userIdRequestingCancel, String[] userIds, String transactionId, DateTimeStruct timestamp, KeyValueStruct[] properties) throws DataValidationException, CommunicationException, SystemException, AuthorizationException
    {
        try
        {
            // Same argument list as cancelQuotesForUsers, including userIdRequestingCancel, though
            // this call asks for quote counts.
            return delegate.getQuoteCountForUsers(routingParams, userIdRequestingCancel, userIds, transactionId, timestamp, properties);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
