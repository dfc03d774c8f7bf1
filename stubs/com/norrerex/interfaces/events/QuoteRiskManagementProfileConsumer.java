// Stands in for the maker's event consumer interface QuoteRiskManagementProfileConsumer: the events of the quote risk profile channel.
package com.norrerex.interfaces.events;

import com.norrerex.idl.cmiQuote.QuoteRiskManagementProfileStruct;

public interface QuoteRiskManagementProfileConsumer
{
    void acceptNewProfile(String userId, QuoteRiskManagementProfileStruct profile);

    void acceptRemoveProfile(String userId, int classKey);

    void acceptNewGlobalStatusEnabled(String userId, boolean status);
}
