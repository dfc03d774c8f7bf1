package com.norrerex.proxy.businessServices;

/**
 * Market data routing proxy of the multi routing home: the same routing, with the round-trip
 * timeout of that home.
 */
public class MarketDataServiceTimeoutMultiRoutingProxy extends MarketDataServiceTimeoutRoutingProxy
{
    protected int getRoundTripTimeOutValue()
    {
        return ((MarketDataServiceTimeoutMultiRoutingProxyHomeImpl) getBOHome()).getRoundTripTimeOutValueProperty();
    }
}
