// Stands in for the maker's IDL helper UserServiceHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Lacks a generated helper's read, write, insert and extract.
 */
public abstract class UserServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/UserService:1.0";
    }

    public static UserService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, UserService.class);
    }
}
