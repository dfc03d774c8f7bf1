/*
 * Presents one HeartBeatCallbackService over a primary and an alternate remote heartbeat service,
 * each wrapped in a HeartBeatCallbackServiceProxy. Registration and deregistration go to whichever
 * sides are marked up, and a call fails only when neither side succeeds. The up flags change
 * through component-state callbacks, which initialize() sets up by handing this object to the
 * session management service, so callers construct it, call create(key), then initialize(). The
 * user, consumer and source of the last registerHeartBeatCallback call are kept so that when a
 * side reports itself master the same registration is replayed against it.
 */
package com.norrerex.proxy.callbackServices;

import com.norrerex.ORBInfra.IOPImpl.IORImpl;
import com.norrerex.ORBInfra.IOPImpl.ProfileNotPresent;
import com.norrerex.ORBInfra.ORB.DelegateImpl;
import com.norrerex.ORBInfra.TIOP.TIOPProfileImpl;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.callbackServices.HeartBeatCallbackServiceHelper;
import com.norrerex.idl.clientCallbackServices.HeartBeatConsumer;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.interfaces.callbackServices.HeartBeatCallbackService;
import com.norrerex.interfaces.events.ComponentConsumer;
import com.norrerex.server.util.ObjectResolver;
import com.norrerex.util.ExceptionBuilder;

import org.omg.CORBA.portable.ObjectImpl;

public class HeartBeatCallbackServiceHAProxy extends BObject 
                implements HeartBeatCallbackService, ComponentConsumer
{
    private HeartBeatCallbackService primaryDelegate;               //Primary HeartBeat Callback service proxy.
    private HeartBeatCallbackService alternateDelegate;         //Alternate HeartBeat Callback service proxy.
    private String primaryHost = null;                       //Primary HeartBeat Callback Host.
    private String alternateHost = null;                     //Alternate HeartBeat Callback Host.
    /**
     * The up flags gate every remote call; the constructor sets them from which delegates exist,
     * and the synchronized component callbacks change them as services fail or become master.
     */
    private boolean primaryUp = false;                       //Flag indicating that Primary is up.
    private boolean alternateUp = false;                     //Flag indicating that Alternate is up.
    private String altConstraint = null;                     //Trader constraint used to look up the alternate.
    private String casSource;                                //HeartBeatCallbackService source
    /**
     * hbConsumer, userId and casSource hold the arguments of the last registration, are cleared on
     * deregistration, and are replayed by acceptComponentIsMaster; they are written and read under
     * this object's lock.
     */
    private HeartBeatConsumer hbConsumer;
    private String userId;

    /**
     * Create the proxy to the HeartBeatCallbackService
     *
     * @param primaryDelegate
     * @param alternateDelegate
     * @param altConstraint
     */
    public HeartBeatCallbackServiceHAProxy(org.omg.CORBA.Object primaryDelegate, org.omg.CORBA.Object alternateDelegate, String altConstraint)
    {
        HeartBeatCallbackServiceProxy primDelegate = null;
        HeartBeatCallbackServiceProxy altDelegate = null;

        // A non-null primary is marked up even if getHost returns null; primaryHost then stays
        // null and the component callbacks can never match the primary by name.
        if (primaryDelegate != null)
        {
            primaryHost = getHost(primaryDelegate);
            primDelegate = new HeartBeatCallbackServiceProxy(primaryDelegate);
            primaryUp = true;
        }
            
        // Unlike the primary, the alternate is accepted only if its host can be read; otherwise
        // alternateDelegate stays null until initializeAlternate fills it in after a master event.
        if (alternateDelegate != null)
        {
            alternateHost = getHost(alternateDelegate);
            if(alternateHost != null)
            {
                altDelegate = new HeartBeatCallbackServiceProxy(alternateDelegate);
                alternateUp = true;
            }
        }
            
        // setDelegate assigns only non-null proxies and logs an alarm for each missing one, so a
        // missing side leaves its field null.
        setDelegate(primDelegate, altDelegate);

        // Kept so initializeAlternate can repeat the trader lookup later; a null constraint
        // disables that lookup.
        this.altConstraint = altConstraint;
    }

    /**
     * The home calls this with the proxy's hash code as the key before calling initialize().
     */
    public void create(String key)
    {
        super.create(key);
    }
    
    public void initialize()
    {
        try
        {
            // This passes the object to the session management service as a ComponentConsumer,
            // whose callbacks below change the up flags; a failure is only logged, and the flags
            // then keep the values the constructor gave them.
            FoundationFramework.getInstance().getSessionManagementService().registerConsumerForProcessReferences(this);
        }
        catch(Exception e)
        {
            Log.exception(this, "Couldn't register with SMS for FE's status", e);
        }
    }

    /**
     * Gets the host name of the given HeartBeat Callback object
     * @return hostName
     */
    private String getHost(org.omg.CORBA.Object obj)
    {
        String host = null;
        try
        {
            // The host comes from the TIOP profile in the object's IOR, reached through the ORB
            // delegate; the casts require the reference to be an ObjectImpl backed by a
            // DelegateImpl.
            IORImpl ior = (((DelegateImpl)(((ObjectImpl)obj)._get_delegate())).getIOR());
            TIOPProfileImpl tProfile = (TIOPProfileImpl)ior.getProfile(TIOPProfileImpl.tag);
            if (tProfile != null)
            {
                host = tProfile.getHost();
            }
        }
        catch(ProfileNotPresent e)
        {
            // A missing TIOP profile is logged and yields null, which callers treat as an unknown
            // host.
            Log.alarm(this, "Could not get the host name" + e);
        }
        
        return host;
    }
    
    /**
     * Sets the primary and alternate delegates.
     * @param primaryDelegate
     * @param alternateDelegate
     */
    private void setDelegate(HeartBeatCallbackServiceProxy primaryDelegate, HeartBeatCallbackServiceProxy alternateDelegate) 
    {
        if (primaryDelegate != null)
        {
            this.primaryDelegate = primaryDelegate;
        }
        else
        {
            Log.alarm("Could not set the Primary Delegate");
        }
        
        if (alternateDelegate != null)
        {
            this.alternateDelegate = alternateDelegate;
        }
        else
        {
            Log.alarm("Could not set the Alternate Delegate");
        }
    }

    /**
     * Calls the primary HeartBeatCallbackService
     * @param user
     * @param consumer
     * @param source
     * @return true if the operation was successful on the primary.
     */
    private boolean registerWithPrimary(String user, HeartBeatConsumer consumer,  String source)throws SystemException,
                                                                               CommunicationException, DataValidationException,
                                                                               AuthorizationException
    {
        boolean registered = false;
        
        // Registration is skipped, returning false, when the primary is absent or down, or when
        // consumer or source is null; the last case arises when acceptComponentIsMaster replays
        // after a deregistration has cleared the stored values.
        if(primaryDelegate != null && primaryUp && consumer != null && source != null)
        {
            try
            {
                Log.debug(this, "Calling registerHeartBeatCallback with primary");
                primaryDelegate.registerHeartBeatCallback(user, consumer, source);
                registered = true;
            }
            catch (Exception e)
            {
                // Every exception, including the declared checked ones, is caught here, so no
                // Exception escapes this method; failure shows only in the false result.
                Log.alarm(this, "Could not register for heartbeat with the Primary Delegate");
            }
        }
        return registered;
    }
    
    /**
     * Calls the alternate HeartBeatCallbackservice
     * @param user
     * @param consumer
     * @param source
     * @return true if the operation was successful on the alternate.
     */
    private boolean registerWithAlternate(String user, HeartBeatConsumer consumer,  String source)throws SystemException,
                                                                               CommunicationException, DataValidationException,
                                                                               AuthorizationException
    {
        boolean registered = false;

       // Same guards as registerWithPrimary, checked against the alternate's delegate and flag.
       if( alternateDelegate != null && alternateUp && consumer != null && source != null)
       {
            try
            {
                Log.debug(this, "Calling registerHeartBeatCallback with alternate");
                alternateDelegate.registerHeartBeatCallback(user, consumer, source);
                registered = true;
            }
            catch (Exception e)
            {
                Log.alarm(this, "Could not register for heartbeat with the Alternate Delegate");
            }
        }
        return registered;
    }

    /**
     * This method should be called by a user. This is to register for heartbeat events.
     * Registering for Heartbeat with either primary or alternate HeartBeat Servers are
     * allowed. Registration fails only if it fails with both servers.
     * @param user
     * @param consumer
     * @param source
     */
    public void registerHeartBeatCallback(String user, HeartBeatConsumer consumer, String source)throws SystemException,
                                                                               CommunicationException, DataValidationException,
                                                                               AuthorizationException
    {           
        // Both sides are tried in turn: the alternate is called even when the primary succeeded,
        // so a consumer normally ends up registered with both.
        boolean pStatus = registerWithPrimary(user, consumer, source);
        boolean aStatus = registerWithAlternate(user, consumer, source);

        // The arguments are stored even if both registrations fail, so a later master event
        // retries them; the lock matches the synchronized component callbacks that read these
        // fields.
        synchronized(this)
        {
            userId = user;
            hbConsumer = consumer;
            casSource = source;
        }

        if (!pStatus && !aStatus)
        {
            // Example: with the primary down and the alternate registering fine, pStatus is false
            // and aStatus true, so nothing is thrown; only false on both sides throws.
            throw ExceptionBuilder.systemException("could not register for heartbeat with either Primary or Alternate Delegate", 0);
        }
    }
    
    /**
     * Deregisters the consumer with the primary HeartBeatCallbackService.
     * @param user
     * @param consumer
     * @param source
     * @param deregMode
     * @param message
     * @return true if the operation was successful on the primary.
     */
    private boolean deregisterWithPrimary(String user, HeartBeatConsumer consumer, String source, short deregMode,String message) 
                  throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        boolean deregistered = false;
        // Unlike registration, deregistration does not check consumer or source for null before
        // calling the delegate.
        if(primaryDelegate != null && primaryUp)
            try
            {
                primaryDelegate.deregisterHeartBeatCallback(user, consumer, source, deregMode, message);
                deregistered = true;
            }
            catch (Exception e)
            {
                Log.alarm(this, "Could not deregister for heartbeat with the Primary Delegate");
            }
        return deregistered;
    }

    private boolean deregisterWithAlternate(String user, HeartBeatConsumer consumer, String source, short deregMode,String message) 
                  throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        boolean deregistered = false;
        if(alternateDelegate != null && alternateUp)
        {
            try
            {
                alternateDelegate.deregisterHeartBeatCallback(user, consumer, source, deregMode, message);
                deregistered = true;
            }
            catch (Exception e)
            {
                Log.alarm(this, "Could not deregister for heartbeat with the Alternate Delegate");
            }
        }
        return deregistered;
    }

    public void deregisterHeartBeatCallback(String user, HeartBeatConsumer consumer, String source, short deregMode,String message) 
                  throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // Both sides are attempted; any exception from a side is caught inside the helper and
        // becomes false.
        boolean pStatus = deregisterWithPrimary(user, consumer, source, deregMode, message);
        boolean aStatus = deregisterWithAlternate(user, consumer, source, deregMode, message);

        synchronized(this)
        {
            // Clearing the stored registration stops acceptComponentIsMaster from re-registering
            // this consumer, because the register helpers skip a null consumer or source.
            userId = null;
            hbConsumer = null;
            casSource = null;
        }

        if (!pStatus && !aStatus)
        {
            // Thrown only when neither side was up or both calls failed.
            throw ExceptionBuilder.systemException("could not deregister for heartbeat with either Primary or Alternate Delegate", 0);
        }
    }

    /**
     * acceptComponentAdded
     * @param componentName 
     * @param componentType 
     * @param parentComponentName 
     * @param currentState 
     */
    public void acceptComponentAdded(String componentName
                                    ,int componentType
                                    , String parentComponentName
                                    ,int  currentState
                                   )
    {
        // do nothing
    }
    /**
     * acceptComponentEstablished
     * @param componentName 
     */
    public synchronized void acceptComponentEstablished(String componentName)
    {
        // A component counts as the primary only when primaryHost occurs in its name at an index
        // above 0; for example, with primaryHost 'h1', the name 'svc_h1' gives index 4 and
        // matches, while any other name, or a null primaryHost, falls to the alternate branch.
        if(primaryHost != null && componentName.indexOf(primaryHost) > 0)
        {
            Log.debug(this, "Primary HeartBeat Service is started, not yet 'up'.");
        }
        else
        {
             // An established component is only logged; neither flag changes until a master event.
             Log.debug(this, "Alternate HeartBeat Service is started, not yet 'up'.");
        }
    }

    /**
     * acceptComponentFailed
     * @param componentName 
     */
    public synchronized void acceptComponentFailed(String componentName)
    {
        // Same name test as acceptComponentEstablished, so a failure of any component not matching
        // the primary host marks the alternate down.
        if(primaryHost != null && componentName.indexOf(primaryHost) > 0)
        {
            Log.debug(this, "Primary HeartBeat Service is down.");
            primaryUp = false;
        }
        else
        {
            Log.debug(this, "Alternate HeartBeat Service is down.");
            alternateUp = false;
        }
    }

    /**
     * acceptComponentIsMaster
     * @param componentName 
     */
    public synchronized void acceptComponentIsMaster(String componentName, boolean master)
    {
        // A non-master report changes nothing; only master == true brings a side up and replays
        // the stored registration.
        if(master)
        {
            if(primaryHost != null && componentName.indexOf(primaryHost) > 0)
            {
                Log.debug(this, "Primary HeartBeat Service is up.");
                primaryUp = true;
                try{
                    // If no registration is stored, or deregistration cleared it, the null
                    // consumer or source makes this return false without a remote call.
                    registerWithPrimary(userId, hbConsumer, casSource);
                }catch(Exception e){
                    Log.information(this, "Registering with Primary failed for: " + casSource);}
            }
            else
            {
                Log.debug(this, "Alternate HeartBeat Service is up.");

                // If the alternate was never resolved at construction, it is looked up again
                // through the trader with altConstraint; initializeAlternate sets alternateUp only
                // when it finds a host, so a failed lookup leaves the alternate down.
                if(this.alternateHost == null || this.alternateDelegate == null)
                    initializeAlternate();
                else
                    alternateUp = true;
                
                try{
                    // Runs even when that lookup failed; the guards in registerWithAlternate then
                    // return false without a remote call.
                    registerWithAlternate(userId, hbConsumer, casSource);
                }catch(Exception e){
                    Log.information(this, "Registering with Alternate failed for: " + casSource);}
                
            }
        }

    }
    /**
     * acceptComponentRemoved
     * @param componentName 
     * @param parentComponents 
     */
    public void acceptComponentRemoved(String componentName
                                      ,String[] parentComponents
                                      )
    {
        // do nothing
    }
    /**
     * registerConsumerForProcessBackReferences
     * @exception SystemException 
     */
    public void registerConsumerForProcessBackReferences() throws com.norrerex.exceptions.SystemException
    {
        // do nothing
    }

    /**
     * allRegisteredComponentsFailed
     */
    public synchronized void allRegisteredComponentsFailed()
    {
        // After this, every register and deregister call skips both sides and throws until a
        // master event raises a flag again.
        Log.debug(this, "Both Primary and Alternate HeartBeat Services are down");
        primaryUp = false;
        alternateUp = false;
    }

    public synchronized void allRegisteredComponentsNotMaster()
    {
        // Handled the same way as total failure: no side is treated as up until one reports
        // master.
        Log.debug(this, "Both Primary and Alternate HeartBeat Services are down");
        primaryUp = false;
        alternateUp = false;    }

    private void initializeAlternate()
    {
        // Nothing is done when no constraint was provided at construction.
        if(this.altConstraint != null)
        {
            com.norrerex.idl.callbackServices.HeartBeatCallbackService altService = null;
            // The query uses the helper's repository id as the service type.
            DirectoryQueryResult[] altResponses = FoundationFramework.getInstance().getTraderService().queryDirectory(HeartBeatCallbackServiceHelper.id(), altConstraint);

            // With no match, the alarm and the logged not-found exception are the only effects:
            // altService stays null, so alternateHost becomes null and alternateUp is not changed.
            if (altResponses.length == 0)
            {
                String errMsg = "No alternate HeartBeat Service running.  Could not find alternate HeartBeat Service service at::" + altConstraint;
                Log.alarm(this, errMsg);
                Log.exception(this, errMsg, ExceptionBuilder.notFoundException(errMsg, 5000));
            }
            else if (altResponses.length >= 1)
            {
                Log.debug(this, "Alternate HeartBeat Service service found at::" + altConstraint);
                // Several matches are tolerated and the first one is used.
                if (altResponses.length > 1)
                    Log.alarm(this,"Found " + altResponses.length + " alternate HeartBeat Service services - using first service");

                // Get remote object now
                altService = (com.norrerex.idl.callbackServices.HeartBeatCallbackService) ObjectResolver.resolveObject(altResponses[0].getObjectReference(), HeartBeatCallbackServiceHelper.class.getName());
            }
            
            // Mirrors the constructor: an alternate whose host can't be read is not installed.
            this.alternateHost = (altService != null) ? getHost(altService) : null;
            
            if(this.alternateHost != null)
            {
                // The delegate is replaced without a lock of its own; this method runs only from
                // the synchronized acceptComponentIsMaster.
                alternateDelegate = new HeartBeatCallbackServiceProxy(altService);
                alternateUp = true;
            }    
            
        }
    }
}
