// Stands in for the maker's IDL helper UserActivityServiceHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Lacks a generated helper's read, write, insert and extract.
 */
public abstract class UserActivityServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/UserActivityService:1.0";
    }

    public static UserActivityService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, UserActivityService.class);
    }
}
