/*
 * Forwards each product state call from the local ProductStateService interface to the remote
 * service held in delegate, with arguments and results unchanged. Every method wraps its one
 * delegate call the same way: declared checked exceptions from the delegate pass straight through,
 * while a RuntimeException is handed to the inherited convert and whatever that returns is thrown
 * instead. The delegate is the only state, so calls are independent of each other and need no set
 * order.
 */
package com.norrerex.proxy.internalBusinessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.interfaces.internalBusinessServices.ProductStateService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote product state service
 */
public class ProductStateServiceProxy extends ProxyBaseImpl implements ProductStateService
{
    /**
     * Set once by the constructor and never reassigned; if it is null, each call raises a
     * NullPointerException inside its try block, which then goes through convert like any other
     * runtime failure.
     */
    private com.norrerex.idl.internalBusinessServices.ProductStateService delegate;

    public ProductStateServiceProxy(com.norrerex.idl.internalBusinessServices.ProductStateService delegate)
    {
        this.delegate = delegate;
    }

    public com.norrerex.idl.product.ClassSettlementStruct getSettlementPricesForClass(String sessionName, com.norrerex.idl.product.ClassSettlementStruct previousSettlementPrices) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            // The result struct is returned to the caller as the delegate produced it, and
            // previousSettlementPrices is passed on as the same reference, not copied here.
            return delegate.getSettlementPricesForClass(sessionName, previousSettlementPrices);
        }
        catch (RuntimeException e)
        {
            // Only RuntimeException is caught, so DataValidationException, AuthorizationException
            // and the other declared checked exceptions, as well as Errors, reach the caller
            // unwrapped; convert decides which exception takes the place of the runtime failure.
            throw convert(e);
        }
    }

    /**
     * Takes no class or product key, so one state value goes to the delegate for the whole
     * session; the short is forwarded without any range check here.
     */
    public void setAllProductStates(String sessionName, short productState) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            delegate.setAllProductStates(sessionName, productState);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void setProductStateByClass(String sessionName, int classKey, short productState) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            delegate.setProductStateByClass(sessionName, classKey, productState);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Same arguments as setProductStateByClass, but this variant returns the delegate's
     * ErrorCodeResultStruct to the caller, where the older form returns nothing.
     */
    public com.norrerex.idl.product.ErrorCodeResultStruct setProductStateByClassV2(String sessionName, int classKey, short productState) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            return delegate.setProductStateByClassV2(sessionName, classKey, productState);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Keyed by a single product rather than a class; apart from the key it matches
     * setProductStateByClass argument for argument.
     */
    public void setProductStateByProduct(String sessionName, int productKey, short productState) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.TransactionFailedException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            delegate.setProductStateByProduct(sessionName, productKey, productState);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * classKeys is forwarded as the same array reference with no check for null or empty input
     * here, and publishTo is passed on as a short without being interpreted.
     */
    public void publishProductStatesForClasses(int[] classKeys, String sessionName, short publishTo) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            delegate.publishProductStatesForClasses(classKeys, sessionName, publishTo);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The session-wide form of publishing takes no class keys or group, only the session name and
     * the publishTo value.
     */
    public void publishProductStatesForSession(String sessionName, short publishTo) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            delegate.publishProductStatesForSession(sessionName, publishTo);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * The group name goes ahead of the session name, in the same order the delegate declares them.
     */
    public void publishProductStatesForGroupForSession(String groupName, String sessionName, short publishTo) throws com.norrerex.exceptions.SystemException, com.norrerex.exceptions.CommunicationException, com.norrerex.exceptions.DataValidationException, com.norrerex.exceptions.AuthorizationException
    {
        try
        {
            delegate.publishProductStatesForGroupForSession(groupName, sessionName, publishTo);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
