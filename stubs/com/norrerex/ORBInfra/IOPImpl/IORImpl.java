// Stands in for the maker's ORB class IORImpl: the object reference data of the in-process ORB.
package com.norrerex.ORBInfra.IOPImpl;

import com.norrerex.ORBInfra.TIOP.TIOPProfileImpl;

public class IORImpl
{
    private final String typeId;
    private final TIOPProfileImpl profile;

    public IORImpl(String typeId, TIOPProfileImpl profile)
    {
        this.typeId = typeId;
        this.profile = profile;
    }

    public Object getProfile(int tag) throws ProfileNotPresent
    {
        if (tag != TIOPProfileImpl.tag || profile == null)
        {
            throw new ProfileNotPresent();
        }
        return profile;
    }

    public String toString()
    {
        return typeId + "@" + profile.getHost() + ":" + profile.getPort();
    }
}
