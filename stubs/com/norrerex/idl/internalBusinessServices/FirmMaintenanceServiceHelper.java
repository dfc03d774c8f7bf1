// Stands in for the maker's IDL helper FirmMaintenanceServiceHelper.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Unlike IDL helpers, lacks read and write.
 */
public abstract class FirmMaintenanceServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/internalBusinessServices/FirmMaintenanceService:1.0";
    }

    public static FirmMaintenanceService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, FirmMaintenanceService.class);
    }
}
