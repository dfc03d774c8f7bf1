/*
 * Collects the replies of asynchronous (AMI) acceptCrossProductLegOrder calls made for one leg of
 * a cross-product order, and hands the merged fill reports to one waiting caller. Callers take a
 * handler from OrderRoutingDestinationReplyHandlerManager and set the request count, caller, leg
 * order and strategy order before waiting in getFillReports. Each reply callback and each
 * exception callback bumps a counter under this object's monitor. Once replies plus exceptions
 * reach the request count, the fills are frozen into an array and waiters are woken. The handler
 * goes back to the pool only when both the waiter has finished and the last reply has arrived,
 * whichever comes later.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.idl.cmiOrder.InternalizationOrderResultStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.order.ORDOrderStruct;
import com.norrerex.idl.order.OrderBookSummaryStruct;
import com.norrerex.idl.order.OrderHandlingStruct;
import com.norrerex.idl.order.PMMDetailsStruct;
import com.norrerex.idl.order.TradeServerLegFillWithCMStruct;
import com.norrerex.idl.orderHandlingServices.AMI_OrderRoutingDestinationExceptionHolder;
import com.norrerex.idl.orderHandlingServices.AMI_OrderRoutingDestinationHandler;
import com.norrerex.idl.orderHandlingServices.AMI_OrderRoutingDestinationHandlerHelper;
import com.norrerex.idl.orderHandlingServices.AMI_OrderRoutingDestinationReportsExceptionHolder;
import com.norrerex.idl.orderHandlingServices.POA_AMI_OrderRoutingDestinationHandler;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.orbService.NoSuchPOAException;
import com.norrerex.infrastructureServices.orbService.OrbService;
import com.norrerex.interfaces.internalBusinessServices.TradableValidationService;
import com.norrerex.server.util.ObjectResolver;

import java.util.Vector;

public class OrderRoutingDestinationReplyHandler extends POA_AMI_OrderRoutingDestinationHandler implements ReplyHandler
{
    /**
     * Passed to the validation service only when getFillReports times out.
     */
    private String   caller = null;
    /**
     * Both orders are dereferenced in debug logs and alarms, so they must be set before
     * getFillReports runs or before a late reply reaches setFillReports.
     */
    private OrderHandlingStruct strategyOrder = null;
    private OrderHandlingStruct legOrder = null;
    /**
     * Number of AMI calls expected; the set is complete when numberOfResponses +
     * numberOfExceptions is at least this value.
     */
    private int numberOfRequests;
    private int numberOfResponses;
    private int numberOfExceptions;
    /**
     * gotResult becomes true once all expected callbacks have arrived, and isAMIwaitDone once
     * getFillReports has finished waiting; the handler is recycled only when both are true.
     */
    private boolean gotResult;
    private boolean isAMIwaitDone;
    /**
     * Snapshot taken from fillReptStructVector when the set completes; getFillReports returns this
     * array.
     */
    private FilledReportStruct[] fillReptArray;
    /**
     * Accumulates the fills from every successful reply; the callbacks that add to it also hold
     * this object's monitor.
     */
    private Vector <FilledReportStruct>fillReptStructVector = new Vector <FilledReportStruct>();
    /**
     * Only the latest exception holder is kept, so a later failure overwrites an earlier one.
     */
    private AMI_OrderRoutingDestinationExceptionHolder excpHolder;
    private OrderRoutingDestinationReplyHandlerManager replyHandlerManager;
    /**
     * Reference to this servant as activated with the ORB; it stays null if initialize fails.
     */
    private AMI_OrderRoutingDestinationHandler narrowedReplyHandler;


    public OrderRoutingDestinationReplyHandler(OrderRoutingDestinationReplyHandlerManager rhm)
    {
        setReplyHandlerManager(rhm);
    }

    /**
     * Activates this servant on the POA named AMIHandlerPOA and narrows the returned reference. A
     * NoSuchPOAException is only logged, so getAMIHandler then returns null. The manager calls
     * this only for newly created handlers.
     */
    public void initialize()
    {
        OrbService orb = FoundationFramework.getInstance().getOrbService();
        try
        {
            org.omg.CORBA.Object obj = orb.connect("AMIHandlerPOA",this);
            narrowedReplyHandler = (AMI_OrderRoutingDestinationHandler)ObjectResolver.resolveObject(obj, AMI_OrderRoutingDestinationHandlerHelper.class.getName());
        }
        catch (NoSuchPOAException e)
        {
            Log.exception("OrderRoutingDestinationReplyHandler: Error initializing reply handler", e);
        }
    }

    public void setReplyHandlerManager(OrderRoutingDestinationReplyHandlerManager rhm)
    {
        // A null manager is logged and ignored, so the field keeps its previous value, which is
        // null when called from the constructor.
        try
        {
            if (rhm == null)
            {
                throw new Exception("A null pointer was set to be ORD Reply Handler Mangafer.");
            }

            this.replyHandlerManager = rhm;
        }
        catch (Exception e)
        {
            Log.exception("OrderRoutingDestinationReplyHandler: Null OrderRoutingDestinationReplyHandlerManager passed to setReplyHandlerManager.", e);
        }
    }

    public OrderRoutingDestinationReplyHandlerManager getReplyHandlerManager() { return replyHandlerManager; }
    public void setNumberOfRequests(int value)  { this.numberOfRequests = value;  }
    public AMI_OrderRoutingDestinationHandler getAMIHandler() { return narrowedReplyHandler; }

    public int getNumberOfExceptions()
    {
        return numberOfExceptions;
    }
    public int getNumberOfResponses()
    {
        return numberOfResponses;
    }
    /**
     * Example: 3 requests with 1 reply and 1 exception gives 3 - (1 + 1) = 1 pending. Unlike the
     * callbacks, this read does not take the monitor.
     */
    public int getNumberOfPendingResponses()
    {
        return numberOfRequests - (numberOfResponses + numberOfExceptions);
    }
    public int getNumberOfRequests()
    {
        return numberOfRequests;
    }
    private synchronized boolean ifGotResult()
    {
        return this.gotResult;
    }
    private synchronized boolean isAMIwaitDone()
    {
        return this.isAMIwaitDone;
    }
    /**
     * Called with the monitor held once all expected callbacks are in. It marks the result ready
     * and copies the accumulated fills into fillReptArray. If the waiter has already given up, the
     * late result is raised as an alarm that lists each fill's trade id.
     */
    private synchronized void setFillReports()
    {
        gotResult=true;
        fillReptArray = new FilledReportStruct[fillReptStructVector.size()];
        fillReptStructVector.copyInto(fillReptArray);
        if (isAMIwaitDone()) {
            alarmResultAfterAMItimeout();
        }
    }

    /**
     * Relies on strategyOrder, legOrder and fillReptArray being non-null; setFillReports fills the
     * array just before calling this.
     */
    private void alarmResultAfterAMItimeout()
    {
        StringBuffer alarm = new StringBuffer("ORDReplyHandler AMI call completed after AMI timed out on crossProduct order[orderId/orsId=")
                .append(getOrderIdString(strategyOrder.orderId))
                .append("/").append(strategyOrder.orsId);

        alarm.append("] for legOrder[orderId=")
                .append(getOrderIdString(legOrder.orderId))
                .append("] with ")
                .append(fillReptArray.length)
                .append(" filled reports; ");

        for (int i=0; i<fillReptArray.length; i++) {
            alarm.append("FillReport#")
                    .append(i)
                    .append(" with tradeid[hi/low=")
                    .append(fillReptArray[i].tradeId.highCboeId)
                    .append("/")
                    .append(fillReptArray[i].tradeId.lowCboeId)
                    .append("]; ");
        }

        Log.alarm(alarm.toString());
    }

    /**
     * Clears every counter, flag, collected fill and order, so a pooled instance carries nothing
     * from its last use. The manager calls it when handing out a pooled handler, and
     * returnToManager calls it before pushing the handler back.
     */
    public void reset()
    {
        numberOfRequests = 0;
        numberOfResponses = 0;
        numberOfExceptions = 0;
        fillReptStructVector.removeAllElements();
        fillReptArray= null;
        gotResult=false;
        isAMIwaitDone = false;
        excpHolder = null;
        caller = null;
        strategyOrder = null;
        legOrder = null;
    }

    /**
     * A failed call counts toward completion just like a reply, so the waiter is released even
     * when the last call fails. The stored holder is raised later by getFillReports.
     */
    public void acceptCrossProductLegOrder_excep(AMI_OrderRoutingDestinationExceptionHolder excep_holder)
    {
        synchronized(this)
        {
            numberOfExceptions++;
            this.excpHolder = excep_holder;

            // Example: with 3 requests, two replies then one exception gives 2 + 1 = 3 and
            // completes the set. The fills from the two replies are collected, but getFillReports
            // raises the exception instead of returning them.
            if ((numberOfResponses + numberOfExceptions) >= numberOfRequests)
            {
                setFillReports();
                returnToManager();
                this.notifyAll();
            }
        }
    }

    /**
     * Recycles the handler only when the wait has finished and the result is in. If only one of
     * these has happened, the handler stays out of the pool, so whichever of getFillReports and
     * the final callback comes second does the return.
     */
    private void returnToManager() {
        if (isAMIwaitDone() && ifGotResult()) {
            reset();
            getReplyHandlerManager().returnReplyHandler(this);
        }
    }

    /**
     * Waits up to timeout milliseconds for all callbacks; wait(0) waits with no limit. When the
     * result is ready, a stored exception is raised, and otherwise the fill array is returned. On
     * timeout an alarm is raised and tvs.validateAMITimeout gets the caller; on interrupt the
     * event is logged. If no exception escapes and no result arrived, an empty array is returned
     * rather than null.
     */
    public synchronized FilledReportStruct[] getFillReports(int timeout, TradableValidationService tvs)
            throws AuthorizationException, DataValidationException, SystemException,
                    CommunicationException, NotAcceptedException, TransactionFailedException
    {
        FilledReportStruct[] result = null;
        try {
            if(!ifGotResult())
            {
                try
                {
                    // wait releases the monitor so the callbacks can run. After waking, gotResult
                    // is checked once to tell a completed set from a timeout.
                    this.wait(timeout);
                    if(Log.isDebugOn())
                    {
                        Log.debug("ORDReplyHandler getFillReports() Received " + getNumberOfResponses() + " responses "
                                + "on crossProduct order[orderId/orsId="+getOrderIdString(strategyOrder.orderId)+"/"+strategyOrder.orsId
                                + "] for legOrder[orderId="+getOrderIdString(legOrder.orderId)+"]; ");

                        Log.debug("ORDReplyHandler getFillReports() Reveived "+getNumberOfExceptions()+" exceptions "
                                +"on crossProduct order[orderId/orsId="+getOrderIdString(strategyOrder.orderId)+"/"+strategyOrder.orsId
                                +"] for legOrder[orderId="+getOrderIdString(legOrder.orderId)+"]; ");
                    }
                    if(!ifGotResult())
                    {
                        alarmAMItimeout();
                        tvs.validateAMITimeout(getCaller());
                    }
                    else
                    {
                        maybeThrowException();
                        result = fillReptArray;
                    }
                }
                catch(InterruptedException e)
                {
                    Log.exception("ORDReplyHandler getFillReports() During waiting for AMI call back acceptCrossProductLegOrder on crossProduct order[orderId/orsId="
                            +getOrderIdString(strategyOrder.orderId)+"/"+strategyOrder.orsId+"] for legOrder[orderId="+getOrderIdString(legOrder.orderId)+"], hit InterruptedException.", e);
                }
            }
            else
            {
                maybeThrowException();
                result = fillReptArray;
            }
        } finally {
          isAMIwaitDone = true;
          // See if the result arrived after the timeout; if so, hand the handler back to the pool now
          returnToManager();  // FYI: ifGotResult and isAMIwaitDone are synchronized methods
          this.notifyAll();
        }
        return (result == null) ? new FilledReportStruct[0] : result;
    }

    private AMI_OrderRoutingDestinationExceptionHolder getExcpHolder()
    {
        return this.excpHolder;
    }

    /**
     * Rethrows the exception reported by a failed call through the holder's
     * raise_acceptCrossProductLegOrder; with no holder stored it returns normally.
     */
    private void maybeThrowException() throws SystemException, CommunicationException,
                    DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        if(getExcpHolder() != null)
        {
            Log.alarm("ORDReplyHandler acceptCrossProductLegOrder_excep returns with exception");
            getExcpHolder().raise_acceptCrossProductLegOrder();
        }
    }

    /**
     * Appends the reply's fills and counts the reply. When this reply completes the set, it
     * freezes the array, recycles the handler if the waiter already gave up, and wakes any waiter.
     * An empty array only advances the count.
     */
    public synchronized void acceptCrossProductLegOrder(FilledReportStruct[] ami_return_val)
    {
        if(Log.isDebugOn()) Log.debug("AMI Returning back to acceptCrossProductLegOrder");
        if(ami_return_val.length != 0)
        {
            for (int i=0; i< ami_return_val.length; i++ )
            {
                fillReptStructVector.addElement(ami_return_val[i]);
            }
        }
        numberOfResponses++;
        if(Log.isDebugOn())Log.debug("ORDReplyHandler received AMI reply for acceptCrossProductLegOrder, " +  "numberOfResponses= " + numberOfResponses + ", numberOfExceptions=" + numberOfExceptions + ", numberOfRequests= " + numberOfRequests );
        if ((numberOfResponses + numberOfExceptions) >= numberOfRequests)
        {
            setFillReports();
            // See if it arrived during the interval after the timeout but before the routing proxy visits getFillReports method
            returnToManager();  // FYI: ifGotResult and isAMIwaitDone are synchronized methods
            this.notifyAll();
        }
        if (Log.isDebugOn()) Log.debug("AMI finished Return to acceptCrossProductLegOrder, fillReptArray.length=" + (fillReptArray == null ? 0 : fillReptArray.length) + ", ami_return_val.length = " + ami_return_val.length);

    }

    /**
     * The alarm text tells a partial set, where at least one callback arrived, apart from complete
     * silence.
     */
    private void alarmAMItimeout()
    {
        StringBuffer alarm = new StringBuffer("ORDReplyHandler AMI call acceptCrossProductLegOrder is timed out getting response on crossProduct order[orderId/orsId=")
                .append(getOrderIdString(strategyOrder.orderId))
                .append("/").append(strategyOrder.orsId);
        alarm.append("] for legOrder[orderId=")
                .append(getOrderIdString(legOrder.orderId))
                .append("]; ");
        if(getNumberOfResponses() + getNumberOfExceptions() >= 1) {
          alarm.append("Haven't got complete reply before the timeout, Check later log to see if the call is completed.");
        } else  if(getNumberOfResponses() + getNumberOfExceptions() == 0) {
          alarm.append("Haven't heard back anything before the timeout. Check later log to see if the call is returned.");

        }
        Log.alarm(alarm.toString());
    }

    private String getCaller() { return this.caller; }
    public void setCaller(String p_caller) {this.caller = p_caller; }
    public void setLegOrder(OrderHandlingStruct p_legOrder) { this.legOrder = p_legOrder; }
    public void setStrategyOrder(OrderHandlingStruct p_strategyOrder) { this.strategyOrder = p_strategyOrder; }
    /**
     * Joins six fields of the id with colons after a label naming them, for logs and alarms;
     * idStruct must be non-null.
     */
    private String getOrderIdString(OrderIdStruct idStruct) {
        return new StringBuffer("hi:low:branch:branchSeq:corresFirm:giveupFirm=")
            .append(idStruct.highCboeId).append(":")
            .append(idStruct.lowCboeId).append(":")
            .append(idStruct.branch).append(":")
            .append(idStruct.branchSequenceNumber).append(":")
            .append(idStruct.correspondentFirm).append(":")
            .append(idStruct.executingOrGiveUpFirm).toString();            
    }

    /**
     * Callbacks for the other AMI operations take no action; this handler only gathers the results
     * of acceptCrossProductLegOrder.
     */
    public void acceptAutoLinkReturnedRemainder()
    {}

    public void acceptAutoLinkReturnedRemainder_excep(AMI_OrderRoutingDestinationExceptionHolder p_excepHolder)
    {}

    public void acceptCancel()
    {}

    public void acceptCancelV2(boolean ami_return_val)
    {}

    public void acceptCancelV2_excep(AMI_OrderRoutingDestinationExceptionHolder excep_holder)
    {}

    public void acceptCancelReplace(ORDOrderStruct p_amiReturnVal)
    {}

    public void acceptCancelReplace_excep(AMI_OrderRoutingDestinationExceptionHolder p_excepHolder)
    {}

    public void acceptCancel_excep(AMI_OrderRoutingDestinationExceptionHolder p_excepHolder)
    {}

    public void acceptCrossingOrder()
    {}

    public void acceptCrossingOrder_excep(AMI_OrderRoutingDestinationExceptionHolder p_excepHolder)
    {}

    public void acceptInternalizationOrders(InternalizationOrderResultStruct p_amiReturnVal)
    {}

    public void acceptInternalizationOrders_excep(AMI_OrderRoutingDestinationExceptionHolder p_excepHolder)
    {}

    public void acceptOrder(ORDOrderStruct p_amiReturnVal)
    {}

    public void acceptOrder_excep(AMI_OrderRoutingDestinationExceptionHolder p_excepHolder)
    {}

    public void acceptSpreadOrderForLegTrading(FilledReportStruct[] p_amiReturnVal)
    {}

    public void acceptSpreadOrderForLegTradingForAuction(FilledReportStruct[] p_amiReturnVal)
    {}

    public void acceptSpreadOrderForLegTradingForAuction_excep(AMI_OrderRoutingDestinationExceptionHolder p_excepHolder)
    {}

    public void acceptSpreadOrderForLegTrading_excep(AMI_OrderRoutingDestinationExceptionHolder p_excepHolder)
    {}

    public void acceptUpdate()
    {}

    public void acceptUpdate_excep(AMI_OrderRoutingDestinationExceptionHolder p_excepHolder)
    {}

    public void deleteOrderByBroker()
    {}

    public void deleteOrderByBroker_excep(AMI_OrderRoutingDestinationExceptionHolder p_excepHolder)
    {}

    public void acceptAutoLinkFillReport()
    {}

    public void acceptAutoLinkFillReport_excep(AMI_OrderRoutingDestinationReportsExceptionHolder p_excepHolder)
    {}

    public void acceptLinkageOrderCancelReport()
    {}

    public void acceptLinkageOrderCancelReport_excep(AMI_OrderRoutingDestinationReportsExceptionHolder p_excepHolder)
    {}

    public void acceptLinkageOrderFillReport()
    {}

    public void acceptLinkageOrderFillReport_excep(AMI_OrderRoutingDestinationReportsExceptionHolder p_excepHolder)
    {}

    public void acceptSpreadOrderForLegTrading(TradeServerLegFillWithCMStruct p_ami_return_val)
    {}

    public void acceptSpreadOrderForLegTradingForAuction(TradeServerLegFillWithCMStruct p_ami_return_val)
    {}

    public void setAndGetPMMDetails(PMMDetailsStruct[] p_ami_return_val)
    {}

    public void setAndGetPMMDetails_excep(AMI_OrderRoutingDestinationExceptionHolder p_excep_holder)
    {}

    public void expireAllLegTimerBasedHoldupForAIMComplexOrder(OrderBookSummaryStruct[] p_ami_return_val)
    {}

    public void expireAllLegTimerBasedHoldupForAIMComplexOrder_excep(AMI_OrderRoutingDestinationExceptionHolder p_excep_holder)
    {}

}
