/*
 * Counts the asynchronous replies to a batch of order handling requests and hands itself back to
 * its manager once enough have arrived. initialize connects this servant to the POA named
 * AMIHandlerPOA and keeps the narrowed reference that getAMIHandler gives out for the AMI calls.
 * Each success callback and each _excep callback then calls the synchronized replied method, which
 * compares the running total with the count set by setNumberOfRequests. reset zeroes all three
 * counters so the handler can be used for another batch.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.AMI_OrderHandlingServiceExceptionHolder;
import com.norrerex.idl.businessServices.AMI_OrderHandlingServiceHandler;
import com.norrerex.idl.businessServices.AMI_OrderHandlingServiceHandlerHelper;
import com.norrerex.idl.businessServices.POA_AMI_OrderHandlingServiceHandler;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.orbService.NoSuchPOAException;
import com.norrerex.infrastructureServices.orbService.OrbService;
import com.norrerex.server.util.ObjectResolver;

/**
 * The AMI reply handler of the order handling routing proxy: counts the replies and exceptions
 * of its requests and goes back to its manager when all have come.
 */
public class OrderHandlingServiceReplyHandler extends POA_AMI_OrderHandlingServiceHandler implements ReplyHandler
{
    /**
     * The expected number of replies; when it is zero, the first reply of any kind already reaches
     * the limit.
     */
    private int numberOfRequests;
    private int numberOfResponses;
    private int numberOfExceptions;

    private OrderHandlingServiceReplyHandlerManager replyHandlerManager;
    private AMI_OrderHandlingServiceHandler narrowedReplyHandler;

    public OrderHandlingServiceReplyHandler(OrderHandlingServiceReplyHandlerManager rhm)
    {
        replyHandlerManager = rhm;
    }

    /**
     * Connects this handler to the AMI handler POA and narrows the reference.
     */
    public void initialize()
    {
        OrbService orb = FoundationFramework.getInstance().getOrbService();
        try
        {
            // If the POA does not exist, the error is only logged and narrowedReplyHandler stays
            // null, so getAMIHandler returns null until a later initialize succeeds.
            org.omg.CORBA.Object obj = orb.connect("AMIHandlerPOA", this);
            narrowedReplyHandler = (AMI_OrderHandlingServiceHandler) ObjectResolver.resolveObject(obj, AMI_OrderHandlingServiceHandlerHelper.class.getName());
        }
        catch (NoSuchPOAException e)
        {
            Log.information("OrderHandlingServiceReplyHandler: Error initializing reply handler");
            Log.exception(e);
        }
    }

    public AMI_OrderHandlingServiceHandler getAMIHandler()
    {
        return narrowedReplyHandler;
    }

    public void setNumberOfRequests(int numberOfRequests)
    {
        this.numberOfRequests = numberOfRequests;
    }

    public void reset()
    {
        numberOfRequests = 0;
        numberOfResponses = 0;
        numberOfExceptions = 0;
    }

    /**
     * Synchronized so that concurrent callbacks do not lose counts. For example, with
     * numberOfRequests 3, two replies and one exception give 3 >= 3 and the handler goes back to
     * the manager; every later reply does the same while the total stays at or above the count.
     */
    private synchronized void replied(boolean exception)
    {
        if (exception)
        {
            numberOfExceptions++;
        }
        else
        {
            numberOfResponses++;
        }
        if (numberOfResponses + numberOfExceptions >= numberOfRequests)
        {
            replyHandlerManager.returnReplyHandler(this);
        }
    }

    public void acceptOrder(OrderIdStruct ami_return_val)
    {
        replied(false);
    }

    /**
     * The exception holder is never examined: a failed request only adds to the total, just as a
     * successful reply does.
     */
    public void acceptOrder_excep(AMI_OrderHandlingServiceExceptionHolder excep_holder)
    {
        replied(true);
    }

    public void acceptCancel()
    {
        replied(false);
    }

    public void acceptCancel_excep(AMI_OrderHandlingServiceExceptionHolder excep_holder)
    {
        replied(true);
    }

    public void acceptCancelV2(boolean ami_return_val)
    {
        replied(false);
    }

    public void acceptCancelV2_excep(AMI_OrderHandlingServiceExceptionHolder excep_holder)
    {
        replied(true);
    }

    public void acceptCancelReplace(OrderIdStruct ami_return_val)
    {
        replied(false);
    }

    public void acceptCancelReplace_excep(AMI_OrderHandlingServiceExceptionHolder excep_holder)
    {
        replied(true);
    }

    public void acceptDirectRoute()
    {
        replied(false);
    }

    public void acceptDirectRoute_excep(AMI_OrderHandlingServiceExceptionHolder excep_holder)
    {
        replied(true);
    }
}
