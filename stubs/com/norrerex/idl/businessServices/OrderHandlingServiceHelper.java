// Stands in for the maker's IDL helper OrderHandlingServiceHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class OrderHandlingServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/OrderHandlingService:1.0";
    }

    public static OrderHandlingService narrow(org.omg.CORBA.Object obj)
    {
        // Unlike a generated Helper, this makes no _is_a check first.
        return DelegateImpl.narrow(obj, OrderHandlingService.class);
    }
}
