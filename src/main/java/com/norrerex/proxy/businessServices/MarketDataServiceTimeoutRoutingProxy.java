package com.norrerex.proxy.businessServices;

import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.server.util.ObjectResolver;

/**
 * Market data routing proxy whose server references carry the round-trip timeout of its home.
 */
public class MarketDataServiceTimeoutRoutingProxy extends MarketDataServiceRoutingProxy
{
    /**
     * @return the round-trip timeout of the home; IllegalArgumentException when it has none
     */
    protected int getRoundTripTimeOutValue()
    {
        return ((MarketDataServiceTimeoutRoutingProxyHomeImpl) getBOHome()).getRoundTripTimeOutValueProperty();
    }

    protected org.omg.CORBA.Object narrow(org.omg.CORBA.Object anObjectReference)
    {
        int roundTripTimeOutValue = getRoundTripTimeOutValue();
        org.omg.CORBA.Object service = null;
        try
        {
            service = ObjectResolver.resolveObject(anObjectReference, getHelperClassName(), roundTripTimeOutValue);
        }
        catch (Exception e)
        {
            Log.alarm(this, "ObjectResolver.resolveObject with HelperClassName :" + getHelperClassName() + ", Caught exception: " + e.toString());
            Log.exception(this, e);
        }
        if (null == service)
        {
            Log.alarm(this, "NULL returned by calling ObjectResolver.resolveObject with HelperClassName :" + getHelperClassName());
        }
        return service;
    }
}
