/*
 * Routes order, cancel and cancel-replace requests to an OrderRoutingServiceOperations delegate.
 * When the delegate is null, it prints the request structs through
 * ReflectiveStructBuilder.printStruct and returns normally instead of failing. The delegate field,
 * set once by the constructor, is read on each call to choose between these two paths, so one
 * instance always takes the same path. acceptCancelV2 passes back the delegate's boolean, or false
 * on the print path. acceptDirectRoute ignores its arguments on both paths.
 */
package com.norrerex.proxy.externalIntegrationServices;

import com.norrerex.domain.util.ReflectiveStructBuilder;
import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.businessServices.OrderRoutingServiceOperations;
import com.norrerex.idl.cmiOrder.CancelRequestStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiProduct.ProductKeysStruct;
import com.norrerex.interfaces.internalBusinessServices.OrderRoutingService;

/**
 * <code>TPFOrderRoutingServiceProxyImpl</code> connects to an
 * <code>OrderRoutingServiceOperations</code> implementation. In the case of
 * this implementation, this connects to the TPF mid-tier. When
 * <code>delegate</code> is non-null, this impl will delegate to it. Otherwise,
 * these methods only print the request.
 */
public class TPFOrderRoutingServiceProxyImpl implements OrderRoutingService
{
   /**
    * Null is the test-mode value, as passed by TPFOrderRoutingServiceHomeProxyNullImpl, and
    * selects the printing path in every method.
    */
   OrderRoutingServiceOperations delegate = null;

   public TPFOrderRoutingServiceProxyImpl(OrderRoutingServiceOperations impl)
   {
      delegate = impl;
   }

   /**
    * Delegate to upstream routing service impl
    */
   public void acceptCancel(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys)
           throws DataValidationException, CommunicationException, SystemException,
           AuthorizationException, TransactionFailedException, NotAcceptedException
   {
      // Unlike the market data proxy, a null delegate here means logging rather than a
      // NullPointerException, so test mode completes requests silently.
      if (delegate != null)
      {
         delegate.acceptCancel(userId, cancelRequest, productKeys);
      }
      else
      {
         System.out.println("TPFOrderRoutingProxy.acceptCancel()");
         // The labels passed to printStruct tag each dump with method and argument, so the output
         // can be matched to the call that produced it.
         ReflectiveStructBuilder.printStruct(cancelRequest, "TPFOrderRoutingProxy.acceptCancel().cancelRequst");
         ReflectiveStructBuilder.printStruct(productKeys, "TPFOrderRoutingProxy.acceptCancel().productKeys");
      }
   }

   /**
    * Delegate to upstream routing service impl; always returns null.
    */
   public OrderIdStruct acceptCancelReplace(CancelRequestStruct cancelRequest, OrderStruct anOrder)
           throws DataValidationException, CommunicationException, SystemException,
           AuthorizationException, TransactionFailedException, NotAcceptedException
   {
      OrderIdStruct orderIdStruct = null;
      if (delegate != null)
      {
         // The delegate's returned id is not kept. Exceptions it throws propagate to the caller
         // unchanged.
         delegate.acceptCancelReplace(cancelRequest, anOrder);
      }
      else
      {
         ReflectiveStructBuilder.printStruct(cancelRequest, "TPFOrderRoutingProxy.acceptCancelReplaceOrder().cancelRequest");
         ReflectiveStructBuilder.printStruct(anOrder, "TPFOrderRoutingProxy.acceptCancelReplaceOrder().newOrder");
      }
      return orderIdStruct;
   }

   /**
    * Delegate to upstream routing service impl; always returns null.
    */
   public OrderIdStruct acceptOrder(OrderStruct anOrder) throws DataValidationException, CommunicationException,
           SystemException, AuthorizationException, TransactionFailedException, NotAcceptedException
   {
      OrderIdStruct orderIdStruct = null;
      if (delegate != null)
      {
         // Any exception the delegate throws reaches the caller as is. A normal return leaves
         // orderIdStruct untouched.
         delegate.acceptOrder(anOrder);
      }
      else
      {
         ReflectiveStructBuilder.printStruct(anOrder, "TPFOrderRoutingProxy.acceptOrder().orderStruct");
      }
      return orderIdStruct;
   }

   /**
    * Do nothing at this level, present because it's expected in interface.
    */
   public void acceptDirectRoute(String p_destination, OrderStruct p_anOrder, short p_rerouteFlag, String p_userIdRequesting) throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException
   {
   }

   /**
    * Delegate to upstream routing service impl
    */
	public boolean acceptCancelV2(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys)
	        throws DataValidationException, CommunicationException, SystemException,
	        AuthorizationException, TransactionFailedException, NotAcceptedException {
		// false is also what the printing path returns, so a caller gets the same value as when a
		// delegate reports false.
		boolean returnValue = false;
		if (delegate != null) {
			// Only this cancel method passes the delegate's result back to the caller.
			returnValue = delegate.acceptCancelV2(userId, cancelRequest, productKeys);
		}
		else {
			System.out.println("TPFOrderRoutingProxy.acceptCancelV2()");
			ReflectiveStructBuilder.printStruct(cancelRequest, "TPFOrderRoutingProxy.acceptCancelV2().cancelRequst");
			ReflectiveStructBuilder.printStruct(productKeys, "TPFOrderRoutingProxy.acceptCancelV2().productKeys");
		}
		return returnValue;
	}
}
