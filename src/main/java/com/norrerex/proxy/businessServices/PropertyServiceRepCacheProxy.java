/*
 * Implements PropertyService by handing each call to the inherited serviceProvider, cast to the
 * IDL PropertyService interface, and returning its result unchanged. getHelperClassName names the
 * IDL helper class, and startPropertyLoadingThread and buildPropertyGroupCache have empty bodies.
 */
package com.norrerex.proxy.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.property.PropertyGroupStruct;
import com.norrerex.interfaces.businessServices.PropertyService;

/**
 * The base class supplies serviceProvider; this class adds no state of its own.
 */
public class PropertyServiceRepCacheProxy extends GlobalServiceRepCacheRoutingProxy
                                 implements PropertyService
{
    /**
     * this method returns the name of the helper class for this proxy
     *
     * @return helper class name
     */
    protected String getHelperClassName()
    {
        // Fully qualified name of the IDL helper for PropertyService, returned as a plain string
        // rather than a class reference.
        return "com.norrerex.idl.businessServices.PropertyServiceHelper";
    }

    public PropertyGroupStruct setProperties(PropertyGroupStruct propertyGroupStruct) throws SystemException, CommunicationException, AuthorizationException
    {
        // Each method casts serviceProvider to the IDL interface on every call; a provider of
        // another type makes the cast throw ClassCastException, and exceptions from the provider
        // reach the caller as thrown.
        return ((com.norrerex.idl.businessServices.PropertyService)serviceProvider).setProperties(propertyGroupStruct);
    }

    public PropertyGroupStruct getProperties(String category, String propertyKey) throws SystemException, CommunicationException, AuthorizationException, NotFoundException
    {
        return ((com.norrerex.idl.businessServices.PropertyService)serviceProvider).getProperties(category, propertyKey);
    }

    public PropertyGroupStruct[] getPropertiesForPartialKey(String category, String partialPropertyKey, short partialPropertyKeyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.PropertyService)serviceProvider).getPropertiesForPartialKey(category, partialPropertyKey, partialPropertyKeyType);
    }

    public String[] getPropertyKeys(String category) throws SystemException, CommunicationException, AuthorizationException
    {
        return ((com.norrerex.idl.businessServices.PropertyService)serviceProvider).getPropertyKeys(category);
    }

    public void removeProperties(String category, String propertyKey) throws SystemException, CommunicationException, AuthorizationException
    {
        ((com.norrerex.idl.businessServices.PropertyService)serviceProvider).removeProperties(category, propertyKey);
    }

    /**
     * The three cache getters pass the session string through untouched; this class does no check
     * of it.
     */
    public PropertyGroupStruct[] getRoutingPropertyCache(String session) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.PropertyService)serviceProvider).getRoutingPropertyCache(session);
    }

    public PropertyGroupStruct[] getFirmPropertyCache(String session) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.PropertyService)serviceProvider).getFirmPropertyCache(session);
    }

    public PropertyGroupStruct[] getAffiliatedFirmPropertyCache(String session) throws SystemException, CommunicationException, AuthorizationException, DataValidationException
    {
        return ((com.norrerex.idl.businessServices.PropertyService)serviceProvider).getAffiliatedFirmPropertyCache(session);
    }

    /**
     * Empty body: it declares SystemException but never throws it, and starts no thread.
     */
    public void startPropertyLoadingThread() throws SystemException
    {
        // This method is not used in this class
    }

    /**
     * Empty body as well; no cache is built or held in this class.
     */
    public void buildPropertyGroupCache() throws SystemException
    {
        // This method is not used in this class
    }
}
