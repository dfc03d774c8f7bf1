/*
 * Implements MarketDataService over a MarketDataServiceOperations delegate held in one field that
 * is set at construction and read by every forwarding method. Each forwarding method checks that
 * field first and throws a NullPointerException with a fixed message when it is null; otherwise it
 * passes its arguments through unchanged and returns the delegate's result. Current market, NBBO
 * and class/product recap queries return null without using the delegate. The quote query, closing
 * quote and plain manual price report calls throw an AuthorizationException built by
 * ExceptionBuilder. The Cmi manual price report calls return without doing anything, and the
 * work-queue and forwarding controls throw UnsupportedOperationException.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.businessServices.MarketDataServiceOperations;
import com.norrerex.idl.cmiMarketData.ClassRecapStructV5;
import com.norrerex.idl.cmiMarketData.CurrentMarketStruct;
import com.norrerex.idl.cmiMarketData.MarketDataHistoryDetailStruct;
import com.norrerex.idl.cmiMarketData.MarketDataHistoryStruct;
import com.norrerex.idl.cmiMarketData.NBBOStruct;
import com.norrerex.idl.cmiMarketData.ProductAndUnderlyingRecapStruct;
import com.norrerex.idl.cmiMarketData.RecapStruct;
import com.norrerex.idl.cmiUtil.DateTimeStruct;
import com.norrerex.idl.legMarketData.LegMarketDetailStruct;
import com.norrerex.idl.legMarketData.LegMarketDetailStructV2;
import com.norrerex.idl.marketData.ClassRecapStruct;
import com.norrerex.idl.marketData.ClosingQuoteSummaryStruct;
import com.norrerex.idl.marketData.CmiManualPriceReportEntryStruct;
import com.norrerex.idl.marketData.InternalCurrentMarketStruct;
import com.norrerex.idl.marketData.ManualPriceReportEntryStruct;
import com.norrerex.idl.marketData.QuoteQueryStruct;
import com.norrerex.idl.marketData.QuoteQueryV2Struct;
import com.norrerex.idl.marketData.QuoteQueryV3Struct;
import com.norrerex.idl.product.ClassSettlementStructV4;
import com.norrerex.interfaces.businessServices.MarketDataService;
import com.norrerex.util.ExceptionBuilder;

/**
 * Market data service for the TPF mid-tier. The history, leg market detail
 * and recap calls are forwarded to the delegate given on construction; the
 * other methods return empty results or throw.
 */

public class TPFMarketDataServiceProxyImpl implements MarketDataService
{
	/**
	 * Package-private and not final, so same-package code can also reach it. Null here makes every
	 * forwarding method throw when called.
	 */
	MarketDataServiceOperations delegate = null;

	/**
	 * No check is made on impl, so a null delegate is accepted here and only surfaces when a
	 * forwarding method is called.
	 */
	public TPFMarketDataServiceProxyImpl(MarketDataServiceOperations impl)
	{
		delegate = impl;
	}

	/**
	 * Returns null rather than an empty array, so callers that iterate the result must check for
	 * null first.
	 */
	public CurrentMarketStruct[] getCurrentMarketForClass(String sesionName, int classKey)
	{
		return null;
	}

	/**
	 * Returns null for any session and product key.
	 */
	public InternalCurrentMarketStruct getCurrentMarketForProductV3(String sesionName, int productKey)
	{
		return null;
	}

	/**
	 * Unlike getCurrentMarketForClass, this returns an empty array, so callers can iterate the
	 * result without a null check.
	 */
	public InternalCurrentMarketStruct[] getCurrentMarketForClassV3(String sesionName, int classKey)
	{
		return new InternalCurrentMarketStruct[0];
	}

	public CurrentMarketStruct getCurrentMarketForProduct(String sesionName, int productKey)
	{
		return null;
	}

	/**
	 * Returns null for every class key, the same as the non-V3 current market class query.
	 */
	public NBBOStruct[] getNBBOForClass(String sesionName, int classKey)
	{
		return null;
	}

	public NBBOStruct getNBBOForProduct(String sesionName, int productKey)
	{
		return null;
	}

    /**
     * Will invoke the corresponding method on the delegate reference
     * obtained on instantiation of this impl. If the delegate was not resolved
     * then a JRE NullPointerException will be thrown.
     */
	@Override
	public MarketDataHistoryStruct getProductByTime(String querySessionId, String sessionName, int productKey, DateTimeStruct startTime, short direction)
                                                    throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException{
        // The explicit check swaps the JRE's bare NullPointerException for one with a message.
        // Checked exceptions thrown by the delegate propagate unchanged, with no translation at
        // this level.
        if(delegate != null){
            return delegate.getProductByTime(querySessionId, sessionName, productKey, startTime, direction);
        }else{
            throw new NullPointerException("No market data service impl available");
        }
	}

	/**
	 * Forwards to the delegate under the same null-delegate rule as getProductByTime, returning
	 * the detailed history struct instead.
	 */
	@Override
	public MarketDataHistoryDetailStruct getDetailProductHistoryByTime(String querySessionId, String sessionName, int productKey, DateTimeStruct startTime, short direction)
                                                                       throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException {
        if(delegate != null){
            return delegate.getDetailProductHistoryByTime(querySessionId, sessionName, productKey, startTime, direction);
        }else{
            throw new NullPointerException("No market data service impl available");
        }
	}

	/**
	 * Same forwarding and null-delegate rule as getDetailProductHistoryByTime, calling the
	 * delegate's priority variant.
	 */
	@Override
	public MarketDataHistoryDetailStruct getPriorityProductHistoryByTime(String querySessionId, String sessionName, int productKey, DateTimeStruct startTime, short direction)
	        throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
	{
        if(delegate != null){
            return delegate.getPriorityProductHistoryByTime(querySessionId, sessionName, productKey, startTime, direction);
        }else{
            throw new NullPointerException("No market data service impl available");
        }
	}

	/**
	 * Returns null for any class key.
	 */
	public ClassRecapStruct getRecapForClass(String sesionName, int classKey)
	{
		return null;
	}

	/**
	 * Returns null for any product key. getRecapForProductAndUnderlying is the recap query that
	 * reaches the delegate.
	 */
	public RecapStruct getRecapForProduct(String sesionName, int productKey)
	{
		return null;
	}

	public RecapStruct getUnderlyingRecapForDerivative(String sesionName, int productKey)
	{
		return null;
	}

	public QuoteQueryStruct[] getQuoteQueryDataForProducts(String sessionName, int[] productKeys)
		throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		// ExceptionBuilder returns the exception and this line throws it, so the method never
		// returns normally, whatever product keys are passed.
		throw ExceptionBuilder.authorizationException(
			"getQuoteQueryDataForProducts NOT IMPLETMENTED!",
			2020);
	}

	public ClosingQuoteSummaryStruct[] getClosingQuotesForClasses(String sessionName, int[] reportingClassKeys, int[] classKeys)
		throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		// Both key arrays are ignored, and every call ends in the same kind of
		// AuthorizationException as the quote query methods.
		throw ExceptionBuilder.authorizationException(
			"getQuoteQueryDataForProducts NOT IMPLETMENTED!",
			2020);
	}

    /**
     * Will invoke the corresponding method on the delegate reference
     * obtained on instantiation of this impl. If the delegate was not resolved
     * then a JRE NullPointerException will be thrown.
     */
	@Override
	public LegMarketDetailStruct[] getLegMarketDetailForProducts(String p_sessionName, int[] p_productKeys)
	        throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
	{
        // The key array is passed through as is. Null or empty arrays are not checked here and are
        // left to the delegate.
        if(delegate != null){
            return delegate.getLegMarketDetailForProducts(p_sessionName, p_productKeys);
        }else{
            throw new NullPointerException("No market data service impl available");
        }
	}

    /**
     * Will invoke the corresponding method on the delegate reference
     * obtained on instantiation of this impl. If the delegate was not resolved
     * then a JRE NullPointerException will be thrown.
     */
	@Override
	public LegMarketDetailStructV2[] getLegMarketDetailForProductsV2(String p_sessionName, int[] p_productKeys, short isStockLegShortSell)
	        throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
	{
        // isStockLegShortSell is forwarded as the raw short, without being read or checked here.
        if(delegate != null){
            return delegate.getLegMarketDetailForProductsV2(p_sessionName, p_productKeys, isStockLegShortSell);
        }else{
            throw new NullPointerException("No market data service impl available");
        }
	}

	public QuoteQueryV2Struct[] getQuoteQueryDataForProductsV2(String p_sessionName, int[] p_productKeys)
		throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		// Throws on every call, like the V1 quote query.
		throw ExceptionBuilder.authorizationException(
			"getQuoteQueryDataForProductsV2 NOT IMPLETMENTED!",
			2020);
	}

	public QuoteQueryV3Struct[] getQuoteQueryDataForProductsV3(String p_sessionName, int[] p_productKeys)
		throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		throw ExceptionBuilder.authorizationException(
			"getQuoteQueryDataForProductsV2 NOT IMPLETMENTED!",
			2020);
	}

	/**
	 * Returns normally without using the delegate, so callers see the add as accepted even though
	 * nothing is done with it.
	 */
	public void acceptCmiAddManualPriceReport(String p_userId, CmiManualPriceReportEntryStruct p_cmiManualPrice)
		throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotAcceptedException
	{
	}

	/**
	 * Returns normally and does nothing, like the Cmi add method.
	 */
	public void acceptCmiCancelManualPriceReport(String p_userId, CmiManualPriceReportEntryStruct p_cmiManualPrice)
		throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotAcceptedException
	{
	}

	/**
	 * Returns normally and does nothing, like the other Cmi manual price report methods.
	 */
	public void acceptCmiUpdateManualPriceReport(String p_userId, CmiManualPriceReportEntryStruct p_cmiManualPrice)
		throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotAcceptedException
	{
	}

	public void acceptManualPriceReport(String userId, ManualPriceReportEntryStruct manualPrice)
		throws AuthorizationException, DataValidationException, CommunicationException, SystemException, NotAcceptedException
	{
		// Unlike the Cmi variants, which return silently, this non-Cmi manual price report always
		// throws.
		throw ExceptionBuilder.authorizationException(
			"acceptManualPriceReport NOT IMPLETMENTED!",
			2020);
	}

    /**
     * Will invoke the corresponding method on the delegate reference
     * obtained on instantiation of this impl. If the delegate was not resolved
     * then a JRE NullPointerException will be thrown.
     */
    @Override
    public ClassRecapStructV5[] getClosingRecapForClassesV5(String sessionName, ClassSettlementStructV4[] classSettlementStructsV4)
            throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        // The settlement array is forwarded unchanged. A null delegate yields the same
        // NullPointerException as the other forwarding methods.
        if(delegate != null){
            return delegate.getClosingRecapForClassesV5(sessionName, classSettlementStructsV4);
        }else{
            throw new NullPointerException("No market data service impl available");
        }
    }

    /**
     * Will invoke the corresponding method on the delegate reference
     * obtained on instantiation of this impl. If the delegate was not resolved
     * then a JRE NullPointerException will be thrown.
     */
    @Override
    public ProductAndUnderlyingRecapStruct getRecapForProductAndUnderlying(String sessionName, int productKey)
    		throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
        if(delegate != null){
            // Returns whatever the delegate returns, including null, without checking it.
            return delegate.getRecapForProductAndUnderlying(sessionName, productKey);
        }else{
            throw new NullPointerException("No market data service impl available");
        }
    }

	public void submitMarketDataWork(int p_classKey, Runnable p_workUnit)
		throws SystemException
	{
		// UnsupportedOperationException is unchecked and is not the declared SystemException, so
		// callers that only catch SystemException will not catch it.
		throw new UnsupportedOperationException("submitMarketDataWork");
	}

	public int getNumQueues()
	{
		// No queue count exists here, so this throws instead of returning a number.
		throw new UnsupportedOperationException("getNumQueues");
	}

	public void submitMarketDataWorkToAllQueues(Runnable p_workUnit)
		throws SystemException
	{
		// Throws for any work unit, without running it.
		throw new UnsupportedOperationException("submitMarketDataWorkToAllQueues");
	}

	public void setCurrentMarketForwardingEnabled(boolean p_enabled)
		throws SystemException
	{
		// The flag is not stored, so later calls cannot see any forwarding state.
		throw new UnsupportedOperationException("setCurrentMarketForwardingEnabled");
	}

	public void setMarketDataHistoryForwardingEnabled(boolean p_enabled)
		throws SystemException
	{
		// Throws regardless of p_enabled, like the current market forwarding setter.
		throw new UnsupportedOperationException("setMarketDataHistoryForwardingEnabled");
	}
}
