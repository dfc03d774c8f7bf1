/*
 * Fronts two remote quote status subscription services, a primary and an alternate, behind one
 * QuoteStatusSubscriptionService interface. Acknowledgements go to the primary and fall back to
 * the alternate. Publishes, subscribes and unsubscribes go to every side whose delegate exists and
 * whose up flag is set, and they fail only when no side accepted the call. Each successful user or
 * firm subscription is recorded locally, and a group id is kept for each trading-firm-user
 * consumer. Component status callbacks change the up flags. When a side reports itself master,
 * every recorded consumer is unsubscribed and then subscribed again at that side.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.businessServices.QuoteStatusSubscriptionServiceHelper;
import com.norrerex.idl.cmiUser.ExchangeFirmStruct;
import com.norrerex.idl.consumers.QuoteStatusConsumer;
import com.norrerex.idl.consumers.QuoteStatusConsumerV2;
import com.norrerex.idl.consumers.QuoteStatusConsumerV2Helper;
import com.norrerex.idl.quote.QuoteAcknowledgeStruct;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.businessServices.QuoteStatusSubscriptionService;
import com.norrerex.util.ExceptionBuilder;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * The same instance serves callers through the service interface and receives status events
 * through the component consumer interface. Both paths share the delegate fields, the up flags and
 * the subscription tables.
 */
public class QuoteStatusSubscriptionServiceHAProxy extends com.norrerex.infrastructureServices.foundationFramework.BObject
        implements QuoteStatusSubscriptionService, com.norrerex.interfaces.events.ComponentConsumer {
    /**
     * Wraps the primary remote object. It stays null when the constructor receives no primary, and
     * every call checks it for null before use.
     */
    private QuoteStatusSubscriptionService primaryDelegate;
    /**
     * Wraps the alternate remote object. Besides the constructor, initializeAlternate can set it
     * later, when the alternate becomes master and no alternate exists yet.
     */
    private QuoteStatusSubscriptionService alternateDelegate;
    /**
     * Host read from the primary's TIOP profile. Status callbacks look for it in component names
     * to tell primary events from alternate ones, so while it is null every callback takes the
     * alternate branch.
     */
    private String primaryHost = null;
    /**
     * Host of the alternate. When it is null, the constructor skips the alternate delegate, and a
     * later master event triggers a directory lookup.
     */
    private String alternateHost = null;
    /**
     * The up flags gate every delegate call. They start true only for delegates built in the
     * constructor, and afterwards they change only through the status callbacks or
     * initializeAlternate.
     */
    private boolean primaryUp = false;
    private boolean alternateUp = false;
    /**
     * Trader service query constraint used to find an alternate service later. When it is null,
     * initializeAlternate does nothing.
     */
    private String altConstraint = null;
    /**
     * Maps each user id to an ArrayList of consumers whose subscription at least one side
     * accepted. These lists are the source for replay after a side becomes master, and a list can
     * hold the same consumer more than once.
     */
    private Hashtable subscriptionsByUser;
    /**
     * Same structure as the user table but keyed by firm struct, so Hashtable lookups depend on
     * that struct's own equals and hashCode.
     */
    private Hashtable subscriptionsByFirm;
    /**
     * Process name read from configuration. Replayed subscriptions pass this value as their source
     * in place of the source callers gave. It stays null if the property cannot be read.
     */
    private String casSource;
    /**
     * Group id for each V2 consumer that subscribed as a trading firm user. During replay, the
     * presence of an entry selects the trading-firm-user calls over the plain V2 ones.
     */
    private Hashtable groupIdsByConsumer = new Hashtable();

    /**
     * Builds a delegate for each non-null remote object. The primary is wrapped even when its host
     * cannot be read, but the alternate is wrapped only when its host is known. A missing
     * alternate can still be found later through altConstraint.
     */
    public QuoteStatusSubscriptionServiceHAProxy(org.omg.CORBA.Object primaryDelegate, org.omg.CORBA.Object alternateDelegate, String altConstraint) {
        QuoteStatusSubscriptionServiceProxy primDelegate = null;
        QuoteStatusSubscriptionServiceProxy altDelegate = null;
        if (primaryDelegate != null) {
            primaryHost = getHost(primaryDelegate);
            primDelegate = new QuoteStatusSubscriptionServiceProxy(primaryDelegate);
            primaryUp = true;
        }
        if (alternateDelegate != null) {
            alternateHost = getHost(alternateDelegate);
            // When the alternate's host cannot be read, the alternate is left unset and
            // alternateUp stays false. Calls skip it until initializeAlternate installs one.
            if (alternateHost != null) {
                altDelegate = new QuoteStatusSubscriptionServiceProxy(alternateDelegate);
                alternateUp = true;
            }
        }
        // For a missing side, setDelegate only logs an alarm, so that field stays null.
        setDelegate(primDelegate, altDelegate);
        this.altConstraint = altConstraint;
        subscriptionsByUser = new Hashtable();
        subscriptionsByFirm = new Hashtable();
        try {
            // A failed property lookup is only logged, which leaves casSource null for every later
            // replay.
            casSource = FoundationFramework.getInstance().getConfigService().getProperty("Process.name()");
        } catch (com.norrerex.infrastructureServices.systemsManagementService.NoSuchPropertyException ex) {
            Log.exception(this, "Couldn't get the cas process name", ex);
        }
    }

    /**
     * Forwards straight to the framework base class; this proxy adds no setup of its own here.
     */
    public void create(String componentName) {
        super.create(componentName);
    }

    /**
     * Registers this proxy, as a component consumer, with the session management service for
     * process references. Any failure is only logged, and the up flags then keep their constructor
     * values.
     */
    public void initialize() {
        try {
            com.norrerex.infrastructureServices.foundationFramework.FoundationFramework.getInstance().getSessionManagementService().registerConsumerForProcessReferences(this);
        } catch (Exception e) {
            Log.exception(this, "Couldn't register with SMS for FE's status", e);
        }
    }

    /**
     * Reads the host from the object's TIOP profile by casting through the ORB's own delegate and
     * IOR types, so the object must come from that ORB. Returns null when the profile is absent or
     * the lookup reports ProfileNotPresent. Other runtime errors, such as a failed cast, propagate
     * to the caller.
     */
    private String getHost(org.omg.CORBA.Object obj) {
        String host = null;
        try {
            com.norrerex.ORBInfra.IOPImpl.IORImpl ior = ((com.norrerex.ORBInfra.ORB.DelegateImpl)((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate()).getIOR();
            com.norrerex.ORBInfra.TIOP.TIOPProfileImpl tProfile = (com.norrerex.ORBInfra.TIOP.TIOPProfileImpl)ior.getProfile(com.norrerex.ORBInfra.TIOP.TIOPProfileImpl.tag);
            // A profile lookup that returns null gives a null host without any log entry.
            if (tProfile != null)
                host = tProfile.getHost();
        } catch (com.norrerex.ORBInfra.IOPImpl.ProfileNotPresent e) {
            Log.alarm(this, "Could not get the host name" + e);
        }
        return host;
    }

    /**
     * Sets each field only when a non-null wrapper is given. A null argument leaves the field
     * unchanged and logs an alarm.
     */
    private void setDelegate(QuoteStatusSubscriptionServiceProxy primaryDelegate, QuoteStatusSubscriptionServiceProxy alternateDelegate) {
        if (primaryDelegate != null) {
            this.primaryDelegate = primaryDelegate;
        } else {
            Log.alarm("Could not set the Primary Delegate");
        }
        if (alternateDelegate != null) {
            this.alternateDelegate = alternateDelegate;
        } else {
            Log.alarm("Could not set the Alternate Delegate");
        }
    }

    /**
     * Acknowledges through a single side when possible. The primary is tried first, and the
     * alternate only when the primary was skipped or threw. Exceptions from either delegate,
     * including the declared checked ones, are logged and swallowed.
     */
    public void ackQuoteStatus(QuoteAcknowledgeStruct ackStruct) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        boolean ack = false;
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                primaryDelegate.ackQuoteStatus(ackStruct);
                ack = true;
            } catch (Exception e) {
                Log.alarm(this, "Could not acknowledge the Primary Delegate");
            }
        }
        // The !ack test keeps the alternate out of the call whenever the primary already
        // acknowledged.
        if ((!ack) && (alternateDelegate != null) && (alternateUp)) {
            try {
                alternateDelegate.ackQuoteStatus(ackStruct);
                ack = true;
            } catch (Exception e) {
                Log.alarm(this, "Could not acknowledge the Alternate Delegate");
            }
        }
        if (!ack) {
            // Reached when neither side acknowledged. Example: primaryUp is false and the
            // alternate throws, so ack stays false and one system exception replaces the delegate
            // errors.
            throw ExceptionBuilder.systemException("could not acknowledge the quote status", 0);
        }
    }

    /**
     * Sends the publish to every available side rather than using fallback. The call fails only
     * when no side accepted it. Example: the primary throws and the alternate succeeds, so
     * bothDown becomes false and no exception is raised.
     */
    public void publishQuoteStatus(String userId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        boolean bothDown = true;
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                primaryDelegate.publishQuoteStatus(userId);
                bothDown = false;
            } catch (Exception e) {
                Log.alarm(this, "Could not publish with Primary Delegate");
            }
        }
        if ((alternateDelegate != null) && (alternateUp)) {
            try {
                alternateDelegate.publishQuoteStatus(userId);
                bothDown = false;
            } catch (Exception e) {
                Log.alarm(this, "Could not publish with Alternate Delegate");
            }
        }
        if (bothDown) {
            throw ExceptionBuilder.systemException("could not publish the quote status", 0);
        }
    }

    /**
     * Subscribes at every available side. The consumer is recorded locally only after at least one
     * side accepted, so a consumer that both sides rejected is never replayed. A side that was
     * down at this moment receives the consumer later, through replay, when it turns master.
     */
    public void subscribeQuoteStatus(String userId, QuoteStatusConsumer qsc, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        boolean bothDown = true;
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                primaryDelegate.subscribeQuoteStatus(userId, qsc, casSource);
                bothDown = false;
            } catch (Exception e) {
                Log.alarm(this, "Could not subscribe with Primary Delegate");
            }
        }
        if ((alternateDelegate != null) && (alternateUp)) {
            try {
                alternateDelegate.subscribeQuoteStatus(userId, qsc, casSource);
                bothDown = false;
            } catch (Exception e) {
                Log.alarm(this, "Could not subscribe with alternate Delegate");
            }
        }
        if (bothDown) {
            throw ExceptionBuilder.systemException("could not subscribe for the quote status", 0);
        }
        // Reached only on success. A later unsubscribe removes this entry again.
        addToUserSubscription(userId, qsc);
    }

    /**
     * Creates the list on first use and appends without checking for duplicates. Subscribing the
     * same consumer twice therefore stores it twice and replays it twice. The lock is the same
     * monitor the callbacks and the replay methods hold.
     */
    private void addToUserSubscription(String userId, QuoteStatusConsumer qsc) {

        synchronized (this) {
            ArrayList myList = (ArrayList) subscriptionsByUser.get(userId);
            if (myList == null) {
                myList = new ArrayList();
                subscriptionsByUser.put(userId, myList);
            }
            myList.add(qsc);
        }
    }

    /**
     * Returns a snapshot array taken under the lock. Callers can iterate it and make remote calls
     * while other threads change the live list. An unknown user yields an empty array, never null.
     */
    private Object[] getUserSubscriptions(String userId) {
        Object[] consumers = null;
        synchronized (this) {
            ArrayList myList = (ArrayList) subscriptionsByUser.get(userId);
            if (myList == null) {
                myList = new ArrayList();
            }
            consumers = myList.toArray();
        }
        return consumers;
    }

    /**
     * Firm counterpart of addToUserSubscription, with the same first-use list creation and the
     * same duplicate behaviour.
     */
    private void addToFirmSubscription(ExchangeFirmStruct firm, QuoteStatusConsumer qsc) {
        synchronized (this) {
            ArrayList myList = (ArrayList) subscriptionsByFirm.get(firm);
            if (myList == null) {
                myList = new ArrayList();
                subscriptionsByFirm.put(firm, myList);
            }
            myList.add(qsc);
        }
    }

    /**
     * Firm counterpart of getUserSubscriptions. An unknown firm yields an empty snapshot array.
     */
    private Object[] getFirmSubscriptions(ExchangeFirmStruct firm) {
        Object[] consumers = null;
        synchronized (this) {
            ArrayList myList = (ArrayList) subscriptionsByFirm.get(firm);
            if (myList == null) {
                myList = new ArrayList();
            }
            consumers = myList.toArray();
        }
        return consumers;
    }

    /**
     * ArrayList.remove drops only the first equal entry, so one copy of a duplicated consumer
     * remains. An emptied list stays in the table, and replay then visits that user and logs
     * subCount=0.
     */
    private void removeFromUserSubscription(String userId, QuoteStatusConsumer qsc) {
        synchronized (this) {
            ArrayList myList = (ArrayList) subscriptionsByUser.get(userId);
            if (myList != null) {
                myList.remove(qsc);
            }
        }
    }

    /**
     * Firm counterpart of removeFromUserSubscription. Removing a consumer that was never added, or
     * a firm with no list, does nothing.
     */
    private void removeFromFirmSubscription(ExchangeFirmStruct firm, QuoteStatusConsumer qsc) {
        synchronized (this) {
            ArrayList myList = (ArrayList) subscriptionsByFirm.get(firm);
            if (myList != null) {
                myList.remove(qsc);
            }
        }
    }

    /**
     * Replay helper for the primary. Failures are logged and swallowed so that the replay loop
     * moves on to the next consumer, and the local tables are not touched.
     */
    private void subscribeQuoteStatusPrimary(String userId, QuoteStatusConsumer qsc, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                primaryDelegate.subscribeQuoteStatus(userId, qsc, casSource);
            } catch (Exception e) {
                Log.alarm(this, "Could not subscribe the quote with Primary Delegate");
            }
        }
    }

    /**
     * Replay helper that drops a plain consumer at the primary before it is subscribed again.
     * Errors are only logged.
     */
    private void unsubscribeQuoteStatusPrimary(String userId, QuoteStatusConsumer qsc, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                primaryDelegate.unsubscribeQuoteStatus(userId, qsc, casSource);
            } catch (Exception e) {
                Log.alarm(this, "Could not unsubscribe the quote with Primary Delegate");
            }
        }
    }

    /**
     * Alternate counterpart of subscribeQuoteStatusPrimary. It is skipped unless the alternate
     * exists and is up.
     */
    private void subscribeQuoteStatusAlternate(String userId, QuoteStatusConsumer qsc, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        if ((alternateDelegate != null) && (alternateUp)) {
            try {
                alternateDelegate.subscribeQuoteStatus(userId, qsc, casSource);
            } catch (Exception e) {
                Log.alarm(this, "Could not subscribe the quote with alternate Delegate");
            }
        }
    }

    /**
     * Alternate counterpart of unsubscribeQuoteStatusPrimary. Errors are only logged.
     */
    private void unsubscribeQuoteStatusAlternate(String userId, QuoteStatusConsumer qsc, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        if ((alternateDelegate != null) && (alternateUp)) {
            try {
                alternateDelegate.unsubscribeQuoteStatus(userId, qsc, casSource);
            } catch (Exception e) {
                Log.alarm(this, "Could not unsubscribe the quote with alternate Delegate");
            }
        }
    }

    /**
     * Same both-sides rule as subscribeQuoteStatus, but for a whole firm. The consumer is stored
     * under the firm key only after at least one side accepted.
     */
    public void subscribeQuoteStatusForFirm(ExchangeFirmStruct firm, QuoteStatusConsumer qsc, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        boolean bothDown = true;
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                primaryDelegate.subscribeQuoteStatusForFirm(firm, qsc, casSource);
                bothDown = false;
            } catch (Exception e) {
                Log.alarm(this, "Could not subscribe with Primary Delegate for firm");
            }
        }
        if ((alternateDelegate != null) && (alternateUp)) {
            try {
                alternateDelegate.subscribeQuoteStatusForFirm(firm, qsc, casSource);
                bothDown = false;
            } catch (Exception e) {
                Log.alarm(this, "Could not subscribe with alternate Delegate for firm");
            }
        }
        if (bothDown) {
            throw ExceptionBuilder.systemException("could not subscribe for the quote status for firm", 0);
        }
        addToFirmSubscription(firm, qsc);
    }

    /**
     * Public, but within this class only the firm replay uses it. It never throws and never
     * updates the firm table.
     */
    public void subscribeQuoteStatusPrimaryForFirm(ExchangeFirmStruct firm, QuoteStatusConsumer qsc, String casSource) {
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                primaryDelegate.subscribeQuoteStatusForFirm(firm, qsc, casSource);
            } catch (Exception e) {
                Log.alarm(this, "Could not subscribe the Quote with Primary Delegate");
            }
        }
    }

    /**
     * Drops a firm subscription at the primary only, during replay. Errors are logged, not thrown.
     */
    public void unsubscribeQuoteStatusPrimaryForFirm(ExchangeFirmStruct firm, QuoteStatusConsumer qsc, String casSource) {
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                primaryDelegate.unsubscribeQuoteStatusForFirm(firm, qsc, casSource);
            } catch (Exception e) {
                Log.alarm(this, "Could not unsubscribe the Quote with Primary Delegate");
            }
        }
    }

    /**
     * Alternate firm subscribe used by replay. Errors are logged, not thrown.
     */
    public void subscribeQuoteStatusAlternateForFirm(ExchangeFirmStruct firm, QuoteStatusConsumer qsc, String casSource) {
        if ((alternateDelegate != null) && (alternateUp)) {
            try {
                alternateDelegate.subscribeQuoteStatusForFirm(firm, qsc, casSource);
            } catch (Exception e) {
                Log.alarm(this, "Could not unsubscribe the Quote with alternate Delegate");
            }
        }
    }

    /**
     * Alternate firm unsubscribe used by replay. Errors are logged, not thrown.
     */
    public void unsubscribeQuoteStatusAlternateForFirm(ExchangeFirmStruct firm, QuoteStatusConsumer qsc, String casSource) {
        if ((alternateDelegate != null) && (alternateUp)) {
            try {
                alternateDelegate.unsubscribeQuoteStatusForFirm(firm, qsc, casSource);
            } catch (Exception e) {
                Log.alarm(this, "Could not unsubscribe the Quote with alternate Delegate");
            }
        }
    }

    /**
     * Tries both sides and does not throw when they fail. The local record is removed in every
     * case, so the consumer is not replayed later even if a side kept it.
     */
    public void unsubscribeQuoteStatus(String userId, QuoteStatusConsumer qsc, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                primaryDelegate.unsubscribeQuoteStatus(userId, qsc, casSource);
            } catch (Exception e) {
                Log.alarm(this, "Could not un-subscribe the quote with Primary Delegate");
            }
        }
        if ((alternateDelegate != null) && (alternateUp)) {
            try {
                alternateDelegate.unsubscribeQuoteStatus(userId, qsc, casSource);
            } catch (Exception e) {
                Log.alarm(this, "Could not un-subscribe the quote with alternate Delegate");
            }
        }
        removeFromUserSubscription(userId, qsc);
    }

    /**
     * Firm counterpart of unsubscribeQuoteStatus. Delegate failures are only logged, and the firm
     * table entry is removed regardless.
     */
    public void unsubscribeQuoteStatusForFirm(ExchangeFirmStruct firm, QuoteStatusConsumer qsc, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                primaryDelegate.unsubscribeQuoteStatusForFirm(firm, qsc, casSource);
            } catch (Exception e) {
                Log.alarm(this, "Could not un-subscribe the quote for Firm with Primary Delegate");
            }
        }
        if ((alternateDelegate != null) && (alternateUp)) {
            try {
                alternateDelegate.unsubscribeQuoteStatusForFirm(firm, qsc, casSource);
            } catch (Exception e) {
                Log.alarm(this, "Could not un-subscribe the quote for Firm with alternate Delegate");
            }
        }
        removeFromFirmSubscription(firm, qsc);
    }

    /**
     * Added and removed events need no action. Only the failure and master callbacks below change
     * the up flags.
     */
    public void acceptComponentAdded(String componentName, int componentType, String parentComponentName, int currentState) {
    }

    public void acceptComponentRemoved(String componentName, String[] parentComponentNames) {
    }

    /**
     * Only logs, because a started side is not used until it reports itself master. A name counts
     * as primary when it contains primaryHost at an index above zero. A name that starts with the
     * host, or any name while primaryHost is null, is treated as the alternate.
     */
    public synchronized void acceptComponentEstablished(String componentName) {
        if (primaryHost != null && componentName.indexOf(primaryHost) > 0) {
            Log.debug(this, "Primary QSSS is started, not yet 'up'.");
        } else {
            Log.debug(this, "Alternate QSSS is started, not yet 'up'.");
        }
    }

    /**
     * Marks one side down so calls skip it, while its subscriptions stay recorded for replay when
     * it returns. Example: with primaryHost null, every failure, even the primary's, clears
     * alternateUp.
     */
    public synchronized void acceptComponentFailed(String componentName) {
        if (primaryHost != null && componentName.indexOf(primaryHost) > 0) {
            Log.debug(this, "Primary QSSS is down.");
            primaryUp = false;
        } else {
            Log.debug(this, "Alternate QSSS is down.");
            alternateUp = false;
        }
    }

    /**
     * Acts only when isMaster is true; a false value changes nothing. The matched side is marked
     * up and every recorded consumer is replayed onto it. primaryUp is set even when
     * primaryDelegate is null, and the null checks in every call cover that case.
     */
    public synchronized void acceptComponentIsMaster(String componentName, boolean isMaster) {
        if (isMaster) {
            if (primaryHost != null && componentName.indexOf(primaryHost) > 0) {
                Log.debug(this, "Primary QSSS is up.");
                primaryUp = true;
                subscribeForPrimary();
            } else {
                Log.debug(this, "Alternate QSSS is up.");
                // An existing alternate is reused. Otherwise initializeAlternate looks one up
                // through altConstraint, and if that also fails, alternateUp stays false and every
                // call in the replay below is skipped.
                if ((alternateHost != null) && (alternateDelegate != null)) {
                    alternateUp = true;
                } else {
                    initializeAlternate();
                }
                // The replay runs in both branches, because it checks alternateUp per call and not
                // here.
                subscribeForAlternate();
            }
        }
    }

    /**
     * Clears both flags. Every subscribe, publish and acknowledge then throws a system exception,
     * and unsubscribes only update the local tables, until a master event brings a side back up.
     */
    public synchronized void allRegisteredComponentsFailed() {
        Log.debug(this, "Both Primary and Alternate QSSS are down");
        primaryUp = false;
        alternateUp = false;
    }

    /**
     * Has the same effect as a total failure: with no master, neither side receives calls.
     */
    public synchronized void allRegisteredComponentsNotMaster() {
        Log.debug(this, "Both Primary and Alternate QSSS are down");
        primaryUp = false;
        alternateUp = false;
    }

    /**
     * Looks up an alternate through the trader service when altConstraint is set. It installs the
     * alternate and marks it up only when a service is found and its host can be read.
     */
    private void initializeAlternate() {
        if (altConstraint != null) {
            com.norrerex.idl.businessServices.QuoteStatusSubscriptionService altService = null;
            com.norrerex.infrastructureServices.traderService.DirectoryQueryResult[] altResponses;
            // The query combines the service's repository id with the configured constraint.
            altResponses = FoundationFramework.getInstance().getTraderService().queryDirectory(QuoteStatusSubscriptionServiceHelper.id(), altConstraint);

            // With no match, the not-found exception is built only to be logged, not thrown. The
            // method continues with altService null, and the alternate stays unset.
            if (altResponses.length == 0) {
                String errMsg = "No alternate QSSS running.  Could not find alternate QSSS service at::" + altConstraint;
                Log.alarm(this, errMsg);
                Log.exception(this, errMsg, ExceptionBuilder.notFoundException(errMsg, 5000));
            } else if (altResponses.length >= 1) {
                Log.debug(this, "Alternate QSSS service found at::" + altConstraint);
                // When several services match, the count is logged and the first one is used.
                if (altResponses.length > 1) {
                    Log.alarm(this, "Found " + altResponses.length + " alternate QSSS services - using first service");
                }
                altService = (com.norrerex.idl.businessServices.QuoteStatusSubscriptionService)
                        com.norrerex.server.util.ObjectResolver.resolveObject(altResponses[0].getObjectReference(),
                                                                          com.norrerex.idl.businessServices.QuoteStatusSubscriptionServiceHelper.class.getName());
            }
            // As in the constructor, an unreadable host means no delegate is installed and
            // alternateUp keeps its value.
            alternateHost = (altService != null) ? getHost(altService) : null;
            if (alternateHost != null) {
                alternateDelegate = new QuoteStatusSubscriptionServiceProxy(altService);
                alternateUp = true;
            }
        }
    }

    /**
     * Replays every recorded user consumer and firm consumer onto the primary in two passes per
     * key: unsubscribe all, then subscribe all. The key sets are copied to arrays first. The
     * method holds the instance lock, reentrant when called from acceptComponentIsMaster, so table
     * updates from other threads wait until all these remote calls finish.
     */
    private synchronized void subscribeForPrimary() {
        if (subscriptionsByUser.size() > 0) {
            Object[] users = subscriptionsByUser.keySet().toArray();
            for (int i = 0; i < users.length; ++i) {
                // Snapshot of this user's consumers. Duplicates appear as separate entries, and
                // each one gets its own unsubscribe and subscribe.
                Object[] consumers = getUserSubscriptions((String) users[i]);

                Log.information(this, "resubscribe for Quote Status for user:" + users[i] + " with Primary : subCount=" + consumers.length);
                for (int j = 0; j < consumers.length; ++j) {
                    try {
                        QuoteStatusConsumer cons = (QuoteStatusConsumer) consumers[j];
                        // Chooses the V2 helpers when the consumer reports the V2 repository id.
                        // Inside those helpers, a stored group id further selects the
                        // trading-firm-user calls.
                        if (cons._is_a(QuoteStatusConsumerV2Helper.id())) {
                            unsubscribeQuoteStatusPrimaryV2((String) users[i], (QuoteStatusConsumerV2) cons, casSource);
                        } else {
                            unsubscribeQuoteStatusPrimary((String) users[i], cons, casSource);
                        }
                    } catch (Exception e) {
                        // A failure for one consumer is logged, and the loop continues with the
                        // next.
                        Log.exception(this, "Could not unsubscribe quote status primary.", e);
                    }

                }

                //now re-subscribe them at Primary
                for (int j = 0; j < consumers.length; ++j) {
                    try {
                        QuoteStatusConsumer cons = (QuoteStatusConsumer) consumers[j];
                        if (cons._is_a(QuoteStatusConsumerV2Helper.id())) {
                            // The block size given at subscribe time is not recorded, so replay
                            // always passes 0.
                            subscribeQuoteStatusPrimaryV2((String) users[i], (QuoteStatusConsumerV2) cons, casSource, (short)0);
                        } else {
                            subscribeQuoteStatusPrimary((String) users[i], cons, casSource);
                        }
                    } catch (Exception e) {
                        Log.exception(this, "Could not resubscribe quote status primary.", e);
                    }
                }
            }
        }

        // Firm consumers are replayed the same way. The firm V2 helpers do not consult
        // groupIdsByConsumer.
        if (subscriptionsByFirm.size() > 0) {
            Object[] firms = subscriptionsByFirm.keySet().toArray();
            for (int i = 0; i < firms.length; ++i) {
                Object[] consumers = getFirmSubscriptions((ExchangeFirmStruct)firms[i]);

                // Logs the firm struct's string form and the size of the snapshot before any
                // remote call.
                Log.information(this, "resubscribe for Quote Status for firm:" + firms[i] + " with Primary : subCount=" + consumers.length);
                for (int j = 0; j < consumers.length; ++j) {
                    try {
                        QuoteStatusConsumer cons = (QuoteStatusConsumer) consumers[j];
                        if (cons._is_a(QuoteStatusConsumerV2Helper.id())) {
                            unsubscribeQuoteStatusPrimaryForFirmV2((ExchangeFirmStruct) firms[i], (QuoteStatusConsumerV2) cons, casSource);
                        } else {
                            unsubscribeQuoteStatusPrimaryForFirm((ExchangeFirmStruct) firms[i], cons, casSource);
                        }
                    } catch (Exception e) {
                        Log.exception(this, "Could not unsubscribe quote status primary.", e);
                    }
                }

                //now re-subscribe them at Primary
                for (int j = 0; j < consumers.length; ++j) {
                    try {
                        QuoteStatusConsumer cons = (QuoteStatusConsumer) consumers[j];
                        if (cons._is_a(QuoteStatusConsumerV2Helper.id())) {
                            // Firm V2 replay also passes a block size of 0.
                            subscribeQuoteStatusPrimaryForFirmV2((ExchangeFirmStruct) firms[i], (QuoteStatusConsumerV2) cons, casSource, (short)0);
                        } else {
                            subscribeQuoteStatusPrimaryForFirm((ExchangeFirmStruct) firms[i], cons, casSource);
                        }
                    } catch (Exception e) {
                        Log.exception(this, "Could not resubscribe quote status primary.", e);
                    }
                }
            }
        }
    }

    /**
     * Mirror of subscribeForPrimary aimed at the alternate. Each helper checks alternateUp, so if
     * initializeAlternate found no service, every call is skipped and only the log lines remain.
     */
    private synchronized void subscribeForAlternate() {
        if (subscriptionsByUser.size() > 0) {
            Object[] users = subscriptionsByUser.keySet().toArray();
            for (int i = 0; i < users.length; ++i) {
                // A snapshot is taken under the same reentrant lock, so it cannot change during
                // the two passes.
                Object[] consumers = getUserSubscriptions((String) users[i]);

                Log.information(this, "resubscribe for Quote Status for user:" + users[i] + " with Alternate : subCount=" + consumers.length);
                for (int j = 0; j < consumers.length; ++j) {
                    try {
                        QuoteStatusConsumer cons = (QuoteStatusConsumer) consumers[j];
                        if (cons._is_a(QuoteStatusConsumerV2Helper.id())) {
                            // Uses the group id, if stored, to drop a trading-firm-user
                            // registration rather than a plain V2 one.
                            unsubscribeQuoteStatusAlternateV2((String) users[i], (QuoteStatusConsumerV2) cons, casSource);
                        } else {
                            unsubscribeQuoteStatusAlternate((String) users[i], cons, casSource);
                        }
                    } catch (Exception e) {
                        Log.exception(this, "Could not unsubscribe quote status alternate.", e);
                    }
                }

                //now re-subscribe them at Alternate
                for (int j = 0; j < consumers.length; ++j) {
                    try {
                        QuoteStatusConsumer cons = (QuoteStatusConsumer) consumers[j];
                        if (cons._is_a(QuoteStatusConsumerV2Helper.id())) {
                            // Subscribed again with casSource and a block size of 0, not with the
                            // values the caller originally passed.
                            subscribeQuoteStatusAlternateV2((String) users[i], (QuoteStatusConsumerV2) cons, casSource, (short)0);
                        } else {
                            subscribeQuoteStatusAlternate((String) users[i], cons, casSource);
                        }
                    } catch (Exception e) {
                        Log.exception(this, "Could not resubscribe quote status alternate.", e);
                    }
                }
            }
        }

        // The firm pass runs after the user pass has finished for every user.
        if (subscriptionsByFirm.size() > 0) {
            Object[] firms = subscriptionsByFirm.keySet().toArray();
            for (int i = 0; i < firms.length; ++i) {
                Object[] consumers = getFirmSubscriptions((ExchangeFirmStruct)firms[i]);

                Log.information(this, "resubscribe for Quote Status for firm:" + firms[i] + " : subCount=" + consumers.length);
                for (int j = 0; j < consumers.length; ++j) {
                    try {
                        QuoteStatusConsumer cons = (QuoteStatusConsumer) consumers[j];
                        if (cons._is_a(QuoteStatusConsumerV2Helper.id())) {
                            // Firm V2 consumers are dropped through the firm V2 call, whatever
                            // group id may be stored for them.
                            unsubscribeQuoteStatusAlternateForFirmV2((ExchangeFirmStruct) firms[i], (QuoteStatusConsumerV2) cons, casSource);
                        } else {
                            unsubscribeQuoteStatusAlternateForFirm((ExchangeFirmStruct) firms[i], cons, casSource);
                        }
                    } catch (Exception e) {
                        Log.exception(this, "Could not unsubscribe quote status alternate.", e);
                    }
                }

                //now re-subscribe them at Alternate
                for (int j = 0; j < consumers.length; ++j) {
                    try {
                        QuoteStatusConsumer cons = (QuoteStatusConsumer) consumers[j];
                        if (cons._is_a(QuoteStatusConsumerV2Helper.id())) {
                            // Block size 0 again, since firm subscriptions do not record it
                            // either.
                            subscribeQuoteStatusAlternateForFirmV2((ExchangeFirmStruct) firms[i], (QuoteStatusConsumerV2) cons, casSource, (short)0);
                        } else {
                            subscribeQuoteStatusAlternateForFirm((ExchangeFirmStruct) firms[i], cons, casSource);
                        }
                    } catch (Exception e) {
                        Log.exception(this, "Could not resubscribe quote status alternate.", e);
                    }
                }
            }
        }
    }

    /**
     * Empty: this proxy performs no back-reference registration.
     */
    public void registerConsumerForProcessBackReferences() throws SystemException {
    }

    /**
     * Same primary-then-alternate fallback as ackQuoteStatus, applied to the V3 acknowledgement
     * struct. It throws only when neither side succeeded.
     */
    public void ackQuoteStatusV3(com.norrerex.idl.quote.QuoteAcknowledgeStructV3 quoteAcknowledgeStructV3) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        boolean ack = false;
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                primaryDelegate.ackQuoteStatusV3(quoteAcknowledgeStructV3);
                ack = true;
            } catch (Exception e) {
                Log.alarm(this, "Could not acknowledge the Primary Delegate");
            }
        }
        if ((!ack) && (alternateDelegate != null) && (alternateUp)) {
            try {
                alternateDelegate.ackQuoteStatusV3(quoteAcknowledgeStructV3);
                ack = true;
            } catch (Exception e) {
                Log.alarm(this, "Could not acknowledge the Alternate Delegate");
            }
        }
        if (!ack) {
            throw ExceptionBuilder.systemException("could not acknowledge the quote status", 0);
        }
    }

    /**
     * Like publishQuoteStatus but limited to one class key. It is sent to both sides and fails
     * only when both failed or were down.
     */
    public void publishQuoteStatusByClass(String userId, int classKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        boolean bothDown = true;
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                primaryDelegate.publishQuoteStatusByClass(userId, classKey);
                bothDown = false;
            } catch (Exception e) {
                Log.alarm(this, "Could not publish with Primary Delegate");
            }
        }
        if ((alternateDelegate != null) && (alternateUp)) {
            try {
                alternateDelegate.publishQuoteStatusByClass(userId, classKey);
                bothDown = false;
            } catch (Exception e) {
                Log.alarm(this, "Could not publish with Alternate Delegate");
            }
        }
        if (bothDown) {
            throw ExceptionBuilder.systemException("could not publish the quote status", 0);
        }
    }

    /**
     * Records the consumer in the user table with no group id, so replay uses the plain V2
     * subscribe. The given source and blockSize are not kept; replay uses casSource and 0.
     */
    public void subscribeQuoteStatusV2(String userId, QuoteStatusConsumerV2 quoteStatusConsumerV2, String source, short blockSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        boolean bothDown = true;
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                primaryDelegate.subscribeQuoteStatusV2(userId, quoteStatusConsumerV2, source, blockSize);
                bothDown = false;
            } catch (Exception e) {
                Log.alarm(this, "Could not subscribe with Primary Delegate");
            }
        }
        if ((alternateDelegate != null) && (alternateUp)) {
            try {
                alternateDelegate.subscribeQuoteStatusV2(userId, quoteStatusConsumerV2, source, blockSize);
                bothDown = false;
            } catch (Exception e) {
                Log.alarm(this, "Could not subscribe with alternate Delegate");
            }
        }
        if (bothDown) {
            throw ExceptionBuilder.systemException("could not subscribe for the quote status", 0);
        }
        addToUserSubscription(userId, quoteStatusConsumerV2);
    }

    /**
     * V2 firm subscribe with the both-sides rule. The consumer is added to the firm table only
     * after at least one side accepted.
     */
    public void subscribeQuoteStatusForFirmV2(com.norrerex.idl.cmiUser.ExchangeFirmStruct exchangeFirmStruct, QuoteStatusConsumerV2 quoteStatusConsumerV2, String source, short blockSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        boolean bothDown = true;
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                primaryDelegate.subscribeQuoteStatusForFirmV2(exchangeFirmStruct, quoteStatusConsumerV2, source, blockSize);
                bothDown = false;
            } catch (Exception e) {
                Log.alarm(this, "Could not subscribe with Primary Delegate for firm");
            }
        }
        if ((alternateDelegate != null) && (alternateUp)) {
            try {
                alternateDelegate.subscribeQuoteStatusForFirmV2(exchangeFirmStruct, quoteStatusConsumerV2, source, blockSize);
                bothDown = false;
            } catch (Exception e) {
                Log.alarm(this, "Could not subscribe with alternate Delegate for firm");
            }
        }
        if (bothDown) {
            throw ExceptionBuilder.systemException("could not subscribe for the quote status for firm", 0);
        }
        addToFirmSubscription(exchangeFirmStruct, quoteStatusConsumerV2);
    }

    /**
     * Removes the consumer locally even if both sides failed. It leaves any group id for this
     * consumer in place; only unsubscribeQuoteStatusForTradingFirmUser clears it.
     */
    public void unsubscribeQuoteStatusV2(String userId, QuoteStatusConsumerV2 quoteStatusConsumerV2, String source) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                primaryDelegate.unsubscribeQuoteStatusV2(userId, quoteStatusConsumerV2, source);
            } catch (Exception e) {
                Log.alarm(this, "Could not un-subscribe the quote with Primary Delegate");
            }
        }
        if ((alternateDelegate != null) && (alternateUp)) {
            try {
                alternateDelegate.unsubscribeQuoteStatusV2(userId, quoteStatusConsumerV2, source);
            } catch (Exception e) {
                Log.alarm(this, "Could not un-subscribe the quote with alternate Delegate");
            }
        }
        removeFromUserSubscription(userId, quoteStatusConsumerV2);
    }

    /**
     * Firm V2 unsubscribe. Delegate errors are logged, and the firm table entry is removed in
     * every case.
     */
    public void unsubscribeQuoteStatusForFirmV2(com.norrerex.idl.cmiUser.ExchangeFirmStruct exchangeFirmStruct, QuoteStatusConsumerV2 quoteStatusConsumerV2, String source) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                primaryDelegate.unsubscribeQuoteStatusForFirmV2(exchangeFirmStruct, quoteStatusConsumerV2, source);
            } catch (Exception e) {
                Log.alarm(this, "Could not un-subscribe the quote for Firm with Primary Delegate");
            }
        }
        if ((alternateDelegate != null) && (alternateUp)) {
            try {
                alternateDelegate.unsubscribeQuoteStatusForFirmV2(exchangeFirmStruct, quoteStatusConsumerV2, source);
            } catch (Exception e) {
                Log.alarm(this, "Could not un-subscribe the quote for Firm with alternate Delegate");
            }
        }
        removeFromFirmSubscription(exchangeFirmStruct, quoteStatusConsumerV2);
    }

    /**
     * The group id is stored per consumer. If one consumer subscribes for two users, only the last
     * group id is kept, and both users are replayed with it.
     */
    public void subscribeQuoteStatusForTradingFirmUser(String userId, String groupId, QuoteStatusConsumerV2 quoteStatusConsumerV2, String casSource, short blockSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        boolean bothDown = true;
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                primaryDelegate.subscribeQuoteStatusForTradingFirmUser(userId, groupId, quoteStatusConsumerV2, casSource, blockSize);
                bothDown = false;
            } catch (Exception e) {
                Log.alarm(this, "Could not subscribe with Primary Delegate");
            }
        }
        if ((alternateDelegate != null) && (alternateUp)) {
            try {
                alternateDelegate.subscribeQuoteStatusForTradingFirmUser(userId, groupId, quoteStatusConsumerV2, casSource, blockSize);
                bothDown = false;
            } catch (Exception e) {
                Log.alarm(this, "Could not subscribe with alternate Delegate");
            }
        }
        if (bothDown) {
            throw ExceptionBuilder.systemException("could not subscribe for the quote status", 0);
        }
        // Stored before the user record, so a replay that finds the consumer in the user table
        // also finds its group id.
        groupIdsByConsumer.put(quoteStatusConsumerV2, groupId);
        addToUserSubscription(userId, quoteStatusConsumerV2);
    }

    public void unsubscribeQuoteStatusForTradingFirmUser(String userId, String groupId, QuoteStatusConsumerV2 quoteStatusConsumerV2, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                primaryDelegate.unsubscribeQuoteStatusForTradingFirmUser(userId, groupId, quoteStatusConsumerV2, casSource);
            } catch (Exception e) {
                Log.alarm(this, "Could not un-subscribe the quote with Primary Delegate");
            }
        }
        if ((alternateDelegate != null) && (alternateUp)) {
            try {
                alternateDelegate.unsubscribeQuoteStatusForTradingFirmUser(userId, groupId, quoteStatusConsumerV2, casSource);
            } catch (Exception e) {
                Log.alarm(this, "Could not un-subscribe the quote with alternate Delegate");
            }
        }
        removeFromUserSubscription(userId, quoteStatusConsumerV2);
        // Removed after the user record, so the group id is still available for as long as the
        // consumer is listed.
        groupIdsByConsumer.remove(quoteStatusConsumerV2);
    }

    /**
     * Replay subscribe at the primary. A stored group id selects the trading-firm-user call;
     * otherwise the plain V2 subscribe is used. Errors are only logged.
     */
    private void subscribeQuoteStatusPrimaryV2(String userId, QuoteStatusConsumerV2 qsc, String casSource, short blockSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                String groupId = (String) groupIdsByConsumer.get(qsc);
                if (groupId != null) {
                    primaryDelegate.subscribeQuoteStatusForTradingFirmUser(userId, groupId, qsc, casSource, blockSize);
                } else {
                    primaryDelegate.subscribeQuoteStatusV2(userId, qsc, casSource, blockSize);
                }
            } catch (Exception e) {
                Log.alarm(this, "Could not subscribe the quote with Primary Delegate");
            }
        }
    }

    /**
     * Replay unsubscribe at the primary, choosing between the trading-firm-user and V2 calls by
     * the stored group id.
     */
    private void unsubscribeQuoteStatusPrimaryV2(String userId, QuoteStatusConsumerV2 qsc, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                String groupId = (String) groupIdsByConsumer.get(qsc);
                if (groupId != null) {
                    primaryDelegate.unsubscribeQuoteStatusForTradingFirmUser(userId, groupId, qsc, casSource);
                } else {
                    primaryDelegate.unsubscribeQuoteStatusV2(userId, qsc, casSource);
                }
            } catch (Exception e) {
                Log.alarm(this, "Could not unsubscribe the quote with Primary Delegate");
            }
        }
    }

    /**
     * Alternate counterpart of subscribeQuoteStatusPrimaryV2, with the same choice based on the
     * group id.
     */
    private void subscribeQuoteStatusAlternateV2(String userId, QuoteStatusConsumerV2 qsc, String casSource, short blockSize) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        if ((alternateDelegate != null) && (alternateUp)) {
            try {
                String groupId = (String) groupIdsByConsumer.get(qsc);
                if (groupId != null) {
                    alternateDelegate.subscribeQuoteStatusForTradingFirmUser(userId, groupId, qsc, casSource, blockSize);
                } else {
                    alternateDelegate.subscribeQuoteStatusV2(userId, qsc, casSource, blockSize);
                }
            } catch (Exception e) {
                Log.alarm(this, "Could not subscribe the quote with alternate Delegate");
            }
        }
    }

    /**
     * Alternate counterpart of unsubscribeQuoteStatusPrimaryV2. It is skipped unless the alternate
     * exists and is up.
     */
    private void unsubscribeQuoteStatusAlternateV2(String userId, QuoteStatusConsumerV2 qsc, String casSource) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        if ((alternateDelegate != null) && (alternateUp)) {
            try {
                String groupId = (String) groupIdsByConsumer.get(qsc);
                if (groupId != null) {
                    alternateDelegate.unsubscribeQuoteStatusForTradingFirmUser(userId, groupId, qsc, casSource);
                } else {
                    alternateDelegate.unsubscribeQuoteStatusV2(userId, qsc, casSource);
                }
            } catch (Exception e) {
                Log.alarm(this, "Could not unsubscribe the quote with alternate Delegate");
            }
        }
    }

    /**
     * Firm V2 subscribe at the primary for replay. It passes the given block size through, and
     * errors are only logged.
     */
    public void subscribeQuoteStatusPrimaryForFirmV2(ExchangeFirmStruct firm, QuoteStatusConsumerV2 qsc, String casSource, short blockSize) {
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                primaryDelegate.subscribeQuoteStatusForFirmV2(firm, qsc, casSource, blockSize);
            } catch (Exception e) {
                Log.alarm(this, "Could not subscribe the Quote with Primary Delegate");
            }
        }
    }

    /**
     * Firm V2 unsubscribe at the primary for replay. It never throws.
     */
    public void unsubscribeQuoteStatusPrimaryForFirmV2(ExchangeFirmStruct firm, QuoteStatusConsumerV2 qsc, String casSource) {
        if ((primaryDelegate != null) && (primaryUp)) {
            try {
                primaryDelegate.unsubscribeQuoteStatusForFirmV2(firm, qsc, casSource);
            } catch (Exception e) {
                Log.alarm(this, "Could not unsubscribe the Quote with Primary Delegate");
            }
        }
    }

    /**
     * Firm V2 subscribe at the alternate for replay. It is skipped unless the alternate exists and
     * is up.
     */
    public void subscribeQuoteStatusAlternateForFirmV2(ExchangeFirmStruct firm, QuoteStatusConsumerV2 qsc, String casSource, short blockSize) {
        if ((alternateDelegate != null) && (alternateUp)) {
            try {
                alternateDelegate.subscribeQuoteStatusForFirmV2(firm, qsc, casSource, blockSize);
            } catch (Exception e) {
                Log.alarm(this, "Could not unsubscribe the Quote with alternate Delegate");
            }
        }
    }

    /**
     * Firm V2 unsubscribe at the alternate for replay. Errors are logged and swallowed.
     */
    public void unsubscribeQuoteStatusAlternateForFirmV2(ExchangeFirmStruct firm, QuoteStatusConsumerV2 qsc, String casSource) {
        if ((alternateDelegate != null) && (alternateUp)) {
            try {
                alternateDelegate.unsubscribeQuoteStatusForFirmV2(firm, qsc, casSource);
            } catch (Exception e) {
                Log.alarm(this, "Could not unsubscribe the Quote with alternate Delegate");
            }
        }
    }
}
