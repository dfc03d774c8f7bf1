// Stands in for the maker's IDL helper TradeMaintenanceServiceHelper.
package com.norrerex.idl.internalBusinessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Standard IDL helpers also have insert, extract, type, read and write.
 */
public abstract class TradeMaintenanceServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/internalBusinessServices/TradeMaintenanceService:1.0";
    }

    public static TradeMaintenanceService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, TradeMaintenanceService.class);
    }
}
