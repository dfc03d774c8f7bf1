/*
 * Exposes the remote property service through the PropertyService interface by forwarding each
 * remote call to a generated operations delegate supplied at construction. Every forwarding method
 * makes its delegate call inside a try block and catches only RuntimeException. In that case it
 * throws whatever the inherited convert returns, so checked exceptions from the delegate pass
 * straight through. The proxy holds no state besides the delegate and adds no caching or argument
 * checks of its own. The two cache-loading hooks at the end are empty and never reach the
 * delegate.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.property.PropertyGroupStruct;
import com.norrerex.idl.businessServices.PropertyServiceOperations;
import com.norrerex.interfaces.businessServices.PropertyService;
import com.norrerex.proxy.infrastructureServices.ProxyBaseImpl;

/**
 * Synchronous client-side proxy for the remote property service
 */
public class PropertyServiceProxy extends ProxyBaseImpl implements PropertyService
{
    /**
     * Typed as the IDL operations interface rather than the CORBA object interface, so either a
     * remote stub or a local implementation of the same operations can be supplied; it is assigned
     * once, in the constructor.
     */
    private PropertyServiceOperations delegate;

    public PropertyServiceProxy(PropertyServiceOperations delegate)
    {
        // There is no null check: a null delegate surfaces on the first call as a
        // NullPointerException, which is unchecked, so the catch block hands it to convert like
        // any other runtime failure.
        this.delegate = delegate;
    }

    public PropertyGroupStruct setProperties(PropertyGroupStruct propertyGroupStruct) throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.setProperties(propertyGroupStruct);
        }
        catch (RuntimeException e)
        {
            // Because the result of convert is thrown rather than returned, this branch never
            // completes normally, and the method needs no dummy return value after the catch.
            throw convert(e);
        }
    }

    public PropertyGroupStruct getProperties(String category, String propertyKey) throws SystemException, CommunicationException, AuthorizationException, NotFoundException
    {
        try
        {
            return delegate.getProperties(category, propertyKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * partialPropertyKeyType is passed through untouched; the proxy neither interprets the short
     * nor checks its range.
     */
    public PropertyGroupStruct[] getPropertiesForPartialKey(String category, String partialPropertyKey, short partialPropertyKeyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getPropertiesForPartialKey(category, partialPropertyKey, partialPropertyKeyType);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public String[] getPropertyKeys(String category) throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            return delegate.getPropertyKeys(category);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public void removeProperties(String category, String propertyKey) throws SystemException, CommunicationException, AuthorizationException
    {
        try
        {
            delegate.removeProperties(category, propertyKey);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public PropertyGroupStruct[] getRoutingPropertyCache(String session) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getRoutingPropertyCache(session);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public PropertyGroupStruct[] getFirmPropertyCache(String session) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getFirmPropertyCache(session);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    public PropertyGroupStruct[] getAffiliatedFirmPropertyCache(String session) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        try
        {
            return delegate.getAffiliatedFirmPropertyCache(session);
        }
        catch (RuntimeException e)
        {
            throw convert(e);
        }
    }

    /**
     * Both loading hooks below have empty bodies here, so calling them has no effect, never
     * contacts the delegate and cannot throw.
     */
    public void startPropertyLoadingThread() throws SystemException
    {
        // This method is not used in this class
    }

    public void buildPropertyGroupCache() throws SystemException
    {
        // This method is not used in this class
    }
}
