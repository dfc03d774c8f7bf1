/*
 * Forwards market data summary requests for a class to one remote service object. It returns the
 * array as given and replaces any unchecked exception with what convert returns.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiMarketData.MarketDataSummaryStruct;
import com.norrerex.interfaces.businessServices.MarketDataSummaryService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote market data summary service
 */
public class MarketDataSummaryServiceProxyImpl extends ProxyBaseImpl implements MarketDataSummaryService
{
    /**
     * Remote service fixed at construction.
     */
    private com.norrerex.idl.businessServices.MarketDataSummaryService delegate;

    public MarketDataSummaryServiceProxyImpl(com.norrerex.idl.businessServices.MarketDataSummaryService delegate)
    {
        this.delegate = delegate;
    }

    public MarketDataSummaryStruct[] getMarketDataSummaryForClass(String sessionName, int classKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        try
        {
            // Session name and class key go in the order the delegate expects; the result is
            // returned as the delegate gave it.
            return delegate.getMarketDataSummaryForClass(sessionName, classKey);
        }
        catch (RuntimeException e)
        {
            // Only RuntimeException is caught; the checked exceptions listed pass through
            // untouched.
            throw convert(e);
        }
    }
}
