/*
 * Gives local callers the UserTradingParameterService interface for per-user quote risk management
 * profiles by passing each call, with its arguments unchanged, to a remote operations object given
 * at construction. Every method follows one pattern: it calls the delegate and returns its result.
 * If an unchecked exception escapes, the method passes it to the convert method inherited from
 * ProxyBaseImpl and throws what that returns. Checked exceptions from the delegate are not caught
 * and reach the caller as thrown. The proxy holds no state beyond the delegate, so its calls need
 * no particular order.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.exceptions.TransactionFailedException;
import com.norrerex.idl.cmiQuote.QuoteRiskManagementProfileStruct;
import com.norrerex.idl.cmiQuote.UserQuoteRiskManagementProfileStruct;
import com.norrerex.idl.quote.UserAdminQuoteRiskManagementProfileStruct;
import com.norrerex.interfaces.businessServices.UserTradingParameterService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote UserTradingParameterService: forwards each call and converts CORBA failures
 */
public class UserTradingParameterServiceProxy extends ProxyBaseImpl implements UserTradingParameterService
{
    /**
     * Remote operations object that receives every call; it is assigned only in the constructor.
     */
    private com.norrerex.idl.businessServices.UserTradingParameterServiceOperations delegate;

    /**
     * Stores the delegate without a null check, so a null delegate fails only on the first call.
     * That failure is a NullPointerException, which the catch blocks hand to convert like any
     * other unchecked exception.
     */
    public UserTradingParameterServiceProxy(com.norrerex.idl.businessServices.UserTradingParameterServiceOperations delegate)
    {
        this.delegate = delegate;
    }

    /**
     * Returns the delegate's single struct holding the user's profiles, not an array; whatever the
     * delegate returns is passed back as is.
     */
    public UserQuoteRiskManagementProfileStruct getAllQuoteRiskProfiles(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getAllQuoteRiskProfiles(userId);
        }
        catch (RuntimeException e)
        {
            // org.omg.CORBA.SystemException extends RuntimeException, so this catch is where
            // remote failures such as a lost connection arrive.
            throw convert(e);
        }
    }

    public QuoteRiskManagementProfileStruct getDefaultQuoteRiskProfile(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getDefaultQuoteRiskProfile(userId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Returns the delegate's boolean directly; nothing is cached, so each call goes to the
     * delegate.
     */
    public boolean getQuoteRiskManagementEnabledStatus(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getQuoteRiskManagementEnabledStatus(userId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Selects one product class by the int classKey, for example
     * getQuoteRiskManagementProfileByClass(user, 42) asks the delegate for class 42 of that user;
     * the key is not checked here.
     */
    public QuoteRiskManagementProfileStruct getQuoteRiskManagementProfileByClass(String userId, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, NotFoundException
    {
        try
        {
            return delegate.getQuoteRiskManagementProfileByClass(userId, classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Takes no user id and returns the delegate's array of admin profile structs without copying
     * it.
     */
    public UserAdminQuoteRiskManagementProfileStruct[] getUserProfiles() throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.getUserProfiles();
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Removes every profile of the user in one call, whereas removeQuoteRiskProfile takes a
     * classKey and removes one; TransactionFailedException from either passes through untouched.
     */
    public void removeAllQuoteRiskProfiles(String userId) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.removeAllQuoteRiskProfiles(userId);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void removeQuoteRiskProfile(String userId, int classKey) throws SystemException, CommunicationException, AuthorizationException, DataValidationException, TransactionFailedException
    {
        try
        {
            delegate.removeQuoteRiskProfile(userId, classKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Counterpart of getQuoteRiskManagementEnabledStatus; the userId and boolean are forwarded
     * unchanged.
     */
    public void setQuoteRiskManagementEnabledStatus(String userId, boolean status) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException
    {
        try
        {
            delegate.setQuoteRiskManagementEnabledStatus(userId, status);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Sends a whole profile struct for the user; the proxy neither validates nor copies it, so any
     * DataValidationException comes from the delegate.
     */
    public void setQuoteRiskProfile(String userId, QuoteRiskManagementProfileStruct quoteRiskProfile) throws SystemException, CommunicationException, DataValidationException, AuthorizationException, TransactionFailedException
    {
        try
        {
            delegate.setQuoteRiskProfile(userId, quoteRiskProfile);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }
}
