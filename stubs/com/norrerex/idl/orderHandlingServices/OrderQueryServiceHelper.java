// Stands in for the maker's IDL helper OrderQueryServiceHelper.
package com.norrerex.idl.orderHandlingServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

/**
 * Standard IDL helpers also have insert, extract, type, read and write.
 */
public abstract class OrderQueryServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/orderHandlingServices/OrderQueryService:1.0";
    }

    public static OrderQueryService narrow(org.omg.CORBA.Object obj)
    {
        return DelegateImpl.narrow(obj, OrderQueryService.class);
    }
}
