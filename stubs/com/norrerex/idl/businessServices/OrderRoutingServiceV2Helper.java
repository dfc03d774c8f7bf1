// Stands in for the maker's IDL helper OrderRoutingServiceV2Helper.
package com.norrerex.idl.businessServices;

import com.norrerex.ORBInfra.ORB.DelegateImpl;

public abstract class OrderRoutingServiceV2Helper
{
    public static String id()
    {
        return "IDL:com/norrerex/idl/businessServices/OrderRoutingServiceV2:1.0";
    }

    public static OrderRoutingServiceV2 narrow(org.omg.CORBA.Object obj)
    {
        // Unlike a generated Helper, this makes no _is_a check first.
        return DelegateImpl.narrow(obj, OrderRoutingServiceV2.class);
    }
}
