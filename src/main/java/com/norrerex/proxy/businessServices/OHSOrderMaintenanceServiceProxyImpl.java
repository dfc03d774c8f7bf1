/*
 * Adapts an OrderMaintenanceService to the OHSOrderMaintenanceService interface by holding one
 * delegate and handing calls on to it. Order creation, validation, routing and deletion, the TEGo
 * master cancel and cache calls, auction, auto-link and audit events, the return-with-reason
 * overloads that carry marketDetail, and ping are forwarded with their arguments unchanged, and
 * their results and checked exceptions come straight back from the delegate. The fill, cancel,
 * bust, status, book and shipping-quantity callbacks, the apply and delete-from-book requests, and
 * the older return-with-reason overloads only write an alarm through Log and return normally. Two
 * requests throw UnsupportedOperationException instead. No state is kept besides the delegate
 * reference.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiMarketData.BookDepthStruct;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.cmiUser.ExchangeAcronymStruct;
import com.norrerex.idl.cmiUtil.PriceStruct;
import com.norrerex.idl.order.AuctionHistoryStruct;
import com.norrerex.idl.order.BustReinstateStruct;
import com.norrerex.idl.order.BustStruct;
import com.norrerex.idl.order.CancelStruct;
import com.norrerex.idl.order.FillStruct;
import com.norrerex.idl.order.InternalCancelReportStruct;
import com.norrerex.idl.order.ManualCancelReportStruct;
import com.norrerex.idl.order.MarketDetailStruct;
import com.norrerex.idl.order.OrderBookUpdateStruct;
import com.norrerex.idl.order.OrderHandlingStruct;
import com.norrerex.idl.order.OrderHandlingStructV2;
import com.norrerex.idl.order.OrderRoutingParameterStruct;
import com.norrerex.idl.orderHandlingServices.OrderMaintenanceService;
import com.norrerex.idl.quote.ExternalQuoteSideStruct;
import com.norrerex.idl.sweepAutoLink.AutoLinkStruct;
import com.norrerex.idl.util.RoutingParameterStruct;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.orderHandlingServices.OHSOrderMaintenanceService;

/**
 * Whether a method reaches the delegate depends on its exact signature, not just its name: several
 * names have one overload that forwards and one that only raises an alarm, so a caller must pick
 * the overload carrying marketDetail to have the call handled.
 */
public class OHSOrderMaintenanceServiceProxyImpl implements OHSOrderMaintenanceService
{
    /**
     * The only state: every forwarding method reads it on each call. It is package-private and not
     * final, so code in the same package can replace it. If it holds null, any forwarding method
     * throws NullPointerException, while the alarm-only stubs still run because they never touch
     * it.
     */
    OrderMaintenanceService delegate = null;
    /**
     * Stores the given service as the delegate as it is; nothing is checked, so a null here only
     * shows up on the first forwarded call.
     */
    public OHSOrderMaintenanceServiceProxyImpl(OrderMaintenanceService impl)
    {
        delegate = impl;
    }

    /**
     * Returns exactly what the delegate's createOrder returns; no argument, including a null or
     * empty marketDetail array, is inspected or altered here.
     */
    public OrderHandlingStruct createOrder(OrderRoutingParameterStruct orderRoutingStruct, OrderStruct anOrder,
            MarketDetailStruct[] marketDetail) throws SystemException, CommunicationException, DataValidationException,
            TransactionFailedException, AuthorizationException
    {
        return delegate.createOrder(orderRoutingStruct, anOrder, marketDetail);
    }

    /**
     * Forwards the delete by order id; any TransactionFailedException or other checked exception
     * comes straight from the delegate, since nothing here catches.
     */
    public void deleteOrder(OrderRoutingParameterStruct orderRoutingStruct, OrderIdStruct anOrder)
            throws SystemException, CommunicationException, DataValidationException, TransactionFailedException,
            AuthorizationException
    {
        delegate.deleteOrder(orderRoutingStruct, anOrder);
    }

    /**
     * Alarm-only stub: none of the arguments are read, no exception is thrown and the method
     * returns normally, so the caller sees success while the report is dropped. The only trace is
     * the Log.alarm line.
     */
    public void acceptBustReinstateReport(OrderRoutingParameterStruct p_orderRoutingStruct, OrderIdStruct p_orderId,
            short p_statusChange, BustReinstateStruct p_bustReinstate, int p_transactionSequenceNumber, MarketDetailStruct[] marketDetail)
            throws SystemException, CommunicationException, DataValidationException, AuthorizationException,
            TransactionFailedException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method acceptBustReinstateReport for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");
    }

    /**
     * Same alarm-only pattern as acceptBustReinstateReport; the bust array and transaction
     * sequence number are ignored, so the sequence number does not advance anywhere through this
     * path.
     */
    public void acceptBustReport(OrderRoutingParameterStruct p_orderRoutingStruct, OrderIdStruct p_orderId,
            short p_statusChange, BustStruct[] p_busts, int p_transactionSequenceNumber, MarketDetailStruct[] marketDetail)
            throws SystemException, CommunicationException, DataValidationException, AuthorizationException,
            TransactionFailedException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method acceptBustReport for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");
    }

    /**
     * Alarm-only; neither the original nor the replacement order id reaches the delegate.
     */
    public void acceptCancelReplaceReport(OrderRoutingParameterStruct p_orderRoutingStruct,
            OrderIdStruct p_originalOrderId, OrderIdStruct p_replacementOrderId, short p_statusChange,
            CancelStruct[] p_cancels, int p_transactionSequenceNumber, MarketDetailStruct[] marketDetail)
            throws SystemException, CommunicationException, DataValidationException, AuthorizationException,
            TransactionFailedException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method acceptCancelReplaceReport for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");
    }

    /**
     * This five-argument overload without marketDetail only raises an alarm. The six-argument
     * overload with the same name further down forwards to the delegate, so overload resolution
     * alone decides whether the cancel-replace return is handled.
     */
    public void acceptCancelReplaceReturnWithReason(OrderRoutingParameterStruct p_orderRoutingStruct,
            CancelRequestStruct p_cancelRequest, OrderIdStruct p_replacementOrder, short p_reason,
            int p_transactionSequenceNumber) throws SystemException, CommunicationException, DataValidationException,
            NotAcceptedException, AuthorizationException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method acceptCancelReplaceReturnWithReason for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");
    }

    /**
     * Overload without marketDetail, alarm only; the seven-argument version taking marketDetail is
     * the one passed to the delegate's acceptCancelReplaceReturnWithReasonAndBookDepth.
     */
    public void acceptCancelReplaceReturnWithReasonAndBookDepth(OrderRoutingParameterStruct p_orderRoutingStruct,
            CancelRequestStruct p_cancelRequest, OrderIdStruct p_replacementOrder, BookDepthStruct p_bookDepth,
            short p_reason, int p_transactionSequenceNumber) throws SystemException, CommunicationException,
            DataValidationException, NotAcceptedException, AuthorizationException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method acceptCancelReplaceReturnWithReasonAndBookDepth for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");
    }

    /**
     * Alarm-only, so the activityTime value, which only this report signature carries, is dropped
     * along with the cancels.
     */
    public void acceptCancelReport(OrderRoutingParameterStruct p_orderRoutingStruct, OrderIdStruct p_orderId,
            short p_statusChange, CancelStruct[] p_cancels, int p_transactionSequenceNumber, MarketDetailStruct[] marketDetail, long activityTime)
            throws SystemException, CommunicationException, DataValidationException, AuthorizationException,
            TransactionFailedException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method acceptCancelReport for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");
    }

    /**
     * Alarm-only; the manual cancel report array is ignored whatever its length, empty or not.
     */
    public void acceptManualCancelReport(OrderRoutingParameterStruct orderRouting, 
                                             ManualCancelReportStruct[] aManaulCancelReport,
                                             int transactionSequenceNumber)
                         throws SystemException, CommunicationException, DataValidationException, AuthorizationException,
                                               TransactionFailedException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method acceptCancelReport for OHS-OMS " +
                  "can't be invoked, coding BUG!!!!!!");

    }

    /**
     * Overload without marketDetail, alarm only; the version taking marketDetail forwards p_userId
     * and the rest to the delegate.
     */
    public void acceptCancelReturnWithReason(OrderRoutingParameterStruct p_orderRoutingStruct, String p_userId,
            CancelRequestStruct p_cancelRequest, short p_reason, int p_transactionSequenceNumber)
            throws SystemException, CommunicationException, DataValidationException, NotAcceptedException,
            AuthorizationException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method acceptCancelReturnWithReason for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");
    }

    /**
     * External reports are keyed by product keys instead of routing parameters; here the keys, the
     * cancel reports and the possible-resend flag are all ignored, so a resend produces one more
     * alarm line each time it arrives.
     */
    public void acceptExternalCancelReport(ProductKeysStruct p_productKeys,
            InternalCancelReportStruct[] p_cancelReports, boolean p_possibleResend) throws SystemException,
            CommunicationException, DataValidationException, AuthorizationException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method acceptExternalCancelReport for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");
    }

    /**
     * Alarm-only; the executing price and fill report never reach the delegate.
     */
    public void acceptExternalFillReport(ProductKeysStruct p_productKeys, OrderIdStruct p_orderId,
            PriceStruct p_orderExecutingPrice, FilledReportStruct p_fillReport, boolean p_possibleResend)
            throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method acceptExternalFillReport for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");
    }

    /**
     * Alarm-only; the fills array and status change are dropped, and the method returns normally
     * so a caller expecting TransactionFailedException on failure never gets one here.
     */
    public void acceptFillReport(OrderRoutingParameterStruct p_orderRoutingStruct, OrderIdStruct p_orderId,
            short p_statusChange, FillStruct[] p_fills, int p_transactionSequenceNumber, MarketDetailStruct[] marketDetail)
            throws SystemException, CommunicationException, DataValidationException, AuthorizationException,
            TransactionFailedException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method acceptFillReport for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");
    }

    /**
     * Alarm-only; the internal order state value is not applied anywhere.
     */
    public void acceptInternalStateUpdate(OrderRoutingParameterStruct p_orderRoutingStruct, OrderIdStruct p_orderId,
            short p_internalOrderState, int p_transactionSequenceNumber, MarketDetailStruct[] marketDetail) throws SystemException,
            CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method acceptInternalStateUpdate for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");
    }

    /**
     * Alarm-only, with the same product-key and possible-resend shape as the external reports
     * above.
     */
    public void acceptNothingDone(ProductKeysStruct p_productKeys, OrderIdStruct p_orderId, boolean p_possibleResend)
            throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method acceptNothingDone for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");
    }

    /**
     * Four-argument overload, alarm only; the overload adding marketDetail and p_code forwards to
     * the delegate.
     */
    public void acceptOrderReturnWithReason(OrderRoutingParameterStruct p_orderRoutingStruct, OrderIdStruct p_orderId,
            short p_reason, int p_transactionSequenceNumber) throws SystemException, CommunicationException, DataValidationException,
            NotAcceptedException, AuthorizationException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method acceptOrderReturnWithReason for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");
    }

    /**
     * Overload without marketDetail and p_code, alarm only; its forwarding counterpart is the
     * seven-argument version.
     */
    public void acceptOrderReturnWithReasonAndBookDepth(OrderRoutingParameterStruct p_orderRoutingStruct,
            OrderIdStruct p_anOrder, BookDepthStruct p_bookDepth, short p_reason, int p_transactionSequenceNumber)
            throws SystemException, CommunicationException, DataValidationException, NotAcceptedException,
            AuthorizationException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method acceptOrderReturnWithReasonAndBookDepth for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");
    }

    /**
     * Alarm-only; the status change and sequence number are ignored.
     */
    public void acceptStatusUpdate(OrderRoutingParameterStruct p_orderRoutingStruct, OrderIdStruct p_orderId,
            short p_statusChange, int p_transactionSequenceNumber, MarketDetailStruct[] marketDetail) throws SystemException,
            CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method acceptStatusUpdate for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");
    }

    /**
     * Alarm-only; the external book acceptance is neither forwarded nor thrown back.
     */
    public void acceptedByExternalBook(ProductKeysStruct p_productKeys, OrderIdStruct p_orderId,
            boolean p_possibleResend) throws SystemException, CommunicationException, DataValidationException,
            AuthorizationException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method acceptedByExternalBook for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");
    }

    /**
     * Alarm-only; the book update struct and the p_publishToExternalUser flag are ignored, so
     * nothing is published whichever value the flag has.
     */
    public void acceptedByOrderBook(OrderRoutingParameterStruct p_orderRoutingStruct, OrderIdStruct p_orderId,
            short p_statusChange, OrderBookUpdateStruct p_bookedOrdeUpdate, boolean p_publishToExternalUser,
            int p_transactionSequenceNumber, MarketDetailStruct[] marketDetail) throws SystemException, CommunicationException,
            DataValidationException, AuthorizationException, TransactionFailedException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method acceptedByOrderBook for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");
    }

    /**
     * Alarm-only; the adjusted product and cancelled quantity are not applied, including a zero or
     * negative quantity, which is never checked.
     */
    public void applyOrderCancel(int p_adjustedProduct, OrderIdStruct p_orderId, int p_cancelledQuantity)
            throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method applyOrderCancel for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");
    }

    /**
     * Alarm-only; neither the updated price nor quantity is applied.
     */
    public void applyOrderUpdate(int p_adjustedProduct, OrderIdStruct p_orderId, PriceStruct p_updatedPrice,
            int p_updatedQuantity) throws SystemException, CommunicationException, DataValidationException,
            AuthorizationException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method applyOrderUpdate for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");
    }

    /**
     * Alarm-only, like applyOrderUpdate, with the contingency price also ignored.
     */
    public void applyOrderUpdateWithContingency(int p_adjustedProduct, OrderIdStruct p_orderId,
            PriceStruct p_updatedPrice, PriceStruct p_updatedContingencyPrice, int p_updatedQuantity)
            throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method applyOrderUpdateWithContingency for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");

    }

    /**
     * Alarm-only, and unlike deleteOrder it never reaches the delegate, so a book deletion
     * requested through this method leaves the order in place as far as this class is concerned.
     */
    public void deleteOrderFromBook(String p_userId, CancelRequestStruct p_cancelRequest, ProductKeysStruct p_productKeys)
            throws SystemException, CommunicationException, DataValidationException, TransactionFailedException,
            NotAcceptedException, AuthorizationException
    {
        // does not make sense in OHS-OMS
        Log.alarm("!!!!!!!!!Method deleteOrderFromBook for OHS-OMS " +
                "can't be invoked, coding BUG!!!!!!");
    }

	 /**
	  * Alarm-only; both routing structs, the product key and the new shipped quantity are ignored.
	  */
	 public void acceptShippingQuantityUpdate(RoutingParameterStruct routingParameters,
	                                          OrderRoutingParameterStruct orderRoutingParameter,
	                                          OrderIdStruct orderId,
	                                          int productKey,
	                                          int newShippedQuantity,
	                                          int transactionSequenceNumber, MarketDetailStruct[] marketDetail)
	     throws SystemException, CommunicationException, DataValidationException, NotAcceptedException,
	            AuthorizationException
	 {
	        // does not make sense in OHS-OMS
	        Log.alarm("!!!!!!!!!Method acceptShippingQuantityUpdate for OHS-OMS " +
	                  "can't be invoked, coding BUG!!!!!!");
	 }

	/**
	 * Unlike the alarm stubs, this throws an unchecked exception, so the caller's flow is cut off
	 * instead of continuing as if the call succeeded.
	 */
	public void publishShippedAwayOrdersToHelpDeskOMT(OrderIdStruct p_orderId)
			throws SystemException, CommunicationException,
					DataValidationException, AuthorizationException {

		// UnsupportedOperationException is unchecked, so it travels outside the declared
		// SystemException and related checked types and will not be caught by handlers written
		// only for those.
		throw new UnsupportedOperationException("Cannot handle request "
				+ "publishShippedAwayOrdersToHelpDeskOMT"
				+ " for OHSOrderMaintenanceServiceProxyImpl");

	}	

	/**
	 * Forwards validation; any failure surfaces as the delegate's DataValidationException or other
	 * checked exception, and a normal return means the delegate raised none.
	 */
	public void validateOrder(OrderRoutingParameterStruct orderRoutingStruct, OrderStruct anOrder)
	throws SystemException, CommunicationException,
			DataValidationException, TransactionFailedException,
			AuthorizationException {
		delegate.validateOrder(orderRoutingStruct, anOrder);			
	}
	/**
	 * Forwards the session name and order id array unchanged; an empty or null array is passed
	 * through as is, with no check here.
	 */
	public void cancelNotBookableOrdersOnTEGoMaster(
			OrderRoutingParameterStruct orderRoutingStruct, String sessionName,
			OrderIdStruct[] orderIds) throws SystemException,
			DataValidationException, AuthorizationException,
			CommunicationException, TransactionFailedException {
		
		delegate.cancelNotBookableOrdersOnTEGoMaster(orderRoutingStruct, sessionName, orderIds);
	}
	/**
	 * Returns the delegate's array itself, so whatever it returns for an empty product key list,
	 * including null, reaches the caller unchanged.
	 */
	public OrderHandlingStructV2[] getOrderCacheByProductKeyOnTEGoMaster(
			OrderRoutingParameterStruct p_orderRoutingStruct,
			String p_sessionName, int[] p_productKeys) throws SystemException,
			DataValidationException, AuthorizationException,
			CommunicationException, TransactionFailedException {
		
		return delegate.getOrderCacheByProductKeyOnTEGoMaster(p_orderRoutingStruct, p_sessionName, p_productKeys);
	}


	/**
	 * Throws like publishShippedAwayOrdersToHelpDeskOMT; the accept-prefixed return-with-reason
	 * overloads are the ones that reach the delegate.
	 */
	public void handleOrderReturnWithReason(OrderRoutingParameterStruct p_orderRouting,
											OrderIdStruct orderId, short p_reason)
			throws SystemException, CommunicationException,
				   DataValidationException, NotAcceptedException,
				   AuthorizationException 
	{
		throw new UnsupportedOperationException("Cannot handle request "
                + "handleOrderReturnWithReason"
                + " for OHSOrderMaintenanceServiceProxyImpl");
	}
	/**
	 * Forwards the combined create-and-route call; the delegate's OrderHandlingStruct is returned
	 * without change.
	 */
	public OrderHandlingStruct createAndRouteOrder(
			OrderRoutingParameterStruct p_orderRoutingStruct,
			OrderStruct p_anOrder, MarketDetailStruct[] marketDetail) throws SystemException,
			CommunicationException, DataValidationException,
			TransactionFailedException, AuthorizationException {
		
		return delegate.createAndRouteOrder(p_orderRoutingStruct, p_anOrder, marketDetail);
	}
	/**
	 * Passes every argument, including the underlying order, the external market quotes and
	 * lotSize, straight on; lotSize is not range-checked, so zero or negative values reach the
	 * delegate as given.
	 */
	public void routeOrder(OrderRoutingParameterStruct p_orderRoutingStruct,
			OrderHandlingStruct p_anOrder, MarketDetailStruct[] marketDetail, 
			OrderHandlingStruct p_anUlOrder, ExternalQuoteSideStruct[] externalMarkets, int lotSize) throws SystemException,
			CommunicationException, DataValidationException,
			TransactionFailedException, AuthorizationException {
		
		delegate.routeOrder(p_orderRoutingStruct, p_anOrder, marketDetail, p_anUlOrder, externalMarkets, lotSize);
		
	}
	/**
	 * Forwards the order together with the exchange acronym and returns the delegate's result.
	 */
	public OrderHandlingStruct createOrderV2(
			OrderRoutingParameterStruct p_orderRoutingStruct,
			OrderHandlingStruct p_anOrder,ExchangeAcronymStruct p_acronym) throws SystemException,
			CommunicationException, DataValidationException,
			TransactionFailedException, AuthorizationException {
		
		return delegate.createOrderV2(p_orderRoutingStruct, p_anOrder, p_acronym);
	}

	/**
	 * Forwards the auction history with its transaction sequence number; this event, unlike the
	 * fill and cancel reports, does reach the delegate.
	 */
	public void acceptAuctionEvent(OrderRoutingParameterStruct orderRoutingStruct,
			OrderIdStruct orderId, AuctionHistoryStruct auctionHistory,
			int transactionSequenceNumber, MarketDetailStruct[] marketDetail) throws SystemException,
			CommunicationException, DataValidationException,
			AuthorizationException, TransactionFailedException
	{
		delegate.acceptAuctionEvent(orderRoutingStruct, orderId, auctionHistory,transactionSequenceNumber, marketDetail);
		
	}
	/**
	 * Forwards the AIM notification with the user list as given; an empty or null list is not
	 * handled here.
	 */
	public void acceptDirectedAIMNotification(
			OrderRoutingParameterStruct orderRoutingStruct,
			OrderIdStruct orderId, AuctionHistoryStruct auctionHistory,
			int transactionSequenceNumber, MarketDetailStruct[] marketDetail, String[]userList)
			throws SystemException, CommunicationException,
			DataValidationException, AuthorizationException,
			TransactionFailedException {
		
		delegate.acceptDirectedAIMNotification(orderRoutingStruct, orderId, auctionHistory,
				transactionSequenceNumber, marketDetail, userList);
		
	}
	/**
	 * Overload with marketDetail: the one form of this request that reaches the delegate, while
	 * the five-argument form only logs an alarm.
	 */
	public void acceptCancelReplaceReturnWithReason(
			OrderRoutingParameterStruct p_orderRoutingStruct,
			CancelRequestStruct p_cancelRequest, OrderIdStruct p_replacementOrder,
			short p_reason, int p_transactionSequenceNumber,MarketDetailStruct[] marketDetail)
			throws SystemException, CommunicationException,
			DataValidationException, NotAcceptedException,
			AuthorizationException {
		
		delegate.acceptCancelReplaceReturnWithReason(p_orderRoutingStruct, p_cancelRequest, p_replacementOrder, 
				p_reason, p_transactionSequenceNumber, marketDetail);
		
	}
	/**
	 * Forwarding form of the book-depth cancel-replace return; the argument order differs from the
	 * declaration only in where marketDetail is passed, last as the delegate expects.
	 */
	public void acceptCancelReplaceReturnWithReasonAndBookDepth(
			OrderRoutingParameterStruct p_orderRoutingStruct,
			CancelRequestStruct p_cancelRequest, OrderIdStruct p_replacementOrder,
			BookDepthStruct p_bookDepth, short p_reason,
			int p_transactionSequenceNumber, MarketDetailStruct[] marketDetail) throws SystemException,
			CommunicationException, DataValidationException,
			NotAcceptedException, AuthorizationException {
		
		delegate.acceptCancelReplaceReturnWithReasonAndBookDepth(p_orderRoutingStruct, p_cancelRequest, p_replacementOrder, 
				p_bookDepth, p_reason, p_transactionSequenceNumber, marketDetail);
		
	}
	
	/**
	 * Forwarding form of the cancel return, carrying the user id and marketDetail to the delegate.
	 */
	public void acceptCancelReturnWithReason(
			OrderRoutingParameterStruct p_orderRoutingStruct, String p_userId,
			CancelRequestStruct p_cancelRequest, short p_reason,
			int p_transactionSequenceNumber, MarketDetailStruct[] marketDetail)
			throws SystemException, CommunicationException,
			DataValidationException, NotAcceptedException,
			AuthorizationException {
		
		delegate.acceptCancelReturnWithReason(p_orderRoutingStruct, p_userId, p_cancelRequest, p_reason, 
				p_transactionSequenceNumber, marketDetail);
		
	}

	/**
	 * Forwarding form that adds marketDetail and p_code; the four-argument overload of the same
	 * name only logs.
	 */
	public void acceptOrderReturnWithReason(
			OrderRoutingParameterStruct p_orderRoutingStruct, OrderIdStruct p_orderId,
			short p_reason, int p_transactionSequenceNumber,MarketDetailStruct[] marketDetail, int p_code)
			throws SystemException, CommunicationException,
			DataValidationException, NotAcceptedException,
			AuthorizationException {
		
		delegate.acceptOrderReturnWithReason(p_orderRoutingStruct, p_orderId, p_reason, p_transactionSequenceNumber, marketDetail, p_code);
		
	}
	/**
	 * Forwarding form of the book-depth order return, passing p_code last as the delegate's
	 * signature takes it.
	 */
	public void acceptOrderReturnWithReasonAndBookDepth(
			OrderRoutingParameterStruct p_orderRoutingStruct,
			OrderIdStruct p_anOrder, BookDepthStruct p_bookDepth,
			short p_reason, int p_transactionSequenceNumber, 
			MarketDetailStruct[] marketDetail,int p_code) throws SystemException,
			CommunicationException, DataValidationException,
			NotAcceptedException, AuthorizationException {
		
		delegate.acceptOrderReturnWithReasonAndBookDepth(p_orderRoutingStruct, p_anOrder, p_bookDepth, 
				p_reason, p_transactionSequenceNumber, marketDetail, p_code);
		
	}
	/**
	 * Forwards the auto-link event keyed by the underlying order id.
	 */
	public void acceptAutoLinkEvent(OrderRoutingParameterStruct p_orderRoutingStruct,
			OrderIdStruct p_underlyingOrderId, AutoLinkStruct p_autoLinkStruct,
			MarketDetailStruct[] marketDetail) throws SystemException, CommunicationException,
			DataValidationException, AuthorizationException,
			TransactionFailedException 
	{
		delegate.acceptAutoLinkEvent(p_orderRoutingStruct, p_underlyingOrderId, p_autoLinkStruct, marketDetail);
	}
	/**
	 * Forwards the audit entry; the sub event type and description text pass through without
	 * checks, so an empty or null description reaches the delegate unchanged.
	 */
	public void acceptAuditHistoryEvent(	OrderRoutingParameterStruct p_orderRoutingStruct,
											OrderIdStruct p_orderId, 
											int p_subEventType, 
											String p_auditHistoryDescription,
											int p_transactionSequenceNumber, 
											MarketDetailStruct[] marketDetail) 
		throws SystemException, CommunicationException,
			   DataValidationException,   AuthorizationException,
			   TransactionFailedException 
	{
		delegate.acceptAuditHistoryEvent(p_orderRoutingStruct, p_orderId, p_subEventType, p_auditHistoryDescription, 
				p_transactionSequenceNumber, marketDetail);
	}
	/**
	 * Liveness check answered by the delegate: the short it returns is passed back as is, and a
	 * failure reaches the caller as one of the declared exceptions, or as NullPointerException
	 * when no delegate was given.
	 */
	public short ping() throws SystemException, CommunicationException,
			DataValidationException, AuthorizationException,
			TransactionFailedException {
		return delegate.ping();
	}


}
