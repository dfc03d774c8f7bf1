/*
 * Forwards the two trade maintenance calls to the single remote service held in delegate, with
 * arguments unchanged. A RuntimeException from the delegate is replaced by whatever the inherited
 * convert returns, while the declared checked exceptions pass through unwrapped.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotAcceptedException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiUtil.CboeIdStruct;
import com.norrerex.interfaces.internalBusinessServices.TradeMaintenanceService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote trade maintenance service
 */
public class TradeMaintenanceServiceProxy extends ProxyBaseImpl implements TradeMaintenanceService
{
    private com.norrerex.idl.internalBusinessServices.TradeMaintenanceService delegate;

    public TradeMaintenanceServiceProxy(com.norrerex.idl.internalBusinessServices.TradeMaintenanceService delegate)
    {
        this.delegate = delegate;
    }

    public void acceptTradeBust(String sessionName, int productKey, CboeIdStruct tradeId, String userId) throws SystemException, CommunicationException, DataValidationException, AuthorizationException
    {
        try
        {
            // tradeId is handed on as the same struct reference, not copied here.
            delegate.acceptTradeBust(sessionName, productKey, tradeId, userId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void publishTradesForUser(String userId) throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            // Reaches only the one server behind delegate; TradeMaintenanceServiceRoutingProxy is
            // the class that sends this call to every trade server.
            delegate.publishTradesForUser(userId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
