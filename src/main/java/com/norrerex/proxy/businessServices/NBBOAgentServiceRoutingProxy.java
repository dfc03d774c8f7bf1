package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiIntermarketMessages.BookDepthDetailedStruct;
import com.norrerex.idl.cmiIntermarketMessages.FillRejectRequestStruct;
import com.norrerex.idl.cmiIntermarketMessages.HeldOrderStruct;
import com.norrerex.idl.cmiOrder.OrderIdStruct;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.idl.cmiUtil.CboeIdStruct;
import com.norrerex.idl.cmiUtil.PriceStruct;
import com.norrerex.interfaces.businessServices.NBBOAgentService;

/**
 * Routes each request to the service object registered for the
 * request's session and class or product.
 */
public class NBBOAgentServiceRoutingProxy extends NonGlobalServiceRoutingProxy implements NBBOAgentService {
    /**
     * @param sessionName
     * @param userId
     * @param classKey
     * @param forceTakeOver
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.TransactionFailedException
     * @exception com.norrerex.exceptions.DataValidationException
     */
    public void registerNBBOAgent(String sessionName, String userId, int classKey,
        boolean forceTakeOver) throws SystemException, CommunicationException,
        AuthorizationException, TransactionFailedException, DataValidationException {
        // Registration is keyed by session and class, and unregisterNBBOAgent uses the same key,
        // so both reach the same service. Here, as in every method of this class, remote
        // exceptions reach the caller unchanged and nothing is retried.
        com.norrerex.idl.businessServices.NBBOAgentService service =
            (com.norrerex.idl.businessServices.NBBOAgentService) getServiceByClass(sessionName,
                classKey);
        service.registerNBBOAgent(sessionName, userId, classKey, forceTakeOver);
    }

    /**
     * @param sessionName
     * @param userId
     * @param classKey
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.TransactionFailedException
     * @exception com.norrerex.exceptions.DataValidationException
     */
    public void unregisterNBBOAgent(String sessionName, String userId, int classKey) throws SystemException,
        CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException {
        // Routed exactly like registerNBBOAgent, so the unregister lands on the service that holds
        // the registration.
        com.norrerex.idl.businessServices.NBBOAgentService service =
            (com.norrerex.idl.businessServices.NBBOAgentService) getServiceByClass(sessionName,
                classKey);
        service.unregisterNBBOAgent(sessionName, userId, classKey);
    }

    /**
     * @param sessionName
     * @param productKey
     * @param nbboAgentId
     * @param orderId
     * @param cancelRequestId
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.NotAcceptedException
     * @exception com.norrerex.exceptions.CommunicationException
     * @exception com.norrerex.exceptions.DataValidationException
     * @exception com.norrerex.exceptions.TransactionFailedException
     * @exception com.norrerex.exceptions.AuthorizationException
     */
    public void acceptCancelResponse(String sessionName, int productKey, String nbboAgentId,
        OrderIdStruct orderId, CboeIdStruct cancelRequestId) throws SystemException, NotAcceptedException,
        CommunicationException, DataValidationException, TransactionFailedException, AuthorizationException {
        // Routed by product key. orderId and cancelRequestId are forwarded untouched and play no
        // part in choosing the service.
        com.norrerex.idl.businessServices.NBBOAgentService service =
            (com.norrerex.idl.businessServices.NBBOAgentService) getServiceByProduct(sessionName,
                productKey);
        service.acceptCancelResponse(sessionName, productKey, nbboAgentId, orderId, cancelRequestId);
    }

    /**
     * @param sessionName
     * @param nbboAgentId
     * @param heldOrderId
     * @param nbboAgentOrder
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.NotAcceptedException
     * @exception com.norrerex.exceptions.CommunicationException
     * @exception com.norrerex.exceptions.DataValidationException
     * @exception com.norrerex.exceptions.TransactionFailedException
     * @exception com.norrerex.exceptions.AuthorizationException
     */
    public void acceptFillHeldOrder(String sessionName, String nbboAgentId, OrderIdStruct heldOrderId,
        OrderStruct nbboAgentOrder) throws SystemException, NotAcceptedException, CommunicationException,
        DataValidationException, TransactionFailedException, AuthorizationException {
        // No class or product key is passed on its own, so routing uses the class key inside
        // nbboAgentOrder. A null order throws NullPointerException before any remote call.
        com.norrerex.idl.businessServices.NBBOAgentService service =
            (com.norrerex.idl.businessServices.NBBOAgentService) getServiceByClass(sessionName,
                nbboAgentOrder.classKey);
        service.acceptFillHeldOrder(sessionName, nbboAgentId, heldOrderId, nbboAgentOrder);
    }

    /**
     * @param sessionName
     * @param productKey
     * @param nbboAgentId
     * @param heldOrderId
     * @param nbboProtectionFlag
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.NotAcceptedException
     * @exception com.norrerex.exceptions.CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.TransactionFailedException
     * @exception com.norrerex.exceptions.DataValidationException
     */
    public void rerouteHeldOrder(String sessionName, int productKey, String nbboAgentId,
        OrderIdStruct heldOrderId, boolean nbboProtectionFlag) throws SystemException, NotAcceptedException,
        CommunicationException, AuthorizationException, TransactionFailedException, DataValidationException {
        // Only productKey picks the target. heldOrderId is not checked against it here.
        com.norrerex.idl.businessServices.NBBOAgentService service =
            (com.norrerex.idl.businessServices.NBBOAgentService) getServiceByProduct(sessionName,
                productKey);
        service.rerouteHeldOrder(sessionName, productKey, nbboAgentId, heldOrderId, nbboProtectionFlag);
    }

    /**
     * @param sessionName
     * @param classKey
     * @param nbboAgentId
     * @param nbboProtectionFlag
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.NotAcceptedException
     * @exception com.norrerex.exceptions.CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.TransactionFailedException
     * @exception com.norrerex.exceptions.DataValidationException
     */
    public void rerouteHeldOrdersByClass(String sessionName, int classKey, String nbboAgentId,
        boolean nbboProtectionFlag) throws SystemException, NotAcceptedException, CommunicationException,
        AuthorizationException, TransactionFailedException, DataValidationException {
        // Class-wide counterpart of rerouteHeldOrder, so it routes by class instead of product.
        com.norrerex.idl.businessServices.NBBOAgentService service =
            (com.norrerex.idl.businessServices.NBBOAgentService) getServiceByClass(sessionName,
                classKey);
        service.rerouteHeldOrdersByClass(sessionName, classKey, nbboAgentId, nbboProtectionFlag);
    }

    /**
     * @param sessionName
     * @param productKey
     * @param nbboAgentId
     * @param fillRejectRequest
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.CommunicationException
     * @exception com.norrerex.exceptions.DataValidationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.TransactionFailedException
     */
    public void rejectFill(String sessionName, int productKey, String nbboAgentId,
        FillRejectRequestStruct fillRejectRequest) throws SystemException, CommunicationException,
        DataValidationException, AuthorizationException, TransactionFailedException {
        // Routed by product; fillRejectRequest is forwarded as given.
        com.norrerex.idl.businessServices.NBBOAgentService service =
            (com.norrerex.idl.businessServices.NBBOAgentService) getServiceByProduct(sessionName,
                productKey);
        service.rejectFill(sessionName, productKey, nbboAgentId, fillRejectRequest);
    }

    /**
     * @param sessionName
     * @param classKey
     * @param nbboAgentId
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.CommunicationException
     * @exception com.norrerex.exceptions.DataValidationException
     * @exception com.norrerex.exceptions.AuthorizationException
     */
    public void publishHeldOrdersForClass(String sessionName, int classKey, String nbboAgentId)
            throws SystemException, CommunicationException,
            DataValidationException, AuthorizationException {
        // Routed by class, matching the class-wide scope of the call.
        com.norrerex.idl.businessServices.NBBOAgentService service =
            (com.norrerex.idl.businessServices.NBBOAgentService) getServiceByClass(sessionName,
                classKey);
        service.publishHeldOrdersForClass(sessionName, classKey, nbboAgentId);
    }

    /**
     * @param nbboAgentId
     * @param sessionName
     * @param productKey
     * @param orderId
     * @return
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.CommunicationException
     * @exception com.norrerex.exceptions.DataValidationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.NotFoundException
     */
    public HeldOrderStruct getHeldOrderById(String nbboAgentId, String sessionName, int productKey,
        OrderIdStruct orderId) throws SystemException, CommunicationException,
        DataValidationException, AuthorizationException, NotFoundException {
        // The agent id comes before the session name here, unlike most methods. It is forwarded in
        // that same order, so the remote signature must match it.
        com.norrerex.idl.businessServices.NBBOAgentService service =
            (com.norrerex.idl.businessServices.NBBOAgentService) getServiceByProduct(sessionName,
                productKey);
        return service.getHeldOrderById(nbboAgentId, sessionName, productKey, orderId);
    }

    /**
     * Answers the String name of the Helper Class for the corba interface. This
     * class must have a static method named narrow that takes an object and
     * answers an object of the correct type.
     *
     * @return String the fully qualified name of the corba interface helper
     *         class
     */
    protected String getHelperClassName() {
        // Every cast to the CORBA NBBOAgentService in this class relies on the references having
        // been narrowed with this helper.
        return "com.norrerex.idl.businessServices.NBBOAgentServiceHelper";
    }

    /**
     * @param bookedOrderId
     * @param sessionName
     * @param productKey
     * @param nbboProtectionFlag
     * @param nbboAgentUserId
     * @return boolean
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.DataValidationException
     * @exception com.norrerex.exceptions.TransactionFailedException
     * @exception com.norrerex.exceptions.NotAcceptedException
     */
    public boolean rerouteBookedOrderToHeldOrder(OrderIdStruct bookedOrderId, String sessionName, int productKey, boolean nbboProtectionFlag, String nbboAgentUserId)
            throws SystemException, CommunicationException,
            AuthorizationException, DataValidationException,
            TransactionFailedException, NotAcceptedException {
        // The remote boolean is returned unchanged; this proxy adds no meaning of its own.
        com.norrerex.idl.businessServices.NBBOAgentService service =
            (com.norrerex.idl.businessServices.NBBOAgentService) getServiceByProduct(sessionName,
                productKey);
        return service.rerouteBookedOrderToHeldOrder(bookedOrderId, sessionName, productKey, nbboProtectionFlag, nbboAgentUserId);
    }

    /**
     * @param sessionName java.lang.String
     * @param productKey int
     * @param nbboAgentUserId java.lang.String
     * @return boolean
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.DataValidationException
     * @exception com.norrerex.exceptions.NotFoundException
     * @exception com.norrerex.exceptions.NotAcceptedException
     */
    public boolean unlockProduct(String sessionName, int productKey, String nbboAgentUserId) 
            throws SystemException, CommunicationException,
                   AuthorizationException, DataValidationException,
                   NotFoundException, NotAcceptedException {

        // lockProduct and unlockProduct route by the same session and product key. An unlock
        // therefore reaches the service that took the lock, as long as the route map has not
        // changed in between.
        com.norrerex.idl.businessServices.NBBOAgentService service =
            (com.norrerex.idl.businessServices.NBBOAgentService) getServiceByProduct(sessionName,productKey);

        return service.unlockProduct(sessionName, productKey, nbboAgentUserId);
    }

    /**
     * @param sessionName java.lang.String
     * @param productKey int
     * @param nbboAgentUserId java.lang.String
     * @return boolean
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.DataValidationException
     * @exception com.norrerex.exceptions.NotFoundException
     * @exception com.norrerex.exceptions.NotAcceptedException
     */
    public boolean lockProduct(String sessionName, int productKey, String nbboAgentUserId) 
            throws SystemException, CommunicationException,
                   AuthorizationException, DataValidationException,
                   NotFoundException, NotAcceptedException {

        // Must keep the same routing key as unlockProduct so a lock and its release meet one
        // service.
        com.norrerex.idl.businessServices.NBBOAgentService service =
            (com.norrerex.idl.businessServices.NBBOAgentService) getServiceByProduct(sessionName,productKey);

        return service.lockProduct(sessionName, productKey, nbboAgentUserId);
    }

    /**
     * @param sessionName java.lang.String
     * @param productKey int
     * @param nbboAgentUserId java.lang.String
     * @return com.norrerex.idl.cmiIntermarketMessages.BookDepthDetailedStruct
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.DataValidationException
     * @exception com.norrerex.exceptions.NotFoundException
     * @exception com.norrerex.exceptions.NotAcceptedException
     */
    public BookDepthDetailedStruct getDetailedOrderBook(String sessionName, int productKey, String nbboAgentUserId) 
            throws SystemException, CommunicationException,
        	   AuthorizationException, DataValidationException,
        	   NotFoundException, NotAcceptedException
    {
    	// Routed by product. The book is whatever the owning service returns; nothing is merged
    	// across services.
    	com.norrerex.idl.businessServices.NBBOAgentService service =
    		(com.norrerex.idl.businessServices.NBBOAgentService) getServiceByProduct(sessionName,productKey);
    
    	return service.getDetailedOrderBook(sessionName, productKey, nbboAgentUserId);
    }

    /**
     * @param openingPrice com.norrerex.idl.cmiUtil.PriceStruct
     * @param sessionName java.lang.String
     * @param productKey int
     * @param nbboAgentUserId java.lang.String
     * @exception com.norrerex.exceptions.SystemException
     * @exception com.norrerex.exceptions.CommunicationException
     * @exception com.norrerex.exceptions.AuthorizationException
     * @exception com.norrerex.exceptions.DataValidationException
     * @exception com.norrerex.exceptions.TransactionFailedException
     * @exception com.norrerex.exceptions.NotAcceptedException
     */
    public void acceptOpeningPriceForProduct(PriceStruct openingPrice, String sessionName, int productKey, String nbboAgentUserId) 
            throws SystemException, CommunicationException,
			   AuthorizationException, DataValidationException,
			   TransactionFailedException, NotAcceptedException  
    {
        // Routed by product; openingPrice is passed through without checks.
        com.norrerex.idl.businessServices.NBBOAgentService service =
            (com.norrerex.idl.businessServices.NBBOAgentService) getServiceByProduct(sessionName,productKey);
        
        service.acceptOpeningPriceForProduct(openingPrice, sessionName, productKey, nbboAgentUserId);
    }

    /**
     * @param sessionName
     * @param nbboAgentId
     * @param satisfactionOrderId
     * @param nbboAgentOrderStruct
     * @param crowdQuantity
     * @param cancelRemaining
     * @param disposition
     * @exception SystemException
     * @exception CommunicationException
     * @exception AuthorizationException
     * @exception DataValidationException
     * @exception TransactionFailedException
     * @exception NotAcceptedException
     */
    public void acceptSatisfactionOrderFill(
        String sessionName,
        String nbboAgentId,
        OrderIdStruct satisfactionOrderId,
        OrderStruct nbboAgentOrderStruct,
        int crowdQuantity,
        boolean cancelRemaining, short disposition) 
        throws SystemException, 
               CommunicationException, 
               AuthorizationException, 
               DataValidationException, 
               TransactionFailedException,
               NotAcceptedException
    {
        // Routes by the class key in nbboAgentOrderStruct, as acceptFillHeldOrder does. A null
        // order struct throws NullPointerException before any remote call.
        com.norrerex.idl.businessServices.NBBOAgentService service =
            (com.norrerex.idl.businessServices.NBBOAgentService) getServiceByClass(sessionName,
            nbboAgentOrderStruct.classKey);
        service.acceptSatisfactionOrderFill(sessionName, nbboAgentId,
            satisfactionOrderId,
            nbboAgentOrderStruct,
            crowdQuantity,
            cancelRemaining, disposition);
    }

    /**
     * @param sessionName
     * @param productKey
     * @param nbboAgentId
     * @param satisfactionOrderId
     * @param crowdQuantity
     * @param cancelRemaining
     * @param disposition
     * @exception SystemException
     * @exception CommunicationException
     * @exception AuthorizationException
     * @exception DataValidationException
     * @exception TransactionFailedException
     * @exception NotAcceptedException
     */
    public void acceptSatisfactionOrderInCrowdFill(
        String sessionName,
        int productKey,
        String nbboAgentId,
        OrderIdStruct satisfactionOrderId,
        int crowdQuantity,
        boolean cancelRemaining, short disposition) 
        throws SystemException, 
               CommunicationException, 
               AuthorizationException, 
               DataValidationException, 
               TransactionFailedException,
               NotAcceptedException
    {
        // Unlike acceptSatisfactionOrderFill, no order struct is supplied, so routing uses
        // productKey.
        com.norrerex.idl.businessServices.NBBOAgentService service =
            (com.norrerex.idl.businessServices.NBBOAgentService) getServiceByProduct(sessionName, productKey);
        service.acceptSatisfactionOrderInCrowdFill(sessionName,
            productKey, 
            nbboAgentId,
            satisfactionOrderId, 
            crowdQuantity, 
            cancelRemaining, disposition);
    }

    /**
     * @param sessionName
     * @param productKey
     * @param nbboAgentId
     * @param satisfactionOrderId
     * @param resolution
     * @exception SystemException
     * @exception CommunicationException
     * @exception AuthorizationException
     * @exception DataValidationException
     * @exception TransactionFailedException
     * @exception NotAcceptedException
     */
    public void acceptSatisfactionOrderReject(
        String sessionName,
        int productKey,
        String nbboAgentId,
        OrderIdStruct satisfactionOrderId,
        short resolution) 
        throws SystemException, 
               CommunicationException, 
               AuthorizationException, 
               DataValidationException, 
               TransactionFailedException,
               NotAcceptedException
    {
        // Routed by product; resolution is passed through unchecked.
        com.norrerex.idl.businessServices.NBBOAgentService service =
            (com.norrerex.idl.businessServices.NBBOAgentService) getServiceByProduct(sessionName,productKey);
        service.acceptSatisfactionOrderReject(sessionName,
            productKey,
            nbboAgentId,
            satisfactionOrderId,
            resolution);
    }

    /**
     * @param sessionName
     * @param nbboAgentId
     * @param referenceSOrder
     * @param nbboAgentOrder
     * @exception SystemException
     * @exception CommunicationException
     * @exception AuthorizationException
     * @exception DataValidationException
     * @exception TransactionFailedException
     * @exception NotAcceptedException
     */
    public void acceptCustomerOrderSatisfy(
        String sessionName,
        String nbboAgentId,
        OrderIdStruct referenceSOrder,
        OrderStruct nbboAgentOrder) 
        throws SystemException, 
               CommunicationException, 
               AuthorizationException, 
               DataValidationException, 
               TransactionFailedException,
               NotAcceptedException
    {
        // Routes by nbboAgentOrder.classKey. A null order throws NullPointerException before the
        // remote call.
        com.norrerex.idl.businessServices.NBBOAgentService service =
            (com.norrerex.idl.businessServices.NBBOAgentService) getServiceByClass(sessionName, nbboAgentOrder.classKey);
        service.acceptCustomerOrderSatisfy(sessionName, nbboAgentId,
            referenceSOrder, nbboAgentOrder);
    }

    /**
     * @param sessionName
     * @param productKey
     * @param nbboAgentUserId
     * @return short
     * @exception SystemException
     * @exception CommunicationException
     * @exception AuthorizationException
     * @exception DataValidationException
     * @exception NotFoundException
     * @exception NotAcceptedException
     */
    public short getOrderBookStatus( String sessionName, int productKey, String nbboAgentUserId ) 
            throws SystemException, CommunicationException,
            AuthorizationException, DataValidationException,
            NotFoundException, NotAcceptedException
    {
        // Routed by product; the status code is returned as the service gives it.
        com.norrerex.idl.businessServices.NBBOAgentService service =
            (com.norrerex.idl.businessServices.NBBOAgentService)
            getServiceByProduct(sessionName, productKey);

        return service.getOrderBookStatus(sessionName, productKey, nbboAgentUserId);
    }

}
