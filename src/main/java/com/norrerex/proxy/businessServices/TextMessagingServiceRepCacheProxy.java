/*
 * Routing proxy that forwards each text messaging call to serviceProvider, cast to the CORBA
 * TextMessagingService. Most calls are synchronous, so they return the remote result or throw its
 * declared exceptions. The three publish methods instead send an asynchronous sendc_ request with
 * the AMI handler of a reply handler taken from the manager built in create. Their results arrive
 * through that handler, and CORBA system failures are only logged. create must run before any
 * publish call, since replyHandlerManager stays null until then.
 */
package com.norrerex.proxy.businessServices;

public class TextMessagingServiceRepCacheProxy extends GlobalServiceRepCacheRoutingProxy implements com.norrerex.interfaces.businessServices.TextMessagingService
{
    /**
     * Supplies reply handlers for the asynchronous publish calls; it is set only in create.
     */
    ReplyHandlerManager replyHandlerManager;

    public void create(String name)
    {
        // The superclass create runs first, then a reply handler manager for text messaging is
        // built; calling create again replaces the manager.
        super.create(name);
        replyHandlerManager = new TextMessagingServiceReplyHandlerManager();
    }

    /**
     * Synchronous pass-through. Each such method casts serviceProvider on every call, so a
     * provider of another type fails with ClassCastException.
     */
    public void acceptMessageDelivery(java.lang.String userId, int messageId) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.TransactionFailedException

    {
        ((com.norrerex.idl.businessServices.TextMessagingService)serviceProvider).acceptMessageDelivery(userId, messageId);
    }

    public void createTemplate(java.lang.String templateName, java.lang.String templateText) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.AlreadyExistsException, com.norrerex.exceptions.TransactionFailedException

    {
        ((com.norrerex.idl.businessServices.TextMessagingService)serviceProvider).createTemplate(templateName, templateText);
    }

    public void deleteTemplate(java.lang.String templateName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.TransactionFailedException

    {
        ((com.norrerex.idl.businessServices.TextMessagingService)serviceProvider).deleteTemplate(templateName);
    }

    public java.lang.String[] getAvailableTemplates() throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.TransactionFailedException

    {
        return ((com.norrerex.idl.businessServices.TextMessagingService)serviceProvider).getAvailableTemplates();
    }

    public com.norrerex.idl.textMessage.MessageTransportStruct[] getMailboxForUser(java.lang.String userId) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.TransactionFailedException

    {
        return ((com.norrerex.idl.businessServices.TextMessagingService)serviceProvider).getMailboxForUser(userId);
    }

    public java.lang.String getTemplateText(java.lang.String templateName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.TransactionFailedException

    {
        return ((com.norrerex.idl.businessServices.TextMessagingService)serviceProvider).getTemplateText(templateName);
    }

    public void publishMessagesForProductClass(int productClass, java.lang.String productClassName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException

    {
        com.norrerex.idl.businessServices.TextMessagingService targetService = (com.norrerex.idl.businessServices.TextMessagingService)serviceProvider;
        // The handler from findReplyHandler is cast to TextMessagingServiceReplyHandler, so the
        // manager must hand out that type.
        TextMessagingServiceReplyHandler replyHandler = (TextMessagingServiceReplyHandler)replyHandlerManager.findReplyHandler();
        try
        {
            // sendc_ returns without waiting for the reply; the outcome goes to the AMI handler,
            // not to this caller.
            targetService.sendc_publishMessagesForProductClass(replyHandler.getAMIHandler(), productClass, productClassName);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            // Only org.omg.CORBA.SystemException is caught, and it is logged rather than rethrown,
            // so the caller is not told that forwarding failed.
            com.norrerex.infrastructureServices.foundationFramework.utilities.Log.debug(this, "Error forwarding request to TextMessagingService.");
            com.norrerex.infrastructureServices.foundationFramework.utilities.Log.exception(this, e);
        }
    }

    public void publishMessagesForProductType(short productType, java.lang.String productTypeName) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException

    {
        com.norrerex.idl.businessServices.TextMessagingService targetService = (com.norrerex.idl.businessServices.TextMessagingService)serviceProvider;
        TextMessagingServiceReplyHandler replyHandler = (TextMessagingServiceReplyHandler)replyHandlerManager.findReplyHandler();
        try
        {
            // Follows the same asynchronous pattern as publishMessagesForProductClass, keyed by a
            // short product type.
            targetService.sendc_publishMessagesForProductType(replyHandler.getAMIHandler(), productType, productTypeName);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            com.norrerex.infrastructureServices.foundationFramework.utilities.Log.debug(this, "Error forwarding request to TextMessagingService.");
            com.norrerex.infrastructureServices.foundationFramework.utilities.Log.exception(this, e);
        }
    }

    public void publishMessagesForUser(java.lang.String userId) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException

    {
        com.norrerex.idl.businessServices.TextMessagingService targetService = (com.norrerex.idl.businessServices.TextMessagingService)serviceProvider;
        TextMessagingServiceReplyHandler replyHandler = (TextMessagingServiceReplyHandler)replyHandlerManager.findReplyHandler();
        try
        {
            // Follows the same asynchronous pattern, keyed by user id alone.
            targetService.sendc_publishMessagesForUser(replyHandler.getAMIHandler(), userId);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            com.norrerex.infrastructureServices.foundationFramework.utilities.Log.debug(this, "Error forwarding request to TextMessagingService.");
            com.norrerex.infrastructureServices.foundationFramework.utilities.Log.exception(this, e);
        }
    }

    public com.norrerex.idl.textMessage.MessageResultStruct sendMessage(com.norrerex.idl.textMessage.DestinationStruct[] destinations, com.norrerex.idl.textMessage.MessageTransportStruct transport) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException

    {
        // Synchronous, so the MessageResultStruct comes straight back from the remote service,
        // unlike the publish calls.
        return ((com.norrerex.idl.businessServices.TextMessagingService)serviceProvider).sendMessage(destinations, transport);
    }

    public void updateMessageState(int messageId, int state) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.TransactionFailedException

    {
        ((com.norrerex.idl.businessServices.TextMessagingService)serviceProvider).updateMessageState(messageId, state);
    }

    public void updateTemplate(java.lang.String templateName, java.lang.String templateText) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.AuthorizationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.TransactionFailedException

    {
        ((com.norrerex.idl.businessServices.TextMessagingService)serviceProvider).updateTemplate(templateName, templateText);
    }

    protected String getHelperClassName()
    {
        // Names the helper by a string literal, whereas the home classes use
        // TextMessagingServiceHelper.class.getName().
        return "com.norrerex.idl.businessServices.TextMessagingServiceHelper";
    }
}
