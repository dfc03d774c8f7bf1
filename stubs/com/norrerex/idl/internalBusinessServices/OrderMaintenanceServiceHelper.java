// Stands in for the maker's IDL helper OrderMaintenanceServiceHelper.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Unlike IDL helpers, lacks read and write.
 */
public abstract class OrderMaintenanceServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/internalBusinessServices/OrderMaintenanceService:1.0";
    }

    public static OrderMaintenanceService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, OrderMaintenanceService.class);
    }
}
