// Stands in for the maker's domain interface UserSmartCache: what is cached of one user.
package com.norrerex.interfaces.domain.user;

import com.norrerex.idl.cmiQuote.QuoteRiskManagementProfileStruct;
import com.norrerex.idl.cmiQuote.UserQuoteRiskManagementProfileStruct;
import com.norrerex.idl.user.SessionProfileUserDefinitionStruct;
import com.norrerex.idl.user.SessionProfileUserStructV2;

public interface UserSmartCache
{
    String getUserId();

    int getUserKey();

    SessionProfileUserStructV2 getUserStruct();

    void setUserStruct(SessionProfileUserStructV2 userStruct);

    SessionProfileUserDefinitionStruct getUserDefinitionStruct();

    void setUserDefinitionStruct(SessionProfileUserDefinitionStruct userDefinitionStruct);

    UserQuoteRiskManagementProfileStruct getUserQRMStruct();

    void setUserQRMStruct(UserQuoteRiskManagementProfileStruct userQRMStruct);

    QuoteRiskManagementProfileStruct getQRMForClass(int classKey);

    void addOrUpdateQRMProfile(QuoteRiskManagementProfileStruct profile);

    void removeQRMProfileForClass(int classKey);
}
