/*
 * Gives callers one order-status subscription service that sends each call to a primary and an
 * alternate remote server, each wrapped in an OrderStatusSubscriptionServiceProxy.
 * Acknowledgements go to the primary first and fall back to the alternate. Publishes and
 * subscribes go to every server marked up and fail only when none accepted the call, while
 * unsubscribes never fail. Successful subscriptions are also kept locally by user and by firm,
 * with a group id kept per consumer for trading-firm-user subscriptions. Session-management
 * callbacks set primaryUp and alternateUp by matching component names against the host read from
 * each server's object reference. When a server becomes master, every stored subscription is
 * removed from it and then added again.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.ORBInfra.IOPImpl.IORImpl;
import com.norrerex.ORBInfra.IOPImpl.ProfileNotPresent;
import com.norrerex.ORBInfra.ORB.DelegateImpl;
import com.norrerex.ORBInfra.TIOP.TIOPProfileImpl;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.businessServices.OrderStatusSubscriptionServiceHelper;
import com.norrerex.idl.cmiUser.ExchangeFirmStruct;
import com.norrerex.idl.consumers.OrderStatusConsumer;
import com.norrerex.idl.consumers.OrderStatusConsumerV2;
import com.norrerex.idl.consumers.OrderStatusConsumerV2Helper;
import com.norrerex.idl.order.OrderAcknowledgeStruct;
import com.norrerex.idl.order.OrderAcknowledgeStructV3;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.systemsManagementService.NoSuchPropertyException;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.interfaces.businessServices.OrderStatusSubscriptionService;
import com.norrerex.interfaces.events.ComponentConsumer;
import com.norrerex.server.util.ObjectResolver;
import com.norrerex.util.ExceptionBuilder;

import java.util.ArrayList;
import java.util.Hashtable;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Implements the service interface for callers and ComponentConsumer so it can receive server
 * state events; initialize must run before any of those events arrive.
 */
public class OrderStatusSubscriptionServiceHAProxy 
	extends BObject 
	implements OrderStatusSubscriptionService,ComponentConsumer
{
	/**
	 * A delegate stays null when its reference was null or, for the alternate, had no readable
	 * host; every call path checks for null before using it.
	 */
	private OrderStatusSubscriptionService primaryDelegate = null;
	private OrderStatusSubscriptionService alternateDelegate = null;
	/**
	 * Host names taken from the TIOP profile of each reference; the callbacks search component
	 * names for primaryHost to decide which server an event is about.
	 */
	private String primaryHost = null;
	private String alternateHost = null;
    /**
     * Whether each server may receive calls; the constructor sets them and the session-management
     * callbacks change them later, and a false flag makes each call skip that server.
     */
    private boolean primaryUp = false;
    private boolean alternateUp = false;
    /**
     * Trader-service constraint that initializeAlternate uses to find an alternate server not
     * known at construction; null disables that lookup.
     */
    private String altConstraint=null;
	/**
	 * Map from user id, and from ExchangeFirmStruct, to an ArrayList of the consumers subscribed
	 * through this proxy; entries are added only after a remote subscribe succeeded and are
	 * replayed when a server becomes master, and firm lookups depend on ExchangeFirmStruct's
	 * equals and hashCode.
	 */
	private Hashtable subscriptionsByUser;
	private Hashtable subscriptionsByFirm;
	/**
	 * Name of this process, read from configuration at construction; replays pass it in place of
	 * the casSource each caller originally supplied, and it stays null if the property is missing.
	 */
	private String casSource;
	/**
	 * Group id for each consumer registered through subscribeOrderStatusForTradingFirmUser; the V2
	 * replay helpers use its presence to choose the trading-firm-user calls over the plain V2
	 * ones.
	 */
	private Hashtable groupIdsByConsumer = new Hashtable();

	/**
	 * A non-null primary is marked up even when getHost returns null for it, while the alternate
	 * is kept only when a host was found; a null primaryHost means no later component name can
	 * match the primary.
	 */
	public OrderStatusSubscriptionServiceHAProxy(org.omg.CORBA.Object primaryDelegate, org.omg.CORBA.Object alternateDelegate, String altConstraint)
	{
		OrderStatusSubscriptionServiceProxy primDelegate = null;
		OrderStatusSubscriptionServiceProxy altDelegate = null;

		if(primaryDelegate != null)
		{
			primaryHost = getHost(primaryDelegate);
			primDelegate = new OrderStatusSubscriptionServiceProxy(primaryDelegate);
            primaryUp=true;
		}
		if(alternateDelegate!= null)
		{
			alternateHost = getHost(alternateDelegate);
			if (alternateHost != null)
			{
				altDelegate=new OrderStatusSubscriptionServiceProxy(alternateDelegate);
				alternateUp=true;
			}
		}

		// setDelegate only logs a null argument, so a missing server leaves its delegate field
		// null instead of failing construction.
		setDelegate(primDelegate,altDelegate);
		this.altConstraint=altConstraint;
		subscriptionsByUser = new Hashtable();
		subscriptionsByFirm = new Hashtable();
		try
		{
			// The property key is passed as written; a NoSuchPropertyException is only logged, and
			// casSource stays null.
			casSource = FoundationFramework.getInstance().getConfigService().getProperty("Process.name()");
		}
		catch(NoSuchPropertyException ex)
		{
			Log.exception(this,"Couldn't get the cas process name",ex);
		}
	}

	public void create(String name)
	{
		super.create(name);
	}
	/**
	 * Until this registration succeeds, no component callbacks arrive and the up flags keep the
	 * constructor's values; a failure is logged and not rethrown.
	 */
	public void initialize()
	{
		try
		{
			FoundationFramework.getInstance().getSessionManagementService().registerConsumerForProcessReferences(this);
		}
		catch(Exception e)
		{
			Log.exception(this,"Couldn't register with SMS for FE's status",e);
		}
	}

	/**
	 * Reads the host from the TIOP profile inside the object's IOR. The reference must be an
	 * ObjectImpl whose delegate is a DelegateImpl, or a ClassCastException reaches the caller.
	 * Only ProfileNotPresent is caught; it gives a null result, the same as a profile lookup that
	 * returns null.
	 */
	private String getHost(org.omg.CORBA.Object obj) 
	{
		String host = null; 
		try 
		{	
			IORImpl ior =((DelegateImpl)((ObjectImpl)obj)._get_delegate()).getIOR();  
			TIOPProfileImpl tProfile =
					(TIOPProfileImpl)ior.getProfile(TIOPProfileImpl.tag);
	
			if(tProfile != null)
				 host = tProfile.getHost();
		}	  
		catch(ProfileNotPresent e) 
		{ 
			Log.alarm(this,"Could not get the host name" + e);			   
		}
		return host;
	}
	/**
	 * Works as failover rather than broadcast: the alternate is called only when the primary was
	 * skipped or threw, so an acknowledgement reaches at most one server. If neither succeeds, a
	 * SystemException is thrown with 0 as its second argument, and the delegates' own exceptions
	 * are only logged.
	 */
	public void ackOrderStatus(OrderAcknowledgeStruct orderAcknowledgeStruct) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		boolean ack=false;
		Exception saveExpn=new Exception();
		try
		{
			if(primaryDelegate != null && primaryUp)
			{
				primaryDelegate.ackOrderStatus(orderAcknowledgeStruct);
				ack=true;
			}
		}
		catch(Exception e)
		{
			Log.alarm(this,"Could not acknowledge the Primary Delegate");
			saveExpn=e;
		}
		try
		{
			// The !ack test stops the alternate from getting a second copy of an acknowledgement
			// the primary already accepted.
			if(!ack && alternateDelegate != null && alternateUp)
			{
				alternateDelegate.ackOrderStatus(orderAcknowledgeStruct);
				ack=true;
			}
		}
		catch(Exception e)
		{
			Log.alarm(this,"Could not acknowledge the Alternate Delegate");
		}
		if(!ack)
		{
			Log.alarm(this,"Could not acknowledge the Primary/Alternate Delegate");
			throw ExceptionBuilder.systemException("could not acknowledge the order status",0);
		}
	}
	/**
	 * Only non-null arguments overwrite the fields, so a null argument leaves the current value in
	 * place, which is null at construction.
	 */
	private void setDelegate(OrderStatusSubscriptionServiceProxy primaryDelegate,OrderStatusSubscriptionServiceProxy alternateDelegate)
	{
		if(primaryDelegate != null)
		{
			this.primaryDelegate=primaryDelegate;
		}
		else 
			Log.alarm("Could not set the Primary Delegate");
		if(alternateDelegate != null)
		{
			this.alternateDelegate=alternateDelegate;
		}
		else
			Log.alarm("Could not set the Alternate Delegate");
	}
	/**
	 * Sends to every server marked up, not just one. bothDown becomes false after the first
	 * success, so the call throws only when both servers were skipped or failed. Example: a
	 * primary that is up but throws, with an alternate that is up and succeeds, gives a normal
	 * return.
	 */
	public void publishOrderStatus(String orderStatus) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		boolean bothDown=true;
		if(primaryDelegate != null && primaryUp)
		{
			try
			{
			primaryDelegate.publishOrderStatus(orderStatus);
			bothDown=false;
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not publish with Primary Delegate");
			}
		}
		// Runs even when the primary succeeded, so both live servers receive the publish.
		if(alternateDelegate != null && alternateUp)
		{
			try
			{
				alternateDelegate.publishOrderStatus(orderStatus);
				bothDown=false;
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not publish with alternate Delegate");
			}
		}

		if(bothDown)
		{
			throw ExceptionBuilder.systemException("could not publish the order status",0);
		}
	}
	/**
	 * Appends without checking for duplicates, so subscribing the same consumer twice stores it
	 * twice and replays it twice. Locking this makes the get-or-create and the add one step
	 * against the getters and the replay methods, which lock the same object.
	 */
	private void addToUserSubscription(String userId, OrderStatusConsumer consumer)
	{
		synchronized (this)
		{
			ArrayList myList = (ArrayList)subscriptionsByUser.get(userId);
			if (myList == null)
			{
				myList = new ArrayList();
				subscriptionsByUser.put(userId, myList);
			}
			myList.add(consumer);
		}
	}
	/**
	 * Returns a copy taken under the lock, so a replay can loop over it while other threads change
	 * the list; an unknown user gives an empty array.
	 */
	private Object[] getUserSubscriptions(String userId)
	{
		Object[] os;
		synchronized (this)
		{
			ArrayList myList = (ArrayList)subscriptionsByUser.get(userId);
			if(myList == null)
				myList = new ArrayList();
			os = myList.toArray();			
		}
		return os;
	}
	/**
	 * Same rules as addToUserSubscription, keyed by firm.
	 */
	private void addToFirmSubscription(ExchangeFirmStruct firm, OrderStatusConsumer consumer)
	{
		synchronized (this)
		{
			ArrayList myList = (ArrayList)subscriptionsByFirm.get(firm);
			if (myList == null)
			{
				myList = new ArrayList();
				subscriptionsByFirm.put(firm, myList);
			}
			myList.add(consumer);
		}
	}
	/**
	 * Copy of the firm's consumers, taken under the lock; empty for an unknown firm.
	 */
	private Object[] getFirmSubscriptions(ExchangeFirmStruct firm)
	{
		Object[] os;
		synchronized (this)
		{
			ArrayList myList = (ArrayList)subscriptionsByFirm.get(firm);
			if (myList == null)
			{
				myList = new ArrayList();
			}
			os = myList.toArray();			
		}
		return os;
	}
	/**
	 * ArrayList.remove drops only the first entry equal to the consumer. The key and its list stay
	 * in the map even when the list is empty, so a replay still visits the user and finds zero
	 * consumers.
	 */
	private void removeFromUserSubscription(String userId, OrderStatusConsumer consumer)
	{
		synchronized (this)
		{
			ArrayList myList = (ArrayList)subscriptionsByUser.get(userId);
			if (myList != null)
			{
				myList.remove(consumer);
			}
		}
	}
	/**
	 * Same rules as removeFromUserSubscription, keyed by firm.
	 */
	private void removeFromFirmSubscription(ExchangeFirmStruct firm, OrderStatusConsumer consumer)
	{
		synchronized (this)
		{
			ArrayList myList = (ArrayList)subscriptionsByFirm.get(firm);
			if (myList != null)
			{
				myList.remove(consumer);
			}
		}
	
	}
	/**
	 * Registers with every server marked up and throws only when none accepted the subscription.
	 */
	public void subscribeOrderStatus(String userId, com.norrerex.idl.consumers.OrderStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		boolean bothDown=true;
		if(primaryDelegate != null && primaryUp)
		{
			try
			{
			primaryDelegate.subscribeOrderStatus(userId,consumer,casSource);
			bothDown=false;
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not subscribe the order with Primary Delegate");	
			}
		}
		if(alternateDelegate != null && alternateUp)
		{
			try
			{
				alternateDelegate.subscribeOrderStatus(userId,consumer,casSource);
				bothDown=false;
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not subscribe the order with alternate Delegate");
			}
		}
		if(bothDown)
		{
			throw ExceptionBuilder.systemException("could not subscribe for the order status",0);
		}	

		// Recorded only after the remote calls, so a thrown exception above leaves nothing to
		// replay; the caller's casSource is not stored.
		addToUserSubscription(userId, consumer);	
	}	
	/**
	 * Firm counterpart of subscribeOrderStatus: at least one server must accept before the
	 * consumer joins subscriptionsByFirm.
	 */
	public void subscribeOrderStatusForFirm(ExchangeFirmStruct firm, OrderStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		boolean bothDown=true;
		if(primaryDelegate != null && primaryUp)
		{
			try
			{
			primaryDelegate.subscribeOrderStatusForFirm(firm, consumer, casSource);
			bothDown=false;
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not subscribe the order with Primary Delegate");	
			}
		}
		if(alternateDelegate != null && alternateUp)
		{
			try
			{
				alternateDelegate.subscribeOrderStatusForFirm(firm, consumer, casSource);
				bothDown=false;
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not subscribe the order with alternate Delegate");
			}
		}
		if(bothDown)
		{
			throw ExceptionBuilder.systemException("could not subscribe for the order status for firm",0);
		}	
		addToFirmSubscription(firm, consumer);
	}
	/**
	 * Replay helpers for one server: they do nothing while that server is down and only log a
	 * failure, so one bad consumer does not stop subscribeForPrimary or subscribeForAlternate from
	 * going on to the next.
	 */
	private void subscribeOrderStatusPrimaryForFirm(ExchangeFirmStruct firm, OrderStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		if(primaryDelegate != null && primaryUp)
		{
			try
			{
			primaryDelegate.subscribeOrderStatusForFirm(firm, consumer, casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not subscribe the order with Primary Delegate");	
			}
		}
	}
	/**
	 * Called for each stored firm consumer before the matching subscribe during a primary replay.
	 */
	private void unsubscribeOrderStatusPrimaryForFirm(ExchangeFirmStruct firm, OrderStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		if(primaryDelegate != null && primaryUp)
		{
			try
			{
			primaryDelegate.unsubscribeOrderStatusForFirm(firm, consumer, casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not unsubscribe the order with Primary Delegate");	
			}
		}
	}
	/**
	 * Alternate counterpart of subscribeOrderStatusPrimaryForFirm.
	 */
	private void subscribeOrderStatusAlternateForFirm(ExchangeFirmStruct firm, OrderStatusConsumer consumer, String casSource)throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		if(alternateDelegate != null && alternateUp)
		{
			try
			{
			alternateDelegate.subscribeOrderStatusForFirm(firm, consumer, casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not subscribe the order with alternate Delegate");	
			}
		}
	}
	/**
	 * Alternate counterpart of unsubscribeOrderStatusPrimaryForFirm.
	 */
	private void unsubscribeOrderStatusAlternateForFirm(ExchangeFirmStruct firm, OrderStatusConsumer consumer, String casSource)throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		if(alternateDelegate != null && alternateUp)
		{
			try
			{
			alternateDelegate.unsubscribeOrderStatusForFirm(firm, consumer,casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not unsubscribe the order with alternate Delegate");	
			}
		}
	}
	/**
	 * Best effort: failures and down servers are only logged or skipped and nothing is thrown. The
	 * local entry is removed in every case, so later replays no longer include this consumer.
	 */
	public void unsubscribeOrderStatus(String userId, com.norrerex.idl.consumers.OrderStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		if(primaryDelegate != null && primaryUp)
		{
			try
			{
				primaryDelegate.unsubscribeOrderStatus(userId,consumer,casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not un-subscribe the order with Primary Delegate");	
			}
		}
		if(alternateDelegate != null && alternateUp)
		{
			try
			{
				alternateDelegate.unsubscribeOrderStatus(userId,consumer,casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not un-subscribe the order with alternate Delegate");	
			}
		}
		removeFromUserSubscription(userId, consumer);
	}	
	/**
	 * Firm counterpart of unsubscribeOrderStatus, with the same rule of never throwing.
	 */
	public void unsubscribeOrderStatusForFirm(ExchangeFirmStruct firm, com.norrerex.idl.consumers.OrderStatusConsumer consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		if(primaryDelegate != null && primaryUp)
		{
			try
			{
				primaryDelegate.unsubscribeOrderStatusForFirm(firm, consumer,casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not un-subscribe the order for Firm with Primary Delegate");	
			}
		}
		if(alternateDelegate != null && alternateUp)
		{
			try
			{
				alternateDelegate.unsubscribeOrderStatusForFirm(firm, consumer,casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not un-subscribe the order for Firm with alternate Delegate");	
			}
		}
		removeFromFirmSubscription(firm, consumer);
	}	
	/**
	 * Same single-server failover as ackOrderStatus, for the V3 structure.
	 */
	public void ackOrderStatusV3(OrderAcknowledgeStructV3 orderAcknowledgeStructV3) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		boolean ack=false;
		Exception saveExpn=new Exception();
		try
		{
			if(primaryDelegate != null && primaryUp)
			{
				primaryDelegate.ackOrderStatusV3(orderAcknowledgeStructV3);
				ack=true;
			}
		}
		catch(Exception e)
		{
			Log.alarm(this,"Could not acknowledge the Primary Delegate");
			saveExpn=e;
		}
		try
		{
			if(!ack && alternateDelegate != null && alternateUp)
			{
				alternateDelegate.ackOrderStatusV3(orderAcknowledgeStructV3);
				ack=true;
			}
		}
		catch(Exception e)
		{
			Log.alarm(this,"Could not acknowledge the Alternate Delegate");
		}
		if(!ack)
		{
			Log.alarm(this,"Could not acknowledge the Primary/Alternate Delegate");
			throw ExceptionBuilder.systemException("could not acknowledge the order status v3",0);
		}
	}
	/**
	 * Sent to both servers with the same at-least-one-success rule as publishOrderStatus; nothing
	 * is recorded locally.
	 */
	public void publishOrderStatusByClass(String userId, int classKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		boolean bothDown=true;
		if(primaryDelegate != null && primaryUp)
		{
			try
			{	
				primaryDelegate.publishOrderStatusByClass(userId,classKey);
				bothDown=false;
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not publish with Primary Delegate");
			}
		}
		if( alternateDelegate != null && alternateUp)
		{
			try
			{
				alternateDelegate.publishOrderStatusByClass(userId,classKey);
				bothDown=false;
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not publish with alternate Delegate");
			}
		}
		if(bothDown)
		{
			throw ExceptionBuilder.systemException("could not publish the order status for user by class",0);
		}
	}

    /**
     * Does nothing; registration with the session management service happens in initialize.
     */
    public void registerConsumerForProcessBackReferences() throws SystemException
    {
    }

    /**
     * Only logs. A name counts as the primary when primaryHost occurs after its first character;
     * any other name takes the alternate branch. Example: with primaryHost "h1", the name "x.h1"
     * gives indexOf 1 and counts as primary, while "h1.x" gives 0 and counts as alternate.
     */
    public synchronized void acceptComponentEstablished(String componentName)
    {
	    if(primaryHost != null && componentName.indexOf(primaryHost) > 0)
	    {
		    Log.debug(this,"Primary OSSS is started, not yet 'up'.");
	    }
	    else 
	    {
		    Log.debug(this,"Alternate OSSS is started, not yet 'up'.");
	    }
    }

    /**
     * Acts only when isMaster is true. For the primary, the flag goes up and every stored
     * subscription is replayed to it. Any other name counts as the alternate, which is marked up
     * if a delegate exists or is otherwise looked up, and then replayed to. The lock is held for
     * the whole replay, so subscription changes by other threads wait until it ends.
     */
    public synchronized void acceptComponentIsMaster(String componentName, boolean isMaster)
    {
	  	
	    if(isMaster)
	    {	
		    if(primaryHost != null && componentName.indexOf(primaryHost) > 0)
		    {
			    Log.debug(this,"Primary OSSS is up.");
			    primaryUp = true;
			    subscribeForPrimary();
		    }
		    else 
		    {
			    Log.debug(this,"Alternate OSSS is up.");
				// If no usable alternate existed at construction and the lookup also fails,
				// alternateUp stays false and the replay below skips every call.
				if(alternateHost != null && alternateDelegate != null )
				{
					alternateUp=true;
				}
				else
				{
					initializeAlternate();
				}
				subscribeForAlternate();
		    }
		}
    }
         
    /**
     * Uses the same indexOf rule, so any name that does not match primaryHost marks the alternate
     * down.
     */
    public synchronized void acceptComponentFailed(String componentName)
    {
	    if(primaryHost != null && componentName.indexOf(primaryHost) > 0)
	    {
		    Log.debug(this,"Primary OSSS is down.");
		    primaryUp = false;
	    }
	    else 
	    {
		    Log.debug(this,"Alternate OSSS is down.");
		    alternateUp = false;
	    }
    }

    public void acceptComponentAdded(String componentName, int componentType, String parentComponentName, int currentState)
    {
	    // no-op
    }
   
    /**
     * With both flags false, every publish, subscribe and acknowledge throws a SystemException,
     * and unsubscribes only update the local maps.
     */
    public synchronized void allRegisteredComponentsFailed()
    {
	    Log.debug(this,"Both Primary and Alternate OSSS are down");
	    primaryUp = false;
		alternateUp = false;
    }

    /**
     * Same effect as allRegisteredComponentsFailed: both servers stop receiving calls.
     */
    public synchronized void allRegisteredComponentsNotMaster()
    {
	    Log.debug(this,"Both Primary and Alternate OSSS are down");
	    primaryUp = false;
		alternateUp = false;
    }

	/**
	 * Ignored; only the master, failed and all-registered events change the up flags.
	 */
	public void acceptComponentRemoved(String componentName, String[] parentComponents)
	{
	}
	
	/**
	 * Replay helpers for user subscriptions; like the firm helpers, they skip a down server and
	 * only log a failure.
	 */
	private void subscribeOrderStatusPrimary(String userId, OrderStatusConsumer consumer, String casSource)
	{
		if(primaryDelegate != null && primaryUp)
		{
			try
			{
			primaryDelegate.subscribeOrderStatus(userId,consumer,casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not subscribe the order with Primary Delegate");	
			}
		}
	}
	private void unsubscribeOrderStatusPrimary(String userId, com.norrerex.idl.consumers.OrderStatusConsumer consumer, String casSource)
	{
		if(primaryDelegate != null && primaryUp)
		{
			try
			{
				primaryDelegate.unsubscribeOrderStatus(userId,consumer,casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not unsubscribe the order with Primary Delegate");	
			}
		}
	}
	private void subscribeOrderStatusAlternate(String userId, com.norrerex.idl.consumers.OrderStatusConsumer consumer, String casSource)
	{
		if(alternateDelegate != null && alternateUp)
		{
			try
			{
				alternateDelegate.subscribeOrderStatus(userId,consumer,casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not subscribe the order with alternate Delegate");	
			}
		}
	}
	private void unsubscribeOrderStatusAlternate(String userId, com.norrerex.idl.consumers.OrderStatusConsumer consumer, String casSource)
	{
		if(alternateDelegate != null && alternateUp)
		{
			try
			{
				alternateDelegate.unsubscribeOrderStatus(userId,consumer,casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not unsubscribe the order with alternate Delegate");	
			}
		}
	}
	/**
	 * Replays the local maps to the primary. For each user, and then each firm, it first
	 * unsubscribes every stored consumer and then subscribes them all again, so a registration the
	 * server may still hold is cleared before it is made again. Keys are copied with toArray
	 * first, and the lock is reentrant, so the nested getter calls do not block.
	 */
	private synchronized void subscribeForPrimary() 
	{
		if(subscriptionsByUser.size() > 0)
		{
			Object[] users = subscriptionsByUser.keySet().toArray();
			for(int i=0;i<users.length;i++)
			{
				Object[] consumers = getUserSubscriptions((String)users[i]);
				Log.information(this,"resubscribe for Order Status for user:" + users[i]+" with Primary : subCount="+consumers.length);
				for(int j=0;j<consumers.length;j++)
				{
					try
					{
						OrderStatusConsumer cons = (OrderStatusConsumer)consumers[j];
						// _is_a asks the consumer's object whether it supports the V2 interface,
						// which can mean a call to that object. V2 consumers take the V2 helpers,
						// which also check groupIdsByConsumer.
						if(cons._is_a(OrderStatusConsumerV2Helper.id()))				
						  unsubscribeOrderStatusPrimaryV2((String)users[i],(OrderStatusConsumerV2)cons,casSource);
						else
						  unsubscribeOrderStatusPrimary((String)users[i],cons,casSource);
					}
					catch(Exception e)
					{	
						Log.exception(this, "Could not unsubscribe order status primary.", e);
					}
				}
				for(int j=0;j<consumers.length;j++)
				{
					try
					{
						OrderStatusConsumer cons = (OrderStatusConsumer)consumers[j];
						// The blockSize from the original V2 subscribe is not kept, so every V2
						// replay passes 0.
						if(cons._is_a(OrderStatusConsumerV2Helper.id()))
							subscribeOrderStatusPrimaryV2((String)users[i],(OrderStatusConsumerV2)cons,casSource,(short)0);
						else
						  subscribeOrderStatusPrimary((String)users[i],cons,casSource);
					}
					catch(Exception e)
					{	
						Log.exception(this, "Could not resubscribe order status primary.", e);
					}
				}
			}
		}
		// Firm consumers are replayed the same way; V2 firm consumers use the firm V2 helpers,
		// which do not consult groupIdsByConsumer.
		if(subscriptionsByFirm.size() > 0)
		{
			Object[] firms = subscriptionsByFirm.keySet().toArray();
			for(int i=0;i<firms.length;i++)
			{
				Object[] consumers = getFirmSubscriptions((ExchangeFirmStruct)firms[i]);
				Log.information(this,"resubscribe for Order Status for firm:" + firms[i]+ " with Primary : subCount="+consumers.length);
				for(int j=0;j<consumers.length;j++)
				{
					try
					{
						OrderStatusConsumer cons = (OrderStatusConsumer)consumers[j];
						if(cons._is_a(OrderStatusConsumerV2Helper.id()))				
						  unsubscribeOrderStatusPrimaryForFirmV2((ExchangeFirmStruct)firms[i],(OrderStatusConsumerV2)cons,casSource);
						else
						  unsubscribeOrderStatusPrimaryForFirm((ExchangeFirmStruct)firms[i],cons,casSource);
					}
					catch(Exception e)
					{	
						Log.exception(this, "Could not unsubscribe order status primary.", e);
					}
				}
				for(int j=0;j<consumers.length;j++)
				{
					try
					{
						OrderStatusConsumer cons = (OrderStatusConsumer)consumers[j];
						if(cons._is_a(OrderStatusConsumerV2Helper.id()))
							subscribeOrderStatusPrimaryForFirmV2((ExchangeFirmStruct)firms[i],(OrderStatusConsumerV2)cons,casSource,(short)0);
						else
						  subscribeOrderStatusPrimaryForFirm((ExchangeFirmStruct)firms[i],cons,casSource);
					}
					catch(Exception e)
					{	
						Log.exception(this, "Could not resubscribe order status primary.", e);
					}
				}
			}
		}
	}
	/**
	 * Mirrors subscribeForPrimary against the alternate; each remote step is skipped while
	 * alternateUp is false.
	 */
	private synchronized void subscribeForAlternate() 
	{
		if(subscriptionsByUser.size() > 0)
		{
			Object[] users = subscriptionsByUser.keySet().toArray();
			for(int i=0;i<users.length;i++)
			{
				Object[] consumers = getUserSubscriptions((String)users[i]);
				Log.information(this,"resubscribe for Order Status for user:" + users[i]+" with Alternate : subCount="+consumers.length);
				for(int j=0;j<consumers.length;j++)
				{
					try
					{
						OrderStatusConsumer cons = (OrderStatusConsumer)consumers[j];
						if(cons._is_a(OrderStatusConsumerV2Helper.id()))				
						  unsubscribeOrderStatusAlternateV2((String)users[i],(OrderStatusConsumerV2)cons,casSource);
						else
						  unsubscribeOrderStatusAlternate((String)users[i],cons,casSource);
					}
					catch(Exception e)
					{	
						Log.exception(this, "Could not unsubscribe order status alternate.", e);
					}
				}
				for(int j=0;j<consumers.length;j++)
				{
					try
					{
						OrderStatusConsumer cons = (OrderStatusConsumer)consumers[j];
						if(cons._is_a(OrderStatusConsumerV2Helper.id()))
							subscribeOrderStatusAlternateV2((String)users[i],(OrderStatusConsumerV2)cons,casSource,(short)0);
					 	else
						  subscribeOrderStatusAlternate((String)users[i],cons,casSource);
					}
					catch(Exception e)
					{	
						Log.exception(this, "Could not resubscribe order status alternate.", e);
					}
				}
			}	
		}
		if(subscriptionsByFirm.size() > 0)
		{
			Object[] firms = subscriptionsByFirm.keySet().toArray();
			for(int i=0;i<firms.length;i++)
			{
				Object[] consumers = getFirmSubscriptions((ExchangeFirmStruct)firms[i]);
				Log.information(this,"resubscribe for Order Status for firm:" + firms[i]+" : subCount="+consumers.length);
				for(int j=0;j<consumers.length;j++)
				{
					try
					{
						OrderStatusConsumer cons = (OrderStatusConsumer)consumers[j];
						if(cons._is_a(OrderStatusConsumerV2Helper.id()))				
						  unsubscribeOrderStatusAlternateForFirmV2((ExchangeFirmStruct)firms[i],(OrderStatusConsumerV2)cons,casSource);
						else
						  unsubscribeOrderStatusAlternateForFirm((ExchangeFirmStruct)firms[i],cons,casSource);
					}
					catch(Exception e)
					{	
						Log.exception(this, "Could not unsubscribe order status alternate.", e);
					}
				}
				for(int j=0;j<consumers.length;j++)
				{
					try
					{
						OrderStatusConsumer cons = (OrderStatusConsumer)consumers[j];
						if(cons._is_a(OrderStatusConsumerV2Helper.id()))
							subscribeOrderStatusAlternateForFirmV2((ExchangeFirmStruct)firms[i],(OrderStatusConsumerV2)cons,casSource,(short)0);
					 	else
						  subscribeOrderStatusAlternateForFirm((ExchangeFirmStruct)firms[i],cons,casSource);
					}
					catch(Exception e)
					{	
						Log.exception(this, "Could not resubscribe order status alternate.", e);
					}
				}
			}	
		}
	}
	/**
	 * Looks up the alternate in the trader directory by the service's repository id and
	 * altConstraint. No match produces an alarm and a logged, not thrown, not-found exception.
	 * With several matches, the first is used. As in the constructor, alternateDelegate and
	 * alternateUp are set only when a host can be read from the result.
	 */
	private void initializeAlternate()
	{
		if(altConstraint != null)
		{
			com.norrerex.idl.businessServices.OrderStatusSubscriptionService altService = null;
			DirectoryQueryResult[] altResponses  = FoundationFramework.getInstance().getTraderService().queryDirectory(OrderStatusSubscriptionServiceHelper.id(), altConstraint);
			if (altResponses.length == 0) 
			{
	   			String errMsg = "No alternate OSSS running.  Could not find alternate OSSS service at::"+
					altConstraint;
				Log.alarm(this, errMsg);
				Log.exception(this, errMsg, ExceptionBuilder.notFoundException(errMsg, 5000));
		   	}
			else if (altResponses.length >= 1) 
			{
				Log.debug(this, "Alternate OSSS service found at::"+ altConstraint);
                if (altResponses.length > 1) 
                {
                    Log.alarm(this, "Found "+altResponses.length+" alternate OSSS services - using first service");
                }
	            // The reference from the first directory entry is resolved with the helper's class
	            // name and cast to the service interface that the proxy wraps.
	            altService = (com.norrerex.idl.businessServices.OrderStatusSubscriptionService) ObjectResolver.resolveObject(altResponses[0].getObjectReference(), OrderStatusSubscriptionServiceHelper.class.getName());
            }
			if (altService != null)
			{
				alternateHost = getHost(altService);
				if (alternateHost != null)
				{
					alternateDelegate=new OrderStatusSubscriptionServiceProxy(altService);
					alternateUp=true;
				}
			}
		}
	}

	/**
	 * V2 subscription whose blockSize is passed through to the servers. On success, the consumer
	 * joins the same per-user list as plain consumers, and replays tell the two kinds apart with
	 * _is_a.
	 */
	public void subscribeOrderStatusV2(String userId, com.norrerex.idl.consumers.OrderStatusConsumerV2 consumer, String casSource, short blockSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException	
	{
		boolean bothDown=true;
		if(primaryDelegate != null && primaryUp)
		{
			try
			{
				primaryDelegate.subscribeOrderStatusV2(userId, consumer, casSource, blockSize);
				bothDown=false;
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not subscribe the order with Primary Delegate V2");	
			}
		}
		if(alternateDelegate != null && alternateUp)
		{
			try
			{
				alternateDelegate.subscribeOrderStatusV2(userId, consumer, casSource, blockSize);
				bothDown=false;
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not subscribe the order with alternate Delegate V2");
			}
		}
		if(bothDown)
		{
			throw ExceptionBuilder.systemException("could not subscribe for the order status",0);
		}	

		addToUserSubscription(userId, consumer);	
	}

	/**
	 * Firm V2 counterpart; the blockSize applies only to this call, and later replays send 0.
	 */
	public void subscribeOrderStatusForFirmV2(ExchangeFirmStruct firm, com.norrerex.idl.consumers.OrderStatusConsumerV2 consumer, String casSource, short blockSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException	
	{
		boolean bothDown=true;
		if(primaryDelegate != null && primaryUp)
		{
			try
			{
				primaryDelegate.subscribeOrderStatusForFirmV2(firm, consumer, casSource, blockSize);
				bothDown=false;
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not subscribe the order with Primary Delegate V2");	
			}
		}
		if(alternateDelegate != null && alternateUp)
		{
			try
			{
				alternateDelegate.subscribeOrderStatusForFirmV2(firm, consumer, casSource, blockSize);
				bothDown=false;
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not subscribe the order with alternate Delegate V2");
			}
		}
		if(bothDown)
		{
			throw ExceptionBuilder.systemException("could not subscribe for the order status for firm",0);
		}	
		addToFirmSubscription(firm, consumer);
	}

	/**
	 * Replay helpers for V2 firm consumers, with the same skip-when-down and log-only failure
	 * handling as the plain firm helpers.
	 */
	private void subscribeOrderStatusPrimaryForFirmV2(ExchangeFirmStruct firm, OrderStatusConsumerV2 consumer, String casSource, short blockSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		if(primaryDelegate != null && primaryUp)
		{
			try
			{
			primaryDelegate.subscribeOrderStatusForFirmV2(firm, consumer, casSource, blockSize);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not subscribe the order with Primary Delegate V2");	
			}
		}
	}

	private void unsubscribeOrderStatusPrimaryForFirmV2(ExchangeFirmStruct firm, OrderStatusConsumerV2 consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		if(primaryDelegate != null && primaryUp)
		{
			try
			{
			primaryDelegate.unsubscribeOrderStatusForFirmV2(firm, consumer, casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not unsubscribe the order with Primary Delegate V2");	
			}
		}
	}

	private void subscribeOrderStatusAlternateForFirmV2(ExchangeFirmStruct firm, OrderStatusConsumerV2 consumer, String casSource, short blockSize)throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		if(alternateDelegate != null && alternateUp)
		{
			try
			{
			alternateDelegate.subscribeOrderStatusForFirmV2(firm, consumer, casSource, blockSize);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not subscribe the order with alternate Delegate V2");	
			}
		}
	}

	private void unsubscribeOrderStatusAlternateForFirmV2(ExchangeFirmStruct firm, OrderStatusConsumerV2 consumer, String casSource)throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		if(alternateDelegate != null && alternateUp)
		{
			try
			{
			alternateDelegate.unsubscribeOrderStatusForFirmV2(firm, consumer,casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not unsubscribe the order with alternate Delegate V2");	
			}
		}
	}

	/**
	 * Same rule as unsubscribeOrderStatus: delegate failures are only logged, and the local entry
	 * is always removed.
	 */
	public void unsubscribeOrderStatusV2(String userId, com.norrerex.idl.consumers.OrderStatusConsumerV2 consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		if(primaryDelegate != null && primaryUp)
		{
			try
			{
				primaryDelegate.unsubscribeOrderStatusV2(userId,consumer, casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not un-subscribe the order with Primary Delegate V2");	
			}
		}
		if(alternateDelegate != null && alternateUp)
		{
			try
			{
				alternateDelegate.unsubscribeOrderStatusV2(userId,consumer,casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not un-subscribe the order with alternate Delegate V2");	
			}
		}
		removeFromUserSubscription(userId, consumer);
	}	

	/**
	 * Firm V2 counterpart, with the same rule of never throwing.
	 */
	public void unsubscribeOrderStatusForFirmV2(ExchangeFirmStruct firm, com.norrerex.idl.consumers.OrderStatusConsumerV2 consumer, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		if(primaryDelegate != null && primaryUp)
		{
			try
			{
				primaryDelegate.unsubscribeOrderStatusForFirmV2(firm, consumer,casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not un-subscribe the order for Firm with Primary Delegate V2");	
			}
		}
		if(alternateDelegate != null && alternateUp)
		{
			try
			{
				alternateDelegate.unsubscribeOrderStatusForFirmV2(firm, consumer,casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not un-subscribe the order for Firm with alternate Delegate V2");	
			}
		}
		removeFromFirmSubscription(firm, consumer);
	}

	/**
	 * Same at-least-one-success rule as the other subscribes. The consumer is stored under the
	 * user like other V2 consumers, and its group id is remembered so replays call
	 * subscribeOrderStatusForTradingFirmUser again instead of subscribeOrderStatusV2.
	 */
	public void subscribeOrderStatusForTradingFirmUser(
			String userId,
			String groupId, 
			OrderStatusConsumerV2 orderStatusConsumer,
			String casSource,
			short blockSize)
		throws 
			SystemException, 
			CommunicationException, 
			DataValidationException, 
			AuthorizationException
	{
		boolean bothDown=true;
		if(primaryDelegate != null && primaryUp)
		{
			try
			{
			primaryDelegate.subscribeOrderStatusForTradingFirmUser(userId,groupId, orderStatusConsumer, casSource, blockSize);
			bothDown=false;
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not subscribe the order with Primary Delegate V2");	
			}
		}
		if(alternateDelegate != null && alternateUp)
		{
			try
			{
				alternateDelegate.subscribeOrderStatusForTradingFirmUser(userId,groupId, orderStatusConsumer, casSource, blockSize);
				bothDown=false;
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not subscribe the order with alternate Delegate V2");
			}
		}
		if(bothDown)
		{
			throw ExceptionBuilder.systemException("could not subscribe for the order status",0);
		}	

		// Hashtable rejects null keys and values, so groupId and the consumer must be non-null
		// here; this map relies on Hashtable's own per-call locking rather than the lock that
		// guards the subscription lists.
		groupIdsByConsumer.put(orderStatusConsumer, groupId);
		addToUserSubscription(userId, orderStatusConsumer);	
	}
	
	/**
	 * Never throws for delegate failures. Afterwards, both the list entry and the group id are
	 * dropped, so later replays leave this consumer out.
	 */
	public void unsubscribeOrderStatusForTradingFirmUser(
			String userId,
			String groupId, 
			OrderStatusConsumerV2 orderStatusConsumer,
			String casSource) 
		throws 
			SystemException, 
			CommunicationException, 
			DataValidationException, 
			AuthorizationException
	{
		if(primaryDelegate != null && primaryUp)
		{
			try
			{
				primaryDelegate.unsubscribeOrderStatusForTradingFirmUser(userId,groupId, orderStatusConsumer, casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not un-subscribe the order with Primary Delegate V2");	
			}
		}
		if(alternateDelegate != null && alternateUp)
		{
			try
			{
				alternateDelegate.unsubscribeOrderStatusForTradingFirmUser(userId,groupId, orderStatusConsumer,casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not un-subscribe the order with alternate Delegate V2");	
			}
		}
		removeFromUserSubscription(userId, orderStatusConsumer);
		groupIdsByConsumer.remove(orderStatusConsumer);
	}	

	/**
	 * Chooses the remote call by whether a group id was recorded for this consumer, so a
	 * trading-firm-user subscription is replayed in the same form with the same group id.
	 */
	private void subscribeOrderStatusPrimaryV2(String userId, OrderStatusConsumerV2 consumer, String casSource, short blockSize)
	{
		if(primaryDelegate != null && primaryUp)
		{
			try
			{
			String groupId = (String)groupIdsByConsumer.get(consumer);
			if(groupId != null)
				primaryDelegate.subscribeOrderStatusForTradingFirmUser(userId, groupId, consumer, casSource, blockSize);
			else
				primaryDelegate.subscribeOrderStatusV2(userId,consumer,casSource, blockSize);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not subscribe the order with Primary Delegate V2");	
			}
		}
	}
	/**
	 * Uses the same group-id test, so the removal matches the form in which the consumer was
	 * added.
	 */
	private void unsubscribeOrderStatusPrimaryV2(String userId, com.norrerex.idl.consumers.OrderStatusConsumerV2 consumer, String casSource)
	{
		if(primaryDelegate != null && primaryUp)
		{
			try
			{
				String groupId = (String)groupIdsByConsumer.get(consumer);
				if(groupId != null)
					primaryDelegate.unsubscribeOrderStatusForTradingFirmUser(userId, groupId, consumer, casSource);
				else
					primaryDelegate.unsubscribeOrderStatusV2(userId,consumer,casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not unsubscribe the order with Primary Delegate V2");	
			}
		}
	}
	/**
	 * Alternate counterpart of subscribeOrderStatusPrimaryV2.
	 */
	private void subscribeOrderStatusAlternateV2(String userId, com.norrerex.idl.consumers.OrderStatusConsumerV2 consumer, String casSource, short blockSize)
	{
		if(alternateDelegate != null && alternateUp)
		{
			try
			{
				String groupId = (String)groupIdsByConsumer.get(consumer);
				if(groupId != null)
					alternateDelegate.subscribeOrderStatusForTradingFirmUser(userId, groupId, consumer, casSource, blockSize);
				else
					alternateDelegate.subscribeOrderStatusV2(userId,consumer,casSource, blockSize);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not subscribe the order with alternate Delegate V2");	
			}
		}
	}
	/**
	 * Alternate counterpart of unsubscribeOrderStatusPrimaryV2.
	 */
	private void unsubscribeOrderStatusAlternateV2(String userId, com.norrerex.idl.consumers.OrderStatusConsumerV2 consumer, String casSource)
	{
		if(alternateDelegate != null && alternateUp)
		{
			try
			{
				String groupId = (String)groupIdsByConsumer.get(consumer);
				if(groupId != null)
					alternateDelegate.unsubscribeOrderStatusForTradingFirmUser(userId, groupId, consumer, casSource);
				else
					alternateDelegate.unsubscribeOrderStatusV2(userId,consumer,casSource);
			}
			catch(Exception e)
			{
				Log.alarm(this,"Could not unsubscribe the order with alternate Delegate V2");	
			}
		}
	}

}
