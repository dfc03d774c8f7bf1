/*
 * Tracks the replies to a batch of asynchronous CORBA (AMI) market maker quote service requests,
 * counting normal replies and exception replies against an expected request count set by the
 * caller. For cancelAllQuotes, the handler hands itself back to its manager once enough replies
 * have arrived. For getRFQ, it merges every returned RFQ array into one result, marks itself ready
 * and wakes threads waiting on its monitor. Callers set the request count, call initialize to
 * obtain the AMI reference passed to the asynchronous calls, and call reset before reuse.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.AMI_MarketMakerQuoteServiceExceptionHolder;
import com.norrerex.idl.businessServices.AMI_MarketMakerQuoteServiceHandler;
import com.norrerex.idl.businessServices.AMI_MarketMakerQuoteServiceHandlerHelper;
import com.norrerex.idl.businessServices.POA_AMI_MarketMakerQuoteServiceHandler;
import com.norrerex.idl.cmiQuote.ClassQuoteResultStruct;
import com.norrerex.idl.cmiQuote.ClassQuoteResultStructV3;
import com.norrerex.idl.cmiQuote.RFQStruct;
import com.norrerex.idl.quote.InternalQuoteStruct;
import com.norrerex.idl.util.ServerResponseStruct;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.orbService.NoSuchPOAException;
import com.norrerex.infrastructureServices.orbService.OrbService;
import com.norrerex.server.util.ObjectResolver;

import java.util.Vector;

public class MarketMakerQuoteServiceReplyHandler extends POA_AMI_MarketMakerQuoteServiceHandler implements ReplyHandler
{
    /**
     * Expected number of replies for the current batch. A batch counts as complete once responses
     * plus exceptions reach this value.
     */
    private int numberOfRequests;
    private int numberOfResponses;
    private int numberOfExceptions;
    /**
     * Readiness flag behind isReady. It is set only when a getRFQ batch completes and is cleared
     * by reset.
     */
    private boolean handlerState;
    /**
     * Merged getRFQ result. It stays null until a batch completes, and reset sets it back to null.
     */
    private RFQStruct[] rfqArray;
    /**
     * Collects the RFQs from each getRFQ reply until the batch completes. It is emptied at
     * completion, so the next batch starts with nothing left over.
     */
    private Vector rfqStructVector = new Vector();

    private MarketMakerQuoteServiceReplyHandlerManager replyHandlerManager;
    /**
     * Remote reference to this servant, to be passed as the reply handler in AMI calls. It stays
     * unset if initialize was not called or failed.
     */
    private AMI_MarketMakerQuoteServiceHandler narrowedReplyHandler;

    /**
     * Constructor
     *
     * @param rhm  MarketMakerQuoteServiceReplyHandlerManager
     */
    public MarketMakerQuoteServiceReplyHandler(MarketMakerQuoteServiceReplyHandlerManager rhm)
    {
        // A null manager is only logged, so the field keeps its previous value, which is null for
        // a new handler.
        setReplyHandlerManager(rhm);
    }

    /**
     * Connects this handler to the AMI handler POA and narrows the reference.
     */
    public void initialize()
    {
        OrbService orb = FoundationFramework.getInstance().getOrbService();
        try
        {
            // Registers this servant with the POA named "AMIHandlerPOA". On NoSuchPOAException the
            // error is logged and narrowedReplyHandler is not assigned.
            org.omg.CORBA.Object obj = orb.connect("AMIHandlerPOA", this);
            narrowedReplyHandler = (AMI_MarketMakerQuoteServiceHandler) ObjectResolver.resolveObject(obj, AMI_MarketMakerQuoteServiceHandlerHelper.class.getName());
        }
        catch (NoSuchPOAException e)
        {
            Log.information("MarketMakerQuoteServiceReplyHandler: Error initializing reply handler");
            Log.exception(e);
        }
    }

    /**
     * setReplyHandlerManager.
     *
     * @param rhm  MarketMakerQuoteServiceReplyHandlerManager
     */
    public void setReplyHandlerManager(MarketMakerQuoteServiceReplyHandlerManager rhm)
    {
        try
        {
            // The exception is thrown and caught here only so that a stack trace gets logged. The
            // current manager is left unchanged.
            if (rhm == null)
            {
                throw new Exception();
            }
            else
            {
                this.replyHandlerManager = rhm;
            }
        }
        catch (Exception e)
        {
            Log.information("MarketMakerQuoteServiceReplyHandler: Null MarketMakerQuoteServiceReplyHandlerManager passed to setReplyHandlerManager.");
            Log.exception(e);
        }
    }
    /**
     * getReplyHandlerManager.
     * @return the replyHandlerManager
     */
    public MarketMakerQuoteServiceReplyHandlerManager getReplyHandlerManager()
    {
        return replyHandlerManager;
    }
    /**
     * setNumberofRequests.
     * @param numberOfRequests number of requests
     */
    public void setNumberOfRequests(int numberOfRequests)
    {
        this.numberOfRequests = numberOfRequests;
    }

    /**
     * getAMIHandler.
     * @return AMI_MarketMakerQuoteServiceHandler
     */
    public AMI_MarketMakerQuoteServiceHandler getAMIHandler()
    {
        return this.narrowedReplyHandler;
    }
    /**
     * getNumberOfExceptions.
     * @return number of exceptions
     */
    public int getNumberOfExceptions()
    {
        return this.numberOfExceptions;
    }
    /**
     * getNumberofPendingResponses.
     * @return number of pending responses
     */
    public int getNumberOfPendingResponses()
    {
        // Example: 5 requests, 2 responses and 1 exception give 5 - (2 + 1) = 2 pending. The
        // result goes negative if more replies arrive than were requested.
        return this.numberOfRequests - (this.numberOfResponses + this.numberOfExceptions);
    }
    /**
     * getNumberOfRequests.
     * @return number of requests
     */
    public int getNumberOfRequests()
    {
        return this.numberOfRequests;
    }

    /**
     * This callback and the other empty ones ignore their reply and leave every counter untouched.
     */
    public void cancelQuotesByClass()
    {

    }

    public void cancelQuotesByClass_excep(AMI_MarketMakerQuoteServiceExceptionHolder exceptionHolder)
    {
    }

    public void systemCancelQuotesByClass()
    {

    }

    public void systemCancelQuotesByClass_excep(AMI_MarketMakerQuoteServiceExceptionHolder ami_marketMakerQuoteServiceExceptionHolder)
    {

    }

    public void acceptQuote()
    {

    }

    public void acceptQuoteV4()
    {

    }
    public void acceptQuote_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder)
    {
    }

    public void acceptQuoteV4_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder)
    {
    }

    public void acceptQuotesForClass(ClassQuoteResultStruct[] ami_return_val)
    {

    }

    public void acceptQuotesForClass_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder)
    {
    }

    public void acceptQuotesForClassV3(ClassQuoteResultStructV3[] ami_return_val)
    {

    }

    public void acceptQuotesForClassV4(ClassQuoteResultStructV3[] ami_return_val)
    {

    }

    public void acceptQuotesForClassV3_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder)
    {
    }

    public void acceptQuotesForClassV4_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder)
    {
    }

    public void getQuoteForProduct(InternalQuoteStruct ami_return_val)
    {

    }

    public void getQuoteForProduct_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder)
    {

    }
    
    
    public void cancelQuote()
    {

    }
    
    public void cancelQuote_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder)
    {
    }

    public void acceptManualQuote_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder)
    {

    }

    public void acceptManualQuote()
    {

    }

    public void cancelManualQuote_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder)
    {

    }

    public void cancelManualQuote()
    {

    }

    public void cancelAllQuotes()
    {
        synchronized (this)
        {
            numberOfResponses++;
            // The check uses >= rather than ==, so every reply at or past the count triggers a
            // return. Example: with 3 requests, the third reply makes 3 >= 3; with a request count
            // of 0, the very first reply returns the handler.
            if ((numberOfResponses + numberOfExceptions) >= numberOfRequests)
            {
                // The handler is given back to the manager while this handler's lock is still
                // held.
                getReplyHandlerManager().returnReplyHandler(this);
            }
        }
    }

    public void cancelAllQuotes_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder)
    {
        synchronized (this)
        {
            // An exception reply counts toward completion just like a normal reply.
            numberOfExceptions++;
            if ((numberOfResponses + numberOfExceptions) >= numberOfRequests)
            {
                getReplyHandlerManager().returnReplyHandler(this);
            }
        }
    }

    public void requestForQuote()
    {
    }

    public void requestForQuote_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder)
    {
    }


    public void getRFQ(RFQStruct[] ami_return_val)
    {
        // RFQs are appended before the reply is counted, so the reply that completes the batch
        // still has its RFQs included in the merged array.
        if (ami_return_val.length != 0)
        {
            for (int i = 0; i < ami_return_val.length; i++)
            {
                rfqStructVector.addElement(ami_return_val[i]);
            }
        }

        synchronized (this)
        {
            numberOfResponses++;
            if ((numberOfResponses + numberOfExceptions) >= numberOfRequests)
            {
                // Example: replies carrying 2, 0 and 3 RFQs, in that order, give an array of 5 in
                // arrival order.
                rfqArray = new RFQStruct[rfqStructVector.size()];
                rfqStructVector.copyInto(rfqArray);
                handlerState = true;
                // The vector is cleared only after its contents are copied into rfqArray.
                rfqStructVector.removeAllElements();
                // Wakes every thread waiting on this handler's monitor. Such threads should then
                // confirm completion through isReady.
                this.notifyAll();
            }
        }
    }

    public void getRFQ_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder)
    {
        synchronized (this)
        {
            numberOfExceptions++;
            if ((numberOfResponses + numberOfExceptions) >= numberOfRequests)
            {
                // An exception reply adds no RFQs but can still complete the batch. In that case
                // the array holds whatever the earlier replies returned.
                rfqArray = new RFQStruct[rfqStructVector.size()];
                rfqStructVector.copyInto(rfqArray);
                rfqStructVector.removeAllElements();
                handlerState = true;
                this.notifyAll();
            }
        }
    }

    /**
     * getNumberofResponses.
     * @return #responses
     */
    public int getNumberOfResponses()
    {
        return this.numberOfResponses;
    }

    /**
     * getQuoteData.
     * @return RFQStruct[]
     */
    public RFQStruct[] getQuoteData()
    {
        // A null result is replaced with an empty array, so callers never receive null. Before a
        // batch completes, this returns an empty array.
        if (rfqArray == null)
        {
            rfqArray = new RFQStruct[0];
        }
        return rfqArray;
    }

    /**
     * isReady.
     * @return boolean
     */
    public boolean isReady()
    {
        return this.handlerState;
    }

    /**
     * reset.
     */
    public void reset()
    {
        // Clears the counters, the ready flag and the merged array so the handler can be reused.
        // The accumulating vector is left alone because it is already emptied whenever a getRFQ
        // batch completes.
        numberOfRequests = 0;
        numberOfResponses = 0;
        numberOfExceptions = 0;
        handlerState = false;
        rfqArray = null;
    }

    /**
     * Like the other empty callbacks, the user-level cancel and count replies are dropped without
     * being counted.
     */
    public void cancelQuotesForUsers(ServerResponseStruct[] serverResponseStructs)
    {
    }

    public void cancelQuotesForUsers_excep(AMI_MarketMakerQuoteServiceExceptionHolder ami_marketMakerQuoteServiceExceptionHolder)
    {
    }

    public void getQuoteCountForUsers(ServerResponseStruct[] serverResponseStructs)
    {
    }

    public void getQuoteCountForUsers_excep(AMI_MarketMakerQuoteServiceExceptionHolder ami_marketMakerQuoteServiceExceptionHolder)
    {
    }

    public void cancelManualQuoteWithReason()
    {
    }

    public void cancelManualQuoteWithReason_excep(AMI_MarketMakerQuoteServiceExceptionHolder excep_holder)
    {
    }
}
