package com.norrerex.proxy.callbackServices;

import com.norrerex.idl.callbackServices.HeartBeatCallbackServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.callbackServices.HeartBeatCallbackService;
import com.norrerex.interfaces.callbackServices.HeartBeatCallbackServiceHome;
import com.norrerex.proxy.businessServices.ProxyHomeBase;
import com.norrerex.server.util.ObjectResolver;
import com.norrerex.util.ExceptionBuilder;

import java.util.Properties;

/**
 * Finds the HeartBeat Service, using the TraderService. This implementation - 
 * HAHomeImpl - find the primaryHost, finds the corresponding alternateHost and
 * initializes itself so that it can pass it on to HAProxy to send the callbacks
 * with them.
 * In case if the alternate is not available, the implementation should always
 * return the HAProxy object instead of returning null.
 */
public class HeartBeatCallbackServiceHAHomeProxyImpl extends ProxyHomeBase
        implements HeartBeatCallbackServiceHome
{
    /**
     * This field is static, so one HA proxy is shared by every home instance in the process.
     * find() builds it once and returns that same object afterwards.
     */
    private static HeartBeatCallbackServiceHAProxy heartBeatCallbackService;

    public HeartBeatCallbackServiceHAHomeProxyImpl()
    {
        super();
    }

    /**
     * Returns the name of the HeartBeatCallbackService helper class.
     * @return the HeartBeatCallbackService helper class name
     */
    protected String getHelperClassName()
    {
        return HeartBeatCallbackServiceHelper.class.getName();
    }

    /**
     * Creates HeartBeatCallbackService object; this implementation delegates to find().
     */
    public HeartBeatCallbackService create()
    {
        return find();
    }

    /**
     * Finds the proxy to the HeartBeatCallbackService. This implementation finds
     * the primary HeartBeat Service and alternate HeartBeat Service.
     * @return HeartBeatCallbackServiceHAProxy
     */
    public HeartBeatCallbackService find()
    {
        com.norrerex.idl.callbackServices.HeartBeatCallbackService primService = null;
        com.norrerex.idl.callbackServices.HeartBeatCallbackService altService = null;
        String primConstraint = null;
        String altConstraint = null;
        // The trader lookup runs only while nothing is cached. Later calls return the existing
        // proxy without querying again.
        if (heartBeatCallbackService == null)
        {
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();

            primConstraint = getConstraint();
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), primConstraint);
            // When there is no match, nothing is cached, so the next call repeats the lookup.
            if (responses.length == 0)
            {
                throw new NullPointerException("Could not find HeartBeat callback service at::" + primConstraint);
            }
            else if (responses.length >= 1)
            {
                Log.debug(this, "HeartBeat callback service found at::" + primConstraint);
                if (responses.length > 1)
                    Log.alarm(this,"Found " + responses.length + " HeartBeat callback services - using first service");

                // Get remote object now
                primService = (com.norrerex.idl.callbackServices.HeartBeatCallbackService) ObjectResolver.resolveObject(responses[0].getObjectReference(), HeartBeatCallbackServiceHelper.class.getName());

                // The alternate is located through properties published in the primary's trader
                // entry. An empty string means they were missing.
                altConstraint = getAltConstraint(responses[0].getProperties());
                if (altConstraint.length() > 0)
                {
                    DirectoryQueryResult[] altResponses = ts.queryDirectory(getServiceTypeName(), altConstraint); // get trader info
                    if (altResponses.length == 0)
                    {
                        String errMsg = "No alternate HeartBeat callback running.  Could not find alternate HeartBeat callback service at::" + altConstraint;
                        Log.alarm(this, errMsg);
                        // A missing alternate is only logged. The proxy is still built with a null
                        // alternate, so callers get an object rather than null.
                        Log.exception(this, errMsg, ExceptionBuilder.notFoundException(errMsg, 5000));
                        altService = null;
                    }
                    else if (altResponses.length >= 1)
                    {
                        Log.debug(this, "Alternate HeartBeat callback service found at::" + altConstraint);
                        if (altResponses.length > 1)
                            Log.alarm(this,"Found " + altResponses.length + " alternate HeartBeat callback services - using first service");

                        // Get remote object now
                        altService = (com.norrerex.idl.callbackServices.HeartBeatCallbackService) ObjectResolver.resolveObject(altResponses[0].getObjectReference(), HeartBeatCallbackServiceHelper.class.getName());
                    }
                }
                else
                {
                    Log.alarm(this, "No alternate HeartBeat callback constraint found from primary HeartBeat callback at::" + altConstraint);
                }

                // The proxy is keyed with its own hash code, added to the container, and only then
                // initialized. Initialization registers it for process status events.
                heartBeatCallbackService = new HeartBeatCallbackServiceHAProxy(primService, altService, altConstraint);
                heartBeatCallbackService.create(String.valueOf(heartBeatCallbackService.hashCode()));
                addToContainer(heartBeatCallbackService);
                heartBeatCallbackService.initialize();
            }
        }
        return heartBeatCallbackService;
    }

    /**
     * Builds the constraint for the primary HeartBeat Callback, which is found
     * using the remote route name.
     * @return the trader query constraint to be used to lookup the HeartBeat
     *         Callback Service object
     */
    private String getConstraint()
    {
        // For a remote route name "routeA" this gives "routename==routeA".
        return "routename==" + RouteNameHelper.getRemoteRouteName();
    }

    private String getAltConstraint(Properties inResponse)
    {
        String altConstraint = "";
        String HAAltHostNameValue = "";
        String HAAltPortValue = "";
        HAAltHostNameValue = inResponse.getProperty("haalthostname", "");
        HAAltPortValue = inResponse.getProperty("haaltport", "");
        // Both properties must be non-empty. Host "hostA" and port "1234" give "hahostname==hostA
        // and haport==1234". Otherwise the result is "", never null, which find() tests by length.
        if ((HAAltHostNameValue.length() > 0) && (HAAltPortValue.length() > 0))
        {
            altConstraint = "hahostname" + "==" + HAAltHostNameValue
                            + " and " + "haport" + "==" + HAAltPortValue;
        }
        else
        {
            Log.alarm("HeartBeat callback::Could not get the HA Host Name and/or Port");
        }
        return altConstraint;
    }
}
