// Stands in for the maker's IDL helper UserTradingParameterServiceHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Lacks a generated helper's read, write, insert and extract.
 */
public abstract class UserTradingParameterServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/UserTradingParameterService:1.0";
    }

    public static UserTradingParameterService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, UserTradingParameterService.class);
    }
}
