/*
 * Gives callers the TextMessagingService interface over a remote text messaging object. Template
 * management, mailbox reads, message sending, state updates and publish requests each become a
 * single call on the delegate. Each method wraps that call in a try/catch for RuntimeException
 * and, on such a failure, throws the result of convert, inherited from ProxyBaseImpl, in its
 * place. The delegate is the generated CORBA interface itself, is fixed in the constructor, and is
 * the only state the proxy holds.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.textMessage.DestinationStruct;
import com.norrerex.idl.textMessage.MessageResultStruct;
import com.norrerex.idl.textMessage.MessageTransportStruct;
import com.norrerex.interfaces.businessServices.TextMessagingService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote TextMessagingService: forwards each call and converts CORBA failures
 */
public class TextMessagingServiceProxy extends ProxyBaseImpl implements TextMessagingService
{
    /**
     * Fully qualified because the imported TextMessagingService is the local interface being
     * implemented; both types share the simple name.
     */
    private com.norrerex.idl.businessServices.TextMessagingService delegate;

    public TextMessagingServiceProxy(com.norrerex.idl.businessServices.TextMessagingService delegate)
    {
        // Stored without a null check; a null delegate makes the first call throw
        // NullPointerException, which is unchecked and therefore goes through convert.
        this.delegate = delegate;
    }

    /**
     * acceptingUserId and messageId are passed straight through; the proxy enforces nothing about
     * who may accept which message.
     */
    public void acceptMessageDelivery(String acceptingUserId, int messageId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.acceptMessageDelivery(acceptingUserId, messageId);
        }
        catch (RuntimeException e)
        {
            // The rethrow uses convert's result, so the exception type a caller sees for a runtime
            // failure is decided in ProxyBaseImpl, not here.
            throw convert(e);
        }
    }

    /**
     * Since only RuntimeException is caught, an AlreadyExistsException or
     * TransactionFailedException thrown by the delegate reaches the caller unchanged.
     */
    public void createTemplate(String templateName, String templateText) throws SystemException, CommunicationException, AuthorizationException, AlreadyExistsException, TransactionFailedException
    {
        try
        {
            delegate.createTemplate(templateName, templateText);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void deleteTemplate(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.deleteTemplate(templateName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The delegate's array is returned directly; the proxy does not copy, sort or filter the
     * template names.
     */
    public String[] getAvailableTemplates() throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            return delegate.getAvailableTemplates();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public MessageTransportStruct[] getMailboxForUser(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            // userId is forwarded as given; an empty or null id is not screened before the remote
            // call.
            return delegate.getMailboxForUser(userId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public String getTemplateText(String templateName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            return delegate.getTemplateText(templateName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void publishMessagesForProductClass(int productClass, String productClassName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            delegate.publishMessagesForProductClass(productClass, productClassName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void publishMessagesForProductType(short productType, String productTypeName) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            delegate.publishMessagesForProductType(productType, productTypeName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void publishMessagesForUser(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            delegate.publishMessagesForUser(userId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The whole destination array goes to the delegate in one call, with no per-destination loop
     * here, so the single MessageResultStruct returned is the delegate's result for all
     * destinations together.
     */
    public MessageResultStruct sendMessage(DestinationStruct[] destination, MessageTransportStruct message) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.sendMessage(destination, message);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * messageState is a raw int; the proxy does not check it against any set of known states.
     */
    public void updateMessageState(int messageId, int messageState) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.updateMessageState(messageId, messageState);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Shares its argument shape with createTemplate but maps to the separate updateTemplate
     * operation, and its throws clause lists DataValidationException instead of
     * AlreadyExistsException.
     */
    public void updateTemplate(String templateName, String templateText) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.updateTemplate(templateName, templateText);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
