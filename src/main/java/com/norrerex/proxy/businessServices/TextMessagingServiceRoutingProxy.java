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
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.businessServices.TextMessagingService;

/**
 * Routing proxy for TextMessagingService. Most calls block and forward straight to the CORBA
 * service provider. The three publish calls are sent asynchronously, with a pooled reply handler
 * as the callback target.
 */
public class TextMessagingServiceRoutingProxy extends GlobalServiceRoutingProxy
	implements TextMessagingService
{
    /**
     * Each proxy instance has its own handler pool, set up in create.
     */
    ReplyHandlerManager replyHandlerManager;
    /**
     * Need to set up the specific reply handler manager for this service.
     * @param name
     */
    public void create(String name)
    {
    	super.create(name);
        // Created after super.create, so each named proxy starts with an empty handler pool.
        replyHandlerManager = new TextMessagingServiceReplyHandlerManager ();
    }
	/**
	 * Acceptance of message delivery
	 *
	 * @param acceptingUserId The userid of the accepting user
	 * @param messageId The id of the message whose delivery is being accepted
	 */
	public void acceptMessageDelivery
		( java.lang.String acceptingUserId,
		  int messageId
		)
		throws
			SystemException,
			CommunicationException,
			AuthorizationException,
			DataValidationException,
			TransactionFailedException
    {
		((com.norrerex.idl.businessServices.TextMessagingService)serviceProvider).
			acceptMessageDelivery(acceptingUserId, messageId);
    }
	/**
	 * Create template
	 *
	 * @param templateName 
	 * @param templateText
	 */
	public void createTemplate
		( String templateName,
		  String templateText
		)
		throws
			SystemException,
			CommunicationException,
			AuthorizationException,
			AlreadyExistsException,
			TransactionFailedException
    {
		((com.norrerex.idl.businessServices.TextMessagingService)serviceProvider).
			createTemplate( templateName,
		 					templateText
						  );
    }
	/**
	 * Delete message template
	 *
	 * @param templateName 
	 */
	public void deleteTemplate
		( String templateName )
		throws
			SystemException,
			CommunicationException,
			AuthorizationException,
			DataValidationException,
			TransactionFailedException
    {
		((com.norrerex.idl.businessServices.TextMessagingService)serviceProvider).
			deleteTemplate(templateName);
    }
	/**
	 * getAvailableTemplates method
	 */
	public java.lang.String[] getAvailableTemplates ()
		throws
			SystemException,
			CommunicationException,
			AuthorizationException,
			DataValidationException,
			TransactionFailedException
    {
		// Synchronous call. Like every non-publish method here, it passes exceptions from the
		// service provider through to the caller.
		return
		((com.norrerex.idl.businessServices.TextMessagingService)serviceProvider).
			getAvailableTemplates();
    }
	/**
	 * getMailboxForUser method
	 */
	public MessageTransportStruct[] getMailboxForUser
		( java.lang.String userId )
		throws
			SystemException,
			CommunicationException,
			AuthorizationException,
			DataValidationException,
			TransactionFailedException
    {
		return
		((com.norrerex.idl.businessServices.TextMessagingService)serviceProvider).
			getMailboxForUser( userId );
    }
	/**
	 * getTemplateText method
	 *
	 * @param templateName 
	 */
	public java.lang.String getTemplateText
		( String templateName )
		throws
			SystemException,
			CommunicationException,
			AuthorizationException,
			DataValidationException,
			TransactionFailedException
    {
		return
		((com.norrerex.idl.businessServices.TextMessagingService)serviceProvider).
			getTemplateText(templateName);
    }
	/**
	 * Publish messages
	 *
	 * Asynchronously requests delivery of messages for the specified productClass.
	 *
	 * @param productClass 
	 * @param productClassName 
	 */
	public void publishMessagesForProductClass
		(int productClass, String productClassName)
		throws
			SystemException,
			CommunicationException,
			AuthorizationException,
			DataValidationException
    {
        com.norrerex.idl.businessServices.TextMessagingService targetService = 
                (com.norrerex.idl.businessServices.TextMessagingService)serviceProvider;
        // A handler from findReplyHandler, whether fresh or reset, has a request count of 0. The
        // first reply, success or exception, therefore completes it and puts it back in the pool.
        TextMessagingServiceReplyHandler replyHandler = 
                (TextMessagingServiceReplyHandler)replyHandlerManager.findReplyHandler ();
        try
        {
            // sendc_ returns without waiting. The outcome arrives later on the handler's
            // publishMessagesForProductClass or publishMessagesForProductClass_excep.
            targetService.sendc_publishMessagesForProductClass
                (replyHandler.getAMIHandler(), productClass, productClassName);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            // Only CORBA system exceptions from sending are caught. They are logged and the call
            // returns normally, so the caller is not told the send failed.
            Log.debug (this, "Error forwarding request to TextMessagingService.");
            Log.exception (this, e);
        }
    }
	/**
	 * publishMessagesForProductType method
	 *
	 * Asynchronously requests delivery of messages for the specified productType.
	 *
	 * @param productType The productType of the messages to be delivered
	 * @param productName 
	 */
	public void publishMessagesForProductType
		( short productType, String productName)
		throws
			SystemException,
			CommunicationException,
			AuthorizationException,
			DataValidationException
    {
        com.norrerex.idl.businessServices.TextMessagingService targetService = 
                (com.norrerex.idl.businessServices.TextMessagingService)serviceProvider;
        TextMessagingServiceReplyHandler replyHandler = 
                (TextMessagingServiceReplyHandler)replyHandlerManager.findReplyHandler ();
        try
        {
            // Same pattern as publishMessagesForProductClass. Replies land on the handler's
            // publishMessagesForProductType methods.
            targetService.sendc_publishMessagesForProductType
                (replyHandler.getAMIHandler(), productType, productName);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            Log.debug (this, "Error forwarding request to TextMessagingService.");
            Log.exception (this, e);
        }
    }
	/**
	 * publishMessagesForUser method
	 *
	 * Asynchronously requests delivery of outstanding messages for the specified user.
	 *
	 * @param userId  The user id of the user for which messages are to be published
	 */
	public void publishMessagesForUser
		( java.lang.String userId )
		throws
			SystemException,
			CommunicationException,
			AuthorizationException,
			DataValidationException
	{
        com.norrerex.idl.businessServices.TextMessagingService targetService = 
                (com.norrerex.idl.businessServices.TextMessagingService)serviceProvider;
        TextMessagingServiceReplyHandler replyHandler = 
                (TextMessagingServiceReplyHandler)replyHandlerManager.findReplyHandler ();
        try
        {
            // Replies land on the handler's publishMessagesForUser or
            // publishMessagesForUser_excep.
            targetService.sendc_publishMessagesForUser (replyHandler.getAMIHandler(), userId);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            Log.debug (this, "Error forwarding request to TextMessagingService.");
            Log.exception (this, e);
        }
    }
	/**
	 * Send message
	 *
	 * @param destination details of the users' destinations
	 * @param message 
	 */
	public MessageResultStruct sendMessage
		( DestinationStruct[] destination,
		  MessageTransportStruct message
		)
		throws
			SystemException,
			CommunicationException,
			AuthorizationException,
			DataValidationException
    {
		// Synchronous: blocks until the service returns the result for all destinations.
		return
		((com.norrerex.idl.businessServices.TextMessagingService)serviceProvider).
			sendMessage(destination, message);
    }
	/**
	 * Update message state
	 *
	 * @param messageId The message id to be updated
	 * @param messageState The state to update the message to
	 */
	public void updateMessageState
		( int messageId,
		  int messageState
		)
		throws
			SystemException,
			CommunicationException,
			AuthorizationException,
			DataValidationException,
			TransactionFailedException
    {
		((com.norrerex.idl.businessServices.TextMessagingService)serviceProvider).
			updateMessageState(messageId, messageState);
    }
	/**
	 * Update template
	 *
	 * @param templateName 
	 * @param templateText 
	 */
	public void updateTemplate
		( String templateName,
		  String templateText
		)
		throws
			SystemException,
			CommunicationException,
			AuthorizationException,
			DataValidationException,
			TransactionFailedException
    {
		((com.norrerex.idl.businessServices.TextMessagingService)serviceProvider).
			updateTemplate( templateName,
		 					templateText
						  );
    }

	protected String getHelperClassName()
	{
		// Fully qualified name of the IDL helper for this service interface, given as a string.
		return "com.norrerex.idl.businessServices.TextMessagingServiceHelper";
	}

}
