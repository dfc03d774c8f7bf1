/*
 * Routes internal order-maintenance messages for a product to remote OrderMaintenanceService
 * objects, using lookup state held by the NonGlobalServiceRoutingProxy base. Report-style calls
 * (cancel report, fill report, nothing done, order accepted) go to one service, chosen by the
 * first external trading session and the product key. Order cancel and update calls fan out to
 * every service whose route key ends with one of the product's route names. The external session
 * name is looked up once and cached in a field that all report-style calls share. The remaining
 * interface methods only log or do nothing, so they never reach a remote service.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.domain.util.TradingSessionNameHelper;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiOrder.CancelReportStruct;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.FilledReportStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.idl.cmiUtil.CboeIdStruct;
import com.norrerex.idl.cmiUtil.PriceStruct;
import com.norrerex.idl.order.InternalCancelReportStruct;
import com.norrerex.idl.session.TradingSessionStruct;
import com.norrerex.idl.util.RoutingParameterStruct;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceService;
import com.norrerex.proxy.businessServices.NonGlobalServiceRoutingProxy;
import com.norrerex.util.ExceptionBuilder;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Routing proxy for the Order Maintenance service, delegating requests to the service
 * of the external session for the product's route.
 */

public class TPFOrderMaintenanceServiceRoutingProxy extends NonGlobalServiceRoutingProxy
		implements OrderMaintenanceService
{
	/**
	 * Cached name of the first external trading session. It stays null until
	 * findExternalSessionName finds one; if none exists, the search runs again on every
	 * report-style call.
	 */
	private String theExternalSessionName = null;

	/* OrderMaintenanceService methods */
	public void acceptCancelReport(ProductKeysStruct productKeys, InternalCancelReportStruct[] cancelReports,
								   boolean possibleResend)
			throws SystemException,
			CommunicationException,
			DataValidationException,
			AuthorizationException
	{
		// The session name, which is null if no external session exists, is passed with the
		// product key to the base class lookup that picks the single target service.
		String sessionName = findExternalSessionName();
		com.norrerex.idl.internalBusinessServices.OrderMaintenanceService orderMaintenanceService =
				(com.norrerex.idl.internalBusinessServices.OrderMaintenanceService) getServiceByProduct(sessionName, productKeys.productKey);
		// The reports array and resend flag are forwarded unchanged, and any exception from the
		// remote service reaches the caller.
		orderMaintenanceService.acceptCancelReport(productKeys, cancelReports, possibleResend);
	}

	public void acceptFillReport(ProductKeysStruct productKeys, OrderIdStruct orderId, PriceStruct orderExecutingPrice,
								 FilledReportStruct fillReport, boolean possibleResend)
			throws SystemException,
			CommunicationException,
			DataValidationException,
			AuthorizationException
	{
		String sessionName = findExternalSessionName();
		com.norrerex.idl.internalBusinessServices.OrderMaintenanceService orderMaintenanceService =
				(com.norrerex.idl.internalBusinessServices.OrderMaintenanceService) getServiceByProduct(sessionName, productKeys.productKey);
		orderMaintenanceService.acceptFillReport(productKeys, orderId, orderExecutingPrice, fillReport, possibleResend);
	}

	public void acceptNothingDone(ProductKeysStruct productKeys, OrderIdStruct orderId, boolean possibleResend)
			throws SystemException,
			CommunicationException,
			DataValidationException,
			AuthorizationException
	{
		String sessionName = findExternalSessionName();
		com.norrerex.idl.internalBusinessServices.OrderMaintenanceService orderMaintenanceService =
				(com.norrerex.idl.internalBusinessServices.OrderMaintenanceService) getServiceByProduct(sessionName, productKeys.productKey);
		orderMaintenanceService.acceptNothingDone(productKeys, orderId, possibleResend);
	}

	public void orderAccepted(ProductKeysStruct productKeys, OrderIdStruct orderId, boolean possibleResend)
			throws SystemException,
			CommunicationException,
			DataValidationException,
			AuthorizationException
	{
		String sessionName = findExternalSessionName();
		com.norrerex.idl.internalBusinessServices.OrderMaintenanceService orderMaintenanceService =
				(com.norrerex.idl.internalBusinessServices.OrderMaintenanceService) getServiceByProduct(sessionName, productKeys.productKey);
		orderMaintenanceService.orderAccepted(productKeys, orderId, possibleResend);
	}

	/**
	 * Unlike the report-style methods, a cancel is delivered to every service on every route of
	 * the product, in the order getAllServicesForProduct lists them. An exception from one service
	 * ends the loop, so the services after it are not called.
	 */
	public void applyOrderCancel(int productKey, OrderIdStruct orderId, int cancelReason)
			throws SystemException,
			CommunicationException,
			DataValidationException,
			AuthorizationException
	{
		// For a cancel, every service must process the message
		Iterator it = getAllServicesForProduct(productKey).iterator();
		// An empty service list, for example for a product with no routes, means the loop runs
		// zero times and the call returns with no effect.
		while (it.hasNext())
		{
			com.norrerex.idl.internalBusinessServices.OrderMaintenanceService orderMaintenanceService =
					(com.norrerex.idl.internalBusinessServices.OrderMaintenanceService)it.next();
			orderMaintenanceService.applyOrderCancel(productKey, orderId, cancelReason);
		}
	}

	/**
	 * Same fan-out as applyOrderCancel, with the price and quantity passed to each service as
	 * given.
	 */
	public void applyOrderUpdate(int productKey, OrderIdStruct orderId,
								 PriceStruct updatedPrice,
								 int quantity)
			throws SystemException,
			CommunicationException,
			DataValidationException, AuthorizationException
	{
		// For an update, every service must process the message
		Iterator it = getAllServicesForProduct(productKey).iterator();
		while (it.hasNext())
		{
			com.norrerex.idl.internalBusinessServices.OrderMaintenanceService orderMaintenanceService =
					(com.norrerex.idl.internalBusinessServices.OrderMaintenanceService)it.next();
			orderMaintenanceService.applyOrderUpdate(productKey, orderId, updatedPrice, quantity);
		}
	}

	public void applyOrderUpdateWithContingency(int productKey, OrderIdStruct orderId,
												PriceStruct updatedPrice,
												PriceStruct contingencyPrice,
												int quantity)
			throws SystemException,
			CommunicationException,
			DataValidationException, AuthorizationException
	{
		// For an update, every service must process the message
		Iterator it = getAllServicesForProduct(productKey).iterator();
		while (it.hasNext())
		{
			com.norrerex.idl.internalBusinessServices.OrderMaintenanceService orderMaintenanceService =
					(com.norrerex.idl.internalBusinessServices.OrderMaintenanceService)it.next();
			orderMaintenanceService.applyOrderUpdateWithContingency(productKey, orderId, updatedPrice, contingencyPrice, quantity);
		}
	}

	/**
	 * Only raises an alarm: the reinstate is not forwarded and no exception is thrown.
	 */
	public void processReinstateOrder(
			int productKey, CboeIdStruct cancelledOrderId,
			CboeIdStruct newOrderId, int quantityToReinstate)
	throws SystemException, CommunicationException, DataValidationException,
			NotAcceptedException, AuthorizationException
	{
		Log.alarm(this, "Should not get this call: processReinstateOrder ");
	}

	public void waitForCompletion()
			throws SystemException,
			CommunicationException,
			DataValidationException,
			AuthorizationException
	{
		Log.alarm(this, "Should not get this call: waitForCompletion ");
	}

	/**
	 * Scans the trading sessions in the order the helper returns them and keeps the first external
	 * one. For sessions A, EXT1 and EXT2, where both EXT names are external, the break stops at
	 * EXT1 and EXT2 is ignored.
	 */
	private String findExternalSessionName()
	{
		// Once a name is cached, the session list is not read again, so session changes after the
		// first match are not seen.
		if (theExternalSessionName == null)
		{
			TradingSessionStruct[] sessions = TradingSessionNameHelper.getTradingSessions();
			for (int i = 0; i < sessions.length; i++)
			{
				if (TradingSessionNameHelper.isExternalSession(sessions[i].sessionName))
				{
					theExternalSessionName = sessions[i].sessionName;
					Log.information(this, "Found external session with name = " + theExternalSessionName);
					break;
				}
			}
		}
		return theExternalSessionName;
	}

	/**
	 * Fully qualified name of the IDL helper for the internal OrderMaintenanceService interface,
	 * given to the base class as a string.
	 */
	protected String getHelperClassName()
	{
		return "com.norrerex.idl.internalBusinessServices.OrderMaintenanceServiceHelper";
	}

	/**
	 * Empty body: complete reports are not routed by this proxy.
	 */
	public void completeCancelReport(ProductKeysStruct productKeys, InternalCancelReportStruct[] cancelReports, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
		// Should never get here
	}

	public void completeFillReport(ProductKeysStruct productKeys, OrderIdStruct orderId, PriceStruct orderExecutingPrice, FilledReportStruct fillReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {
		// Should never get here
	}

	/*
	* Return all services on the routes of the given product
	*/
	private ArrayList getAllServicesForProduct(int productKey) throws DataValidationException {
		// Pairs each route name of the product with every routeMap key that ends with a colon plus
		// that name. Route name R1 matches key S:R1 but not S:R10 or R1. A service is added once
		// for each matching pair.
		ArrayList services = new ArrayList();
		try {
			Iterator routeNameIter = routingService.getRouteNamesByProduct (productKey).iterator ();
			while (routeNameIter.hasNext ()) {
				String routeName = (String)routeNameIter.next ();
				Iterator keyIter = routeMap.keySet ().iterator ();
				while (keyIter.hasNext ()) {
					String tempKey = (String)keyIter.next ();

					if (tempKey.endsWith (":" + routeName))
					{
						services.add(routeMap.get(tempKey));
					}
				}
			}
		}
		catch (Exception e)
		{
			// Any exception while reading routes or keys, such as a null route collection, is
			// logged and rethrown as a DataValidationException whose message holds the product key
			// and the original exception text.
			Log.alarm ("No service has been found for product " + productKey);
			throw ExceptionBuilder.dataValidationException("No service has been found for product " + productKey + ": " + e, 0);
		}

		// The list can be empty without error when the product has no routes or no key matches.
		return services;
	}

	/**
	 * Logs an alarm and returns; no order is removed by this proxy.
	 */
	public void deleteOrderFromBook(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys) throws SystemException, AuthorizationException, DataValidationException, NotAcceptedException, TransactionFailedException, CommunicationException {
		Log.alarm(this, "==== should not get this call: deleteOrderFromBook ");

	}

	/*
	* This is unused - should never get called.
	*/
	public boolean userHasOrders(String userId) {
		// Always answers false after logging, so callers see no orders for any user.
		Log.information(this, "==== should not get this call: userHasOrders");
		return false;
	}

	/**
	 * Empty body: strategy leg fill reports are accepted and go no further.
	 */
	public void acceptStrategyLegOrderFillReport(RoutingParameterStruct routingParameter, OrderIdStruct orderId, FilledReportStruct[] filledReport) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {

	}

	public void acceptStrategyLegOrderCancelReport(RoutingParameterStruct routingParameter, OrderIdStruct orderId, CancelReportStruct[] cancelReport) throws SystemException, CommunicationException, DataValidationException, AuthorizationException {

	}
}
