/*
 * Counts the asynchronous AMI replies to text messaging publish requests and signals when a batch
 * of them has finished. The manager either builds a handler and calls initialize, which registers
 * it with the ORB and keeps the narrowed callback reference, or pops a pooled one and calls reset.
 * The routing proxy passes getAMIHandler() as the reply target of a sendc_ call, and the ORB later
 * invokes one of the publish callbacks here. Each callback counts the reply, and once replies
 * reach the target set through setNumberOfRequests it marks the handler ready, wakes waiters and
 * pushes the handler back onto the manager's pool.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.AMI_TextMessagingServiceExceptionHolder;
import com.norrerex.idl.businessServices.AMI_TextMessagingServiceHandler;
import com.norrerex.idl.businessServices.AMI_TextMessagingServiceHandlerHelper;
import com.norrerex.idl.businessServices.POA_AMI_TextMessagingServiceHandler;
import com.norrerex.idl.textMessage.MessageResultStruct;
import com.norrerex.idl.textMessage.MessageTransportStruct;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.orbService.NoSuchPOAException;
import com.norrerex.infrastructureServices.orbService.OrbService;

/**
 * Serves as the ORB servant for the AMI callback interface and, through ReplyHandler, as the unit
 * the manager pools and hands out; one instance tracks one batch of requests at a time.
 */
public class TextMessagingServiceReplyHandler extends POA_AMI_TextMessagingServiceHandler implements ReplyHandler
{
    /**
     * Receives this handler back when a batch completes; it must be non-null before any publish
     * callback reaches its threshold, since each callback calls it without a check.
     */
    private TextMessagingServiceReplyHandlerManager replyHandlerManager;
    /**
     * Target number of replies, compared against responses plus exceptions; reset sets it to zero.
     */
    private int numberOfRequests;
    private int numberOfResponses;
    private int numberOfExceptions;
    private boolean handlerState;

    /**
     * Narrowed CORBA reference to this servant, handed to the sendc_ calls as the reply target; it
     * stays null if initialize fails or is never called.
     */
    private AMI_TextMessagingServiceHandler narrowedReplyHandler;

    public TextMessagingServiceReplyHandler (TextMessagingServiceReplyHandlerManager replyHandlerMgr)
    {
        setReplyHandlerManager (replyHandlerMgr);
    }

    /**
     * The reply handler manager is required. It handles management of the reply handler pool.
     * @param replyHandlerMgr
     */
    public void setReplyHandlerManager (TextMessagingServiceReplyHandlerManager replyHandlerMgr)
    {
        try
        {
            // A null manager is rejected by throwing into the method's own catch, so the field
            // keeps its previous value (null when reached from the constructor) and the caller
            // sees no exception.
            if (replyHandlerMgr == null) { throw (new Exception ()); }
            replyHandlerManager = replyHandlerMgr;
        }
        catch (Exception e)
        {
            Log.information ("TextMessagingServiceReplyHandler: Null TextMessagingServiceReplyHandlerManager passed to setReplyHandlerManager.");
            Log.exception (e);
        }
    }
    /**
     * Returns the current reply handler manager.
     * @return TextMessagingServiceReplyHandlerManager
     */
    public TextMessagingServiceReplyHandlerManager getReplyHandlerManager ()
    {
        return replyHandlerManager;
    }
    /**
     * Initializes this reply handler by connecting it to the AMIHandlerPOA and narrowing
     * the result to an AMI_TextMessagingServiceHandler.
     */
    public void initialize ()
    {
        OrbService orb = FoundationFramework.getInstance ().getOrbService ();
        try
        {
            // Activates this servant in the POA named AMIHandlerPOA; the returned object reference
            // is the one the remote service calls back on.
            org.omg.CORBA.Object obj = orb.connect ("AMIHandlerPOA", this);
            narrowedReplyHandler = AMI_TextMessagingServiceHandlerHelper.narrow (obj);
        }
        catch (NoSuchPOAException e)
        {
            // Only a missing POA is caught here; narrowedReplyHandler then remains null and
            // getAMIHandler returns null.
            Log.information ("TextMessagingServiceReplyHandler: Error initializing reply handler.");
            Log.exception (e);
        }
    }
    /**
     * Returns the connected AMI_TextMessagingServiceHandler.
     * @return AMI_TextMessagingServiceHandler
     */
    public AMI_TextMessagingServiceHandler getAMIHandler ()
    {
        return narrowedReplyHandler;
    }
    /**
     * Returns the number of request that returned exceptions.
     * @return int
     */
    public int getNumberOfExceptions ()
    {
        return numberOfExceptions;
    }
    /**
     * Returns the number of requests that have not yet returned a response.
     * @return int
     */
    public int getNumberOfPendingResponses ()
    {
        // Example: 5 requests with 2 responses and 1 exception leave 2 pending. The result goes
        // negative when more replies than requests arrive, for instance one reply after reset has
        // set the target to 0 gives -1.
        return (numberOfRequests - (numberOfResponses + numberOfExceptions));
    }
    /**
     * Returns the number of requests that have been made.
     * @return int
     */
    public int getNumberOfRequests ()
    {
        return numberOfRequests;
    }
    /**
     * Returns the current state of this reply handler. It becomes true once the expected
     * replies have arrived and is cleared again by reset.
     * @return boolean
     */
    public boolean isReady ()
    {
        return (handlerState);
    }
    /**
     * Resets the state of this reply handler for subsequent operations.
     */
    public void reset ()
    {
        // The manager calls this when it reuses a pooled handler; the request target is zeroed
        // too, so it must be set again before replies arrive, or the first reply alone completes
        // the batch.
        numberOfRequests = 0;
        numberOfResponses = 0;
        numberOfExceptions = 0;
        handlerState = false;
    }
    /**
     * Sets the number of requests this reply handler must process.
     * @param numberOfRequests
     */
    public void setNumberOfRequests (int numberOfRequests)
    {
        this.numberOfRequests = numberOfRequests;
    }
    /**
     * Returns the number of requests that returned responses.
     * @return int
     */
    public int getNumberOfResponses ()
    {
        return numberOfResponses;
    }
    public synchronized void publishMessagesForProductClass()
    {
        // A successful reply. All six publish callbacks follow this pattern and differ only in the
        // counter they bump; they are synchronized so that replies on concurrent ORB threads do
        // not lose increments.
        numberOfResponses++;
        // The check uses >= rather than ==, so it still fires when extra replies arrive. Example:
        // with a target of 3, after 2 responses and 1 exception the sum is 3 and the batch
        // completes.
        if ((numberOfResponses + numberOfExceptions) >= numberOfRequests)
        {
            handlerState = true;
            // Wakes any thread waiting on this handler's monitor before the handler goes back into
            // the pool.
            notifyAll();
            // Pushes this handler onto the manager's stack, so a later findReplyHandler can pop
            // and reset it.
            getReplyHandlerManager ().returnReplyHandler (this);
        }
    }
    public synchronized void publishMessagesForProductClass_excep(AMI_TextMessagingServiceExceptionHolder excep)
    {
        // The exception holder is not inspected; a failure counts toward completion exactly as a
        // response does.
        numberOfExceptions++;
        if ((numberOfResponses + numberOfExceptions) >= numberOfRequests)
        {
            handlerState = true;
            notifyAll();
            getReplyHandlerManager ().returnReplyHandler (this);
        }
    }
    public synchronized void publishMessagesForProductType()
    {
        numberOfResponses++;
        if ((numberOfResponses + numberOfExceptions) >= numberOfRequests)
        {
            handlerState = true;
            notifyAll();
            getReplyHandlerManager ().returnReplyHandler (this);
        }
    }
    public synchronized void publishMessagesForProductType_excep(AMI_TextMessagingServiceExceptionHolder excep)
    {
        numberOfExceptions++;
        if ((numberOfResponses + numberOfExceptions) >= numberOfRequests)
        {
            handlerState = true;
            notifyAll();
            getReplyHandlerManager ().returnReplyHandler (this);
        }
    }
    public synchronized void publishMessagesForUser()
    {
        numberOfResponses++;
        if ((numberOfResponses + numberOfExceptions) >= numberOfRequests)
        {
            handlerState = true;
            notifyAll();
            getReplyHandlerManager ().returnReplyHandler (this);
        }
    }
    public synchronized void publishMessagesForUser_excep(AMI_TextMessagingServiceExceptionHolder excep)
    {
        numberOfExceptions++;
        if ((numberOfResponses + numberOfExceptions) >= numberOfRequests)
        {
            handlerState = true;
            notifyAll();
            getReplyHandlerManager ().returnReplyHandler (this);
        }
    }


    // Not implemented
    public void acceptMessageDelivery ()
    {

    }
    /**
     * These callbacks discard their reply data and touch no counter, so replies to these
     * operations never mark the handler ready or return it to the pool.
     */
    public void acceptMessageDelivery_excep(AMI_TextMessagingServiceExceptionHolder excep)
    {

    }
    public void createTemplate ()
    {

    }
    public void createTemplate_excep(AMI_TextMessagingServiceExceptionHolder excep)
    {

    }
    public void deleteTemplate ()
    {

    }
    public void deleteTemplate_excep(AMI_TextMessagingServiceExceptionHolder excep)
    {

    }
    public void getAvailableTemplates(String[] availableTemplates)
    {

    }
    public void getAvailableTemplates_excep(AMI_TextMessagingServiceExceptionHolder excep)
    {

    }
    public void getMailboxForUser(MessageTransportStruct[] msgTransferStruct)
    {

    }
    public void getMailboxForUser_excep(AMI_TextMessagingServiceExceptionHolder excep)
    {

    }
    public void getTemplateText(String templateText)
    {

    }
    public void getTemplateText_excep(AMI_TextMessagingServiceExceptionHolder excep)
    {

    }
    public void sendMessage(MessageResultStruct msgTransferStruct)
    {

    }
    public void sendMessage_excep(AMI_TextMessagingServiceExceptionHolder excep)
    {

    }
    public void updateMessageState()
    {

    }
    public void updateMessageState_excep(AMI_TextMessagingServiceExceptionHolder excep)
    {

    }
    public void updateTemplate()
    {

    }
    public void updateTemplate_excep(AMI_TextMessagingServiceExceptionHolder excep)
    {

    }
}
