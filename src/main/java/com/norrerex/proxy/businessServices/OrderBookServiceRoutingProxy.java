/*
 * Forwards each order book query to the remote server that the inherited getServiceByProduct picks
 * for a session name and product key, and names the generated OrderBookService helper class for
 * the inherited routing code.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.businessServices.OrderBookServiceHelper;
import com.norrerex.idl.cmiOrder.OrderStruct;
import com.norrerex.interfaces.businessServices.OrderBookService;

/**
 * Routes each order book call to the server of its session and product.
 */
public class OrderBookServiceRoutingProxy extends NonGlobalServiceRoutingProxy implements OrderBookService
{
    protected String getHelperClassName()
    {
        return OrderBookServiceHelper.class.getName();
    }

    public OrderStruct[] getOrdersForProduct(String sessionName, int productKey) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        // The inherited lookup returns a general reference, and the cast to the IDL service type
        // is what allows the call; the call's exceptions reach the caller unchanged.
        com.norrerex.idl.businessServices.OrderBookService service = (com.norrerex.idl.businessServices.OrderBookService) getServiceByProduct(sessionName, productKey);
        return service.getOrdersForProduct(sessionName, productKey);
    }
}
