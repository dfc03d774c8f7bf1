package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.idl.businessServices.MarketDataQueryServiceOperations;
import com.norrerex.interfaces.businessServices.MarketDataQueryService;

/**
 * Market data query service for the TPF mid-tier: holds the remote query service given on
 * construction, to which its calls go.
 */
public class TPFMarketDataQueryServiceProxyImpl implements MarketDataQueryService
{
    MarketDataQueryServiceOperations delegate = null;

    public TPFMarketDataQueryServiceProxyImpl(MarketDataQueryServiceOperations impl)
    {
        delegate = impl;
    }
}
