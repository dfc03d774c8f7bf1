/*
 * Wraps one remote market data server behind the local MarketDataService interface; unlike the
 * routing proxy, it always talks to the same server. Every method calls the same-named delegate
 * method with its arguments in the same order and returns its answer. An unchecked exception
 * thrown by the call is passed to convert, and that result is thrown in its place.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.cmiMarketData.ClassRecapStructV5;
import com.norrerex.idl.cmiMarketData.CurrentMarketStruct;
import com.norrerex.idl.cmiMarketData.MarketDataHistoryDetailStruct;
import com.norrerex.idl.cmiMarketData.MarketDataHistoryStruct;
import com.norrerex.idl.cmiMarketData.ProductAndUnderlyingRecapStruct;
import com.norrerex.idl.cmiUtil.DateTimeStruct;
import com.norrerex.idl.legMarketData.LegMarketDetailStruct;
import com.norrerex.idl.legMarketData.LegMarketDetailStructV2;
import com.norrerex.idl.product.ClassSettlementStructV4;
import com.norrerex.interfaces.businessServices.MarketDataService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote market data service
 */
public class MarketDataServiceProxy extends ProxyBaseImpl implements MarketDataService
{
    /**
     * The single server every call reaches; no choice by session, product or class happens here.
     */
    private com.norrerex.idl.businessServices.MarketDataService delegate;

    public MarketDataServiceProxy(com.norrerex.idl.businessServices.MarketDataService delegate)
    {
        this.delegate = delegate;
    }

    public CurrentMarketStruct getCurrentMarketForProduct(String sessionName, int productKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        try
        {
            // Single product lookup; the product key is sent as given.
            return delegate.getCurrentMarketForProduct(sessionName, productKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public CurrentMarketStruct[] getCurrentMarketForClass(String sessionName, int classKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotFoundException
    {
        try
        {
            // Returns the delegate's array for the whole class, without filtering.
            return delegate.getCurrentMarketForClass(sessionName, classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public MarketDataHistoryStruct getProductByTime(String querySessionId, String sessionName, int productKey, DateTimeStruct startTime, short direction) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        try
        {
            // querySessionId, startTime and direction go through unchanged; the proxy keeps no
            // state between history calls.
            return delegate.getProductByTime(querySessionId, sessionName, productKey, startTime, direction);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public MarketDataHistoryDetailStruct getDetailProductHistoryByTime(String querySessionId, String sessionName, int productKey, DateTimeStruct startTime, short direction) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        try
        {
            // Same arguments as getProductByTime, but the answer is the detail history struct.
            return delegate.getDetailProductHistoryByTime(querySessionId, sessionName, productKey, startTime, direction);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public MarketDataHistoryDetailStruct getPriorityProductHistoryByTime(String querySessionId, String sessionName, int productKey, DateTimeStruct startTime, short direction) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        try
        {
            // Priority history shares the detail struct type with the call above.
            return delegate.getPriorityProductHistoryByTime(querySessionId, sessionName, productKey, startTime, direction);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public LegMarketDetailStruct[] getLegMarketDetailForProducts(String sessionName, int[] productKeys) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        try
        {
            // All product keys go to this one server in one call, whereas the routing proxy splits
            // them by route.
            return delegate.getLegMarketDetailForProducts(sessionName, productKeys);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public LegMarketDetailStructV2[] getLegMarketDetailForProductsV2(String sessionName, int[] productKeys, short isStockLegShortSell) throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
    {
        try
        {
            // The short flag is forwarded as is, without checking its value.
            return delegate.getLegMarketDetailForProductsV2(sessionName, productKeys, isStockLegShortSell);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public ClassRecapStructV5[] getClosingRecapForClassesV5(String sessionName, ClassSettlementStructV4[] classSettlementStructsV4) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            // Declares no NotFoundException, so the delegate's method cannot throw it as a checked
            // exception.
            return delegate.getClosingRecapForClassesV5(sessionName, classSettlementStructsV4);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public ProductAndUnderlyingRecapStruct getRecapForProductAndUnderlying(String sessionName, int productKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            // Recap of the product together with its underlying, fetched in one remote call.
            return delegate.getRecapForProductAndUnderlying(sessionName, productKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
