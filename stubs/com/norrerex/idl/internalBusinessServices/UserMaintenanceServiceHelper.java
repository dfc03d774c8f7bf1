// Stands in for the maker's IDL helper UserMaintenanceServiceHelper.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Standard IDL helpers also have insert, extract, type, read and write.
 */
public abstract class UserMaintenanceServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/internalBusinessServices/UserMaintenanceService:1.0";
    }

    public static UserMaintenanceService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, UserMaintenanceService.class);
    }
}
