/*
 * Presents a stored market maker quote server reference as one object that is both a CORBA object
 * and a typed quote service. The constructor gives this instance the wrapped stub's ORB delegate,
 * and _ids reports the stub's repository ids, so ObjectImpl operations that go through the
 * delegate, such as type checks and request creation, reach the same server. Each typed method
 * passes its arguments unchanged to the wrapped stub and returns its result. None catches or
 * converts an exception, so declared service exceptions and CORBA runtime exceptions reach the
 * caller as thrown, and no call depends on another having been made first.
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
import com.norrerex.idl.businessServices.AMI_MarketMakerQuoteServiceHandler;
import com.norrerex.idl.businessServices.MarketMakerQuoteService;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Wraps the reference of a market maker quote server that the routing proxy keeps in its route
 * map: it is itself a reference of that server, and forwards every call, the AMI calls included.
 */
public class MarketMakerQuoteServiceRoutingProxyDecoratorInterceptor extends ObjectImpl implements MarketMakerQuoteService
{
    /**
     * Typed view of the reference given to the constructor; it is the same object whose ORB
     * delegate this instance shares, and each service method forwards through it.
     */
    private final MarketMakerQuoteService delegate;

    /**
     * The reference must be both a MarketMakerQuoteService and an ObjectImpl, as a generated stub
     * is, or one of the two casts throws ClassCastException; a null reference passes the first
     * cast and then fails with NullPointerException when its delegate is read.
     */
    public MarketMakerQuoteServiceRoutingProxyDecoratorInterceptor(org.omg.CORBA.Object anObjectReference)
    {
        delegate = (MarketMakerQuoteService) anObjectReference;
        // Without a delegate, ObjectImpl operations such as _is_a, _request and hashCode cannot
        // work on this instance; sharing the stub's delegate makes them address the same remote
        // server as the stub.
        _set_delegate(((ObjectImpl) anObjectReference)._get_delegate());
    }

    /**
     * ObjectImpl leaves the repository ids abstract; returning the wrapped stub's ids lets type
     * queries answered from the ids treat this instance as the stub's interface type.
     */
    public String[] _ids()
    {
        return ((ObjectImpl) delegate)._ids();
    }

    public InternalQuoteStruct getQuoteForProduct(String sessionName, int productKey, CboeIdStruct cboeId) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        return delegate.getQuoteForProduct(sessionName, productKey, cboeId);
    }

    /**
     * The results array is returned as the stub hands it back, with no copy or per-class filtering
     * made in this method.
     */
    public ClassQuoteResultStruct[] acceptQuotesForClass(int classKey, QuoteStruct[] quotes) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException
    {
        return delegate.acceptQuotesForClass(classKey, quotes);
    }

    /**
     * The V3 and V4 variants both take a session key beside the class key and both return V3
     * results; the quotes array reaches the server unchanged.
     */
    public ClassQuoteResultStructV3[] acceptQuotesForClassV3(int classKey, QuoteStructV3[] quotes, int sessionKey) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException
    {
        return delegate.acceptQuotesForClassV3(classKey, quotes, sessionKey);
    }

    public ClassQuoteResultStructV3[] acceptQuotesForClassV4(int classKey, QuoteStructV4[] quotes, int sessionKey) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException
    {
        return delegate.acceptQuotesForClassV4(classKey, quotes, sessionKey);
    }

    public void acceptQuote(QuoteStruct quote) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // A normal return only means the stub call returned; TransactionFailedException and the
        // other declared exceptions propagate unchanged.
        delegate.acceptQuote(quote);
    }

    public void acceptQuoteV4(QuoteStructV4 quote) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        delegate.acceptQuoteV4(quote);
    }

    public void acceptManualQuote(ManualQuoteStruct manualQuote) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        delegate.acceptManualQuote(manualQuote);
    }

    public void cancelManualQuote(ManualQuoteStruct manualQuote) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException, NotFoundException
    {
        delegate.cancelManualQuote(manualQuote);
    }

    public void cancelManualQuoteWithReason(ManualQuoteStruct manualQuote, char cancelReason) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException, NotFoundException
    {
        // The cancel reason char is passed on without any check of its value here.
        delegate.cancelManualQuoteWithReason(manualQuote, cancelReason);
    }

    public void cancelAllQuotes(String userId, String sessionName) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        delegate.cancelAllQuotes(userId, sessionName);
    }

    public void cancelQuote(String userId, String sessionName, int productKey) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, TransactionFailedException, AuthorizationException
    {
        delegate.cancelQuote(userId, sessionName, productKey);
    }

    /**
     * Same parameters as cancelQuotesByClass below but a separate remote operation, so the two
     * must not be swapped when callers are edited.
     */
    public void systemCancelQuotesByClass(String userId, String sessionName, int[] classKeys) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException, NotFoundException
    {
        delegate.systemCancelQuotesByClass(userId, sessionName, classKeys);
    }

    public void cancelQuotesByClass(String userId, String sessionName, int[] classKeys) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException, NotAcceptedException, NotFoundException
    {
        delegate.cancelQuotesByClass(userId, sessionName, classKeys);
    }

    public RFQStruct[] getRFQ(String sessionName, int[] classKeys) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        return delegate.getRFQ(sessionName, classKeys);
    }

    public void requestForQuote(RFQStruct rfqStruct, String memberKey) throws SystemException, CommunicationException, TransactionFailedException, NotAcceptedException, AuthorizationException, DataValidationException
    {
        delegate.requestForQuote(rfqStruct, memberKey);
    }

    public ServerResponseStruct[] cancelQuotesForUsers(RoutingParameterStruct routingParams, String userIdRequestingCancel, String[] userIds, String transactionId, DateTimeStruct timestamp, KeyValueStruct[] properties) throws DataValidationException, CommunicationException, SystemException, AuthorizationException
    {
        return delegate.cancelQuotesForUsers(routingParams, userIdRequestingCancel, userIds, transactionId, timestamp, properties);
    }

    /**
     * Takes the same six arguments as cancelQuotesForUsers, including the parameter named
     * userIdRequestingCancel, and forwards them to a separate remote operation.
     */
    public ServerResponseStruct[] getQuoteCountForUsers(RoutingParameterStruct routingParams, String userIdRequestingCancel, String[] userIds, String transactionId, DateTimeStruct timestamp, KeyValueStruct[] properties) throws DataValidationException, CommunicationException, SystemException, AuthorizationException
    {
        return delegate.getQuoteCountForUsers(routingParams, userIdRequestingCancel, userIds, transactionId, timestamp, properties);
    }

    /**
     * AMI send: under CORBA messaging the stub returns before the result exists and the reply or
     * exception is later delivered to ami_handler, which is why no checked exceptions are declared
     * here.
     */
    public void sendc_cancelAllQuotes(AMI_MarketMakerQuoteServiceHandler ami_handler, String userId, String sessionName)
    {
        delegate.sendc_cancelAllQuotes(ami_handler, userId, sessionName);
    }

    public void sendc_getRFQ(AMI_MarketMakerQuoteServiceHandler ami_handler, String sessionName, int[] classKeys)
    {
        delegate.sendc_getRFQ(ami_handler, sessionName, classKeys);
    }
}
