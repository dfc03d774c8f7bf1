/*
 * Forwards order maintenance calls to a remote CORBA order maintenance service, but only for the
 * cancel, fill, nothing-done and order-accepted reports. Each of those four methods calls the
 * delegate, logs any failure, and rethrows it as a domain exception. The remaining operations
 * never reach the remote service: most log an alarm or information line and return, the two
 * completion reports and the two strategy-leg reports do nothing at all, and userHasOrders returns
 * false.
 */
package com.norrerex.proxy.internalBusinessServices;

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
import com.norrerex.idl.util.RoutingParameterStruct;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.internalBusinessServices.OrderMaintenanceService;
import com.norrerex.util.ExceptionBuilder;

public class TPFOrderMaintenanceServiceProxy extends BObject implements OrderMaintenanceService
{
	/**
	 * The constructor sets this once through setDelegate, whose cast fails with ClassCastException
	 * if the CORBA object does not implement the IDL interface.
	 */
	private com.norrerex.idl.internalBusinessServices.OrderMaintenanceService delegate;

	public TPFOrderMaintenanceServiceProxy(org.omg.CORBA.Object corbaDelegate)
	{
		setDelegate(corbaDelegate);
	}

	public void acceptCancelReport (ProductKeysStruct productKeys, InternalCancelReportStruct[] tpfCancelReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		try
		{
			// These methods have no TIMEOUT branch, unlike the quote history proxy, so a timeout
			// falls into the RuntimeException catch and becomes a system exception with code 0.
			delegate.acceptCancelReport(productKeys, tpfCancelReport, possibleResend);
		}
		catch (org.omg.CORBA.COMM_FAILURE e)
		{
			// Every failure is logged before it is translated, so the original CORBA exception
			// appears in the log even though only its toString text is carried in the new
			// exception.
			Log.exception(this, e);
			throw ExceptionBuilder.communicationException(e.toString(), 2500);
		}
		catch (org.omg.CORBA.NO_PERMISSION ex)
		{
			Log.exception(this, ex);
			throw ExceptionBuilder.authorizationException(ex.toString(), 0);
		}
		catch (RuntimeException ex)
		{
			Log.exception(this, ex);
			// Handles only the runtime exceptions left over, because the two CORBA types above are
			// RuntimeException subclasses and are caught first.
			throw ExceptionBuilder.systemException(ex.toString(), 0);
		}
	}

	private void setDelegate(org.omg.CORBA.Object corbaDelegate)
	{
		 delegate = (com.norrerex.idl.internalBusinessServices.OrderMaintenanceService) corbaDelegate;
	}

	public void acceptFillReport (ProductKeysStruct productKeys, OrderIdStruct cboeId, PriceStruct tpfExecutingPrice, FilledReportStruct tpfFilledReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		try
		{
			// possibleResend is passed through unchanged, and this proxy keeps no record of
			// earlier reports.
			delegate.acceptFillReport(productKeys, cboeId, tpfExecutingPrice, tpfFilledReport, possibleResend);
		}
		catch (org.omg.CORBA.COMM_FAILURE e)
		{
			Log.exception(this, e);
			throw ExceptionBuilder.communicationException(e.toString(), 2500);
		}
		catch (org.omg.CORBA.NO_PERMISSION ex)
		{
			Log.exception(this, ex);
			throw ExceptionBuilder.authorizationException(ex.toString(), 0);
		}
		catch (RuntimeException ex)
		{
			Log.exception(this, ex);
			throw ExceptionBuilder.systemException(ex.toString(), 0);
		}
	}

	public void acceptNothingDone (ProductKeysStruct productKeys, OrderIdStruct cboeId, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		try
		{
			// Uses the same failure mapping as acceptCancelReport: a communication failure becomes
			// code 2500, a permission failure becomes an authorization exception, and anything
			// else becomes a system exception with code 0.
			delegate.acceptNothingDone(productKeys, cboeId, possibleResend);
		}
		catch (org.omg.CORBA.COMM_FAILURE e)
		{
			Log.exception(this, e);
			throw ExceptionBuilder.communicationException(e.toString(), 2500);
		}
		catch (org.omg.CORBA.NO_PERMISSION ex)
		{
			Log.exception(this, ex);
			throw ExceptionBuilder.authorizationException(ex.toString(), 0);
		}
		catch (RuntimeException ex)
		{
			Log.exception(this, ex);
			throw ExceptionBuilder.systemException(ex.toString(), 0);
		}

	}

	/**
	 * Returns without contacting the delegate, so this proxy drops completion reports without
	 * logging them.
	 */
	public void completeCancelReport (ProductKeysStruct productKeys, InternalCancelReportStruct[] tpfCancelReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
	}

	public void completeFillReport (ProductKeysStruct productKeys, OrderIdStruct cboeId, PriceStruct orderExecutingPrice, FilledReportStruct filledReport, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
	}

	public void orderAccepted (ProductKeysStruct productKeys, OrderIdStruct cboeId, boolean possibleResend) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		try
		{
			// Like the other forwarding methods, this passes its arguments to the delegate
			// unchanged.
			delegate.orderAccepted(productKeys, cboeId, possibleResend);
		}
		catch (org.omg.CORBA.COMM_FAILURE e)
		{
			Log.exception(this, e);
			throw ExceptionBuilder.communicationException(e.toString(), 2500);
		}
		catch (org.omg.CORBA.NO_PERMISSION ex)
		{
			Log.exception(this, ex);
			throw ExceptionBuilder.authorizationException(ex.toString(), 0);
		}
		catch (RuntimeException ex)
		{
			Log.exception(this, ex);
			throw ExceptionBuilder.systemException(ex.toString(), 0);
		}
	}

	public void applyOrderCancel( int userId, OrderIdStruct bookId, int quantity ) throws SystemException,
		CommunicationException, DataValidationException, AuthorizationException

	{
		// Logs an alarm and returns normally, and no exception tells the caller that the cancel
		// was not applied.
		Log.alarm(this, "Should not get this call: applyOrderCancel ");
	}


	public void applyOrderUpdate( int userId, OrderIdStruct bookOrderId, PriceStruct newPrice, int reduceSize )
			throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		Log.alarm(this, "Should not get this call: applyOrderUpdate ");
	}

	public void applyOrderUpdateWithContingency( int userId, OrderIdStruct bookOrderId,
		PriceStruct newPrice, PriceStruct newContingencyPrice, int excessSize ) throws SystemException, CommunicationException,
		DataValidationException, AuthorizationException
	{
	// Logs an alarm and returns, and the contingency price and excess size are not used.
	Log.alarm(  this, "Should not get this call: applyOrderUpdate ");
	}


	public void processReinstateOrder( int userId, CboeIdStruct cboeId, CboeIdStruct origId, int quantity )
					throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException
	{
		Log.alarm(  this, "Should not get this call: processReinstateOrder ");
	}



	public void waitForCompletion() throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		// Returns as soon as the alarm is logged, without waiting on anything.
		Log.alarm(  this, "Should not get this call: waitForCompletion ");
	}


	public void deleteOrderFromBook(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct sourceProductKeys)
			throws SystemException, AuthorizationException, DataValidationException,
			NotAcceptedException, TransactionFailedException, CommunicationException
	{
		// Logs and returns, so the declared NotAcceptedException and TransactionFailedException
		// are never thrown here.
		Log.alarm(  this, "==== should not get this call: deleteOrderFromBook ");
	}

	/**
	 * Not supported by this proxy; logs the call and always returns false.
	 *
	 * @param userId Id of user.
	 * @return false
	 */
	public boolean userHasOrders(String userId)
	{
		Log.information(this,  "==== should not get this call: userHasOrders");
		return false;
	}

	/**
	 * Takes the strategy leg fill reports and discards them, and unlike the methods above it logs
	 * nothing.
	 */
	public void acceptStrategyLegOrderFillReport(RoutingParameterStruct localRoutingParameter, OrderIdStruct cboeId, FilledReportStruct[] filledReport)
			throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		// Not implemented
	}

	/**
	 * Discards the strategy leg cancel reports in the same way, with no delegate call and no log
	 * line.
	 */
	public void acceptStrategyLegOrderCancelReport(RoutingParameterStruct localRoutingParameter, OrderIdStruct cboeId, CancelReportStruct[] cancelReport)
			throws SystemException, CommunicationException, DataValidationException, AuthorizationException
	{
		// Not implemented
	}


}
