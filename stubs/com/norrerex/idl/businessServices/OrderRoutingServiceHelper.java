// Stands in for the maker's IDL helper OrderRoutingServiceHelper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class OrderRoutingServiceHelper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/OrderRoutingService:1.0";
    }

    public static OrderRoutingService narrow(org.omg.CORBA.Object obj)
    {
        // Unlike a generated Helper, this makes no _is_a check first.
        return DelegateImpl.narrow(obj, OrderRoutingService.class);
    }
}
