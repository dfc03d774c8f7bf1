package com.norrerex.proxy.callbackServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.clientCallbackServices.HeartBeatConsumer;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.callbackServices.HeartBeatCallbackService;
import com.norrerex.util.ExceptionBuilder;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_PERMISSION;

/**
 * Wraps one remote heartbeat callback service and turns CORBA runtime failures into the
 * application's exception types.
 */
public class HeartBeatCallbackServiceProxy extends BObject implements HeartBeatCallbackService
{
    private com.norrerex.idl.callbackServices.HeartBeatCallbackService delegate;

    /**
     * Create the proxy to the HeartBeatCallbackService
     *
     * @param delegate
     */
    public HeartBeatCallbackServiceProxy(org.omg.CORBA.Object delegate)
    {
        setDelegate(delegate);
    }

    private void setDelegate(org.omg.CORBA.Object delegate)
    {
        // The cast does not narrow. The object must already implement the IDL interface, or
        // construction fails with ClassCastException.
        this.delegate = (com.norrerex.idl.callbackServices.HeartBeatCallbackService) delegate;
    }

    /**
     * This method should be called by a user, interested in receiving the HeartBeat events.
     * @param user
     * @param consumer
     * @param source
     */
    public void registerHeartBeatCallback(String user, HeartBeatConsumer consumer, String source)throws SystemException,
                                                                               CommunicationException, DataValidationException,
                                                                               AuthorizationException
    {
        // The CORBA COMM_FAILURE and NO_PERMISSION are runtime exceptions, so they must be caught
        // before RuntimeException. Each failure is logged, then rethrown with its string as the
        // message.
        try
        {
            delegate.registerHeartBeatCallback(user, consumer,  source);
        }
        catch (COMM_FAILURE e)
        {
            Log.exception(this, e);
            // Communication failures carry code 2500; the other mappings use 0.
            throw ExceptionBuilder.communicationException(e.toString(), 2500);
        }
        catch (NO_PERMISSION e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.authorizationException(e.toString(), 0);
        }
        catch (RuntimeException e)
        {
            Log.exception(this, e);
            throw ExceptionBuilder.systemException(e.toString(), 0);
        }
    }
    
    /**
     * This method calls the deregistration of consumer in the HeartBeatCallbackService. 
     * Client should call this method, when the user wants to deregister from the list of 
     * consumers receiving the HeartBeat Object.
     * @param user
     * @param consumer
     * @param source
     * @param deregMode
     * @param message
     */
    public void deregisterHeartBeatCallback(String user, HeartBeatConsumer consumer, String source, short deregMode,String message) 
                    throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
       // Uses the same exception mapping and codes as registerHeartBeatCallback.
       try
                {
                    delegate.deregisterHeartBeatCallback(user, consumer, source, deregMode, message);
                }
                catch (COMM_FAILURE e)
                {
                    Log.exception(this, e);
                    throw ExceptionBuilder.communicationException(e.toString(), 2500);
                }
                catch (NO_PERMISSION e)
                {
                    Log.exception(this, e);
                    throw ExceptionBuilder.authorizationException(e.toString(), 0);
                }
                catch (RuntimeException e)
                {
                    Log.exception(this, e);
                    throw ExceptionBuilder.systemException(e.toString(), 0);
                }
    }
}
