// Stands in for the maker's IDL helper GroupServiceHelper.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Unlike IDL helpers, lacks read and write.
 */
public abstract class GroupServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/internalBusinessServices/GroupService:1.0";
    }

    public static GroupService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, GroupService.class);
    }
}
