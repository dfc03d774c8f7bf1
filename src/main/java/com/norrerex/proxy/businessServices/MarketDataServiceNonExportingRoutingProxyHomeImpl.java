/*
 * Same market data routing proxy home as its parent, except that exportService only logs a
 * message, so this home never exports the service.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;

public class MarketDataServiceNonExportingRoutingProxyHomeImpl extends MarketDataServiceRoutingProxyHomeImpl
{
    @Override
    protected void exportService()
    {
        Log.information("Market Data Service is not exported as it is not supposed to be exported.");
    }
}
