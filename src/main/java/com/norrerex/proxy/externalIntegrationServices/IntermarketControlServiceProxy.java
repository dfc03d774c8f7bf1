/*
 * Exposes the IntermarketControlService interface for exchanging admin messages and pre-opening
 * prices between exchanges. It forwards each call, arguments untouched, to a remote service
 * reference given at construction. Every method calls the delegate inside a try block; when an
 * unchecked exception escapes, it throws what the inherited convert method makes of it, while
 * checked exceptions from the delegate pass through unchanged. The only state is the delegate
 * reference.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiIntermarketMessages.AdminStruct;
import com.norrerex.idl.cmiIntermarketMessages.PreOpeningIndicationPriceStruct;
import com.norrerex.idl.cmiIntermarketMessages.PreOpeningResponsePriceStruct;
import com.norrerex.interfaces.externalIntegrationServices.IntermarketControlService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote intermarket control service
 */
public class IntermarketControlServiceProxy extends ProxyBaseImpl implements IntermarketControlService
{
    /**
     * Remote reference of the IDL service type itself rather than an operations interface; it is
     * assigned only in the constructor.
     */
    private com.norrerex.idl.externalIntegrationServices.IntermarketControlService delegate;

    /**
     * Stores the reference with no null check; a null delegate shows up as a NullPointerException
     * on the first call and is passed to convert like any other unchecked exception.
     */
    public IntermarketControlServiceProxy(com.norrerex.idl.externalIntegrationServices.IntermarketControlService delegate)
    {
        this.delegate = delegate;
    }

    /**
     * Sends one admin message about productKey toward destinationExchange on behalf of
     * requestingUserID; NotAcceptedException from the delegate reaches the caller as thrown.
     */
    public void acceptAdminMessage(String sessionName, String destinationExchange, int productKey, AdminStruct adminMessage, String requestingUserID) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException
    {
        try
        {
            delegate.acceptAdminMessage(sessionName, destinationExchange, productKey, adminMessage, requestingUserID);
        }
        catch (RuntimeException e)
        {
            // CORBA system exceptions are unchecked, so remote transport failures are caught here
            // and not by the callers' checked-exception handlers.
            throw convert(e);
        }
    }

    /**
     * Unlike acceptAdminMessage, the exchange argument here is originatingExchange, the source,
     * rather than a destination.
     */
    public void acceptPreOpeningIndication(String sessionName, String originatingExchange, int productKey, PreOpeningIndicationPriceStruct preOpeningIndication, String requestingUserID) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException
    {
        try
        {
            delegate.acceptPreOpeningIndication(sessionName, originatingExchange, productKey, preOpeningIndication, requestingUserID);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Carries both exchanges and an array of responses; the user id comes before the array here,
     * while the other accept methods pass it last.
     */
    public void acceptPreOpeningResponse(String sessionName, String originatingExchange, String destinationExchange, int productKey, String requestingUserID, PreOpeningResponsePriceStruct[] preOpeningResponses) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException
    {
        try
        {
            delegate.acceptPreOpeningResponse(sessionName, originatingExchange, destinationExchange, productKey, requestingUserID, preOpeningResponses);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Reads admin messages for a session and product; messageKey and sourceExchange are passed
     * straight through, so what they select is decided by the delegate.
     */
    public AdminStruct[] getAdminMessages(String sessionName, int productKey, int messageKey, String sourceExchange, String requestingUserID) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getAdminMessages(sessionName, productKey, messageKey, sourceExchange, requestingUserID);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
