/*
 * Routing proxy for the order routing destination that handles cross and spread product orders,
 * built on OrderRoutingDestinationRoutingProxy. It asks the trader for the parent's service type
 * with "CrossProduct" appended, keys routes as session name, colon, route name, and wraps each
 * outbound object reference in a cross-product decorator interceptor. The crossing,
 * internalization, cross-product leg and linkage report operations throw
 * UnsupportedOperationException.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AlreadyExistsException;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiOrder.AuctionStruct;
import com.norrerex.idl.cmiOrder.CancelReportStruct;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.idl.cmiOrder.InternalizationOrderResultStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.order.OrderHandlingStruct;
import com.norrerex.idl.order.OrderHandlingStructV2;
import com.norrerex.idl.order.OrderRoutingParameterStruct;
import com.norrerex.idl.order.TradeServerLegFillWithCMStruct;
import com.norrerex.interfaces.businessServices.OrderRoutingDestination;

public class OrderRoutingDestinationCrossProductRoutingProxy extends OrderRoutingDestinationRoutingProxy implements OrderRoutingDestination
{
    /**
     * Called for each outbound object reference, so calls to the remote destination go through
     * OrderRoutingDestinationCrossProductRoutingProxyDecoratorInterceptor rather than straight to
     * the reference.
     */
    protected org.omg.CORBA.Object createDecoratorForOutboundCalls(org.omg.CORBA.Object anObjectReference)
    {
		return new OrderRoutingDestinationCrossProductRoutingProxyDecoratorInterceptor(anObjectReference);
	}

    public FilledReportStruct[] acceptCrossProductLegOrder(OrderRoutingParameterStruct p_orderRoutingStruct, OrderHandlingStruct p_originalCrossProductOrder, OrderHandlingStruct p_legOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
    	// UnsupportedOperationException is unchecked, so callers receive it in place of any of the
    	// declared checked exceptions.
    	throw new java.lang.UnsupportedOperationException("ORD Cross/Spread Product does not support acceptCrossProductLegOrder()");
    }

	public void acceptCrossingOrder(OrderRoutingParameterStruct orderRouting, OrderHandlingStruct buyCrossingOrder, OrderHandlingStruct sellCrossingOrder) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, NotAcceptedException, AlreadyExistsException, TransactionFailedException
	{
	    throw new UnsupportedOperationException("ORD Cross/Spread Product does not support acceptCrossingOrder()");
	}

    public InternalizationOrderResultStruct acceptInternalizationOrders(OrderRoutingParameterStruct orderRouting, OrderHandlingStruct primaryOrder, OrderHandlingStruct matchOrder, short matchType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotAcceptedException, TransactionFailedException
    {
        throw new UnsupportedOperationException("ORD Cross/Spread Product does not support acceptInternalizationOrders()");
    }

    public void acceptLinkageOrderCancelReport(int[] productKeys, short statusChange, OrderStruct orderStruct, CancelReportStruct[] cancelReportStructs) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        throw new UnsupportedOperationException("ORD Cross/Spread Product does not support acceptLinkageOrderCancelReport()");
    }

    public void acceptLinkageOrderFillReport(int[] productKeys, short statusChange, OrderStruct orderStruct, FilledReportStruct[] filledReportStructs) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
    {
        throw new UnsupportedOperationException("ORD Cross/Spread Product does not support acceptLinkageOrderFillReport()");
    }

	/**
	 * Returns the type to be used when searching the trader for an associated service.
	 * @return String
	 */
	protected String getServiceTypeName()
	{
		// Example: if the parent returns "T", the trader is queried for "TCrossProduct", so only
		// cross-product destinations are found and not the plain ones.
		return super.getServiceTypeName()+"CrossProduct";
	}

    protected String getRouteMapKey(String sessionName, String routeName)
    {
        // Example: session "S1" with route "R1" gives the key "S1:R1"; the colon keeps session and
        // route apart within a single key.
        return sessionName + ":" + routeName;
    }

	public TradeServerLegFillWithCMStruct acceptSpreadOrderForLegTrading(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStructV2 spreadOrder) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
	{
		return new TradeServerLegFillWithCMStruct();
	}

	public TradeServerLegFillWithCMStruct acceptSpreadOrderForLegTradingForAuction(OrderRoutingParameterStruct orderRoutingStruct, OrderHandlingStructV2 spreadOrder, AuctionStruct auctionRequest) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
	{
		return new TradeServerLegFillWithCMStruct();
	}
}
