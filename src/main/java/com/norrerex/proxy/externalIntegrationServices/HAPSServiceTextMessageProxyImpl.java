/*
 * Delivers a PSA message as a text message. publishMessageToHAPS builds one destination from the
 * fixed user id and role constants. It then wraps the message bytes in a message whose sender
 * carries the logical printer id and whose subject carries the PSA sequence number, and sends it
 * through the text messaging service. That service is looked up under TextMessagingServiceHome and
 * kept in a static field shared by all instances. A nonzero error in the first returned status
 * only raises an alarm, so the caller is not told of the failure.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.domain.util.TimeServiceWrapper;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;

public class HAPSServiceTextMessageProxyImpl implements com.norrerex.interfaces.externalIntegrationServices.HAPSProxyService {
    /**
     * The user id and role below are passed together to DestinationStruct as the single recipient;
     * getHelpDeskReceipients is their only user.
     */
    private static final String DEFAULT_TM_USERID = "H";
    private static final int    DEFAULT_TM_ROLE   = 5;
    /**
     * Passed as the time to live of every message through getTimeToLive.
     */
    private static final int    DEFAULT_TIME_TO_LIVE   = -1;

    private static com.norrerex.interfaces.businessServices.TextMessagingService textMessagingService = null;

    public HAPSServiceTextMessageProxyImpl()
    {
        // Only the first instance to succeed does the lookup; if it fails, the field stays null
        // and publishMessageToHAPS tries the lookup again on every send.
        if(textMessagingService == null)
        {
            textMessagingService = getTextMessagingService();
        }
    }

    public void publishMessageToHAPS(com.norrerex.haps.TPFAtoPSA.PSAStruct psaStruct) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException 
    {
        byte [] byteMsg = psaStruct.dataMessage;
        com.norrerex.idl.textMessage.DestinationStruct[] receipients = null;
        com.norrerex.idl.textMessage.MessageTransportStruct message = null;
        com.norrerex.idl.textMessage.MessageResultStruct messageResults = null;

        receipients = getHelpDeskReceipients();
        // The sequence number becomes text by concatenation, so 42 yields a subject ending in
        // "::42", and the bytes are decoded with the platform default charset.
        message = createHelpDeskMessage(psaStruct.logicalPrinterId, ""+psaStruct.PSASequenceNumber, new String(byteMsg));

        if(Log.isDebugOn())
        {
            Log.debug("*********** HAPS (TextMessage) PUBLISH **************");
        }
        if(Log.isDebugOn())
            Log.debug(this.getClass().getName() + "::Publishing to HAPS");

        if(Log.isDebugOn())
        {
            Log.debug("*********** HAPS (TextMessage) PUBLISH **************");
        }

        // If no lookup has ever succeeded, getTextMessagingService returns null and this call
        // throws NullPointerException.
        messageResults = getTextMessagingService().sendMessage(receipients, message);

        // Only the first status entry is checked; a null result, a null status array or an empty
        // one counts as success.
        if((messageResults != null) && (messageResults.status != null) && (messageResults.status.length > 0))
        {
            if(messageResults.status[0].error != 0)
            {
                Log.alarm("HAPS Text Message Proxy::Possible failure sending text message based HAPS message.");
            }
        }

        if(Log.isDebugOn())
        {
            Log.debug("*********** HAPS (TextMessage) PUBLISH **************");
        }
        if(Log.isDebugOn())
            Log.debug(this.getClass().getName() + "::sender::" + message.message.sender);
        if(Log.isDebugOn())
            Log.debug(this.getClass().getName() + "::subject::" + message.message.subject);
        if(Log.isDebugOn())
            Log.debug(this.getClass().getName() + "::text::" + message.message.messageText);
        if(Log.isDebugOn())
        {
            Log.debug("*********** HAPS (TextMessage) PUBLISH **************");
        }
    }

    private com.norrerex.interfaces.businessServices.TextMessagingService getTextMessagingService()
    {
        com.norrerex.interfaces.businessServices.TextMessagingServiceHome tmServiceHome = null;

        try
        {
            if(textMessagingService == null)
            {
                tmServiceHome = (com.norrerex.interfaces.businessServices.TextMessagingServiceHome)HomeFactory.getInstance().findHome("TextMessagingServiceHome");
                textMessagingService = tmServiceHome.find();
            }
        }
        catch(Exception e)
        {
            // a failed lookup leaves the service unset
        }

        // Returns the cached service, or null when every lookup so far has failed.
        return textMessagingService;
    }

    private com.norrerex.idl.textMessage.DestinationStruct[] getHelpDeskReceipients()
    {
        com.norrerex.idl.textMessage.DestinationStruct[] receipients = null;

        // A fresh one-element array on every call.
        receipients = new com.norrerex.idl.textMessage.DestinationStruct[1];

        receipients[0] = new com.norrerex.idl.textMessage.DestinationStruct(DEFAULT_TM_USERID, DEFAULT_TM_ROLE);

        return receipients;
    }

    private com.norrerex.idl.textMessage.MessageTransportStruct createHelpDeskMessage(String sender, String subject, String msgText)
    {
        com.norrerex.idl.cmiAdmin.MessageStruct message = null;

        message = new com.norrerex.idl.cmiAdmin.MessageStruct();
        // Example: logical printer id P1 gives the sender HAPS::P1.
        message.sender = "HAPS::" + sender;
        message.subject = "Compass HAPS Message::" + subject;
        // The timestamp is taken when the message is built, just before it is sent.
        message.timeStamp = TimeServiceWrapper.toDateTimeStruct();
        message.messageText = msgText;

        return new com.norrerex.idl.textMessage.MessageTransportStruct(1,this.getTimeToLive(), message);
    }

    private int getTimeToLive()
    {
        return DEFAULT_TIME_TO_LIVE;
    }
}
