// Stands in for the maker's class PropertyServiceDecorator: a business object forwarding every call to the property service.
package com.norrerex.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.property.PropertyGroupStruct;
import com.norrerex.idl.businessServices.PropertyServiceOperations;
import com.norrerex.infrastructureServices.foundationFramework.BObject;

/**
 * Each method passes its arguments unchanged to the delegate fixed at construction and returns the
 * delegate's result, or lets its exception propagate, as is. The constructor does not check for
 * null, so a null delegate shows up only as a NullPointerException on the first call.
 */
public class PropertyServiceDecorator extends BObject implements PropertyServiceOperations
{
    private final PropertyServiceOperations delegate;

    public PropertyServiceDecorator(PropertyServiceOperations delegate)
    {
        this.delegate = delegate;
    }

    public PropertyGroupStruct setProperties(PropertyGroupStruct propertyGroupStruct) throws SystemException, CommunicationException, AuthorizationException
    {
        return delegate.setProperties(propertyGroupStruct);
    }

    public PropertyGroupStruct getProperties(String category, String propertyKey) throws SystemException, CommunicationException, AuthorizationException, NotFoundException
    {
        return delegate.getProperties(category, propertyKey);
    }

    public PropertyGroupStruct[] getPropertiesForPartialKey(String category, String partialPropertyKey, short partialPropertyKeyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getPropertiesForPartialKey(category, partialPropertyKey, partialPropertyKeyType);
    }

    public String[] getPropertyKeys(String category) throws SystemException, CommunicationException, AuthorizationException
    {
        return delegate.getPropertyKeys(category);
    }

    public void removeProperties(String category, String propertyKey) throws SystemException, CommunicationException, AuthorizationException
    {
        delegate.removeProperties(category, propertyKey);
    }

    public PropertyGroupStruct[] getRoutingPropertyCache(String session) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getRoutingPropertyCache(session);
    }

    public PropertyGroupStruct[] getFirmPropertyCache(String session) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getFirmPropertyCache(session);
    }

    public PropertyGroupStruct[] getAffiliatedFirmPropertyCache(String session) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return delegate.getAffiliatedFirmPropertyCache(session);
    }
}
