// Stands in for the maker's IDL helper ProductMaintenanceServiceHelper.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class ProductMaintenanceServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/internalBusinessServices/ProductMaintenanceService:1.0";
    }

    public static ProductMaintenanceService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, ProductMaintenanceService.class);
    }
}
