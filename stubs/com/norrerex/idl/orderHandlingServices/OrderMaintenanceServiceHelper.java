// Stands in for the maker's IDL helper OrderMaintenanceServiceHelper.
package com.norrerex.idl.orderHandlingServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Standard IDL helpers also have insert, extract, type, read and write.
 */
public abstract class OrderMaintenanceServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/orderHandlingServices/OrderMaintenanceService:1.0";
    }

    public static OrderMaintenanceService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, OrderMaintenanceService.class);
    }
}
