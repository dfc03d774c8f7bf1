package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.OrderStatusSubscriptionServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.OrderStatusSubscriptionService;
import com.norrerex.interfaces.businessServices.OrderStatusSubscriptionServiceHome;
import com.norrerex.server.util.ObjectResolver;
import com.norrerex.util.ExceptionBuilder;

import java.util.Properties;

/**
 * Builds one proxy that pairs a primary service with an optional warm-standby alternate. The
 * static field shares it across all instances of this home.
 */
public class OrderStatusSubscriptionServiceHAHomeProxyImpl extends ProxyHomeBase implements OrderStatusSubscriptionServiceHome {
	private static OrderStatusSubscriptionServiceHAProxy orderStatusSubscriptionService;


	protected String getHelperClassName() {
		return OrderStatusSubscriptionServiceHelper.class.getName();
	}

	public OrderStatusSubscriptionService create() {
		// A single shared instance is returned to all callers
		return find();
	}

	public OrderStatusSubscriptionService find() {
		com.norrerex.idl.businessServices.OrderStatusSubscriptionService primService = null;
		com.norrerex.idl.businessServices.OrderStatusSubscriptionService altService = null;
		String primConstraint = null;
		String altConstraint = null;

        // The instance is created once and then shared
        if (orderStatusSubscriptionService == null) {
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();

            // get the primary  again; we'd better have one!
            primConstraint = getConstraint();

            // Locate the Primary OOS service via the traderService
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), primConstraint);
            // With no primary, this throws NullPointerException carrying the constraint. Nothing
            // is cached, so the next find queries the directory again.
            if (responses.length == 0) {
                throw new NullPointerException("Could not find OSSS service at::" + primConstraint);
            } else if (responses.length >= 1) {
            	Log.debug(this, "OSSS service found at::" + primConstraint);
                if (responses.length > 1) {
                    Log.alarm(this, "Found " + responses.length + " OSSS services - using first service");
                }
                // Only the first response is used, even when the alarm above reports several.
                primService = (com.norrerex.idl.businessServices.OrderStatusSubscriptionService) ObjectResolver.resolveObject(responses[0].getObjectReference(),OrderStatusSubscriptionServiceHelper.class.getName());
            }

            // Now that we have the primary OOS service get the alternate
            altConstraint = getAltConstraint(responses[0].getProperties());

            // The alternate's constraint comes from properties the primary advertises. When it is
            // empty, altService stays null and the empty constraint is still passed to the proxy.
            if (altConstraint.length() > 0) {
            	// Locate the alternate OOS service via the traderService
            	DirectoryQueryResult[] altResponses = ts.queryDirectory(getServiceTypeName(), altConstraint);

            	// The Alternate OSS is an optional "Warm-standby"
            	// If we have no alternate this is OK
            	if (altResponses.length == 0) {
            		// A missing alternate is only logged, and find continues with a null
            		// altService.
            		String errMsg = "No alternate OSSS running.  Could not find alternate OSSS service at::" + altConstraint;
            		Log.alarm(this, errMsg);
            		Log.exception(this, errMsg, ExceptionBuilder.notFoundException(errMsg, 5000));
            		altService = null;
            	} else if (altResponses.length >= 1) {
            		Log.debug(this, "Alternate OSSS service found at::" + altConstraint);
            		if (altResponses.length > 1) {
            			Log.alarm(this, "Found " + altResponses.length + " alternate OSSS services - using first service");
            		}
            		altService = (com.norrerex.idl.businessServices.OrderStatusSubscriptionService) ObjectResolver.resolveObject(altResponses[0].getObjectReference(),OrderStatusSubscriptionServiceHelper.class.getName());
            	}
            } else {
            	// if Primary does not know about the Alternate then no Alternate is running
            	Log.alarm(this,"No alternate OSSS constraint found from primary OSSS at::" + primConstraint );
            }

            // we're all set; create the DSP
            orderStatusSubscriptionService = new OrderStatusSubscriptionServiceHAProxy(primService, altService, altConstraint);
            // The proxy is named by its own hash code as text, then registered, then initialized.
            // initialize runs last, after both service references are set.
            orderStatusSubscriptionService.create(orderStatusSubscriptionService.hashCode() + "");
            addToContainer(orderStatusSubscriptionService);
            orderStatusSubscriptionService.initialize();

        }
		return orderStatusSubscriptionService;
	}

	/**
	 * @return orderStatusSubscriptionService service constraint for finding PRIMARY HA OOS service
	 */
	private String getConstraint() {
		// The result has no spaces around the operator, e.g. "routename==R". The other homes use
		// "routename == R".
		return "routename" + "==" + RouteNameHelper.getRemoteRouteName();
	}

	/**
	 * @return orderStatusSubscriptionService service constraint for finding alternate HA OOS service
	 */
	private String getAltConstraint(Properties inResponse) {

		String altConstraint = "";
		String HAAltHostNameValue = "";
		String HAAltPortValue = "";

		HAAltHostNameValue = inResponse.getProperty("haalthostname","");
		HAAltPortValue = inResponse.getProperty("haaltport","");

		// Both host and port must be non-empty. Host h1 and port 4000 give "hahostname==h1 and
		// haport==4000". If either is missing, the result is the empty string.
		if (HAAltHostNameValue.length() > 0  && HAAltPortValue.length() > 0) {
			altConstraint = "hahostname" + "==" + HAAltHostNameValue + " and " + "haport" + "==" + HAAltPortValue;
		} else {
			Log.alarm("Could not get the HA Host Name and/or Port");
		}
		return altConstraint;
	}
}
