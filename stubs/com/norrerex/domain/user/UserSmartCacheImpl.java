// Stands in for the maker's persistent domain object UserSmartCacheImpl: what is cached of one user.
package com.norrerex.domain.user;

import com.norrerex.idl.cmiQuote.QuoteRiskManagementProfileStruct;
import com.norrerex.idl.cmiQuote.UserQuoteRiskManagementProfileStruct;
import com.norrerex.idl.user.SessionProfileUserDefinitionStruct;
import com.norrerex.idl.user.SessionProfileUserStructV2;
import com.norrerex.infrastructureServices.foundationFramework.BObject;
import com.norrerex.infrastructureServices.foundationFramework.utilities.Transaction;
import com.norrerex.interfaces.domain.user.UserSmartCache;

import java.util.ArrayList;
import java.util.List;

/**
 * The user id and key are persistent (kept by UserSmartCacheHomeImpl); the structs are filled again after a
 * restart.
 */
public class UserSmartCacheImpl extends BObject implements UserSmartCache
{
    private final UserSmartCacheHomeImpl home;
    private final String userId;
    private final int userKey;
    private SessionProfileUserStructV2 userStruct;
    private SessionProfileUserDefinitionStruct userDefinitionStruct;
    private UserQuoteRiskManagementProfileStruct userQRMStruct;

    UserSmartCacheImpl(UserSmartCacheHomeImpl home, String userId, int userKey)
    {
        this.home = home;
        this.userId = userId;
        this.userKey = userKey;
    }

    public String getUserId()
    {
        return userId;
    }

    public int getUserKey()
    {
        return userKey;
    }

    public SessionProfileUserStructV2 getUserStruct()
    {
        return userStruct;
    }

    public void setUserStruct(SessionProfileUserStructV2 userStruct)
    {
        this.userStruct = userStruct;
    }

    public SessionProfileUserDefinitionStruct getUserDefinitionStruct()
    {
        return userDefinitionStruct;
    }

    public void setUserDefinitionStruct(SessionProfileUserDefinitionStruct userDefinitionStruct)
    {
        this.userDefinitionStruct = userDefinitionStruct;
    }

    public UserQuoteRiskManagementProfileStruct getUserQRMStruct()
    {
        return userQRMStruct;
    }

    public void setUserQRMStruct(UserQuoteRiskManagementProfileStruct userQRMStruct)
    {
        this.userQRMStruct = userQRMStruct;
    }

    /** The user's profile for the class, else the user's default profile. */
    public synchronized QuoteRiskManagementProfileStruct getQRMForClass(int classKey)
    {
        for (QuoteRiskManagementProfileStruct profile : userQRMStruct.quoteRiskProfiles)
        {
            if (profile.classKey == classKey)
            {
                return profile;
            }
        }
        return userQRMStruct.defaultQuoteRiskProfile;
    }

    public synchronized void addOrUpdateQRMProfile(QuoteRiskManagementProfileStruct profile)
    {
        List<QuoteRiskManagementProfileStruct> profiles = without(profile.classKey);
        profiles.add(profile);
        userQRMStruct.quoteRiskProfiles = profiles.toArray(new QuoteRiskManagementProfileStruct[0]);
    }

    public synchronized void removeQRMProfileForClass(int classKey)
    {
        userQRMStruct.quoteRiskProfiles = without(classKey).toArray(new QuoteRiskManagementProfileStruct[0]);
    }

    private List<QuoteRiskManagementProfileStruct> without(int classKey)
    {
        List<QuoteRiskManagementProfileStruct> profiles = new ArrayList<>();
        for (QuoteRiskManagementProfileStruct profile : userQRMStruct.quoteRiskProfiles)
        {
            if (profile.classKey != classKey)
            {
                profiles.add(profile);
            }
        }
        return profiles;
    }

    /** Removes this cache from persistence when the transaction commits. */
    public void markForDelete()
    {
        Transaction.enlist(() -> home.remove(userId));
    }
}
