// Stands in for the maker's IDL helper OrderMaintenanceServiceV2Helper.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Unlike IDL helpers, lacks read and write.
 */
public abstract class OrderMaintenanceServiceV2Helper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/internalBusinessServices/OrderMaintenanceServiceV2:1.0";
    }

    public static OrderMaintenanceServiceV2 narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, OrderMaintenanceServiceV2.class);
    }
}
