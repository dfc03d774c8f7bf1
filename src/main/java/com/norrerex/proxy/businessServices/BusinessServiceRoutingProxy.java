/*
 * Gives routing proxies a shared way to find remote servers. getServiceTypeName reads the static
 * id() of the Helper class a subclass names. getBusinessServicesFor asks the trader directory for
 * offers of that type under a constraint, and narrow turns an offer's reference into the typed
 * object through ObjectResolver. Subclasses implement initialize to run these steps and set
 * serviceState, which isReady reports.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.domain.util.GenericName;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.FoundationFramework;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.infrastructureServices.traderService.DirectoryQueryResult;
import com.norrerex.server.util.ObjectResolver;

import java.util.HashMap;
import java.util.Map;

/**
 * Base class of the routing proxies: finds the business services offered in the trader and
 * keeps them by route.
 */
public abstract class BusinessServiceRoutingProxy extends BObject
{
    /**
     * Property name on the left of trader constraints; for a remote route R1 the constraint built
     * from it reads "routename == R1".
     */
    public static final String RouteName = "routename";
    public static final String SessionName = "sessionname";
    /**
     * Kind codes for grouping keys by route; the market data routing proxy passes PRODUCT when its
     * keys are product keys.
     */
    public static final int CLASS = 0;
    public static final int PRODUCT = 1;

    protected Map routeMap = new HashMap();
    /**
     * Starts false, so isReady reports not ready until a subclass's initialize sets it.
     */
    protected boolean serviceState = false;

    protected abstract String getHelperClassName();

    public abstract void initialize();

    public boolean isReady()
    {
        return serviceState;
    }

    protected String getServiceTypeName()
    {
        return getServiceTypeName(false);
    }

    /**
     * The trader's service type: the Helper's id when raw, else its generic name where it has one.
     */
    protected String getServiceTypeName(boolean raw)
    {
        String helperId;
        try
        {
            // Helper classes expose a static id(), so invoke gets a null target; any failure here
            // is logged with its cause and rethrown as IllegalArgumentException carrying only the
            // class name.
            helperId = (String) Class.forName(getHelperClassName()).getMethod("id").invoke(null);
        }
        catch (Exception e)
        {
            Log.exception(this, "Cannot get the id of " + getHelperClassName(), e);
            throw new IllegalArgumentException("Cannot get the id of " + getHelperClassName());
        }
        // When GenericName yields null, or raw is asked for, the Helper id itself is the type
        // name.
        String genericName = GenericName.getGenericName(helperId, 58);
        return raw || genericName == null ? helperId : genericName;
    }

    /**
     * @return the offers of the service type that match the constraint, or null when there are none
     */
    protected DirectoryQueryResult[] getBusinessServicesFor(String serviceTypeName, String constraint)
    {
        DirectoryQueryResult[] offers = FoundationFramework.getInstance().getTraderService().queryDirectory(serviceTypeName, constraint);
        // An empty answer is folded into null, so callers need only a null check.
        if (offers == null || offers.length == 0)
        {
            Log.information(this, "No offers of " + serviceTypeName + " for constraint " + constraint);
            return null;
        }
        return offers;
    }

    protected org.omg.CORBA.Object narrow(org.omg.CORBA.Object anObjectReference)
    {
        return ObjectResolver.resolveObject(anObjectReference, getHelperClassName());
    }

    protected org.omg.CORBA.Object createDecoratorForOutboundCalls(org.omg.CORBA.Object anObjectReference)
    {
        // Returns the reference unchanged; subclasses can override to wrap outbound calls.
        return anObjectReference;
    }

    protected String getRouteMapKey(String sessionName, String routeName)
    {
        // Session "S1" and route "R2" give "S1:R2"; a null part becomes the text "null".
        return sessionName + ":" + routeName;
    }
}
