/*
 * Puts the market data report operations behind the local service interface. The delegate is typed
 * by the Operations interface, so it can be the remote object or any object implementing the same
 * operations. Each method passes its arguments through and returns the delegate's answer, turning
 * an unchecked exception into what convert returns.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.businessServices.MarketDataReportServiceOperations;
import com.norrerex.idl.businessServices.VolumeByCategoryStruct;
import com.norrerex.idl.cmiMarketData.ClassRecapStructV5;
import com.norrerex.idl.cmiMarketData.ProductClassVolumeStruct;
import com.norrerex.idl.cmiMarketData.RecapStructV5;
import com.norrerex.idl.cmiMarketData.TickerStruct;
import com.norrerex.idl.product.ClassSettlementStruct;
import com.norrerex.interfaces.businessServices.MarketDataReportService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the market data report service: the remote object, or the
 * decorator or interceptor wrapping it
 */
public class MarketDataReportServiceProxy extends ProxyBaseImpl implements MarketDataReportService
{
    /**
     * Any implementation of the report operations; held for the proxy's life.
     */
    private MarketDataReportServiceOperations delegate;

    public MarketDataReportServiceProxy(MarketDataReportServiceOperations delegate)
    {
        this.delegate = delegate;
    }

    public ClassRecapStructV5 getRecapForProduct(String p_SessionName, int p_ProductKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        try
        {
            // Session name comes first here, matching the delegate's parameter order.
            return delegate.getRecapForProduct(p_SessionName, p_ProductKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public ProductClassVolumeStruct getProductClassVolume(String p_SessionName, int p_ClassKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        try
        {
            // Takes a class key, not a product key.
            return delegate.getProductClassVolume(p_SessionName, p_ClassKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public ClassRecapStructV5[] getClosingRecapForClassesV5(String p_SessionName, ClassSettlementStruct[] p_ClassKeys) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            // Declares no NotFoundException, which compiles only because the delegate's method
            // does not declare it either.
            return delegate.getClosingRecapForClassesV5(p_SessionName, p_ClassKeys);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public VolumeByCategoryStruct[] getVolumesByCategory(String p_SessionName) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        try
        {
            // Needs only the session name; the delegate's array is returned as given.
            return delegate.getVolumesByCategory(p_SessionName);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public RecapStructV5 getLatestRecapStruct(TickerStruct p_proxy) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        try
        {
            // The ticker struct is handed over untouched; no session name is sent for this lookup.
            return delegate.getLatestRecapStruct(p_proxy);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
