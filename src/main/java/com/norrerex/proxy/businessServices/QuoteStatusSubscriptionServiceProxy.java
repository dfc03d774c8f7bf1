/*
 * Forwards quote status subscription, publication and acknowledgement requests to a remote service
 * object, exposing them through the local QuoteStatusSubscriptionService interface. The
 * constructor receives a plain CORBA object and casts it once to the generated interface. Each
 * method then passes its arguments unchanged to that delegate in a single call. An unchecked
 * exception raised by a call, CORBA system exceptions included, is caught and replaced by whatever
 * convert from ProxyBaseImpl returns, while checked exceptions pass through. No state is held
 * beyond the delegate, so there is no call order to respect on this side.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiUser.ExchangeFirmStruct;
import com.norrerex.idl.consumers.QuoteStatusConsumer;
import com.norrerex.idl.consumers.QuoteStatusConsumerV2;
import com.norrerex.idl.quote.QuoteAcknowledgeStruct;
import com.norrerex.idl.quote.QuoteAcknowledgeStructV3;

import com.norrerex.interfaces.businessServices.QuoteStatusSubscriptionService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote quote status subscription service
 */
public class QuoteStatusSubscriptionServiceProxy extends ProxyBaseImpl implements QuoteStatusSubscriptionService
{
    /**
     * Fully qualified because the imported QuoteStatusSubscriptionService is the local interface
     * this class implements; the two types share a simple name.
     */
    private com.norrerex.idl.businessServices.QuoteStatusSubscriptionService delegate;

    public QuoteStatusSubscriptionServiceProxy(org.omg.CORBA.Object delegate)
    {
        // This is a plain Java cast, not a CORBA narrow. The argument must already be an instance
        // of the generated interface, such as a narrowed stub, or construction fails with
        // ClassCastException before any remote call. A null passes the cast and fails only on
        // first use, with a NullPointerException that goes through convert.
        this.delegate = (com.norrerex.idl.businessServices.QuoteStatusSubscriptionService) delegate;
    }

    public void ackQuoteStatus(QuoteAcknowledgeStruct ackStruct) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.ackQuoteStatus(ackStruct);
        }
        catch (RuntimeException e)
        {
            // Only RuntimeException is caught, so a checked exception such as
            // DataValidationException or AuthorizationException thrown by the delegate reaches the
            // caller unchanged rather than through convert.
            throw convert(e);
        }
    }

    public void publishQuoteStatus(String userId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.publishQuoteStatus(userId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * consumer and casSource are forwarded exactly as given; the proxy neither checks them for
     * null nor records the subscription, so unsubscribing leaves nothing local to clean up.
     */
    public void subscribeQuoteStatus(String userId, QuoteStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.subscribeQuoteStatus(userId, consumer, casSource);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes an ExchangeFirmStruct in place of the userId; otherwise the consumer and source are
     * forwarded the same way as in the per-user call.
     */
    public void subscribeQuoteStatusForFirm(ExchangeFirmStruct firm, QuoteStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.subscribeQuoteStatusForFirm(firm, consumer, casSource);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void unsubscribeQuoteStatus(String userId, QuoteStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.unsubscribeQuoteStatus(userId, consumer, casSource);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void unsubscribeQuoteStatusForFirm(ExchangeFirmStruct firm, QuoteStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.unsubscribeQuoteStatusForFirm(firm, consumer, casSource);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The V3 acknowledgement struct goes to its own delegate operation, ackQuoteStatusV3, not to
     * ackQuoteStatus.
     */
    public void ackQuoteStatusV3(QuoteAcknowledgeStructV3 ackStruct) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.ackQuoteStatusV3(ackStruct);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * classKey is passed on as the raw int; no lookup or validation of the key happens here.
     */
    public void publishQuoteStatusByClass(String userId, int classKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.publishQuoteStatusByClass(userId, classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The V2 methods take a QuoteStatusConsumerV2, and the subscribe calls also take a blockSize
     * short that is forwarded without any range check.
     */
    public void subscribeQuoteStatusV2(String userId, QuoteStatusConsumerV2 consumer, String casSource, short blockSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.subscribeQuoteStatusV2(userId, consumer, casSource, blockSize);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void subscribeQuoteStatusForFirmV2(ExchangeFirmStruct firm, QuoteStatusConsumerV2 consumer, String casSource, short blockSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.subscribeQuoteStatusForFirmV2(firm, consumer, casSource, blockSize);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The V2 unsubscribe takes no blockSize, so only the user, the consumer and the source reach
     * the delegate.
     */
    public void unsubscribeQuoteStatusV2(String userId, QuoteStatusConsumerV2 consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.unsubscribeQuoteStatusV2(userId, consumer, casSource);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void unsubscribeQuoteStatusForFirmV2(ExchangeFirmStruct firm, QuoteStatusConsumerV2 consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.unsubscribeQuoteStatusForFirmV2(firm, consumer, casSource);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes both a userId and a groupId; both strings go to the delegate unchecked and in the same
     * order, ahead of the consumer.
     */
    public void subscribeQuoteStatusForTradingFirmUser(String userId, String groupId, QuoteStatusConsumerV2 consumer, String casSource, short blockSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.subscribeQuoteStatusForTradingFirmUser(userId, groupId, consumer, casSource, blockSize);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Mirrors the trading-firm-user subscribe above, without the blockSize argument.
     */
    public void unsubscribeQuoteStatusForTradingFirmUser(String userId, String groupId, QuoteStatusConsumerV2 consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            delegate.unsubscribeQuoteStatusForTradingFirmUser(userId, groupId, consumer, casSource);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
