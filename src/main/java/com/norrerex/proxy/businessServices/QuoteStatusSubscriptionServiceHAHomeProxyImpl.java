package com.norrerex.proxy.businessServices;

import com.norrerex.idl.businessServices.QuoteStatusSubscriptionServiceHelper;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.foundationFramework.utilities.RouteNameHelper;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.infrastructureServices.traderService.TraderService;
import com.norrerex.interfaces.businessServices.QuoteStatusSubscriptionService;
import com.norrerex.interfaces.businessServices.QuoteStatusSubscriptionServiceHome;
import com.norrerex.server.util.ObjectResolver;
import com.norrerex.util.ExceptionBuilder;

import java.util.Properties;

/**
 * Home for the HA quote status subscription proxy. The proxy is held in a static field, so every
 * instance of this home hands out the same object.
 */
public class QuoteStatusSubscriptionServiceHAHomeProxyImpl extends ProxyHomeBase implements QuoteStatusSubscriptionServiceHome {
	/**
	 * Set once by find() and never cleared here, so later lookups reuse the primary and alternate
	 * references resolved the first time.
	 */
	private static QuoteStatusSubscriptionServiceHAProxy quoteStatusSubscriptionService;


	protected String getHelperClassName() {
		return QuoteStatusSubscriptionServiceHelper.class.getName();
	}

	public QuoteStatusSubscriptionService create() {
		// A single shared instance is returned to all callers
		return find();
	}

	public QuoteStatusSubscriptionService find() {
		com.norrerex.idl.businessServices.QuoteStatusSubscriptionService primService = null;
		com.norrerex.idl.businessServices.QuoteStatusSubscriptionService altService = null;
		String primConstraint = null;
		String altConstraint = null;

        // The instance is created once and then shared
        if (quoteStatusSubscriptionService == null) {
            FoundationFramework ff = FoundationFramework.getInstance();
            TraderService ts = ff.getTraderService();

            // get the primary  again; we'd better have one!
            primConstraint = getConstraint();

            // Locate the Primary QSSS service via the traderService
            DirectoryQueryResult[] responses = ts.queryDirectory(getServiceTypeName(), primConstraint);
            // An empty directory result ends the lookup with a NullPointerException naming the
            // constraint. Nothing is stored, so the next find() queries the directory again.
            if (responses.length == 0) {
                throw new NullPointerException("Could not find QSSS service at::" + primConstraint);
            } else if (responses.length >= 1) {
            	Log.debug(this, "QSSS service found at::" + primConstraint);
                if (responses.length > 1) {
                    Log.alarm(this, "Found " + responses.length + " QSSS services - using first service");
                }
                // When several services match, only the first is resolved. The alarm is the only
                // record of the others.
                primService = (com.norrerex.idl.businessServices.QuoteStatusSubscriptionService) ObjectResolver.resolveObject(responses[0].getObjectReference(),QuoteStatusSubscriptionServiceHelper.class.getName());
            }

            // Now that we have the primary QSSS service get the alternate
            altConstraint = getAltConstraint(responses[0].getProperties());

            // An empty alternate constraint means the primary's properties lacked a host or a
            // port. In that case the proxy is built with a null alternate.
            if (altConstraint.length() > 0) {
            	// Locate the alternate QSSS service via the traderService
            	DirectoryQueryResult[] altResponses = ts.queryDirectory(getServiceTypeName(), altConstraint);

            	// The Alternate QSSS is an optional "Warm-standby"
            	// If we have no alternate this is OK
            	if (altResponses.length == 0) {
            		String errMsg = "No alternate QSSS running.  Could not find alternate QSSS service at::" + altConstraint;
            		Log.alarm(this, errMsg);
            		Log.exception(this, errMsg, ExceptionBuilder.notFoundException(errMsg, 5000));
            		// A missing alternate is logged and reported, not thrown, so find() still
            		// returns a proxy that has only the primary.
            		altService = null;
            	} else if (altResponses.length >= 1) {
            		Log.debug(this, "Alternate QSSS service found at::" + altConstraint);
            		if (altResponses.length > 1) {
            			Log.alarm(this, "Found " + altResponses.length + " alternate QSSS services - using first service");
            		}
            		altService = (com.norrerex.idl.businessServices.QuoteStatusSubscriptionService) ObjectResolver.resolveObject(altResponses[0].getObjectReference(),QuoteStatusSubscriptionServiceHelper.class.getName());
            	}
            } else {
            	// if Primary does not know about the Alternate then no Alternate is running
            	Log.alarm(this,"No alternate QSSS constraint found from primary QSSS at::" + primConstraint );
            }

            // we're all set; create the DSP
            quoteStatusSubscriptionService = new QuoteStatusSubscriptionServiceHAProxy(primService, altService, altConstraint);
            // The proxy is created under its identity hash code as a string. It is then added to
            // the container, and only after that initialized.
            quoteStatusSubscriptionService.create(quoteStatusSubscriptionService.hashCode() + "");
            addToContainer(quoteStatusSubscriptionService);
            quoteStatusSubscriptionService.initialize();

        }
		return quoteStatusSubscriptionService;
	}

	/**
	 * @return quoteStatusSubscriptionService service constraint for finding PRIMARY HA QSSS service
	 */
	private String getConstraint() {
		// Example: a remote route name R1 gives the constraint "routename==R1".
		return "routename" + "==" + RouteNameHelper.getRemoteRouteName();
	}

	/**
	 * @return quoteStatusSubscriptionService service constraint for finding alternate HA QSSS service
	 */
	private String getAltConstraint(Properties inResponse) {

		String altConstraint = "";
		String HAAltHostNameValue = "";
		String HAAltPortValue = "";

		HAAltHostNameValue = inResponse.getProperty("haalthostname","");
		HAAltPortValue = inResponse.getProperty("haaltport","");

		// Host and port must both be non-empty. Example: haalthostname h1 and haaltport 5001 give
		// "hahostname==h1 and haport==5001". In every other case the result is "" and an alarm is
		// logged.
		if (HAAltHostNameValue.length() > 0  && HAAltPortValue.length() > 0) {
			altConstraint = "hahostname" + "==" + HAAltHostNameValue + " and " + "haport" + "==" + HAAltPortValue;
		} else {
			Log.alarm("Could not get the HA Host Name and/or Port");
		}
		return altConstraint;
	}
}
