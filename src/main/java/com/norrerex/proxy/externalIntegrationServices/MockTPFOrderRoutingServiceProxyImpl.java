/*
 * Implements OrderRoutingService with methods that return without doing any work or throwing.
 * acceptCancel and acceptDirectRoute return with no effect, acceptCancelV2 always returns false,
 * and acceptOrder and acceptCancelReplace return null instead of an order id. The operations
 * object passed to the constructor is kept in the delegate field.
 */
package com.norrerex.proxy.externalIntegrationServices;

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

public class MockTPFOrderRoutingServiceProxyImpl implements OrderRoutingService {
    /**
     * Set once by the constructor to the operations object it is given.
     */
    OrderRoutingServiceOperations delegate = null;

    public MockTPFOrderRoutingServiceProxyImpl(OrderRoutingServiceOperations impl) {
        super();
        delegate = impl;
    }
    public void acceptCancel(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys)
            throws DataValidationException, CommunicationException, SystemException, AuthorizationException, TransactionFailedException, NotAcceptedException {
    }
    public boolean acceptCancelV2(String userId, CancelRequestStruct cancelRequest, ProductKeysStruct productKeys)
            throws DataValidationException, CommunicationException, SystemException, AuthorizationException, TransactionFailedException, NotAcceptedException {
        // Every cancel request reports false here, whatever its content.
        return false;
    }
    public OrderIdStruct acceptCancelReplace(CancelRequestStruct cancelRequest, OrderStruct anOrder)
            throws DataValidationException, CommunicationException, SystemException, AuthorizationException, TransactionFailedException, NotAcceptedException {
        // Callers receive null rather than an OrderIdStruct, so they must not dereference the
        // result.
        return null;
    }
    public OrderIdStruct acceptOrder(OrderStruct anOrder)
            throws DataValidationException, CommunicationException, SystemException, AuthorizationException, TransactionFailedException, NotAcceptedException {
        // As with acceptCancelReplace, no order id is produced for an accepted order.
        return null;
    }
    public void acceptDirectRoute(String p_destination, OrderStruct p_anOrder, short p_rerouteFlag, String p_userIdRequesting)
            throws SystemException, CommunicationException, DataValidationException, TransactionFailedException, NotAcceptedException, AuthorizationException {
    }
}
