// Stands in for the maker's class CheckUserUpdateHelper: how a user update changes the DPM participants of a class.
package com.norrerex.server.util;

import com.norrerex.idl.cmiUser.DpmStruct;
import com.norrerex.idl.user.SessionProfileUserDefinitionStruct;

public class CheckUserUpdateHelper
{
    /**
     * Compares the cached DPM participants of a class with the updated user: -1 when nothing changes, the user's
     * index among the participants when the user is no longer a DPM participant of the class, the length of the
     * participants when the user has become one (append).
     */
    public static int checkUpdate(Integer classKey, SessionProfileUserDefinitionStruct[] participants, SessionProfileUserDefinitionStruct user)
    {
        int index = -1;
        for (int i = 0; i < participants.length; i++)
        {
            if (participants[i].userId.equals(user.userId))
            {
                index = i;
                break;
            }
        }
        boolean participant = false;
        for (DpmStruct dpm : user.dpms)
        {
            for (int assignedClass : dpm.dpmAssignedClasses)
            {
                participant |= assignedClass == classKey.intValue();
            }
        }
        if (index >= 0 && !participant)
        {
            return index;
        }
        if (index < 0 && participant)
        {
            return participants.length;
        }
        return -1;
    }
}
