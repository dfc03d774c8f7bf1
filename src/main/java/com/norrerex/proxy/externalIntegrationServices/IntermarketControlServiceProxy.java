package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiIntermarketMessages.AdminStruct;
import com.norrerex.idl.cmiIntermarketMessages.PreOpeningIndicationPriceStruct;
import com.norrerex.idl.cmiIntermarketMessages.PreOpeningResponsePriceStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.externalIntegrationServices.IntermarketControlService;
import com.norrerex.util.ExceptionBuilder;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

/**
 * Synchronous client-side proxy for the remote intermarket control service
 */
public class IntermarketControlServiceProxy extends BObject implements IntermarketControlService
{
    private com.norrerex.idl.externalIntegrationServices.IntermarketControlService delegate;

    public IntermarketControlServiceProxy(com.norrerex.idl.externalIntegrationServices.IntermarketControlService delegate)
    {
        this.delegate = delegate;
    }

    /**
     * Converts a CORBA system exception of a call: COMM_FAILURE becomes CommunicationException,
     * NO_PERMISSION AuthorizationException, any other SystemException.
     */
    private SystemException convert(RuntimeException e) throws CommunicationException, AuthorizationException
    {
        Log.exception(this, e);
        if (e instanceof COMM_FAILURE)
        {
            throw ExceptionBuilder.communicationException(e.toString(), 2500);
        }
        if (e instanceof NO_PERMISSION)
        {
            throw ExceptionBuilder.authorizationException(e.toString(), 0);
        }
        return ExceptionBuilder.systemException(e.toString(), 0);
    }

    public void acceptAdminMessage(String sessionName, String destinationExchange, int productKey, AdminStruct adminMessage, String requestingUserID) throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException
    {
        try
        {
            delegate.acceptAdminMessage(sessionName, destinationExchange, productKey, adminMessage, requestingUserID);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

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
