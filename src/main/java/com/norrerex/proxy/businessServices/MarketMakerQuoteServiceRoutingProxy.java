/*
 * Routes market maker quote requests to backend quote services, chosen by product key, class key,
 * session, or every known route. Most single-target methods look up one service, cast it to the
 * IDL service interface and forward the call. The metered ones bracket that call with a start
 * event (phase 0) and an end event (phase 1) that share an id from generateQuoteMetricId, and some
 * turn OBJECT_NOT_EXIST into NotAcceptedException. cancelAllQuotes and the multi-class getRFQ fan
 * out asynchronous sendc_ calls through a reserved reply handler, and only getRFQ waits for the
 * replies. metricsHandler and replyHandlerManager are assigned in create, so the metered and
 * fan-out methods depend on create having run first.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiQuote.ClassQuoteResultStruct;
import com.norrerex.idl.cmiQuote.ClassQuoteResultStructV3;
import com.norrerex.idl.cmiQuote.QuoteStruct;
import com.norrerex.idl.cmiQuote.QuoteStructV3;
import com.norrerex.idl.cmiQuote.QuoteStructV4;
import com.norrerex.idl.cmiQuote.RFQStruct;
import com.norrerex.idl.cmiUtil.CboeIdStruct;
import com.norrerex.idl.cmiUtil.DateTimeStruct;
import com.norrerex.idl.cmiUtil.KeyValueStruct;
import com.norrerex.idl.quote.InternalQuoteStruct;
import com.norrerex.idl.quote.ManualQuoteStruct;
import com.norrerex.idl.util.RoutingParameterStruct;
import com.norrerex.idl.util.ServerResponseStruct;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Log;
import com.norrerex.interfaces.businessServices.MarketMakerQuoteService;
import com.norrerex.server.util.FederatedServiceHelper;
import com.norrerex.server.util.PerformanceMetricsHandler;
import com.norrerex.server.util.PerformanceMetricsHandlerFactory;
import com.norrerex.util.ExceptionBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.omg.CORBA.OBJECT_NOT_EXIST;

public class MarketMakerQuoteServiceRoutingProxy extends NonGlobalServiceRoutingProxy implements MarketMakerQuoteService
{
	/**
	 * Shared by every metered method. The end event is sent only when the forwarded call returns
	 * normally, so any exception leaves a start event with no matching end.
	 */
	PerformanceMetricsHandler metricsHandler;
	/**
	 * These two names are passed as the request type to executeBulkServiceRequest, which compares
	 * them to pick the remote method to call on each route.
	 */
	private static final String CANCEL_QUOTES = "cancelQuotesForUsers";
	private static final String GET_QUOTES = "getQuoteCountForUsers";

	/*
	  * Used as part of the setup of the RoutingProxy
	  *
	  *@param name contains routing information for the request
	  */
	@Override
	public void create(String name)
	{
		// The base class is set up from the routing name before this proxy adds its own reply
		// handler manager and metrics handler.
		super.create(name);

		// specify a ReplyHandlerManager for ami invocations
		replyHandlerManager = new MarketMakerQuoteServiceReplyHandlerManager();

		// Obtained once here and reused by all metered methods; the short argument is passed to
		// the factory as is.
		metricsHandler = PerformanceMetricsHandlerFactory.getPerformanceMetricsHandler((short) 4) ;

	}
//-------------------------------------------------------------------------
	public InternalQuoteStruct getQuoteForProduct (String sessionName, int productKey, CboeIdStruct cboeId) 
									throws SystemException, CommunicationException, DataValidationException, NotFoundException, AuthorizationException
	{
		// No metrics and no OBJECT_NOT_EXIST conversion here, so a CORBA system exception from the
		// lookup or the call reaches the caller unchanged.
		com.norrerex.idl.businessServices.MarketMakerQuoteService service = (com.norrerex.idl.businessServices.MarketMakerQuoteService)getServiceByProduct(sessionName, productKey);
		return service.getQuoteForProduct(sessionName, productKey, cboeId);

	}

	public ClassQuoteResultStruct[] acceptQuotesForClass(int classKey, QuoteStruct[] quotes)
									throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException
	{
		// The whole block is routed and metered by the first quote's session and by classKey, so
		// an empty array throws ArrayIndexOutOfBoundsException before any event is sent. For
		// example, 5 quotes of class 123 give quoteBlock 5 and an id built from (123, that
		// session, 5).
		long quoteBlock = quotes.length ;
		long id = metricsHandler.generateQuoteMetricId(classKey, quotes[0].sessionName, quoteBlock) ;
		metricsHandler.sendMethodEvent((short) 1, id, 0) ;
		// Needed only for definite assignment: notAcceptedException always throws, so when the
		// catch runs this empty array is never returned.
		ClassQuoteResultStruct[] classQuoteResults = new ClassQuoteResultStruct[0];
		try
		{

			com.norrerex.idl.businessServices.MarketMakerQuoteService service = (com.norrerex.idl.businessServices.MarketMakerQuoteService)getServiceByClass(quotes[0].sessionName, classKey);
			classQuoteResults = service.acceptQuotesForClass(classKey, quotes);
		}
		catch (OBJECT_NOT_EXIST oe)
		{
			// This throws NotAcceptedException with code 4090, so the end event below is skipped.
			notAcceptedException(oe);
		}

		metricsHandler.sendMethodEvent((short) 1, id, 1) ;
		return  classQuoteResults;
	}

	public ClassQuoteResultStructV3[] acceptQuotesForClassV3(int classKey, QuoteStructV3[] quotes, int sessionKey)
									throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException
	{
		long quoteBlock = quotes.length ;
		// Same flow as acceptQuotesForClass, but the session comes from the nested quote, and
		// OBJECT_NOT_EXIST is not converted, so it propagates as a CORBA exception.
		long id = metricsHandler.generateQuoteMetricId(classKey, quotes[0].quote.sessionName, quoteBlock) ;
		metricsHandler.sendMethodEvent((short) 1, id, 0) ;

		com.norrerex.idl.businessServices.MarketMakerQuoteService service = (com.norrerex.idl.businessServices.MarketMakerQuoteService)getServiceByClass(quotes[0].quote.sessionName, classKey);
		ClassQuoteResultStructV3[] classQuoteResults = service.acceptQuotesForClassV3(classKey, quotes, sessionKey);

		metricsHandler.sendMethodEvent((short) 1, id, 1) ;
		return classQuoteResults;

	}


    public ClassQuoteResultStructV3[] acceptQuotesForClassV4(int classKey, QuoteStructV4[] quotes, int sessionKey)
                throws SystemException, CommunicationException, DataValidationException, NotAcceptedException, AuthorizationException {
        long quoteBlock = quotes.length;
        // The session is reached through quoteV3.quote; routing and metering otherwise match the
        // V3 method, also with no OBJECT_NOT_EXIST conversion.
        long id = metricsHandler.generateQuoteMetricId(classKey, quotes[0].quoteV3.quote.sessionName, quoteBlock);
        metricsHandler.sendMethodEvent((short) 1, id, 0);

        com.norrerex.idl.businessServices.MarketMakerQuoteService service = (com.norrerex.idl.businessServices.MarketMakerQuoteService) getServiceByClass(quotes[0].quoteV3.quote.sessionName, classKey);
        ClassQuoteResultStructV3[] classQuoteResults = service.acceptQuotesForClassV4(classKey, quotes, sessionKey);

        metricsHandler.sendMethodEvent((short) 1, id, 1);
        return classQuoteResults;
    }

	public void acceptQuote(QuoteStruct quote)
									throws SystemException,
										  CommunicationException,
									   	  DataValidationException,
									   	  TransactionFailedException,
									   	  NotAcceptedException,
									  	  AuthorizationException
	{
		// A single quote counts as a block of 1, and the id is keyed by productKey instead of a
		// class key because routing here is by product.
		long quoteBlock = 1 ;
		long id = metricsHandler.generateQuoteMetricId(quote.productKey, quote.sessionName, quoteBlock) ;
		metricsHandler.sendMethodEvent((short) 1, id, 0) ;
		try
		{
			com.norrerex.idl.businessServices.MarketMakerQuoteService service = (com.norrerex.idl.businessServices.MarketMakerQuoteService)getServiceByProduct(quote.sessionName, quote.productKey);
			service.acceptQuote(quote);
		}
		catch (OBJECT_NOT_EXIST oe)
		{
			notAcceptedException(oe);
		}

		metricsHandler.sendMethodEvent((short) 1, id, 1) ;

	}

    public void acceptQuoteV4(QuoteStructV4 quote)
    		throws SystemException,
				  CommunicationException,
				  DataValidationException,
				  TransactionFailedException,
				  NotAcceptedException,
				  AuthorizationException
		{
        long quoteBlock = 1;
        // Same steps as acceptQuote, with the product key and session read from the nested
        // quoteV3.quote.
        long id = metricsHandler.generateQuoteMetricId(quote.quoteV3.quote.productKey, quote.quoteV3.quote.sessionName, quoteBlock);
        metricsHandler.sendMethodEvent((short) 1, id, 0);
        try
		{
		    com.norrerex.idl.businessServices.MarketMakerQuoteService service = (com.norrerex.idl.businessServices.MarketMakerQuoteService)getServiceByProduct(quote.quoteV3.quote.sessionName, quote.quoteV3.quote.productKey);
		    service.acceptQuoteV4(quote);
		}
		catch (OBJECT_NOT_EXIST oe)
		{
		    notAcceptedException(oe);
		}

	 	metricsHandler.sendMethodEvent((short) 1, id, 1) ;
}

	public void acceptManualQuote(ManualQuoteStruct manualQuote)
											throws SystemException,
												   CommunicationException,
												   DataValidationException,
												   TransactionFailedException,
												   NotAcceptedException,
												   AuthorizationException
	{
		// Manual quotes are routed by the product key inside productKeys and are neither metered
		// nor converted on OBJECT_NOT_EXIST.
		com.norrerex.idl.businessServices.MarketMakerQuoteService service = (com.norrerex.idl.businessServices.MarketMakerQuoteService)getServiceByProduct(manualQuote.sessionName, manualQuote.productKeys.productKey);
		service.acceptManualQuote(manualQuote);

	}

	public void cancelManualQuote(ManualQuoteStruct manualQuote)
										  throws SystemException,
												 CommunicationException,
												 DataValidationException,
												 TransactionFailedException,
												 NotAcceptedException,
												 AuthorizationException,
												 NotFoundException
	{
		com.norrerex.idl.businessServices.MarketMakerQuoteService service = (com.norrerex.idl.businessServices.MarketMakerQuoteService)getServiceByProduct(manualQuote.sessionName, manualQuote.productKeys.productKey);
		service.cancelManualQuote(manualQuote);
	}

	public void cancelManualQuoteWithReason(ManualQuoteStruct manualQuote, char cancelReason)
								throws SystemException,
									   CommunicationException,
									   DataValidationException,
									   TransactionFailedException,
									   NotAcceptedException,
									   AuthorizationException,
									   NotFoundException
	{
		// The cancel reason is passed through unchanged to the service chosen by product.
		com.norrerex.idl.businessServices.MarketMakerQuoteService service = (com.norrerex.idl.businessServices.MarketMakerQuoteService) getServiceByProduct(manualQuote.sessionName, manualQuote.productKeys.productKey);
		service.cancelManualQuoteWithReason(manualQuote, cancelReason);
	}


	/**
	 * Converts in object not exist exception in to not accepted exception 
	 * 
	 * @param oe
	 * @throws NotAcceptedException
	 */
	private void  notAcceptedException(OBJECT_NOT_EXIST oe)  throws NotAcceptedException
	{
		// The original exception is logged here because the exception thrown next carries only the
		// message and code 4090, not oe.
		Log.exception (this, "Caught OBJECT_NOT_EXISTS exception, will convert to NotAcceptedException.", oe);
		
		throw ExceptionBuilder.notAcceptedException("Requested server is not up at this moment.",
		                                                       4090);
	}



	public void cancelAllQuotes(String userId, String sessionName)
								throws SystemException,
									   CommunicationException,
									   DataValidationException,
									   TransactionFailedException,
									   NotAcceptedException,
									   AuthorizationException
	{
		// The expected request count is set to the number of services before any send, so replies
		// are counted against the full total. A send that fails lowers it under the handler's
		// monitor, the same lock waitForReply waits on.
		MarketMakerQuoteServiceReplyHandler replyHandler = (MarketMakerQuoteServiceReplyHandler) reserveReplyHandler();
		ArrayList services = getServicesBySession(sessionName);
		replyHandler.setNumberOfRequests(services.size());
		Iterator servicesIterator = services.iterator();
		int svcFailed = 0;
		while (servicesIterator.hasNext())
		{
			com.norrerex.idl.businessServices.MarketMakerQuoteService targetService = (com.norrerex.idl.businessServices.MarketMakerQuoteService) servicesIterator.next();

			try
			{
				// Asynchronous send: this returns once the request is dispatched, and the reply
				// goes to the handler's AMI callback object.
				targetService.sendc_cancelAllQuotes(replyHandler.getAMIHandler(), userId, sessionName);
			}
			catch (org.omg.CORBA.SystemException ex)
			{
				Log.debug(this, "Error sending request to service " + targetService.toString());
				Log.exception(this, ex);
				synchronized (replyHandler)
				{
					replyHandler.setNumberOfRequests(replyHandler.getNumberOfRequests() - 1);
					svcFailed++;
				}
			}
		}
		// One failed send makes the whole call throw, even though the sends to the other services
		// were already dispatched. For example, with 3 services and 1 failure the expected count
		// becomes 2 and the caller still gets NotAcceptedException. This method never waits for
		// replies.
		if (svcFailed > 0)
		{
			throw ExceptionBuilder.notAcceptedException("Requested server is not up at this moment.",
			                                                       4090);
		}
	}

	public void cancelQuote(String userId, String sessionName, int productKey)
								throws SystemException,
									   CommunicationException,
									   DataValidationException,
									   NotAcceptedException,
									   TransactionFailedException,
									   AuthorizationException
	{
		// Same pattern as acceptQuote but with event type 2, keyed by product with a block of 1.
		long quoteBlock = 1 ;
		long id = metricsHandler.generateQuoteMetricId(productKey, sessionName, quoteBlock) ;
		metricsHandler.sendMethodEvent((short) 2, id, 0) ;

		try
		{
			com.norrerex.idl.businessServices.MarketMakerQuoteService service = (com.norrerex.idl.businessServices.MarketMakerQuoteService)getServiceByProduct(sessionName, productKey);
			service.cancelQuote(userId, sessionName, productKey);
		}
		catch (OBJECT_NOT_EXIST oe)
		{
			notAcceptedException(oe);
		}

		metricsHandler.sendMethodEvent((short) 2, id, 1) ;
	}

	public void systemCancelQuotesByClass(String userId, String sessionName, int[] classKeys)
									throws SystemException,
										   CommunicationException,
										   AuthorizationException,
										   DataValidationException,
										   TransactionFailedException,
										   NotAcceptedException,
										   NotFoundException
	{
		// groupByService maps each service to an ArrayList of Integer class keys, so each service
		// gets one synchronous call carrying only its own classes. There are no metrics and no
		// OBJECT_NOT_EXIST conversion here.
		HashMap svcGrouping = groupByService(sessionName, classKeys, BusinessServiceRoutingProxy.CLASS);
		Iterator keys = svcGrouping.keySet().iterator();
		com.norrerex.idl.businessServices.MarketMakerQuoteService targetService;
		while (keys.hasNext())
		{
			targetService = (com.norrerex.idl.businessServices.MarketMakerQuoteService) keys.next();
			Object[] classes = ((ArrayList) svcGrouping.get(targetService)).toArray();
			// The IDL signature needs an int[], so the boxed keys are unboxed into a new array of
			// matching length.
			int[] tempClassKeys = new int[classes.length];
			for(int i=0; i <classes.length; i++ )
			{
				tempClassKeys[i] = ((Integer)classes[i]).intValue();
			}
			targetService.systemCancelQuotesByClass(userId, sessionName, tempClassKeys);
		}
	}

	public void cancelQuotesByClass(String userId, String sessionName, int[] classKeys)
									throws SystemException,
										   CommunicationException,
										   AuthorizationException,
										   DataValidationException,
										   TransactionFailedException,
										   NotAcceptedException,
										   NotFoundException
	{

		// The metric id carries the class key only when exactly one is given. For {7} it is built
		// from class 7 with block 1, and for {7, 9} from class 0 with block 2. An empty array
		// throws at classKeys[0].
		long quoteBlock = classKeys.length ;
		int classToUse = classKeys[0];
		if (classKeys.length > 1)
			classToUse = 0;
		long id = metricsHandler.generateQuoteMetricId(classToUse, sessionName, quoteBlock) ;
		metricsHandler.sendMethodEvent((short) 3, id, 0) ;

		HashMap svcGrouping = groupByService(sessionName, classKeys, BusinessServiceRoutingProxy.CLASS);
		Iterator keys = svcGrouping.keySet().iterator();
		com.norrerex.idl.businessServices.MarketMakerQuoteService targetService;
		while (keys.hasNext())
		{
			targetService = (com.norrerex.idl.businessServices.MarketMakerQuoteService) keys.next();
			Object[] classes = ((ArrayList) svcGrouping.get(targetService)).toArray();
			int[] tempClassKeys = new int[classes.length];
			for(int i=0; i <classes.length; i++ )
			{
				tempClassKeys[i] = ((Integer)classes[i]).intValue();
			}
			try
			{
				targetService.cancelQuotesByClass(userId, sessionName, tempClassKeys);
			}
			catch (OBJECT_NOT_EXIST oe)
			{
				// Conversion throws, which ends the loop: services already visited have cancelled,
				// and the rest, in HashMap iteration order, are not called.
				notAcceptedException(oe);
			}
		}

		metricsHandler.sendMethodEvent((short) 3, id, 1) ;
	}

	public RFQStruct[] getRFQ(String sessionName, int[] classKeys)
									throws SystemException,
										   CommunicationException,
										   DataValidationException,
										   AuthorizationException
	{
		// One class needs only one service, so it is called synchronously. Several classes may
		// span services, so they are fanned out asynchronously instead.
		if (classKeys.length == 1)
		{
			com.norrerex.idl.businessServices.MarketMakerQuoteService service = (com.norrerex.idl.businessServices.MarketMakerQuoteService)getServiceByClass(sessionName, classKeys[0]);
			return service.getRFQ(sessionName, classKeys);
		}
		else
		{
			MarketMakerQuoteServiceReplyHandler replyHandler = (MarketMakerQuoteServiceReplyHandler) reserveReplyHandler();

			int systemFailures = 0;
			HashMap serviceClassMap = groupByService(sessionName, classKeys, BusinessServiceRoutingProxy.CLASS);
			// The expected count is the number of distinct services, not classes. For example, 4
			// classes spread over 2 services expect 2 replies.
			replyHandler.setNumberOfRequests(serviceClassMap.size());

			Iterator services = serviceClassMap.keySet().iterator();
			com.norrerex.idl.businessServices.MarketMakerQuoteService service;
			while (services.hasNext())
			{
				service = (com.norrerex.idl.businessServices.MarketMakerQuoteService) services.next();
				Object[] classes = ((ArrayList) serviceClassMap.get(service)).toArray();
				int[] tmpClassKeys = new int[classes.length];
				for (int i = 0; i < classes.length; i++)
				{
					tmpClassKeys[i] = ((Integer) classes[i]).intValue();
				}
				try
				{
					if (Log.isDebugOn())
						Log.debug(this, "Sending RFQ request to service");
					service.sendc_getRFQ(replyHandler.getAMIHandler(), sessionName, tmpClassKeys);
				}
				catch (org.omg.CORBA.SystemException ex)
				{
					Log.debug(this, "Error sending RFQ request to service");
					Log.exception(this, ex);
					// The failed send is handed to the handler's exception callback as if that
					// service had replied with the exception, so it counts toward the handler's
					// totals.
					systemFailures++;
					replyHandler.getRFQ_excep(new com.norrerex.idl.businessServices.AMI_MarketMakerQuoteServiceExceptionHolder(ex));
				}
			}

			// If every send failed, no asynchronous reply can arrive, so waiting is skipped and
			// the handler's data is read directly.
			if (systemFailures != serviceClassMap.size())
			{

				waitForReply(replyHandler);
			}

			// the caller hands the handler back once it has read the quote data, so no other caller can reset it first;
			// a handler still waiting for replies (the wait was interrupted) is not handed back
			RFQStruct[] rfqs = replyHandler.getQuoteData();
			if (replyHandler.isReady())
			{
				replyHandlerManager.returnReplyHandler(replyHandler);
			}
			return rfqs;
		}
	}

	public void requestForQuote(RFQStruct rfqStruct, String memberKey)
											throws SystemException,
												   CommunicationException,
												   TransactionFailedException,
												   NotAcceptedException,
												   AuthorizationException,
												   DataValidationException
	{
		// The RFQ is metered as a single-item block under event type 4 and routed by its product
		// key.
		long id = metricsHandler.generateQuoteMetricId(rfqStruct.productKeys.productKey,
													   rfqStruct.sessionName,
													   1);
		metricsHandler.sendMethodEvent((short) 4,
									   id,
									   0) ;

		com.norrerex.idl.businessServices.MarketMakerQuoteService service =
				(com.norrerex.idl.businessServices.MarketMakerQuoteService)getServiceByProduct(rfqStruct.sessionName, rfqStruct.productKeys.productKey);
		service.requestForQuote(rfqStruct, memberKey);

		metricsHandler.sendMethodEvent((short) 4,
								       id,
								       1);
	}

	/**
	 * Nothing to release; the method is empty.
	 */
	public void shutdown()
	{
	}


	@Override
	protected String getHelperClassName()
	{
		return "com.norrerex.idl.businessServices.MarketMakerQuoteServiceHelper";
	}

	/**
	 * waitForReply
	 *
	 * @param replyHandler the reply to wait for
	 * this method waits until the reply indicator is set to true or the number of responses
	 * matches the number of requests
	 *
	 */
	private void waitForReply(MarketMakerQuoteServiceReplyHandler replyHandler)
	{
		// isReady is checked and wait is called while holding the handler's monitor, so the check
		// and the wait happen as one step under that lock. There is one untimed wait rather than a
		// loop, so an interrupt returns early. The interrupt is only logged, and getRFQ then
		// returns whatever data has arrived, keeping the handler when it is not ready.
		synchronized (replyHandler)
		{
			if (!replyHandler.isReady())
			{
				try
				{
					replyHandler.wait();
					if (Log.isDebugOn())
					{
						Log.debug(this, "Received " + replyHandler.getNumberOfResponses() + " responses");
						Log.debug(this, "Reveived " + replyHandler.getNumberOfExceptions() + " exceptions");
					}
				}
				catch (InterruptedException ex)
				{
					Log.exception(this, ex);
				}
			}
		}
	}
    
    // Methods to support bulk user operations
	public ServerResponseStruct[] cancelQuotesForUsers(RoutingParameterStruct routingParams, String userIdRequestingCancel, String[] userIds, 
                                                       String transactionId, DateTimeStruct timestamp, KeyValueStruct[] properties)
    throws DataValidationException, CommunicationException, SystemException, AuthorizationException
    {
            // Both bulk methods delegate to the same router and differ only in the request type
            // constant.
            return executeBulkServiceRequest(routingParams, userIdRequestingCancel, userIds, 
                                             transactionId, timestamp, properties, CANCEL_QUOTES);
    }		
	
	public ServerResponseStruct[] getQuoteCountForUsers(RoutingParameterStruct routingParams, String userIdRequestingCancel, String[] userIds, 
                                                       String transactionId, DateTimeStruct timestamp, KeyValueStruct[] properties) 
    throws DataValidationException, CommunicationException, SystemException, AuthorizationException
    {
            return executeBulkServiceRequest(routingParams, userIdRequestingCancel, userIds, 
                                             transactionId, timestamp, properties, GET_QUOTES);
    }     

    /**
     * This is a generic routing for all requests that will route for a given
     * list of services.
     */
    private ServerResponseStruct[] executeBulkServiceRequest(RoutingParameterStruct routingParams,
                                                             String userIdRequestingCancel, String[] userIds,
                                                             String transactionId, DateTimeStruct timestamp,
                                                             KeyValueStruct[] properties, String requestType)
    {
            // Get all the service routes from the routing code
            List<String> serviceRoutes = FederatedServiceHelper.getServiceRoutes(routeMap);

            // Create a response array with the length equals the size of routes returned.
            ServerResponseStruct serverResponseStruct[] = new ServerResponseStruct[serviceRoutes.size()];

            // Initialize the iterator over the service routes;
            int index = 0;
            // Declared outside the loop, so each route overwrites it; only its first element is
            // stored for that route.
            ServerResponseStruct[] responseStructs = null;
            com.norrerex.idl.businessServices.MarketMakerQuoteService targetService = null;
            // Routes are visited in list order, and index keeps each response at the same position
            // as its route.
            for (String serviceRoute : serviceRoutes)
            {
                    String exceptionMsg = "";

                    // Get the service for the given route and route the bulk request to appropriate servers.
                    targetService = (com.norrerex.idl.businessServices.MarketMakerQuoteService)routeMap.get(serviceRoute);
                    try
                    {
                            // For a given request type determine the type of method to use.
                            if (CANCEL_QUOTES.equals(requestType))
                            {
                                    responseStructs = targetService.cancelQuotesForUsers(routingParams, userIdRequestingCancel, userIds, transactionId, timestamp, properties);
                            }
                            else
                            if (GET_QUOTES.equals(requestType))
                            {
                                    responseStructs = targetService.getQuoteCountForUsers(routingParams, userIdRequestingCancel, userIds, transactionId, timestamp, properties);
                            }


                            // Responsestructs returned will have only one entry, so just set the first entry!
                            serverResponseStruct[index] = responseStructs[0];
                    }
                    catch (Exception e)
                    {
                            // Catching Exception, runtime ones included, means one failing route
                            // never stops the others. getMessage may be null, which is replaced by
                            // "(nomsg)" below.
                            exceptionMsg = e.getMessage();
                            Log.exception(this, "Exception on sending " + requestType + " request to service " + serviceRoute, e);
                    }
                    finally
                    {
                        // if return struct is not set - route probably return exception, write exception message to route struct
                        if (serverResponseStruct[index] == null)
                        {
                            // The finally block also runs after success, but it fills the slot
                            // only if nothing was stored, and it always advances index. For
                            // example, with 3 routes where the second throws, the result is [reply
                            // 1, error entry for route 2, reply 3].
                            serverResponseStruct[index] = FederatedServiceHelper.getServerResponseStruct(serviceRoute, (short) 8, (exceptionMsg == null) ? "(nomsg)" : exceptionMsg);
                        }

                        index++;
                    }
            }
            return serverResponseStruct;
    }

	@Override
	protected org.omg.CORBA.Object createDecoratorForOutboundCalls(org.omg.CORBA.Object anObjectReference) {
		// Each outbound object reference passed in is returned wrapped in a new
		// MarketMakerQuoteServiceRoutingProxyDecoratorInterceptor.
		return new MarketMakerQuoteServiceRoutingProxyDecoratorInterceptor(anObjectReference);
	}

}
