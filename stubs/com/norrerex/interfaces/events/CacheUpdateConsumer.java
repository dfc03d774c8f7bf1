// Stands in for the maker's event consumer interface CacheUpdateConsumer: the events of the user and firm cache update channel.
package com.norrerex.interfaces.events;

import com.norrerex.idl.cmiUser.SessionProfileUserStruct;
import com.norrerex.idl.cmiUser.UserStruct;
import com.norrerex.idl.firm.FirmStruct;
import com.norrerex.idl.user.SessionProfileUserDefinitionStruct;
import com.norrerex.idl.user.UserDefinitionStruct;
import com.norrerex.idl.user.UserEnablementStruct;
import com.norrerex.idl.user.UserFirmAffiliationStruct;
import com.norrerex.idl.user.UserSummaryStruct;

public interface CacheUpdateConsumer
{
    void acceptUserUpdate(UserStruct user, UserDefinitionStruct userDef, UserEnablementStruct userEnablement);

    void acceptSessionProfileUserUpdate(SessionProfileUserStruct user, SessionProfileUserDefinitionStruct userDef, UserEnablementStruct userEnablement);

    void acceptUserFirmAffiliationUpdate(UserFirmAffiliationStruct userFirmAffiliation);

    void acceptUserFirmAffiliationDelete(UserFirmAffiliationStruct userFirmAffiliation);

    void acceptFirmUpdate(FirmStruct firm);

    void acceptFirmDeletion(FirmStruct firm);

    void acceptUserDeletion(UserSummaryStruct deletedUser);
}
