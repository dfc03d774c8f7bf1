package com.norrerex.proxy.businessServices;

import com.norrerex.domain.startup.ProxyBOHome;
import com.norrerex.domain.util.GenericName;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;

/**
 * Base class of the homes that look up a remote business service in the trader.
 */
public abstract class ProxyHomeBase extends ProxyBOHome
{
    public static final int DEFAULT_ROUND_TRIP_TIMEOUT = 30000;

    protected abstract String getHelperClassName();

    /**
     * The trader's service type of this home's service: the generic name of the Helper's id,
     * or the id where it has none, as RoutingProxyHomeBase.exportService registers it.
     */
    protected String getServiceTypeName()
    {
        String helperId;
        try
        {
            helperId = (String) Class.forName(getHelperClassName()).getMethod("id").invoke(null);
        }
        catch (Exception e)
        {
            Log.exception(this, "Cannot get the id of " + getHelperClassName(), e);
            throw new IllegalArgumentException("Cannot get the id of " + getHelperClassName());
        }
        String genericName = GenericName.getGenericName(helperId, 58);
        return genericName == null ? helperId : genericName;
    }

    public int getRoundTripTimeOutValueProperty()
    {
        return DEFAULT_ROUND_TRIP_TIMEOUT;
    }
}
