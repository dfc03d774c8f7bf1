// Stands in for the maker's interface PropertyServiceFacade: property groups and their updates.
package com.norrerex.interfaces.domain.property;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.NotFoundException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.util.event.EventChannelListener;

public interface PropertyServiceFacade
{
    PropertyServicePropertyGroup[] getPropertyGroupsForPartialKey(String category, String partialKey, short partialKeySearchType) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    PropertyServicePropertyGroup getPropertyGroup(String category, String key) throws SystemException, AuthorizationException, CommunicationException, NotFoundException;

    PropertyServicePropertyGroup savePropertyGroup(PropertyServicePropertyGroup propertyGroup) throws SystemException, AuthorizationException, CommunicationException;

    void removePropertyGroup(String category, String key) throws SystemException, AuthorizationException, CommunicationException;

    void subscribe(String category, EventChannelListener listener) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void subscribe(String category, String propertyKey, EventChannelListener listener) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void unsubscribe(String category, EventChannelListener listener) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void unsubscribe(String category, String propertyKey, EventChannelListener listener) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;
}
