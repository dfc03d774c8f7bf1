// Stands in for the maker's class SessionProfileHelper: converts between the user struct versions.
package com.norrerex.domain.util;

import com.norrerex.idl.cmiUser.SessionProfileUserStruct;
import com.norrerex.idl.cmiUser.UserStruct;
import com.norrerex.idl.user.SessionProfileUserDefinitionStruct;
import com.norrerex.idl.user.SessionProfileUserStructV2;
import com.norrerex.idl.user.UserDefinitionStruct;
import com.norrerex.idl.user.UserStructV2;

public class SessionProfileHelper
{
    public static UserStruct toUserStruct(SessionProfileUserStruct user)
    {
        UserStruct converted = new UserStruct();
        converted.userId = user.userId;
        converted.userAcronym = user.userAcronym;
        converted.role = user.role;
        return converted;
    }

    public static UserStructV2 toUserStructV2(SessionProfileUserStructV2 user)
    {
        UserStructV2 converted = new UserStructV2();
        converted.userKey = user.userKey;
        converted.user = toUserStruct(user.userInfo);
        return converted;
    }

    public static UserDefinitionStruct toUserDefinitionStruct(SessionProfileUserDefinitionStruct user)
    {
        UserDefinitionStruct converted = new UserDefinitionStruct();
        converted.userKey = user.userKey;
        converted.userId = user.userId;
        converted.userAcronym = user.userAcronym;
        converted.role = user.role;
        converted.userType = user.userType;
        converted.assignedClasses = user.assignedClasses;
        converted.dpms = user.dpms;
        return converted;
    }

    public static UserDefinitionStruct[] toUserDefinitionStructs(SessionProfileUserDefinitionStruct[] users)
    {
        UserDefinitionStruct[] converted = new UserDefinitionStruct[users.length];
        for (int i = 0; i < users.length; i++)
        {
            converted[i] = toUserDefinitionStruct(users[i]);
        }
        return converted;
    }

    public static SessionProfileUserDefinitionStruct toSessionProfileUserDefinitionStruct(UserDefinitionStruct user)
    {
        SessionProfileUserDefinitionStruct converted = new SessionProfileUserDefinitionStruct();
        converted.userKey = user.userKey;
        converted.userId = user.userId;
        converted.userAcronym = user.userAcronym;
        converted.role = user.role;
        converted.userType = user.userType;
        converted.assignedClasses = user.assignedClasses;
        converted.dpms = user.dpms;
        return converted;
    }
}
