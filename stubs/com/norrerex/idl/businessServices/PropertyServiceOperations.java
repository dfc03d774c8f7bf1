// Stands in for the maker's IDL operations interface PropertyServiceOperations.
package com.norrerex.idl.businessServices;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.idl.property.PropertyGroupStruct;

public interface PropertyServiceOperations
{
    PropertyGroupStruct setProperties(PropertyGroupStruct propertyGroupStruct) throws SystemException, CommunicationException, AuthorizationException;

    PropertyGroupStruct getProperties(String category, String propertyKey) throws SystemException, CommunicationException, AuthorizationException, NotFoundException;

    PropertyGroupStruct[] getPropertiesForPartialKey(String category, String partialPropertyKey, short partialPropertyKeyType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    String[] getPropertyKeys(String category) throws SystemException, CommunicationException, AuthorizationException;

    void removeProperties(String category, String propertyKey) throws SystemException, CommunicationException, AuthorizationException;

    PropertyGroupStruct[] getRoutingPropertyCache(String session) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    PropertyGroupStruct[] getFirmPropertyCache(String session) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    PropertyGroupStruct[] getAffiliatedFirmPropertyCache(String session) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;
}
