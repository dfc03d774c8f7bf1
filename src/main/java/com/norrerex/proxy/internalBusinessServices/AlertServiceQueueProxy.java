/*
 * Forwards alert-service calls to a delegate and turns CORBA failures into the application's
 * checked exceptions. Lookups and resolveAlert run on the caller's thread and return the
 * delegate's result. alert, alertV2 and createSatisfactionAlert only wrap their struct in a queue
 * entry and return at once. The constructor creates one transient server queue and one worker
 * thread that drains it. The worker runs each entry's execute(), which makes the remote call
 * through this proxy's delegate. A failed queued call never reaches the original caller; it is
 * logged with the order details from the entry's toString().
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.alert.AlertHistoryStruct;
import com.norrerex.idl.alert.AlertSearchCriteriaStruct;
import com.norrerex.idl.cmiIntermarketMessages.AlertStruct;
import com.norrerex.idl.cmiIntermarketMessages.AlertStructV2;
import com.norrerex.idl.cmiIntermarketMessages.SatisfactionAlertStruct;
import com.norrerex.idl.cmiUtil.CboeIdStruct;
import com.norrerex.idl.internalBusinessServices.AlertServiceOperations;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.HomeFactory;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.internalBusinessServices.AlertService;
import com.norrerex.server.queue.ServerQueue;
import com.norrerex.server.queue.ServerQueueException;
import com.norrerex.server.queue.ServerQueueHome;
import com.norrerex.server.util.InstrumentorNames;
import com.norrerex.util.ExceptionBuilder;

import java.util.ArrayList;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

/**
 * Proxy class used to forward requests from a local compoent to the remote AlertService.
 * Basically it delegates the request to the corba object, and handles the exception conversion.
 */

public class AlertServiceQueueProxy extends BObject implements AlertService {

  /**
   * Target of every remote call, both the direct ones and those the worker thread runs for queued
   * entries.
   */
  private AlertServiceOperations delegate;
  /**
   * Holds one worker per queue; startThread fills it with a single thread, and enqueue always uses
   * slot 0.
   */
  public AlertProxyQueueThread[] threads;
  /**
   * Looked up on first use in getQueueHome and kept for later calls.
   */
  private ServerQueueHome queueHome;

  /**
   * Capacity passed to each transient queue when it is created.
   */
  private int alertServiceMaxQueueSize = 2000;

  /**
   * Class part of the instrumentor name built for each queue.
   */
  public static final String myClassName = "AlertProxyConsumerQueueImpl";

  /**
   * The worker is started inside the constructor, so a queue that cannot be created makes
   * construction fail with IllegalStateException.
   */
  public AlertServiceQueueProxy(AlertServiceOperations delegate) {
    setDelegate(delegate);
    startThread();
  }


  /**
   * Every entry goes to the first worker's queue; a failed enqueue is only logged by that thread.
   */
  public void enqueue(AlertQueueEntry newEntry) {
    threads[0].enqueue(newEntry);
  }

  private void startThread() {
    ServerQueue<AlertQueueEntry> aQueue = null;
    String queueName;

    // Fixed at one worker, although the naming and padding below also handle larger counts.
    int numberOfThreads = 1;
    threads = new AlertProxyQueueThread[numberOfThreads];
    for (int i = 0; i < numberOfThreads; i ++) {
      try {
        // The queue name keeps the plain index, so worker 0 uses "AlertProxyQueue_0".
        queueName = "AlertProxyQueue_" + i;
        String paddedIndex;
        // Single-digit indexes get a leading zero: worker 0 of 1 gives the instrumentor name
        // "AlertProxyQueue1_00", while an index of 12 would stay "12".
        if (i < 10) {
           paddedIndex = "0" + String.valueOf(i);
        }
        else {
           paddedIndex = String.valueOf(i);
        }
        InstrumentorNames.buildInstrumentorName(myClassName, "AlertProxyQueue" + numberOfThreads + "_" + paddedIndex);
        // If getQueueHome returned null, this call throws and the catch below turns that into
        // IllegalStateException.
        aQueue = getQueueHome().createTransient(AlertQueueEntry.class, queueName, alertServiceMaxQueueSize, true);

        AlertProxyQueueThread thread = new AlertProxyQueueThread(i, aQueue);
        threads[i] = thread;
        // The thread starts right away and begins polling its queue.
        thread.start();

        Log.information(this, "AlertProxyQueueThread " + thread.getName() + " started to process events");
      }
      catch (Exception e) {
        // Any failure while creating a queue or a thread is logged and then aborts construction.
        Log.exception(this, "AlertProxyQueueThread : Error creating queues", e);
        throw new IllegalStateException("AlertProxyQueueThread : Error creating queues", e);
      }
    } // end of for

  } // end of startThread()


  /**
   * A failed lookup only logs an alarm and returns null; the field stays null, so the next call
   * tries again.
   */
  public ServerQueueHome getQueueHome() {
     if (queueHome == null) {
        try {
           HomeFactory homeFactory = HomeFactory.getInstance();
           queueHome = (ServerQueueHome) homeFactory.findHome("ServerQueueHome");
        } catch (Exception e) {
          Log.alarm("BrokerHomeImpl: Unable to get reference to ServerQueueHome");
        }
     }
     return queueHome;
  }

  private void setDelegate(AlertServiceOperations delegate) {
    this.delegate = delegate;
  }

  public void resolveAlert(CboeIdStruct alertId,
                           String tflUserId,
                           String resolution,
                           String comments)
      throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
    // Runs on the caller's thread. Every direct and queued remote call here uses the same
    // exception mapping.
    try {
      delegate.resolveAlert(alertId, tflUserId, resolution, comments);
    }
    catch (COMM_FAILURE ex) {
      Log.exception(this, ex);
      throw ExceptionBuilder.communicationException(ex.toString(), 2500);
    }
    catch (NO_PERMISSION ex) {
      Log.exception(this, ex);
      throw ExceptionBuilder.authorizationException(ex.toString(), 0);
    }
    catch (RuntimeException ex) {
      // Any other runtime failure becomes a system exception with code 0; each case is logged
      // before it is rethrown.
      Log.exception(this, ex);
      throw ExceptionBuilder.systemException(ex.toString(), 0);
    }
  }

  /**
   * Enqueues the specified AlertStruct for delivery to the current delegate.
   */
  public void alert(AlertStruct alert) {
    // Returns as soon as the entry is queued, so delivery errors are only logged on the worker
    // thread.
    AlertEntry queueEntry = new AlertEntry(alert);
    enqueue(queueEntry);
  }

  /**
  * Enqueues the specified SatisfactionAlertStruct.  The AlertServiceQueueProxy processing threads will
  * invoke the current delegate's createSatisfactionAlert method for the specified SatisfactionAlertStruct.
  * @see #AlertServiceQueueProxy
   */
  public void createSatisfactionAlert(SatisfactionAlertStruct alert) {
    // The worker later calls the delegate's createSatisfactionAlert with this struct.
    SatisfactionAlertEntry queueEntry = new SatisfactionAlertEntry(alert);
    enqueue(queueEntry);
  }

  public AlertHistoryStruct getAlerts(AlertSearchCriteriaStruct searchCriteria)
      throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
    try {
      // The search result comes straight back from the delegate on the caller's thread.
      return delegate.getAlerts(searchCriteria);
    }
    catch (COMM_FAILURE ex) {
      Log.exception(this, ex);
      throw ExceptionBuilder.communicationException(ex.toString(), 2500);
    }
    catch (NO_PERMISSION ex) {
      Log.exception(this, ex);
      throw ExceptionBuilder.authorizationException(ex.toString(), 0);
    }
    catch (RuntimeException ex) {
      Log.exception(this, ex);
      throw ExceptionBuilder.systemException(ex.toString(), 0);
    }
  }

  public SatisfactionAlertStruct getSatisfactionAlertById(CboeIdStruct alertId)
      throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
    try {
      // Synchronous lookup, with the same exception mapping as getAlerts.
      return delegate.getSatisfactionAlertById(alertId);
    }
    catch (COMM_FAILURE ex) {
      Log.exception(this, ex);
      throw ExceptionBuilder.communicationException(ex.toString(), 2500);
    }
    catch (NO_PERMISSION ex) {
      Log.exception(this, ex);
      throw ExceptionBuilder.authorizationException(ex.toString(), 0);
    }
    catch (RuntimeException ex) {
      Log.exception(this, ex);
      throw ExceptionBuilder.systemException(ex.toString(), 0);
    }
  }


  public void alertV2(AlertStructV2 p_alertV2) {
    // Same queuing path as alert(), but the worker calls the delegate's alertV2.
    AlertV2Entry queueEntry = new AlertV2Entry(p_alertV2);
    enqueue(queueEntry);
  }


 /**
  * Base of the queued work items. Being inner classes, entries call execute() through the
  * enclosing proxy's delegate at run time. Their toString() supplies the order details used in log
  * messages when an enqueue or execute fails.
  */
 public abstract class AlertQueueEntry {
      abstract public void execute() throws SystemException, CommunicationException, DataValidationException, AuthorizationException ;
      abstract public String toString();
  }

  class AlertEntry extends AlertQueueEntry {
     public AlertStruct alert;

     public AlertEntry(AlertStruct alert) {
        this.alert = alert;
     }

     public String toString(){
       StringBuffer sb = new StringBuffer();

       // A missing order id gives a one-line notice instead of details.
       if(alert.orderId == null ) {
        sb.append("\n AlertStruct OrderId not available.");
        return sb.toString();
       }

       sb.append("\n Failed Trade Thru Alert Order Detail - AlertStruct");
       // If reading an order field throws, whatever text was built so far is returned instead of
       // the exception.
       try{
         sb.append("\n Low OrderId: " + alert.orderId.lowCboeId);
         sb.append(" High OrderId: " + alert.orderId.highCboeId);
         sb.append(" Order Date: " +  alert.orderId.orderDate);
         // The firm number is added only when the firm struct is present.
         if(alert.orderId.executingOrGiveUpFirm != null )
         {
           sb.append( " Executing/GiveUp Firm: " + alert.orderId.executingOrGiveUpFirm.firmNumber);
         }
           sb.append(" BranchSeq: " + alert.orderId.branch + ":" + alert.orderId.branchSequenceNumber);
         sb.append(" Correspondent Firm: " +  alert.orderId.correspondentFirm );
       }
       catch(Exception e){
         return sb.toString();
       }
           return sb.toString();
     }

    public void execute() throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
       try {
          // Runs on the worker thread; anything thrown here is caught and logged by the worker's
          // run loop, not by the caller of alert().
          delegate.alert(alert);
       }
       catch (COMM_FAILURE ex) {
          Log.exception(AlertServiceQueueProxy.this, ex);
          throw ExceptionBuilder.communicationException(ex.toString(), 2500);
       }
       catch (NO_PERMISSION ex) {
          Log.exception(AlertServiceQueueProxy.this, ex);
          throw ExceptionBuilder.authorizationException(ex.toString(), 0);
       }
       catch (RuntimeException ex) {
          Log.exception(AlertServiceQueueProxy.this, ex);
          throw ExceptionBuilder.systemException(ex.toString(), 0);
       }
    }


  }

public class SatisfactionAlertEntry extends AlertQueueEntry {
   public SatisfactionAlertStruct alert;

   public SatisfactionAlertEntry(SatisfactionAlertStruct alert) {
      this.alert = alert;
   }
   public String toString() {
      StringBuffer sb = new StringBuffer();

      // A null array and an empty array both give the same notice.
      if(alert.tradedThroughOrders == null || alert.tradedThroughOrders.length == 0) {
        sb.append("\n SatisfactionAlertStruct OrderIds not available.");
        return sb.toString();
      }
      sb.append("\n Failed Trade Thru Alert Order Detail - Satisfaction Alert Struct");
      try{
        // Adds one detail line per traded-through order, so two orders give two "Low OrderId"
        // lines after the header.
        for (int i = 0; i < alert.tradedThroughOrders.length; i++) {
          sb.append("\n Low OrderId: " + alert.tradedThroughOrders[i].lowCboeId);
          sb.append(" High OrderId: " + alert.tradedThroughOrders[i].highCboeId);
          sb.append(" Order Date: " + alert.tradedThroughOrders[i].orderDate);
          if(alert.tradedThroughOrders[i].executingOrGiveUpFirm != null )
          {
            sb.append(" Executing/GiveUp Firm: ");
            sb.append(alert.tradedThroughOrders[i].executingOrGiveUpFirm.firmNumber);
          }
          sb.append(" BranchSeq: " + alert.tradedThroughOrders[i].branch + ":");
          sb.append(alert.tradedThroughOrders[i].branchSequenceNumber );
          sb.append(" Correspondent Firm: " + alert.tradedThroughOrders[i].correspondentFirm);
        }
      }
      catch(Exception e){
        return sb.toString();
      }
      return sb.toString();
}
   public void execute() throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
      try {
         // Runs on the worker thread and maps exceptions exactly like the direct calls.
         delegate.createSatisfactionAlert(alert);
      }
      catch (COMM_FAILURE ex) {
         Log.exception(AlertServiceQueueProxy.this, ex);
         throw ExceptionBuilder.communicationException(ex.toString(), 2500);
      }
      catch (NO_PERMISSION ex) {
         Log.exception(AlertServiceQueueProxy.this, ex);
         throw ExceptionBuilder.authorizationException(ex.toString(), 0);
      }
      catch (RuntimeException ex) {
         Log.exception(AlertServiceQueueProxy.this, ex);
         throw ExceptionBuilder.systemException(ex.toString(), 0);
      }
   }

}

public class AlertV2Entry extends AlertQueueEntry {
   public AlertStructV2 alert;

   AlertV2Entry(AlertStructV2 p_alertV2) {
     alert = p_alertV2;
   }
   public String toString() {
     StringBuffer sb = new StringBuffer();

     if(alert.orderId == null ) {
      sb.append("\n AlertStructV2 OrderId not available.");
      return sb.toString();
     }

     sb.append("\n Failed Trade Thru Alert Order Detail - AlertStructV2");
     try{
       sb.append("\n AlertStructV2 for alertV2() Order Detail");
       sb.append("\n Low OrderId: " + alert.orderId.lowCboeId);
       sb.append(" High OrderId: " + alert.orderId.highCboeId);
       sb.append(" Order Date: " +  alert.orderId.orderDate);
       if(alert.orderId.executingOrGiveUpFirm != null )
       {
         sb.append( " Executing/GiveUp Firm: " + alert.orderId.executingOrGiveUpFirm.firmNumber);
       }
       sb.append(" BranchSeq: " + alert.orderId.branch + ":" + alert.orderId.branchSequenceNumber);
       sb.append(" Correspondent Firm: " +  alert.orderId.correspondentFirm );
       // Unlike the first-version entry, this one also adds the ORS id.
       sb.append(" ORSID: " + alert.orsId);
     }
     catch(Exception e){
       return sb.toString();
     }
     return sb.toString();
  }
   public void execute() throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
      try {
         // Runs on the worker thread with the same three-way exception mapping.
         delegate.alertV2(alert);
      }
      catch (COMM_FAILURE ex) {
         Log.exception(AlertServiceQueueProxy.this, ex);
         throw ExceptionBuilder.communicationException(ex.toString(), 2500);
      }
      catch (NO_PERMISSION ex) {
         Log.exception(AlertServiceQueueProxy.this, ex);
         throw ExceptionBuilder.authorizationException(ex.toString(), 0);
      }
      catch (RuntimeException ex) {
         Log.exception(AlertServiceQueueProxy.this, ex);
         throw ExceptionBuilder.systemException(ex.toString(), 0);
      }
   }
}

/**
 * Worker that owns one queue: producers call enqueue, and run() keeps dequeuing batches and
 * executing each entry in turn.
 */
class AlertProxyQueueThread extends Thread {

  public int myThreadNumber;
  public ServerQueue<AlertQueueEntry> myQueue;

  AlertProxyQueueThread(int threadNumber, ServerQueue<AlertQueueEntry> aQueue){
    super("AlertProxyQueueThread_" +  threadNumber);
    myThreadNumber = threadNumber;
    myQueue = aQueue;
  }

  public void enqueue(AlertQueueEntry newEntry) {
    try {
      myQueue.enqueue(newEntry);
    }
    catch(Exception e) {
      // A failed enqueue is only logged along with the entry's order details; the entry is not
      // retried.
      Log.exception("Unable to add alert proxy event to queue in thread " + this.getName() +
          "Unable to enqueue" + " alert(s) for order(s)" +  newEntry.toString(), e);
    }
  }

  public ArrayList<AlertQueueEntry> getNextQueueEntry() {
    ArrayList<AlertQueueEntry> alertEnteries = new ArrayList<AlertQueueEntry>() ;
    try{
      // Fills the list in place; the numeric arguments are passed straight through to the server
      // queue.
      myQueue.dequeue(alertEnteries, 1, 500, -1);
    } catch (ServerQueueException e) {
        // On a queue error the list stays empty and the thread pauses 100 ms, so a persistent
        // error does not make run() spin.
        Log.alarm("Received exception on alert proxy queue in thread " + this.getName() + " " + e);
        // short pause before the next dequeue attempt
        try {
          Thread.currentThread().sleep(100);
        } catch (Exception ex)  {  }
    }
    // Returns an empty list when nothing was dequeued or the queue failed.
    return alertEnteries;
  }

  public void run() {
    // Tells the queue that its consumer is running, but only when a queue is present.
    if ( myQueue != null )
      myQueue.reportDequeueThreadRunning();
    try {
      while (true) {
        ArrayList<AlertQueueEntry> alertEnteries = getNextQueueEntry();
        try {
          // An empty batch just loops back to the next dequeue.
          if (alertEnteries != null && alertEnteries.size() > 0) {
            for (int i = 0; i < alertEnteries.size(); i++) {
              AlertQueueEntry entry = alertEnteries.get(i);
              try {
               // Each entry is guarded on its own, so a failing call is logged with its order
               // details and the rest of the batch still runs.
               entry.execute();
              } catch (Exception e) {
                  StringBuffer forException = new StringBuffer();
                  forException.append("Received exception on alert proxy queue in thread when processing in run() " +
                      this.getName());
                  forException.append("Unable to execute" + " alert(s) for order(s): ");
                  if ( entry != null)
                     forException.append(entry.toString());
                  Log.exception(forException.toString(), e);
               }
            }
          }
        } catch (Exception e)  {
                 // Catches anything that escapes the batch handling, so the loop keeps running.
                 Log.exception("Received exception on alert proxy queue in thread when processing in run() " +
                      this.getName() + " " + e, e);
        }
      }
    } catch (Exception unknown) {
    } finally {
       // The loop has no normal exit, and this alarm is logged whenever the thread leaves it for
       // any reason.
       Log.alarm("AlertProxyQueueThread_" +  myThreadNumber + " exiting.");
    }
  }
}


}
