// Stands in for the maker's event consumer home QuoteRiskManagementProfileConsumerHome (see server.events.EventChannelHomes).
package com.norrerex.interfaces.events;

import com.norrerex.exceptions.AuthorizationException;
import com.norrerex.exceptions.CommunicationException;
import com.norrerex.exceptions.DataValidationException;
import com.norrerex.exceptions.SystemException;
import com.norrerex.util.ChannelKey;

public interface QuoteRiskManagementProfileConsumerHome
{
    QuoteRiskManagementProfileConsumer find();

    void addConsumer(QuoteRiskManagementProfileConsumer consumer, ChannelKey key) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;

    void removeConsumer(QuoteRiskManagementProfileConsumer consumer, ChannelKey key) throws SystemException, CommunicationException, AuthorizationException, DataValidationException;
}
