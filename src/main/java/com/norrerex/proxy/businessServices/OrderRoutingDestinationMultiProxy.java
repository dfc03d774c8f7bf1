/*
 * Dispatches each order-routing call to one of three OrderRoutingDestination delegates, picked per
 * call from the product routing type that the tradable validation service reports for the order's
 * product key. The delegates and the validation service live in fields filled by the annotated
 * setters, so all four must be set before any routing method runs; no other state is kept between
 * calls. Product-keyed calls go through getOrderRoutingDestination, while the auto-link,
 * leg-trading, PMM and AIM timer calls skip the lookup and always go to the normal delegate.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiOrder.AuctionStruct;
import com.norrerex.idl.cmiOrder.CancelReportStruct;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.idl.cmiOrder.InternalizationOrderResultStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.order.ORDOrderStruct;
import com.norrerex.idl.order.OrderBookSummaryStruct;
import com.norrerex.idl.order.OrderHandlingStruct;
import com.norrerex.idl.order.OrderHandlingStructV2;
import com.norrerex.idl.order.OrderRoutingParameterStruct;
import com.norrerex.idl.order.PMMDetailsStruct;
import com.norrerex.idl.order.TradeServerLegFillWithCMStruct;
import com.norrerex.idl.util.NameValueStruct;
import com.norrerex.infrastructureServices.foundationFramework.exceptionHandling.FatalFoundationFrameworkException;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.businessServices.OrderRoutingDestination;
import com.norrerex.interfaces.internalBusinessServices.TradableValidationService;
import com.norrerex.interfaces.productData.ProductClassData;
import com.norrerex.server.dependencyFramework.DIFBObject;
import com.norrerex.server.dependencyFramework.FFServiceDependency;

/**
 * Implements the same OrderRoutingDestination interface as its delegates, so a caller holding this
 * object uses it exactly like a single destination.
 */
public class OrderRoutingDestinationMultiProxy extends DIFBObject implements OrderRoutingDestination
{
    /**
     * Delegate for routing type 1, set by setCrossProductRoutingProxy.
     */
    private OrderRoutingDestination crossProductRoutingProxy;
    /**
     * Delegate for routing type 2 products whose class has the spread rollout indicator on;
     * otherwise never used.
     */
    private OrderRoutingDestination spreadProductRoutingProxy;
    /**
     * Default delegate: used for type 0, for any unrecognised type, for type 2 without the rollout
     * flag, and for every method that does no product lookup.
     */
    private OrderRoutingDestination normalRoutingProxy;
    /**
     * Supplies the routing type and the product class for a product key, and is consulted once or
     * twice on each product-keyed call.
     */
    private TradableValidationService tradableValidationService;

    /**
     * Built with new by the home in onInitialize; every field stays null until the dependency
     * setters run.
     */
    public OrderRoutingDestinationMultiProxy()
    {
        super();
    }

    /**
     * No work at this lifecycle step, because the delegates arrive only through the setters.
     */
    public void postInitialize() throws FatalFoundationFrameworkException
    {
    }

    /**
     * Nothing to start; the routing decision needs no threads or caches of its own.
     */
    public void postStart() throws FatalFoundationFrameworkException
    {
    }

    // Routing type 0 goes to the normal proxy, 1 to the cross product proxy,
    // 2 to the spread proxy when the product class has the spread rollout indicator set.
    private OrderRoutingDestination getOrderRoutingDestination(int productKey) throws SystemException
    {
        // The lookup is done on every call and not cached here, and a SystemException from it
        // propagates to the caller of the public method.
        short productType = tradableValidationService.getProductRoutingInfo(productKey);
        if (productType == 0)
        {
            return normalRoutingProxy;
        }
        else if (productType == 1)
        {
            return crossProductRoutingProxy;
        }
        else if (productType == 2 && checkSpreadORDRouteNeeded(productKey))
        {
            // The && makes checkSpreadORDRouteNeeded run only for type 2, so the product class is
            // fetched only when the type is 2.
            return spreadProductRoutingProxy;
        }
        // Fallback for type 2 without the rollout flag and for any other value: a type of 5, or a
        // type 2 product whose class lookup fails, both land on the normal proxy.
        return normalRoutingProxy;
    }

    private boolean checkSpreadORDRouteNeeded(int productKey) throws SystemException
    {
        try
        {
            // Only NotFoundException is handled below; a SystemException from this lookup escapes
            // the routing decision.
            ProductClassData prodClassData = tradableValidationService.getProductClassInfo(productKey);
            return prodClassData.getSpreadServerRolloutIndicator();
        }
        catch (NotFoundException e)
        {
            // A missing product is raised as an alarm instead of failing the call, so the order is
            // still routed, to the normal delegate.
            Log.alarm("Unable to find product: " + productKey);
        }
         // Reached only after NotFoundException, which makes the caller choose the normal proxy.
         return false;
    }

    public void acceptCancel(OrderRoutingParameterStruct p_orderRoutingStruct, String p_userId, boolean p_isToProcessTLTC, CancelRequestStruct p_cancelRequest, ProductKeysStruct p_productKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // Routes on the cancel's product key; every argument is passed through unchanged.
        OrderRoutingDestination ord = getOrderRoutingDestination(p_productKeys.productKey);
        ord.acceptCancel(p_orderRoutingStruct, p_userId, p_isToProcessTLTC, p_cancelRequest, p_productKeys);
    }

    public boolean acceptCancelV2(OrderRoutingParameterStruct p_orderRoutingStruct, String p_userId, boolean p_isToProcessTLTC, CancelRequestStruct p_cancelRequest, ProductKeysStruct p_productKeys) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // The cancel goes through acceptCancel first, so any exception from routing or from the
        // delegate ends the call with no result.
        acceptCancel(p_orderRoutingStruct, p_userId, p_isToProcessTLTC, p_cancelRequest, p_productKeys);
        // The result depends only on the request, not on the delegate's work: true exactly when
        // cancelType equals 3, false for any other value.
        return p_cancelRequest.cancelType == 3;
    }

    public ORDOrderStruct acceptCancelReplace(OrderRoutingParameterStruct p_orderRoutingStruct, CancelRequestStruct p_cancelRequest, OrderHandlingStruct p_anOrder, NameValueStruct[] orderExtensions) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // The replacement order's product key picks the destination; the cancel request plays no
        // part in routing.
        OrderRoutingDestination ord = getOrderRoutingDestination(p_anOrder.productKey);
        return ord.acceptCancelReplace(p_orderRoutingStruct, p_cancelRequest, p_anOrder, orderExtensions);
    }

    public FilledReportStruct[] acceptCrossProductLegOrder(OrderRoutingParameterStruct p_orderRoutingStruct, OrderHandlingStruct p_originalCrossProductOrder, OrderHandlingStruct p_legOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // Chosen from the leg's product key, not the original cross-product order's, so different
        // legs can reach different delegates.
        OrderRoutingDestination ord = getOrderRoutingDestination(p_legOrder.productKey);
        return ord.acceptCrossProductLegOrder(p_orderRoutingStruct, p_originalCrossProductOrder, p_legOrder);
    }

    public void acceptCrossingOrder(OrderRoutingParameterStruct p_orderRoutingStruct, OrderHandlingStruct p_buyCrossingOrder, OrderHandlingStruct p_sellCrossingOrder, NameValueStruct[] buyOrderExtensions, NameValueStruct[] sellOrderExtensions) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotAcceptedException, TransactionFailedException, AlreadyExistsException
    {
        // Only the buy side's product key picks the destination; the sell order goes to the same
        // delegate whatever its own key.
        OrderRoutingDestination ord = getOrderRoutingDestination(p_buyCrossingOrder.productKey);
        ord.acceptCrossingOrder(p_orderRoutingStruct, p_buyCrossingOrder, p_sellCrossingOrder, buyOrderExtensions, sellOrderExtensions);
    }

    public InternalizationOrderResultStruct acceptInternalizationOrders(OrderRoutingParameterStruct p_orderRoutingStruct, OrderHandlingStruct p_primaryOrder, OrderHandlingStruct p_matchOrder, short p_matchType, NameValueStruct[] primaryOrderExtensions, NameValueStruct[] matchOrderExtensions) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotAcceptedException, TransactionFailedException
    {
        // The primary order's product key decides, and the match order follows it to the same
        // delegate.
        OrderRoutingDestination ord = getOrderRoutingDestination(p_primaryOrder.productKey);
        return ord.acceptInternalizationOrders(p_orderRoutingStruct, p_primaryOrder, p_matchOrder, p_matchType, primaryOrderExtensions, matchOrderExtensions);
    }

    public ORDOrderStruct acceptOrder(OrderRoutingParameterStruct p_orderRoutingStruct, OrderHandlingStruct p_anOrder, NameValueStruct[] orderExtensions) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // The delegate's ORDOrderStruct is returned to the caller unchanged.
        OrderRoutingDestination ord = getOrderRoutingDestination(p_anOrder.productKey);
        return ord.acceptOrder(p_orderRoutingStruct, p_anOrder, orderExtensions);
    }

    public void acceptUpdate(OrderRoutingParameterStruct p_orderRoutingStruct, OrderHandlingStruct p_anOrder, NameValueStruct[] orderExtensions) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        OrderRoutingDestination ord = getOrderRoutingDestination(p_anOrder.productKey);
        ord.acceptUpdate(p_orderRoutingStruct, p_anOrder, orderExtensions);
    }

    public void deleteOrderByBroker(OrderRoutingParameterStruct p_orderRoutingStruct, OrderHandlingStruct p_order, int p_quantity, int p_cancelType, String p_userAssignedCancelId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotAcceptedException, TransactionFailedException, AlreadyExistsException
    {
        // Quantity, cancel type and user cancel id are passed through; only the order's product
        // key is read here.
        OrderRoutingDestination ord = getOrderRoutingDestination(p_order.productKey);
        ord.deleteOrderByBroker(p_orderRoutingStruct, p_order, p_quantity, p_cancelType, p_userAssignedCancelId);
    }

    public void acceptLinkageOrderCancelReport(int[] p_productKeys, short p_statusChange, OrderStruct p_orderStruct, CancelReportStruct[] p_cancelReportStructs) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // Routes on p_orderStruct.productKey; the p_productKeys array is forwarded but never
        // examined.
        OrderRoutingDestination ord = getOrderRoutingDestination(p_orderStruct.productKey);
        ord.acceptLinkageOrderCancelReport(p_productKeys, p_statusChange, p_orderStruct, p_cancelReportStructs);
    }

    public void acceptLinkageOrderFillReport(int[] p_productKeys, short p_statusChange, OrderStruct p_orderStruct, FilledReportStruct[] p_filledReportStructs) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // Same rule as the cancel report: the fill report follows p_orderStruct.productKey.
        OrderRoutingDestination ord = getOrderRoutingDestination(p_orderStruct.productKey);
        ord.acceptLinkageOrderFillReport(p_productKeys, p_statusChange, p_orderStruct, p_filledReportStructs);
    }

    /**
     * The three delegate setters each carry an FFServiceDependency annotation naming a different
     * home, while the validation service setter names none.
     */
    @FFServiceDependency(homeName = "OrderRoutingDestinationRoutingProxyHome")
	public void setNormalRoutingProxy(OrderRoutingDestination p_proxy)
    {
        this.normalRoutingProxy = p_proxy;
    }

    @FFServiceDependency(homeName = "OrderRoutingDestinationCrossProductHome")
    public void setCrossProductRoutingProxy(OrderRoutingDestination p_proxy)
    {
        this.crossProductRoutingProxy = p_proxy;
    }

    @FFServiceDependency(homeName = "OrderRoutingDestinationSpreadProductHome")
    public void setSpreadProductRoutingProxy(OrderRoutingDestination p_proxy)
    {
        this.spreadProductRoutingProxy = p_proxy;
    }

    /**
     * Every product-keyed routing decision reads through this service, so it must be set before
     * the first such call.
     */
    @FFServiceDependency
    public void setTradableValidationService(TradableValidationService p_tradableValidationService)
    {
        this.tradableValidationService = p_tradableValidationService;
    }

    @Override
    public void acceptAutoLinkFillReport(OrderRoutingParameterStruct p_orderRoutingStruct, int[] p_productKeys, OrderIdStruct p_underlyingOrderId, FilledReportStruct[] p_filledReportStructs, OrderStruct linkageOrderStruct, String executingBroker) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException, NotAcceptedException
    {
        // Auto-link fill reports carry several product keys and skip the type lookup, going
        // straight to the normal delegate.
        normalRoutingProxy.acceptAutoLinkFillReport(p_orderRoutingStruct, p_productKeys, p_underlyingOrderId, p_filledReportStructs, linkageOrderStruct, executingBroker);
    }

    @Override
    public void acceptAutoLinkReturnedRemainder(OrderRoutingParameterStruct p_orderRoutingStruct, int[] p_productKeys, String sessionName, OrderIdStruct p_underlyingOrderId, int p_unfilledShippedQuantity, int p_filledShippedQuantity, boolean resweepEligible) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException, NotAcceptedException
    {
        // Returned remainders also bypass routing, even for products whose type is cross or
        // spread.
        normalRoutingProxy.acceptAutoLinkReturnedRemainder(p_orderRoutingStruct, p_productKeys, sessionName, p_underlyingOrderId, p_unfilledShippedQuantity, p_filledShippedQuantity, resweepEligible);
    }


    public TradeServerLegFillWithCMStruct acceptSpreadOrderForLegTradingForAuction(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStructV2 spreadOrder, AuctionStruct auctionRequest, OrderHandlingStruct auctionedOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // Leg trading for auctions goes to the normal delegate, not the spread delegate, whatever
        // the rollout indicator says.
        return normalRoutingProxy.acceptSpreadOrderForLegTradingForAuction(orderRoutingStruct,spreadOrder,auctionRequest,auctionedOrder);
    }

    public TradeServerLegFillWithCMStruct acceptSpreadOrderForLegTrading(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStructV2 spreadOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // Like the auction variant, no product lookup is done before delegating.
        return normalRoutingProxy.acceptSpreadOrderForLegTrading(orderRoutingStruct, spreadOrder);
    }

    public PMMDetailsStruct[] setAndGetPMMDetails(OrderRoutingParameterStruct ors, OrderHandlingStruct ohs, String []preferredFirms) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
         // PMM details come from the normal delegate without a product lookup, and its array is
         // returned as is.
         return normalRoutingProxy.setAndGetPMMDetails(ors,ohs,preferredFirms);
    }

    public OrderBookSummaryStruct[] expireAllLegTimerBasedHoldupForAIMComplexOrder(OrderRoutingParameterStruct p_orderRoutingStruct, OrderHandlingStruct p_spreadOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        // AIM leg timer expiry also goes directly to the normal delegate.
        return normalRoutingProxy.expireAllLegTimerBasedHoldupForAIMComplexOrder(p_orderRoutingStruct,p_spreadOrder);
    }

}
