// Stands in for the maker's event consumer home CacheUpdateConsumerHome (see server.events.EventChannelHomes).
package com.norrerex.interfaces.events;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.util.ChannelKey;

public interface CacheUpdateConsumerHome
{
    CacheUpdateConsumer find();

    void addConsumer(CacheUpdateConsumer consumer, ChannelKey key) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void removeConsumer(CacheUpdateConsumer consumer, ChannelKey key) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;
}
